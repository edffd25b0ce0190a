/*
 * Binds the eight views of one row in the amounts-column adapter's view holder and releases them.
 * The views are the header strip plus the total and six payment-type text views. The constructor
 * finds each id under the row's root view and casts it, failing at once if the layout lacks one.
 * unbind must follow the constructor and may run only once; after that the holder's fields are
 * null. Nothing else is kept.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // The header strip is bound on every row, because the adapter shows it on row 0 and hides it
    // elsewhere.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    target.txtChque = Utils.findRequiredViewAsType(source, R.id.txtChque, "field 'txtChque'", AppCompatTextView.class);
    target.txtByBank = Utils.findRequiredViewAsType(source, R.id.txtByBank, "field 'txtByBank'", AppCompatTextView.class);
    target.txtNetBanking = Utils.findRequiredViewAsType(source, R.id.txtNetBanking, "field 'txtNetBanking'", AppCompatTextView.class);
    target.txtDD = Utils.findRequiredViewAsType(source, R.id.txtDD, "field 'txtDD'", AppCompatTextView.class);
    target.txtCreditCard = Utils.findRequiredViewAsType(source, R.id.txtCreditCard, "field 'txtCreditCard'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null fields of a holder that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same set that the constructor filled, so no view stays
    // referenced by the holder.
    target.llHeader = null;
    target.txtTotal = null;
    target.txtCash = null;
    target.txtChque = null;
    target.txtByBank = null;
    target.txtNetBanking = null;
    target.txtDD = null;
    target.txtCreditCard = null;
  }
}

/*
 * Binds a StaffAttendanceGroupWiseAdapter1 row holder to eight views: txtTotal, the llHeader
 * layout, and the txtCash, txtChque, txtDD, txtCreditCard, txtNetBanking and txtByBank text views.
 * unbind nulls the same eight fields. The constructor and unbind each run once per binding, and
 * the holder must not read these fields after unbind.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Every view is required: the first id missing from the row layout throws, naming its field,
    // and the holder is left partly bound.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", AppCompatTextView.class);
    // The header is a LinearLayout, unlike the seven text views, and a view of another type under
    // its id fails the cast check.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtCash = Utils.findRequiredViewAsType(source, R.id.txtCash, "field 'txtCash'", AppCompatTextView.class);
    target.txtChque = Utils.findRequiredViewAsType(source, R.id.txtChque, "field 'txtChque'", AppCompatTextView.class);
    target.txtDD = Utils.findRequiredViewAsType(source, R.id.txtDD, "field 'txtDD'", AppCompatTextView.class);
    target.txtCreditCard = Utils.findRequiredViewAsType(source, R.id.txtCreditCard, "field 'txtCreditCard'", AppCompatTextView.class);
    target.txtNetBanking = Utils.findRequiredViewAsType(source, R.id.txtNetBanking, "field 'txtNetBanking'", AppCompatTextView.class);
    target.txtByBank = Utils.findRequiredViewAsType(source, R.id.txtByBank, "field 'txtByBank'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field first makes a second call throw before it
    // touches any field.
    FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the eight fields the constructor set, so the holder keeps no reference to its
    // row's views.
    target.txtTotal = null;
    target.llHeader = null;
    target.txtCash = null;
    target.txtChque = null;
    target.txtDD = null;
    target.txtCreditCard = null;
    target.txtNetBanking = null;
    target.txtByBank = null;
  }
}

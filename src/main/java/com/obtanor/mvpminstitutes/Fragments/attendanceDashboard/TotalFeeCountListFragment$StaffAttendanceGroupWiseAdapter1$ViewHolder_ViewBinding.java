/*
 * Links the three amount text views of a receipt-collection row holder to its layout and releases
 * them again. The constructor stores the views found by id on the holder, and unbind sets all
 * three back to null.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks this id or the view is not an
    // AppCompatTextView, so all three ids must exist in the row layout.
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.txtTotalAmount = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
  }
}

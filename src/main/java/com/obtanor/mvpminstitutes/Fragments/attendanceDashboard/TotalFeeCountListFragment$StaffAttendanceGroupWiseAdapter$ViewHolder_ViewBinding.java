/*
 * Links the fee-head text view of a fee-head row holder to its layout and releases it again. The
 * constructor stores the view found by id on the holder, and unbind clears that reference.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public TotalFeeCountListFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFeeCountListFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // Each binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}

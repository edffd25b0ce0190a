/*
 * Binds a StaffAttendanceGroupWiseAdapter row holder to its header name, group name and department
 * text views and to its header container layout. unbind sets all four back to null, so the holder
 * must not use these fields after it.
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

public class FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public FeesMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    // llHeader is the only view here typed as a LinearLayout. A view of another type under that id
    // fails the cast check, with the field named in the message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw.
    this.target = null;

    target.txtHeaderName = null;
    target.txtOrgGroupName = null;
    target.llHeader = null;
    target.txtDepartment = null;
  }
}

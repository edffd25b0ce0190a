/*
 * Connects the three views of one org-group row holder to a row view, and later releases them. The
 * constructor looks up each id inside source with Utils.findRequiredViewAsType, so binding fails
 * at once if a view is missing or has the wrong type.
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

public class StaffMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StaffMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, so the owner must call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so later calls take the throw path above.
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}

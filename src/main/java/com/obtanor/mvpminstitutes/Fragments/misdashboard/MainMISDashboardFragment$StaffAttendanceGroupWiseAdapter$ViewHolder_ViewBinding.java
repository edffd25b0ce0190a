/*
 * Fills the holder of a StaffAttendanceGroupWiseAdapter row with two text views and the llHeader
 * LinearLayout, then releases all three on unbind. The field type drives the cast: llHeader is
 * requested as LinearLayout, so a row whose llHeader is another view type fails at construction
 * rather than later.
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

public class MainMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // Only the first unbind passes; after it, target is null and every further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtDepartment = null;
    target.llHeader = null;
  }
}

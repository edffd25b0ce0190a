/*
 * Binds the four text views of an attendance dashboard row (organisation name and three count
 * cells) to the holder's fields, and nulls them again on unbind. The binding keeps its target only
 * until unbind. unbind nulls target before clearing the views, so a repeated call fails with an
 * IllegalStateException.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class TaskMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(
      TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing, so row_task_list must contain all four
    // ids.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}

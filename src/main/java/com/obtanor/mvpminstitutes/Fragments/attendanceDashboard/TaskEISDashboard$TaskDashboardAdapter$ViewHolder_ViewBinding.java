/*
 * Connects a row of the attendance summary list to its four text views. The constructor looks each
 * view up by id in the row's root and stores it in the holder. unbind nulls those fields once and
 * throws IllegalStateException if it is called again.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class TaskEISDashboard$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private TaskEISDashboard.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskEISDashboard$TaskDashboardAdapter$ViewHolder_ViewBinding(
      TaskEISDashboard.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here during row creation rather than leaving
    // a null field.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEISDashboard.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}

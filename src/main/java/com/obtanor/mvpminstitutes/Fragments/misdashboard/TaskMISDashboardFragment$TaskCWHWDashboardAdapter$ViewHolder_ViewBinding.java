/*
 * Binds the six text views of a class-work and home-work dashboard row to their fields in the
 * holder, looking each one up by id in the row view. The constructor fills all six fields from
 * source, and unbind clears them again. A binding can be cleared only once: a second unbind finds
 * target already null and throws an IllegalStateException.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class TaskMISDashboardFragment$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskMISDashboardFragment$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding(
      TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks the id, or the view there is not an
    // AppCompatTextView, the call throws instead of leaving the field null. The quoted field name
    // appears in that error message.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAssignCW = Utils.findRequiredViewAsType(source, R.id.txtAssignCW, "field 'txtAssignCW'", AppCompatTextView.class);
    target.txtPendingCW = Utils.findRequiredViewAsType(source, R.id.txtPendingCW, "field 'txtPendingCW'", AppCompatTextView.class);
    target.txtNACW = Utils.findRequiredViewAsType(source, R.id.txtNACW, "field 'txtNACW'", AppCompatTextView.class);
    target.txtAssignHW = Utils.findRequiredViewAsType(source, R.id.txtAssignHW, "field 'txtAssignHW'", AppCompatTextView.class);
    target.txtNAHW = Utils.findRequiredViewAsType(source, R.id.txtNAHW, "field 'txtNAHW'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAssignCW = null;
    target.txtPendingCW = null;
    target.txtNACW = null;
    target.txtAssignHW = null;
    target.txtNAHW = null;
  }
}

/*
 * Connects a CW/HW summary row's ViewHolder to its six text views and can later release them. The
 * constructor looks up each view in the row's root by id, checks its type and stores it in the
 * holder's field. unbind sets those fields to null and drops the holder, so a binding can be
 * undone only once. ButterKnife.bind in the holder's constructor is what creates this binding.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding(TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here while the row is being created rather
    // than leaving a null field in the holder.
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
    TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing.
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

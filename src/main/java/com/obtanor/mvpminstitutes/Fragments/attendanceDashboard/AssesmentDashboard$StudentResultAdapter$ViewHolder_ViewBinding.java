/*
 * Connects the four TextViews of one result row to its ViewHolder fields. The constructor looks
 * each one up by id in the row view. unbind() sets the fields back to null.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AssesmentDashboard$StudentResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssesmentDashboard.StudentResultAdapter.ViewHolder target;

  @UiThread
  public AssesmentDashboard$StudentResultAdapter$ViewHolder_ViewBinding(
      AssesmentDashboard.StudentResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the row layout lacks this id or the view is of
    // another type, so a missing view fails here rather than at first use.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtPassStuCount = Utils.findRequiredViewAsType(source, R.id.txtPassStuCount, "field 'txtPassStuCount'", AppCompatTextView.class);
    target.txtFailStuCount = Utils.findRequiredViewAsType(source, R.id.txtFailStuCount, "field 'txtFailStuCount'", AppCompatTextView.class);
    target.txtPassCountPer = Utils.findRequiredViewAsType(source, R.id.txtPassCountPer, "field 'txtPassCountPer'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssesmentDashboard.StudentResultAdapter.ViewHolder target = this.target;
    // A second unbind() call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtPassStuCount = null;
    target.txtFailStuCount = null;
    target.txtPassCountPer = null;
  }
}

/*
 * Binds the four text views of a result row holder by looking up their ids in the inflated row
 * view, and clears them again in unbind. The constructor must run before unbind, and unbind works
 * only once per binding.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ResultEISDashboard$StudentResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set to null in unbind, so a second unbind throws.
   */
  private ResultEISDashboard.StudentResultAdapter.ViewHolder target;

  @UiThread
  public ResultEISDashboard$StudentResultAdapter$ViewHolder_ViewBinding(ResultEISDashboard.StudentResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or if the view is not an
    // AppCompatTextView. The quoted field name goes into that error message.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtPassStuCount = Utils.findRequiredViewAsType(source, R.id.txtPassStuCount, "field 'txtPassStuCount'", AppCompatTextView.class);
    target.txtFailStuCount = Utils.findRequiredViewAsType(source, R.id.txtFailStuCount, "field 'txtFailStuCount'", AppCompatTextView.class);
    target.txtPassCountPer = Utils.findRequiredViewAsType(source, R.id.txtPassCountPer, "field 'txtPassCountPer'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultEISDashboard.StudentResultAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtPassStuCount = null;
    target.txtFailStuCount = null;
    target.txtPassCountPer = null;
  }
}

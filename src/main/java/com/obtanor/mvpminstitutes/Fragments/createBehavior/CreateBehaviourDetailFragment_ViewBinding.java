/*
 * Binds the seven text views of the behaviour detail layout to fields of
 * CreateBehaviourDetailFragment and clears them again; no click listeners are wired.
 */
package com.obtanor.mvpminstitutes.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class CreateBehaviourDetailFragment_ViewBinding implements Unbinder {
  private CreateBehaviourDetailFragment target;

  @UiThread
  public CreateBehaviourDetailFragment_ViewBinding(CreateBehaviourDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not an AppCompatTextView, so the
    // layout must contain all seven views.
    target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviourDetailFragment target = this.target;
    // unbind works only once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, CreateBehaviourDetailFragment.onSaveInstanceState finds
    // actvIdNo null and saves no text.
    target.actvIdNo = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvTitle = null;
    target.actvRemark = null;
  }
}

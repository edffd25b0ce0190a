/*
 * Looks up each view of a homework queue row by its id in the given source view and stores it in
 * the matching field of the row's view holder, and clears those fields again on unbind, which may
 * run only once.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class HomeworkQueueFragment$HomeworkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HomeworkQueueFragment.HomeworkAdapter.ViewHolder target;

  @UiThread
  public HomeworkQueueFragment$HomeworkAdapter$ViewHolder_ViewBinding(HomeworkQueueFragment.HomeworkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the row layout lacks the id or the view has another type, findRequiredViewAsType throws
    // an exception that names the field, so a renamed id fails when the row is bound.
    target.tvOrgnization = Utils.findRequiredViewAsType(source, R.id.tvOrgnization, "field 'tvOrgnization'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", AppCompatTextView.class);
    target.tvClassWork = Utils.findRequiredViewAsType(source, R.id.tvClassWork, "field 'tvClassWork'", AppCompatTextView.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tvHomework, "field 'tvHomework'", AppCompatTextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", AppCompatTextView.class);
    target.tvClassDivision = Utils.findRequiredViewAsType(source, R.id.tvClassDivision, "field 'tvClassDivision'", AppCompatTextView.class);
    target.tvClassWorkDate = Utils.findRequiredViewAsType(source, R.id.tvClassWorkDate, "field 'tvClassWorkDate'", AppCompatTextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", AppCompatImageView.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkQueueFragment.HomeworkAdapter.ViewHolder target = this.target;
    // Reading the target into a local first lets the method mark the binding as cleared before it
    // nulls the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvOrgnization = null;
    target.txtStatus = null;
    target.tvSubject = null;
    target.tvClassWork = null;
    target.tvHomework = null;
    target.tvTeacherName = null;
    target.tvClassDivision = null;
    target.tvClassWorkDate = null;
    target.btnApprove = null;
    target.btnReject = null;
  }
}

/*
 * Fills the view fields of a lesson-plan row holder from the row's inflated layout, and clears
 * them again on unbind. The constructor looks up each view by id and casts it to the field's
 * declared type. unbind nulls the same fields and drops the held target, so a second unbind call
 * fails. ButterKnife's bind call in the holder's constructor finds this class by its name and runs
 * the constructor.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.obtanor.mvpminstitutes.R;

public class EmpLessonPlanFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Every lookup is required: findRequiredViewAsType throws if source
   * has no view with that id or the view is of another type, and the quoted field name goes into
   * that error message.
   */
  @UiThread
  public EmpLessonPlanFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding(
      EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.checkboxCompletedOrNot = Utils.findRequiredViewAsType(source, R.id.checkboxCompletedOrNot, "field 'checkboxCompletedOrNot'", AppCompatCheckBox.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvTopicName = Utils.findRequiredViewAsType(source, R.id.actvTopicName, "field 'actvTopicName'", AppCompatTextView.class);
    target.txtSubjectName = Utils.findRequiredViewAsType(source, R.id.txtSubjectName, "field 'txtSubjectName'", AppCompatTextView.class);
    target.acbEdit = Utils.findRequiredViewAsType(source, R.id.acbEdit, "field 'acbEdit'", AppCompatButton.class);
    target.acbDelete = Utils.findRequiredViewAsType(source, R.id.acbDelete, "field 'acbDelete'", AppCompatButton.class);
    target.actvNotAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNotAuthorize, "field 'actvNotAuthorize'", AppCompatTextView.class);
    target.txtClassDivision = Utils.findRequiredViewAsType(source, R.id.txtClassDivision, "field 'txtClassDivision'", AppCompatTextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.cvLeaveInfo = Utils.findRequiredViewAsType(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'", CardView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.slDetail = Utils.findRequiredViewAsType(source, R.id.slDetail, "field 'slDetail'", SwipeLayout.class);
    target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'statusIcon'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    EmpLessonPlanFragment.MyLessonPlanAdapter.ViewHolder target = this.target;
    // Guards against a double unbind. The target is cleared before its fields, so any second call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the holder no longer references the row's views
    // after unbinding.
    target.actvDate = null;
    target.checkboxCompletedOrNot = null;
    target.actvStatus = null;
    target.actvTopicName = null;
    target.txtSubjectName = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.actvNotAuthorize = null;
    target.txtClassDivision = null;
    target.llDelete = null;
    target.cvLeaveInfo = null;
    target.llUser = null;
    target.slDetail = null;
    target.actvToDate = null;
    target.statusIcon = null;
  }
}

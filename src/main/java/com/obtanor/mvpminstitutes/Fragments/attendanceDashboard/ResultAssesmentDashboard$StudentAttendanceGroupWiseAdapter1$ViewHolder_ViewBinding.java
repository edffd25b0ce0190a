/*
 * Binds the single text view of a row, txtClassDivisionSubjectName, to the holder's field and
 * clears it in unbind.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if source has no view with this id or the view is not an
    // AppCompatTextView, so binding fails at once rather than leaving a null field.
    target.txtClassDivisionSubjectName = Utils.findRequiredViewAsType(source, R.id.txtClassDivisionSubjectName, "field 'txtClassDivisionSubjectName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A cleared target marks the binding as spent, so a second unbind throws.
    ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClassDivisionSubjectName = null;
  }
}

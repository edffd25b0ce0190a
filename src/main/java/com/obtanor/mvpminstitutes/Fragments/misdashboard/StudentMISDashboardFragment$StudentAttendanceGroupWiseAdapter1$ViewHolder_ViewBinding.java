/*
 * Connects a row holder of the count adapter to its eight count text views with ButterKnife. The
 * constructor looks up each view by id in the row view and assigns it to the matching holder
 * field. unbind drops the target first and then nulls every field, so the holder keeps no views
 * afterwards, and a second call fails with IllegalStateException.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class StudentMISDashboardFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public StudentMISDashboardFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // is not an AppCompatTextView, so removing one of these ids breaks row creation instead of
    // leaving a null field.
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtLessThanSeventy = Utils.findRequiredViewAsType(source, R.id.txtLessThanSeventy, "field 'txtLessThanSeventy'", AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtLeaveRequest = Utils.findRequiredViewAsType(source, R.id.txtLeaveRequest, "field 'txtLeaveRequest'", AppCompatTextView.class);
    target.txtAbsentCount = Utils.findRequiredViewAsType(source, R.id.txtAbsentCount, "field 'txtAbsentCount'", AppCompatTextView.class);
    target.txtAttenNotTaken = Utils.findRequiredViewAsType(source, R.id.txtAttenNotTaken, "field 'txtAttenNotTaken'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtLessThanSeventy = null;
    target.txtHundAtten = null;
    target.txtLeaveRequest = null;
    target.txtAbsentCount = null;
    target.txtAttenNotTaken = null;
  }
}

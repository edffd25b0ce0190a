/*
 * Attaches the header layout and eight count text views of a statistics row holder to the views
 * with matching ids in the row, and detaches them on unbind. Each lookup fails at construction if
 * its id is missing from the row layout or has another view type. A renamed id or a changed widget
 * type must be mirrored here. After unbind every field is null and the binding can't be reused.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class StudentEISDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StudentEISDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public StudentEISDashboard$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StudentEISDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is what the lookup's error message reports when this view is absent or
    // of a different type.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'",
        LinearLayout.class);
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'",
        AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'",
        AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'",
        AppCompatTextView.class);
    target.txtLessThanSeventy = Utils.findRequiredViewAsType(source, R.id.txtLessThanSeventy, "field 'txtLessThanSeventy'",
        AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'",
        AppCompatTextView.class);
    target.txtLeaveRequest = Utils.findRequiredViewAsType(source, R.id.txtLeaveRequest, "field 'txtLeaveRequest'",
        AppCompatTextView.class);
    target.txtAbsentCount = Utils.findRequiredViewAsType(source, R.id.txtAbsentCount, "field 'txtAbsentCount'",
        AppCompatTextView.class);
    target.txtAttenNotTaken = Utils.findRequiredViewAsType(source, R.id.txtAttenNotTaken, "field 'txtAttenNotTaken'",
        AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEISDashboard.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // The check runs before any field is touched. A second unbind therefore throws and leaves the
    // holder's fields as the first call left them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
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

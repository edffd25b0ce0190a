/*
 * Connects a row holder of the organisation-name adapter to its views with ButterKnife. The
 * constructor looks up the header and school-name text views in the row view and stores them in
 * the holder, and unbind clears them again and may run only once.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class StudentMISDashboardFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StudentMISDashboardFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.actvSchoolName = null;
  }
}

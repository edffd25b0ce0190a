/*
 * Fills twelve view fields of the student dashboard fragment from the given layout root and
 * empties them again on unbind. The constructor assigns each field by view id. unbind clears those
 * same fields once and throws on a second call.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class StudentMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind and null afterwards, which is the sign that the bindings are gone.
   */
  private StudentMISDashboardFragment target;

  @UiThread
  public StudentMISDashboardFragment_ViewBinding(StudentMISDashboardFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at once with the field name in the message.
    // A layout without one of these ids therefore fails at bind time rather than when the field is
    // first used.
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source, R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    // Bound from spnnr_attndnce_list_grp, so the field name and the view id differ. The staff
    // binding looks up the same id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMISDashboardFragment target = this.target;
    // A second unbind throws here, because target was set to null on the line below during the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same twelve fields the constructor set, so the fragment stops referencing the old
    // views.
    target.no_data_found = null;
    target.pdStudentAtten = null;
    target.llAttendancboard = null;
    target.llMainAttendance = null;
    target.spnnr = null;
    target.ivRefresh = null;
    target.nestedsvAttendance = null;
    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.txtStudentAttDate = null;
    target.taskStudentDateLayout = null;
    target.txtLastUpdatedDate = null;
  }
}

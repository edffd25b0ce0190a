/*
 * Wires the views of StudentEISDashboard's inflated layout into that fragment's fields with
 * ButterKnife, and clears them in unbind. Each lookup in the constructor finds a view by id in
 * source and casts it to the field's type, throwing if the view is absent or of another type.
 * unbind nulls the same fields so the fragment stops referencing its views, and it may run only
 * once per binding. The spinner, refresh and last-updated ids are the same ones the staff
 * dashboard binding uses.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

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

/**
 * Binds the views of StudentEISDashboard's layout to its fields. A missing id, or a view of another
 * type, makes the constructor throw.
 */
public class StudentEISDashboard_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. It is cleared by unbind, and the null value marks a finished
   * binding.
   */
  private StudentEISDashboard target;

  /**
   * Expects the UI thread and a source view that contains every id below.
   */
  @UiThread
  public StudentEISDashboard_ViewBinding(StudentEISDashboard target, View source) {
    this.target = target;

    // The quoted field name becomes part of the error if this lookup fails.
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // The field spnnr is bound to the id spnnr_attndnce_list_grp, so the field name and the id
    // differ.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source, R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    // ivRefresh must be a LinearLayout in the layout, because the cast here is to that type.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEISDashboard target = this.target;
    // Calling unbind after the binding is cleared throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call throws.
    this.target = null;

    // Nulls the same fields the constructor filled, so the fragment holds no view reference
    // afterwards.
    target.pdStudentAtten = null;
    target.txtLastUpdatedDate = null;
    target.spnnr = null;
    target.rvNonScrollable = null;
    target.rvScrollable = null;
    target.no_data_found = null;
    target.llMainAttendance = null;
    target.ivRefresh = null;
    target.nestedsvAttendance = null;
    target.llAttendancboard = null;
    target.taskStudentDateLayout = null;
    target.txtStudentAttDate = null;
  }
}

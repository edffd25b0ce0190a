/*
 * Binds the views of the TaskEISDashboard layout into that fragment's fields and clears them
 * again. The constructor takes the inflated root view, looks up twenty ids in it and stores each
 * view in a field of the target. There are two parallel sets: the attendance task section
 * (rvTaskList, pdTask, llTaskdetails, llMainTaskdetails, no_data_found_task, txtTaskDate,
 * taskDateLayout) and the classwork/homework section, whose names carry "cwhw". The binding must
 * be created after the layout is inflated. unbind is called once, when the fragment's view goes
 * away.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds the views of TaskEISDashboard's layout to its fields. A missing id, or a view of another
 * type, makes the constructor throw.
 */
public class TaskEISDashboard_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. unbind sets this to null, and a null value is how a
   * second unbind is detected.
   */
  private TaskEISDashboard target;

  /**
   * The lookups run one after another in this order, so a failing id stops the constructor with
   * the fields before it already assigned.
   */
  @UiThread
  public TaskEISDashboard_ViewBinding(TaskEISDashboard target, View source) {
    this.target = target;

    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    // The field name and the layout id differ here: field spnnr is filled from the id
    // spnnr_attndnce_list_grp.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    target.no_data_found_task_cwhw = Utils.findRequiredViewAsType(source, R.id.no_data_found_task_cwhw, "field 'no_data_found_task_cwhw'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    // llTaskcwhvdetails keeps its spelling in both the field and the id, so a rename has to change
    // both.
    target.llTaskcwhvdetails = Utils.findRequiredViewAsType(source, R.id.llTaskcwhvdetails, "field 'llTaskcwhvdetails'", LinearLayout.class);
    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.llMainTaskcwhwdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskcwhwdetails, "field 'llMainTaskcwhwdetails'", LinearLayout.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.pdTaskcwhw = Utils.findRequiredViewAsType(source, R.id.pdTaskcwhw, "field 'pdTaskcwhw'", ProgressBar.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.txtTaskcwhwDate = Utils.findRequiredViewAsType(source, R.id.txtTaskcwhwDate, "field 'txtTaskcwhwDate'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.taskcwhwDateLayout = Utils.findRequiredViewAsType(source, R.id.taskcwhwDateLayout, "field 'taskcwhwDateLayout'", LinearLayout.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.rvTaskcwhwList = Utils.findRequiredViewAsType(source, R.id.rvTaskcwhwList, "field 'rvTaskcwhwList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first, so the fields can still be reached after
    // this.target is set to null.
    TaskEISDashboard target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set back to null, so the fragment holds no views from the layout that
    // was torn down. A field added to the constructor needs a matching line here.
    target.rvTaskList = null;
    target.spnnr = null;
    target.txtLastUpdatedDate = null;
    target.no_data_found_task = null;
    target.no_data_found_task_cwhw = null;
    target.ivRefresh = null;
    target.llTaskcwhvdetails = null;
    target.llTaskdetails = null;
    target.llMainTaskdetails = null;
    target.llMainTaskcwhwdetails = null;
    target.pdTask = null;
    target.pdTaskcwhw = null;
    target.txtTaskDate = null;
    target.txtTaskcwhwDate = null;
    target.taskDateLayout = null;
    target.taskcwhwDateLayout = null;
    target.txtAttendance = null;
    target.txtClassWork = null;
    target.txtHomeWork = null;
    target.rvTaskcwhwList = null;
  }
}

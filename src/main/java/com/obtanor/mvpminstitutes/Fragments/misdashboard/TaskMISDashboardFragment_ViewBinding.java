/*
 * Connects a TaskMISDashboardFragment to the views of its inflated layout. The constructor finds
 * each required view by id under source, checks its class and stores it in the matching fragment
 * field, and unbind later sets those same fields back to null. Between the two calls the binding
 * holds the fragment in target, and unbind may run only once per construction. No click listeners
 * are attached here, so unbinding only drops view references.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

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

public class TaskMISDashboardFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses a null value here to detect
     * that it has already run.
     */
    private TaskMISDashboardFragment target;

    /**
     * Marked UiThread, so it must be constructed on the main thread once the fragment's view
     * exists. Each findRequiredViewAsType call throws if the id is absent under source or the view
     * is not of the requested class, and the quoted string names the field in that error, so a
     * layout mismatch fails here rather than later as a null field.
     */
    @UiThread
    public TaskMISDashboardFragment_ViewBinding(TaskMISDashboardFragment target, View source) {
        this.target = target;

        target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
        target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
        target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
        target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
        target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
        target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
        target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
        target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
        target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
        target.llTaskcwhvdetails = Utils.findRequiredViewAsType(source, R.id.llTaskcwhvdetails, "field 'llTaskcwhvdetails'", LinearLayout.class);
        target.llMainTaskcwhwdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskcwhwdetails, "field 'llMainTaskcwhwdetails'", LinearLayout.class);
        target.rvTaskcwhwList = Utils.findRequiredViewAsType(source, R.id.rvTaskcwhwList, "field 'rvTaskcwhwList'", RecyclerView.class);
        target.no_data_found_task_cwhw = Utils.findRequiredViewAsType(source, R.id.no_data_found_task_cwhw, "field 'no_data_found_task_cwhw'", AppCompatTextView.class);
        target.taskcwhwDateLayout = Utils.findRequiredViewAsType(source, R.id.taskcwhwDateLayout, "field 'taskcwhwDateLayout'", LinearLayout.class);
        target.txtTaskcwhwDate = Utils.findRequiredViewAsType(source, R.id.txtTaskcwhwDate, "field 'txtTaskcwhwDate'", AppCompatTextView.class);
        target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
        target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
        target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
        target.pdTaskcwhw = Utils.findRequiredViewAsType(source, R.id.pdTaskcwhw, "field 'pdTaskcwhw'", ProgressBar.class);
        // The field name spnnr differs from its id spnnr_attndnce_list_grp, and the description
        // string carries the field name, so a lookup failure here reports spnnr rather than the
        // id.
        target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    }

    /**
     * CallSuper means any subclass that overrides unbind must still call this one, or the fields
     * below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing this.target before touching any field makes a
        // second call throw IllegalStateException instead of repeating the work.
        TaskMISDashboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment no longer keeps these views reachable; any fragment
        // code that reads these fields after unbind gets null.
        target.llTaskdetails = null;
        target.llMainTaskdetails = null;
        target.rvTaskList = null;
        target.no_data_found_task = null;
        target.txtAttendance = null;
        target.txtClassWork = null;
        target.txtHomeWork = null;
        target.taskDateLayout = null;
        target.txtTaskDate = null;
        target.llTaskcwhvdetails = null;
        target.llMainTaskcwhwdetails = null;
        target.rvTaskcwhwList = null;
        target.no_data_found_task_cwhw = null;
        target.taskcwhwDateLayout = null;
        target.txtTaskcwhwDate = null;
        target.txtLastUpdatedDate = null;
        target.ivRefresh = null;
        target.pdTask = null;
        target.pdTaskcwhw = null;
        target.spnnr = null;
    }
}

/*
 * Attaches the txtAttendance, txtHomework and txtClassWork text views of a TaskDashboardAdapter
 * row to its holder, and detaches them on unbind, so the holder keeps no row views once released.
 * All three are required: a row without one of them fails when this binding is built.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.TaskDashboardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // The null test turns a second unbind into an IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}

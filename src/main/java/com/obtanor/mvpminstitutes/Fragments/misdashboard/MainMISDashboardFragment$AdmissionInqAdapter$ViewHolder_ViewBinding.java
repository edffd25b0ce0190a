/*
 * Binds the row holder of AdmissionInqAdapter to the txtOrgGroupName and txtStudentCount views of
 * one row; these are the same two ids the AdmissionAdapter holder uses. Each lookup throws if the
 * id is absent from source or the view is not an AppCompatTextView, and the message names the
 * field.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.AdmissionInqAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$AdmissionInqAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.AdmissionInqAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.AdmissionInqAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as cleared, so any later unbind call
    // fails at the check above.
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}

/*
 * Fills an AdmissionInqAdapter row holder's two text view fields from its row view and nulls them
 * again in unbind. The holder's constructor calls ButterKnife.bind, which creates this binding, so
 * both fields are set before onBindViewHolder uses them.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target;

  @UiThread
  public AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding(
      AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not an AppCompatTextView, throws with the quoted field name
    // in the message.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}

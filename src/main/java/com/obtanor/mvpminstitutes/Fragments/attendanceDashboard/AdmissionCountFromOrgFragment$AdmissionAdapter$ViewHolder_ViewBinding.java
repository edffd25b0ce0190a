/*
 * Binds the two text views of one admission-count row into an AdmissionAdapter ViewHolder, and
 * unbind nulls both fields again. Calling unbind a second time throws IllegalStateException,
 * because the target reference is cleared on the first call.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target;

  @UiThread
  public AdmissionCountFromOrgFragment$AdmissionAdapter$ViewHolder_ViewBinding(
      AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout lacks the id or the view is not an
    // AppCompatTextView.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionCountFromOrgFragment.AdmissionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}

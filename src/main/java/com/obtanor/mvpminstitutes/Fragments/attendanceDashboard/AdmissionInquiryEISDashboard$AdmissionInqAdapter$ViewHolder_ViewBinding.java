/*
 * Binds the two text views of one admission inquiry row to its ViewHolder, and clears them again.
 * The constructor finds each view by id in the row and casts it, failing if a view is missing.
 * unbind sets the fields back to null.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AdmissionInquiryEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionInquiryEISDashboard.AdmissionInqAdapter.ViewHolder target;

  @UiThread
  public AdmissionInquiryEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding(AdmissionInquiryEISDashboard.AdmissionInqAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionInquiryEISDashboard.AdmissionInqAdapter.ViewHolder target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}

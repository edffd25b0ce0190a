/*
 * Binds the five views of the admission-count layout into AdmissionCountFromOrgFragment's fields,
 * and unbind nulls them again. None of these views gets a click handler, so there are no listeners
 * to detach. A second unbind throws IllegalStateException because the target is cleared first.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AdmissionCountFromOrgFragment_ViewBinding implements Unbinder {
  private AdmissionCountFromOrgFragment target;

  @UiThread
  public AdmissionCountFromOrgFragment_ViewBinding(AdmissionCountFromOrgFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type,
    // before the fragment can use a null field.
    target.rvAdmissionCoutDetails = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCoutDetails, "field 'rvAdmissionCoutDetails'", RecyclerView.class);
    target.llAdmissionCountMain = Utils.findRequiredViewAsType(source, R.id.llAdmissionCountMain, "field 'llAdmissionCountMain'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means a repeated call fails at the null check and
    // nothing is cleared twice.
    AdmissionCountFromOrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdmissionCoutDetails = null;
    target.llAdmissionCountMain = null;
    target.no_data_found = null;
    target.txtTotalAdmissionInqCount = null;
    target.txtTitle = null;
  }
}

/*
 * ButterKnife view binding for AdmissionInquiryEISDashboard. The constructor stores nine views in
 * the target's fields: the inquiry count panel, its group spinner and its refresh control. unbind
 * sets them back to null.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AdmissionInquiryEISDashboard_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then refuses a second call.
   */
  private AdmissionInquiryEISDashboard target;

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException when an id is absent or the view has
   * another class, so the layout must hold all nine ids.
   */
  @UiThread
  public AdmissionInquiryEISDashboard_ViewBinding(AdmissionInquiryEISDashboard target, View source) {
    this.target = target;

    // The field spnnr is bound to the id spnnr_attndnce_list_grp.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", AppCompatTextView.class);
    // Here ivRefresh is an AppCompatImageView, not the LinearLayout used in the admission form
    // dashboard binding.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionInquiryEISDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the unbound views.
    target.spnnr = null;
    target.txtLastUpdatedDate = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionInqCount = null;
    target.pdAdmissionInqCount = null;
    target.txtTotalAdmissionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.no_data_found_admission_inq = null;
    target.ivRefresh = null;
  }
}

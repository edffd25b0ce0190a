/*
 * ButterKnife view binding for AdmissionFormEISDashboard. The constructor looks up fifteen views
 * in the inflated layout and stores each in a field of the target, and unbind nulls those same
 * fields so the fragment stops referring to the views. It covers both the admission and the
 * inquiry count panels, each with its progress bar, list, summary row, total and no-data text.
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

public class AdmissionFormEISDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses that to detect a second call.
   */
  private AdmissionFormEISDashboard target;

  /**
   * Must run on the UI thread. Utils.findRequiredViewAsType throws IllegalStateException when an
   * id is absent from source or the view isn't of the given class, so the layout must hold all
   * fifteen ids.
   */
  @UiThread
  public AdmissionFormEISDashboard_ViewBinding(AdmissionFormEISDashboard target, View source) {
    this.target = target;

    // ivRefresh is a LinearLayout in this layout, so the target field's type must accept a
    // LinearLayout.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    // The field name and the view id differ; the id is spnnr_attndnce_list_grp.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", AppCompatTextView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionFormEISDashboard target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the target from holding references to views of a layout that is no
    // longer used.
    target.ivRefresh = null;
    target.txtLastUpdatedDate = null;
    target.pdAdmissionCount = null;
    target.pdAdmissionInqCount = null;
    target.rvAdmissionCount = null;
    target.llMainAdmitionCount = null;
    target.llMainAdmitionInqCount = null;
    target.llAdmitionCountSummary = null;
    target.llAdmitionInqCountSummary = null;
    target.rvAdmissionInqCount = null;
    target.spnnr = null;
    target.txtTotalAdmissionCount = null;
    target.txtTotalAdmissionInqCount = null;
    target.no_data_found_admission = null;
    target.no_data_found_admission_inq = null;
  }
}

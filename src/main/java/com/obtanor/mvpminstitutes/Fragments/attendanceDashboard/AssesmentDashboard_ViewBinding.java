/*
 * ButterKnife view binding for AssesmentDashboard's result panel. The constructor stores nine
 * views in the target's fields, including the group and result-term spinners and the overall
 * result list with its progress bar. unbind nulls them again.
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
 * Binds the views of AssesmentDashboard's layout to its fields. A missing id, or a view of another
 * type, makes the constructor throw.
 */
public class AssesmentDashboard_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private AssesmentDashboard target;

  /**
   * Must be constructed on the UI thread with the inflated layout as source.
   */
  @UiThread
  public AssesmentDashboard_ViewBinding(AssesmentDashboard target, View source) {
    this.target = target;

    // ivRefresh is a LinearLayout in this layout.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    // The field spnnr takes the view with id spnnr_attndnce_list_grp.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.rvOverallResultSummary = Utils.findRequiredViewAsType(source, R.id.rvOverallResultSummary, "field 'rvOverallResultSummary'", RecyclerView.class);
    target.pdResult = Utils.findRequiredViewAsType(source, R.id.pdResult, "field 'pdResult'", ProgressBar.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssesmentDashboard target = this.target;
    // Stops a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the target from holding views of a layout it no longer uses.
    target.ivRefresh = null;
    target.spnnr = null;
    target.spnResultTerms = null;
    target.llOverallResult = null;
    target.llMainResultLayout = null;
    target.rvOverallResultSummary = null;
    target.pdResult = null;
    target.no_data_found_result = null;
    target.txtLastUpdatedDate = null;
  }
}

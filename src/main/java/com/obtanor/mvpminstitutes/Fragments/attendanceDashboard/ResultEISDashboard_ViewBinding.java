/*
 * Binds nine widget fields of ResultEISDashboard, including two spinners, an overall-summary list,
 * a progress bar and a refresh container, to views under the given root, and clears them on
 * unbind. Lookups throw when an id is absent or the view is of another class; unbind may be called
 * only once, after which the fields are null.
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

public class ResultEISDashboard_ViewBinding implements Unbinder {
  private ResultEISDashboard target;

  @UiThread
  public ResultEISDashboard_ViewBinding(ResultEISDashboard target, View source) {
    this.target = target;

    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.rvOverallResultSummary = Utils.findRequiredViewAsType(source, R.id.rvOverallResultSummary, "field 'rvOverallResultSummary'", RecyclerView.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is cast to LinearLayout, so the layout element with this id must be one for
    // binding to succeed.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdResult = Utils.findRequiredViewAsType(source, R.id.pdResult, "field 'pdResult'", ProgressBar.class);
    // Field spnnr is filled from the id spnnr_attndnce_list_grp; the names differ, so renaming
    // either side needs this line changed.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultEISDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.llMainResultLayout = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.rvOverallResultSummary = null;
    target.no_data_found_result = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdResult = null;
    target.spnnr = null;
  }
}

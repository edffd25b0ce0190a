/*
 * Binds the eight widget fields of ResultAssesmentSubjectWiseDashboard to views found under the
 * given root and clears them again on unbind. The constructor must run on the main thread after
 * the layout is inflated; an id it cannot find, or a view of another class, makes the lookup
 * throw. unbind nulls the same eight fields and throws if called again, since the target reference
 * is dropped on the first call.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ResultAssesmentSubjectWiseDashboard_ViewBinding implements Unbinder {
  private ResultAssesmentSubjectWiseDashboard target;

  @UiThread
  public ResultAssesmentSubjectWiseDashboard_ViewBinding(ResultAssesmentSubjectWiseDashboard target,
      View source) {
    this.target = target;

    // The overall-result container and its no-data text are required as well, so the subject-wise
    // layout must also contain llOverallResult and no_data_found_result, or binding fails.
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.rvScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableSubjectWise, "field 'rvScrollableSubjectWise'", RecyclerView.class);
    target.rvNonScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableSubjectWise, "field 'rvNonScrollableSubjectWise'", RecyclerView.class);
    target.llSubjectDashboard = Utils.findRequiredViewAsType(source, R.id.llSubjectDashboard, "field 'llSubjectDashboard'", LinearLayout.class);
    target.no_data_found_SubjectWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_SubjectWise, "field 'no_data_found_SubjectWise'", AppCompatTextView.class);
    target.nestedsvSubjectWise = Utils.findRequiredViewAsType(source, R.id.nestedsvSubjectWise, "field 'nestedsvSubjectWise'", NestedScrollView.class);
    target.pdSubjectWise = Utils.findRequiredViewAsType(source, R.id.pdSubjectWise, "field 'pdSubjectWise'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAssesmentSubjectWiseDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields as the constructor; keep both lists in step when a bound field is added or
    // removed.
    target.llOverallResult = null;
    target.no_data_found_result = null;
    target.rvScrollableSubjectWise = null;
    target.rvNonScrollableSubjectWise = null;
    target.llSubjectDashboard = null;
    target.no_data_found_SubjectWise = null;
    target.nestedsvSubjectWise = null;
    target.pdSubjectWise = null;
  }
}

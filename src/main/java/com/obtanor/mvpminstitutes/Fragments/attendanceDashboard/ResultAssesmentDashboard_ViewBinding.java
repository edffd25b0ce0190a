/*
 * Connects a ResultAssesmentDashboard's widget fields to the views of an inflated layout and later
 * disconnects them. The constructor finds each view by resource id under the given root and
 * assigns it directly into the target's non-private fields, so the target's layout must already be
 * inflated. unbind drops the target and sets each of the same forty fields back to null. Between
 * the two calls the target can use its fields; after unbind they read as null.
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
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ResultAssesmentDashboard_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; kept until unbind so that exact instance is cleared,
   * and set to null there to mark the binding as spent.
   */
  private ResultAssesmentDashboard target;

  /**
   * Must run on the main thread, as the annotation states; if an id below is absent from source,
   * or the view found is not of the requested class, the lookup throws and only the fields
   * assigned before it have been set.
   */
  @UiThread
  public ResultAssesmentDashboard_ViewBinding(ResultAssesmentDashboard target, View source) {
    this.target = target;

    // The quoted description names the target field and is only used in the exception message when
    // a lookup fails, so keep it matching the field name when renaming.
    target.llMainResultLayout = Utils.findRequiredViewAsType(source, R.id.llMainResultLayout, "field 'llMainResultLayout'", LinearLayout.class);
    target.llOverallResult = Utils.findRequiredViewAsType(source, R.id.llOverallResult, "field 'llOverallResult'", LinearLayout.class);
    target.spnResultTerms = Utils.findRequiredViewAsType(source, R.id.spnResultTerms, "field 'spnResultTerms'", Spinner.class);
    target.spnOrgnization = Utils.findRequiredViewAsType(source, R.id.spnOrgnization, "field 'spnOrgnization'", Spinner.class);
    target.no_data_found_result = Utils.findRequiredViewAsType(source, R.id.no_data_found_result, "field 'no_data_found_result'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is bound as a LinearLayout, not an image view, so the layout's element with this
    // id must be a LinearLayout or a subclass for the cast to succeed.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdClassWise = Utils.findRequiredViewAsType(source, R.id.pdClassWise, "field 'pdClassWise'", ProgressBar.class);
    // The field spnnr is filled from the id spnnr_attndnce_list_grp; field and id names differ, so
    // renaming either side needs this line changed.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    // The class, division, subject and teacher sections each bind six views: a scrollable and a
    // non-scrollable RecyclerView, a container, a no-data text, a NestedScrollView and a progress
    // bar.
    target.rvScrollableClassWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableClassWise, "field 'rvScrollableClassWise'", RecyclerView.class);
    target.rvNonScrollableClassWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableClassWise, "field 'rvNonScrollableClassWise'", RecyclerView.class);
    target.llClassDashboard = Utils.findRequiredViewAsType(source, R.id.llClassDashboard, "field 'llClassDashboard'", LinearLayout.class);
    target.no_data_found_ClassWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_ClassWise, "field 'no_data_found_ClassWise'", AppCompatTextView.class);
    target.nestedsvClassWise = Utils.findRequiredViewAsType(source, R.id.nestedsvClassWise, "field 'nestedsvClassWise'", NestedScrollView.class);
    target.rvScrollableDivisionWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableDivisionWise, "field 'rvScrollableDivisionWise'", RecyclerView.class);
    target.rvNonScrollableDivisionWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableDivisionWise, "field 'rvNonScrollableDivisionWise'", RecyclerView.class);
    target.llDivisionDashboard = Utils.findRequiredViewAsType(source, R.id.llDivisionDashboard, "field 'llDivisionDashboard'", LinearLayout.class);
    target.no_data_found_DivisionWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_DivisionWise, "field 'no_data_found_DivisionWise'", AppCompatTextView.class);
    target.nestedsvDivisionWise = Utils.findRequiredViewAsType(source, R.id.nestedsvDivisionWise, "field 'nestedsvDivisionWise'", NestedScrollView.class);
    target.pdDivisionWise = Utils.findRequiredViewAsType(source, R.id.pdDivisionWise, "field 'pdDivisionWise'", ProgressBar.class);
    target.rvScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableSubjectWise, "field 'rvScrollableSubjectWise'", RecyclerView.class);
    target.rvNonScrollableSubjectWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableSubjectWise, "field 'rvNonScrollableSubjectWise'", RecyclerView.class);
    target.llSubjectDashboard = Utils.findRequiredViewAsType(source, R.id.llSubjectDashboard, "field 'llSubjectDashboard'", LinearLayout.class);
    target.no_data_found_SubjectWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_SubjectWise, "field 'no_data_found_SubjectWise'", AppCompatTextView.class);
    target.txtClassWise = Utils.findRequiredViewAsType(source, R.id.txtClassWise, "field 'txtClassWise'", AppCompatTextView.class);
    target.txtDivisionWise = Utils.findRequiredViewAsType(source, R.id.txtDivisionWise, "field 'txtDivisionWise'", AppCompatTextView.class);
    target.txtTeacherWise = Utils.findRequiredViewAsType(source, R.id.txtTeacherWise, "field 'txtTeacherWise'", AppCompatTextView.class);
    target.nestedsvSubjectWise = Utils.findRequiredViewAsType(source, R.id.nestedsvSubjectWise, "field 'nestedsvSubjectWise'", NestedScrollView.class);
    target.pdSubjectWise = Utils.findRequiredViewAsType(source, R.id.pdSubjectWise, "field 'pdSubjectWise'", ProgressBar.class);
    target.rvScrollableTeacherWise = Utils.findRequiredViewAsType(source, R.id.rvScrollableTeacherWise, "field 'rvScrollableTeacherWise'", RecyclerView.class);
    target.rvNonScrollableTeacherWise = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableTeacherWise, "field 'rvNonScrollableTeacherWise'", RecyclerView.class);
    target.llTeacherDashboard = Utils.findRequiredViewAsType(source, R.id.llTeacherDashboard, "field 'llTeacherDashboard'", LinearLayout.class);
    target.no_data_found_teacherWise = Utils.findRequiredViewAsType(source, R.id.no_data_found_teacherWise, "field 'no_data_found_teacherWise'", AppCompatTextView.class);
    target.nestedsvTeacherWise = Utils.findRequiredViewAsType(source, R.id.nestedsvTeacherWise, "field 'nestedsvTeacherWise'", NestedScrollView.class);
    target.pdTeacherWise = Utils.findRequiredViewAsType(source, R.id.pdTeacherWise, "field 'pdTeacherWise'", ProgressBar.class);
    target.llClassWise = Utils.findRequiredViewAsType(source, R.id.llClassWise, "field 'llClassWise'", LinearLayout.class);
    target.llDivisionWise = Utils.findRequiredViewAsType(source, R.id.llDivisionWise, "field 'llDivisionWise'", LinearLayout.class);
    target.llTeacherWise = Utils.findRequiredViewAsType(source, R.id.llTeacherWise, "field 'llTeacherWise'", LinearLayout.class);
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
    target.llEmp = Utils.findRequiredViewAsType(source, R.id.llEmp, "field 'llEmp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAssesmentDashboard target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked spent through the local copy first, and the fields are then nulled
    // through that local reference.
    this.target = null;

    // Clears the same fields, in the same order, that the constructor filled; a field added to the
    // constructor must be added here too or it keeps its view after unbind.
    target.llMainResultLayout = null;
    target.llOverallResult = null;
    target.spnResultTerms = null;
    target.spnOrgnization = null;
    target.no_data_found_result = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdClassWise = null;
    target.spnnr = null;
    target.rvScrollableClassWise = null;
    target.rvNonScrollableClassWise = null;
    target.llClassDashboard = null;
    target.no_data_found_ClassWise = null;
    target.nestedsvClassWise = null;
    target.rvScrollableDivisionWise = null;
    target.rvNonScrollableDivisionWise = null;
    target.llDivisionDashboard = null;
    target.no_data_found_DivisionWise = null;
    target.nestedsvDivisionWise = null;
    target.pdDivisionWise = null;
    target.rvScrollableSubjectWise = null;
    target.rvNonScrollableSubjectWise = null;
    target.llSubjectDashboard = null;
    target.no_data_found_SubjectWise = null;
    target.txtClassWise = null;
    target.txtDivisionWise = null;
    target.txtTeacherWise = null;
    target.nestedsvSubjectWise = null;
    target.pdSubjectWise = null;
    target.rvScrollableTeacherWise = null;
    target.rvNonScrollableTeacherWise = null;
    target.llTeacherDashboard = null;
    target.no_data_found_teacherWise = null;
    target.nestedsvTeacherWise = null;
    target.pdTeacherWise = null;
    target.llClassWise = null;
    target.llDivisionWise = null;
    target.llTeacherWise = null;
    target.spnEmployee = null;
    target.llEmp = null;
  }
}

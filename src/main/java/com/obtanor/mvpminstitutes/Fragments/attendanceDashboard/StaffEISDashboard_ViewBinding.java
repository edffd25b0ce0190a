/*
 * Wires the views of StaffEISDashboard's inflated layout into that fragment's fields with
 * ButterKnife, and clears them again in unbind. The constructor looks up each view by id in source
 * and casts it to the field's type. unbind sets every one of those fields back to null so the
 * fragment stops referencing the destroyed views. unbind works once per binding, and a second call
 * throws.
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

/**
 * Binds the views of StaffEISDashboard's layout to its fields. A missing id, or a view of another
 * type, makes the constructor throw.
 */
public class StaffEISDashboard_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and nulled by unbind, and that null is what
   * marks the binding as cleared.
   */
  private StaffEISDashboard target;

  /**
   * Must run on the UI thread with the already inflated layout as source.
   */
  @UiThread
  public StaffEISDashboard_ViewBinding(StaffEISDashboard target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message if the id is missing or the view has
    // the wrong type.
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    // The field spnnr is bound to the id spnnr_attndnce_list_grp, so renaming either side has to
    // keep this pairing.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    // ivRefresh is bound as a LinearLayout, so the layout's view with that id must be a
    // LinearLayout or a subclass of it.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffEISDashboard target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its fragment before the fields are cleared, so a later call sees null and
    // throws.
    this.target = null;

    // Sets every field bound in the constructor back to null, so none of the fragment's fields
    // keeps a view after unbind.
    target.llMainStaffAttendance = null;
    target.spnnr = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.llStaffAttendancboard = null;
    target.ivRefresh = null;
    target.pdStaffAtten = null;
    target.staffDateLayout = null;
    target.txtstaffDate = null;
    target.txtLastUpdatedDate = null;
    target.nestedsvStaffAttendance = null;
    target.no_data_found_staff = null;
  }
}

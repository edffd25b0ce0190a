/*
 * Binds nine views of a StudentAttendanceGroupWiseAdapter1 row, eight AppCompatTextViews and the
 * llHeader LinearLayout, into its holder, and unbind nulls all nine in the same order. It shares
 * txtTotalStudent, txtPresentStudent, txtAbsentStudent, txtHundAtten and llHeader with the staff
 * counterpart's binding, and adds txtLessThanSeventy, txtLeaveRequest, txtAbsentCount and
 * txtAttenNotTaken. Adding a view to the holder means adding one lookup here and one null
 * assignment in unbind.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null exactly between construction and the first unbind.
   */
  private MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Each call searches source for the id and throws IllegalStateException naming the quoted
    // field if nothing is found or the view cannot be cast; otherwise it returns the typed view.
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtLessThanSeventy = Utils.findRequiredViewAsType(source, R.id.txtLessThanSeventy, "field 'txtLessThanSeventy'", AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtLeaveRequest = Utils.findRequiredViewAsType(source, R.id.txtLeaveRequest, "field 'txtLeaveRequest'", AppCompatTextView.class);
    target.txtAbsentCount = Utils.findRequiredViewAsType(source, R.id.txtAbsentCount, "field 'txtAbsentCount'", AppCompatTextView.class);
    target.txtAttenNotTaken = Utils.findRequiredViewAsType(source, R.id.txtAttenNotTaken, "field 'txtAttenNotTaken'", AppCompatTextView.class);
    // This is the only lookup cast to LinearLayout. If llHeader in the row is another view type,
    // construction fails here after the eight text views are already set.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtLessThanSeventy = null;
    target.txtHundAtten = null;
    target.txtLeaveRequest = null;
    target.txtAbsentCount = null;
    target.txtAttenNotTaken = null;
    target.llHeader = null;
  }
}

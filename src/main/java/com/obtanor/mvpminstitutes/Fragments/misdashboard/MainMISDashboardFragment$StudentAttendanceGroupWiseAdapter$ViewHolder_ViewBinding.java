/*
 * Binds actvSchoolName and txtHeader, both AppCompatTextView, from a
 * StudentAttendanceGroupWiseAdapter row into its holder, and releases them on unbind. The binding
 * keeps no state other than the holder. Once unbind has cleared it, the object is spent, and a
 * second unbind throws IllegalStateException.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // actvSchoolName is requested as AppCompatTextView, so the view under that id must be of that
    // type or a subclass of it.
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'", AppCompatTextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvSchoolName = null;
    target.txtHeader = null;
  }
}

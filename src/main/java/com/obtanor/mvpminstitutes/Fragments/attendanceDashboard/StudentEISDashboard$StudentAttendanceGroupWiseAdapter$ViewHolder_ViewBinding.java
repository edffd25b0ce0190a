/*
 * Attaches the row holder's header text and name text to the views with those ids in the row, and
 * detaches them on unbind. findRequiredViewAsType fails at construction if either id is missing
 * from the row layout or names another view type. Layout ids and holder fields must therefore
 * change together.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class StudentEISDashboard$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudentEISDashboard.StudentAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StudentEISDashboard$StudentAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StudentEISDashboard.StudentAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'",
        AppCompatTextView.class);
    target.actvSchoolName = Utils.findRequiredViewAsType(source, R.id.actvSchoolName, "field 'actvSchoolName'",
        AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentEISDashboard.StudentAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. The call throws here rather than clearing the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.actvSchoolName = null;
  }
}

/*
 * Binds the four views of one row in the label-column adapter's view holder and clears them again.
 * The constructor looks each id up under the row's root view and casts it to the field's type.
 * unbind nulls the same fields. Each binding instance can be unbound only once.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by the first unbind, which marks the
   * binding as cleared.
   */
  private FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public FeesCollectionLevelOneFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an exception if the row layout lacks the id or holds a view of another
    // type; the quoted text names the field in that error.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesCollectionLevelOneFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partly finished unbind counts as done.
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
    target.txtHeaderName = null;
  }
}

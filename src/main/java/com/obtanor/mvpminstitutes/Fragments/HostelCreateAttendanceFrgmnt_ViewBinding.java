/*
 * Connects the seven views of the hostel attendance screen to the fragment's fields and later
 * clears them. The constructor finds each view by id in the inflated layout and casts it, failing
 * at once if one is missing or of another type. unbind nulls the same seven fields; it must be
 * called at most once, since a second call throws.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class HostelCreateAttendanceFrgmnt_ViewBinding implements Unbinder {
  private HostelCreateAttendanceFrgmnt target;

  @UiThread
  public HostelCreateAttendanceFrgmnt_ViewBinding(HostelCreateAttendanceFrgmnt target,
      View source) {
    this.target = target;

    // Each lookup throws rather than returning null, so a layout without one of these ids fails
    // while binding, not later when the field is used.
    target.rViewHostelAttndncList = Utils.findRequiredViewAsType(source, R.id.rViewHostelAttndncList, "field 'rViewHostelAttndncList'", RecyclerView.class);
    target.actvNoDataFound = Utils.findRequiredViewAsType(source, R.id.actvNoDataFound, "field 'actvNoDataFound'", AppCompatTextView.class);
    target.btnSubmitHostelAttndnc = Utils.findRequiredViewAsType(source, R.id.btnSubmitHostelAttndnc, "field 'btnSubmitHostelAttndnc'", AppCompatButton.class);
    target.actvBuildingName = Utils.findRequiredViewAsType(source, R.id.actvBuildingName, "field 'actvBuildingName'", AppCompatTextView.class);
    target.actvHostelName = Utils.findRequiredViewAsType(source, R.id.actvHostelName, "field 'actvHostelName'", AppCompatTextView.class);
    target.actvAttndncType = Utils.findRequiredViewAsType(source, R.id.actvAttndncType, "field 'actvAttndncType'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostelCreateAttendanceFrgmnt target = this.target;
    // target marks whether binding is still active. Clearing it first ensures that any later
    // unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewHostelAttndncList = null;
    target.actvNoDataFound = null;
    target.btnSubmitHostelAttndnc = null;
    target.actvBuildingName = null;
    target.actvHostelName = null;
    target.actvAttndncType = null;
    target.tvDate = null;
  }
}

/*
 * Connects the four views of one hostel attendance row to the fields of its view holder and later
 * clears them. The constructor finds each view by id in the row's layout and casts it to the
 * field's type. unbind nulls the same four fields and can run only once.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HostelCreateAttendanceFrgmnt$HostelAttndncListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HostelCreateAttendanceFrgmnt.HostelAttndncListAdapter.ViewHolder target;

  @UiThread
  public HostelCreateAttendanceFrgmnt$HostelAttndncListAdapter$ViewHolder_ViewBinding(
      HostelCreateAttendanceFrgmnt.HostelAttndncListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or holds a view of
    // another type; the quoted field name appears in that error.
    target.actvNameHstlList = Utils.findRequiredViewAsType(source, R.id.actvNameHstlList, "field 'actvNameHstlList'", AppCompatTextView.class);
    target.cbAttndnc = Utils.findRequiredViewAsType(source, R.id.cbAttndnc, "field 'cbAttndnc'", CheckBox.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", AppCompatImageView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostelCreateAttendanceFrgmnt.HostelAttndncListAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag, so a second unbind call throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvNameHstlList = null;
    target.cbAttndnc = null;
    target.iv_more = null;
    target.acivUser = null;
  }
}

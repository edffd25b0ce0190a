/*
 * Finds the list and the no-record text of an AssignByMeFragment's layout by id and stores them in
 * its fields. unbind sets both fields back to null.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AssignByMeFragment_ViewBinding implements Unbinder {
  private AssignByMeFragment target;

  @UiThread
  public AssignByMeFragment_ViewBinding(AssignByMeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rvByMe is missing from the layout or is not a RecyclerView.
    target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignByMeFragment target = this.target;
    // The null check turns a second unbind into an IllegalStateException, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
  }
}

/*
 * Finds the list and the no-record text of an AssignToMeFragment's layout by id and stores them in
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

public class AssignToMeFragment_ViewBinding implements Unbinder {
  private AssignToMeFragment target;

  @UiThread
  public AssignToMeFragment_ViewBinding(AssignToMeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if rvToMe is missing from the layout or is not a RecyclerView.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignToMeFragment target = this.target;
    // The null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
  }
}

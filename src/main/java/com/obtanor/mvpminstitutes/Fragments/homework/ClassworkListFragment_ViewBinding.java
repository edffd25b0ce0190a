/*
 * Connects ClassworkListFragment's rvHomeWork field to the RecyclerView with id rvHomeWork in the
 * inflated view, and clears it again on unbind.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ClassworkListFragment_ViewBinding implements Unbinder {
  private ClassworkListFragment target;

  @UiThread
  public ClassworkListFragment_ViewBinding(ClassworkListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // RecyclerView, so a layout mismatch fails at bind time.
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassworkListFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeWork = null;
  }
}

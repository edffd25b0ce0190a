/*
 * Finds the three views named by the fragment's bound fields in the inflated view and assigns
 * them, and unbind clears those fields again.
 */
package com.obtanor.mvpminstitutes.Fragments.MyEvents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MyEventsListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MyEventsListFragment target;

  @UiThread
  public MyEventsListFragment_ViewBinding(MyEventsListFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different type; the string names the field in
    // that error.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvEvent = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvEvent'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventsListFragment target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding views after its layout is gone.
    target.tvNoData = null;
    target.rvEvent = null;
    target.cvFilter = null;
  }
}

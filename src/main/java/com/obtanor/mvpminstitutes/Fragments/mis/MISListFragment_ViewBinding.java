/*
 * Binds and clears the two views MISListFragment uses: the RecyclerView for entries and the layout
 * shown when there are none. Each lookup fails if the id is missing or the view has the wrong
 * type.
 */
package com.obtanor.mvpminstitutes.Fragments.mis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MISListFragment_ViewBinding implements Unbinder {
  private MISListFragment target;

  @UiThread
  public MISListFragment_ViewBinding(MISListFragment target, View source) {
    this.target = target;

    target.rvMis = Utils.findRequiredViewAsType(source, R.id.rvMis, "field 'rvMis'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISListFragment target = this.target;
    // Unbind can succeed only once. After that the target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMis = null;
    target.llNoDataFound = null;
  }
}

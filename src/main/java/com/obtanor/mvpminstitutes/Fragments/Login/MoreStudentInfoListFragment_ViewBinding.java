/*
 * Attaches the fragment's list view and its empty-state layout to the fragment's fields when its
 * view is inflated, and releases them on unbind(). The fragment's own code must not touch either
 * field before these lookups finish.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MoreStudentInfoListFragment_ViewBinding implements Unbinder {
  private MoreStudentInfoListFragment target;

  @UiThread
  public MoreStudentInfoListFragment_ViewBinding(MoreStudentInfoListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is absent from the layout or the view found has a
    // different type.
    target.rv_stumorelist = Utils.findRequiredViewAsType(source, R.id.rv_stumorelist, "field 'rv_stumorelist'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStudentInfoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_stumorelist = null;
    target.llNoDataFound = null;
  }
}

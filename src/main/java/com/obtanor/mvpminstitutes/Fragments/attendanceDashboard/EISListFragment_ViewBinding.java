/*
 * ButterKnife binding for EISListFragment, so one binding class serves every list that extends it.
 * The constructor stores the header text, the list container, the recycler and the no-data text
 * into the fragment's fields, and unbind sets them back to null. A second unbind throws
 * IllegalStateException, since the first one already cleared target.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/**
 * Binds the list screen's views to EISListFragment and the lists that extend it. A
 * missing id, or a view of another type, makes the constructor throw.
 */
public class EISListFragment_ViewBinding implements Unbinder {
  private EISListFragment target;

  @UiThread
  public EISListFragment_ViewBinding(EISListFragment target, View source) {
    this.target = target;

    target.txtListHeader = Utils.findRequiredViewAsType(source, R.id.txtListHeader, "field 'txtListHeader'", AppCompatTextView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EISListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment keeps no references to the views it was bound to; nothing
    // in this class binds them again.
    target.txtListHeader = null;
    target.llAttendancboard = null;
    target.rvScrollable = null;
    target.no_data_found = null;
  }
}

/*
 * ButterKnife binding for FeesCollectionLevelOneFragment. The constructor fetches six views by id:
 * the type spinner, the no-data text, the list container, two recyclers and the nested scroll
 * view. It stores them in the fragment and throws if an id is missing or its view has another
 * type. unbind nulls the same six fields and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FeesCollectionLevelOneFragment_ViewBinding implements Unbinder {
  private FeesCollectionLevelOneFragment target;

  @UiThread
  public FeesCollectionLevelOneFragment_ViewBinding(FeesCollectionLevelOneFragment target, View source) {
    this.target = target;

    // Each lookup carries the field's name in its description string, which ButterKnife puts into
    // the exception it throws for a missing or mistyped view.
    target.spnnr_type = Utils.findRequiredViewAsType(source, R.id.spnnr_type, "field 'spnnr_type'", AppCompatSpinner.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesCollectionLevelOneFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnnr_type = null;
    target.no_data_found = null;
    target.llAttendancboard = null;
    target.rvNonScrollable = null;
    target.rvScrollable = null;
    target.nestedsvAttendance = null;
  }
}

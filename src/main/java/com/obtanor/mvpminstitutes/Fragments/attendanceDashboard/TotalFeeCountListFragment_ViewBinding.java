/*
 * Binds four views of TotalFeeCountListFragment's layout into its fields and clears them again.
 * Each required lookup throws if the id is missing or the view has another type. unbind may run
 * only once, because it nulls target and throws on a second call.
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

public class TotalFeeCountListFragment_ViewBinding implements Unbinder {
  private TotalFeeCountListFragment target;

  @UiThread
  public TotalFeeCountListFragment_ViewBinding(TotalFeeCountListFragment target, View source) {
    this.target = target;

    // The views are assigned in order, so a failure on a later id leaves the earlier fields set.
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFeeCountListFragment target = this.target;
    // A second unbind throws here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAttendancboard = null;
    target.no_data_found = null;
    target.dynamicLayout = null;
    target.rvNonScrollable = null;
  }
}

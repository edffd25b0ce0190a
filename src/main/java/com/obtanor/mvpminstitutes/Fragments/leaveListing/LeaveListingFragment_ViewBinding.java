/*
 * Connects a LeaveListingFragment to its layout. The constructor looks up four views by id, stores
 * them in the fragment's fields and wires the search button's click to onMenuClicked. unbind later
 * clears those fields and the listener. The two calls pair one to one, and a second unbind throws.
 */
package com.obtanor.mvpminstitutes.Fragments.leaveListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/**
 * Binds LeaveListingFragment's views and routes a tap on the search button to onMenuClicked.
 */
public class LeaveListingFragment_ViewBinding implements Unbinder {
  private LeaveListingFragment target;

  /**
   * Kept only so unbind can detach the click listener from the search button.
   */
  private View searchView;

  @UiThread
  public LeaveListingFragment_ViewBinding(final LeaveListingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onMenuClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    searchView = view;
    // The debouncing listener lets one click through and ignores others until the main thread
    // re-enables clicks, so a quick double tap reaches onMenuClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked(p0);
      }
    });
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListingFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabSearch = null;
    target.llNoDataFound = null;
    target.sp_org = null;
    target.rvLeaveList = null;

    // Removing the listener drops its reference to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

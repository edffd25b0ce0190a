/*
 * Wires the fragment's views and click handlers. The constructor finds each bound view by id in
 * the fragment's root view and stores it in the fragment's field. For the four clickable views it
 * also keeps the view here and attaches a listener that calls the fragment's handler. unbind
 * clears the fragment's fields, detaches those listeners, and may run only once per binding.
 */
package com.obtanor.mvpminstitutes.Fragments.myeTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AvailableETestListingFragment_ViewBinding implements Unbinder {
  private AvailableETestListingFragment target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields are nulled.
   */
  private View llBlureView;

  private View llAssignView;

  private View llCompletedView;

  private View fabMenuView;

  @UiThread
  public AvailableETestListingFragment_ViewBinding(final AvailableETestListingFragment target,
      View source) {
    this.target = target;

    // A single variable is reused for each clickable view before it is cast and stored.
    View view;
    target.rveTestList = Utils.findRequiredViewAsType(source, R.id.rveTestList, "field 'rveTestList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // The error text names both the field and the handler, so a missing id reports what depends on
    // it.
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread has
    // finished the current one, so a quick double tap on the menu button toggles the menu only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAssign, "field 'llAssign' and method 'onFilterClicked'");
    target.llAssign = Utils.castView(view, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    llAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
    target.actvAssign = Utils.findRequiredViewAsType(source, R.id.actvAssign, "field 'actvAssign'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    llCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    target.actvCompleted = Utils.findRequiredViewAsType(source, R.id.actvCompleted, "field 'actvCompleted'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    fabMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableETestListingFragment target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rveTestList = null;
    target.llNoDataFound = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAssign = null;
    target.actvAssign = null;
    target.llCompleted = null;
    target.actvCompleted = null;
    target.fabMenu = null;

    // Each listener holds the fragment through target, so detaching the listeners drops those
    // references along with the stored views.
    llBlureView.setOnClickListener(null);
    llBlureView = null;
    llAssignView.setOnClickListener(null);
    llAssignView = null;
    llCompletedView.setOnClickListener(null);
    llCompletedView = null;
    fabMenuView.setOnClickListener(null);
    fabMenuView = null;
  }
}

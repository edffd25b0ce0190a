/*
 * Wires HomeworkQueueFragment's fields to views found under a given root view and routes the
 * search button's clicks to onSearchClicked. unbind later clears both. The constructor looks up
 * each required view by id, and ButterKnife fails with a message naming the field if the view is
 * absent or of the wrong type. The search button is also kept here so unbind can remove its
 * listener.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/**
 * Binds HomeworkQueueFragment's views and routes the search button to onSearchClicked.
 */
public class HomeworkQueueFragment_ViewBinding implements Unbinder {
  private HomeworkQueueFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View viewFabSearch;

  @UiThread
  public HomeworkQueueFragment_ViewBinding(final HomeworkQueueFragment target, View source) {
    this.target = target;

    View view;
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    viewFabSearch = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so rapid
    // taps do not run onSearchClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkQueueFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.cvFilter = null;
    target.rv_circular = null;
    target.txtFromDateToDate = null;
    target.tvNoData = null;
    target.fabSearch = null;

    viewFabSearch.setOnClickListener(null);
    viewFabSearch = null;
  }
}

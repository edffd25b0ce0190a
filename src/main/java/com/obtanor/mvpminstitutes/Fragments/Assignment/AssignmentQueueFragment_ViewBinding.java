/*
 * Connects AssignmentQueueFragment's view fields to the views of an inflated layout, and routes
 * taps on the search button to its onSearchClicked method. The constructor fills every field at
 * once and installs the one click listener. unbind later undoes both, so it works only once and
 * only after the constructor has run.
 */
package com.obtanor.mvpminstitutes.Fragments.Assignment;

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

public class AssignmentQueueFragment_ViewBinding implements Unbinder {
  private AssignmentQueueFragment target;

  /**
   * Keeps the search button itself so that unbind can detach its listener after target.fabSearch
   * has already been set to null.
   */
  private View view7f080170;

  @UiThread
  public AssignmentQueueFragment_ViewBinding(final AssignmentQueueFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the layout lacks the id or the view has a
    // different type, so a changed layout fails here instead of leaving a null field to break
    // later.
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    view7f080170 = view;
    // The listener is debounced: taps that arrive before the re-enable posted by the first tap has
    // run are dropped, so a quick burst of taps calls onSearchClicked once.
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
    AssignmentQueueFragment target = this.target;
    // A second call throws here instead of doing nothing, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.cvFilter = null;
    target.tvNoData = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.fabSearch = null;

    view7f080170.setOnClickListener(null);
    view7f080170 = null;
  }
}

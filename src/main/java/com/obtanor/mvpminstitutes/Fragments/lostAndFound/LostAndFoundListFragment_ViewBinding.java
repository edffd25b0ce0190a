/*
 * Binds LostAndFoundListFragment's views. The constructor copies the list, the no-data panel, the
 * range label and the filter card from the fragment's root view into its fields, and routes
 * fabFilter clicks to onFilterClicked. unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.obtanor.mvpminstitutes.Fragments.lostAndFound;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class LostAndFoundListFragment_ViewBinding implements Unbinder {

  private LostAndFoundListFragment target;

  /**
   * Kept only so unbind can detach the click listener, since fabFilter has no field in the
   * fragment.
   */
  private View fabFilter;

  @UiThread
  public LostAndFoundListFragment_ViewBinding(final LostAndFoundListFragment target, View source) {
    this.target = target;

    View view;
    target.rvLostAndFoundList = Utils.findRequiredViewAsType(source, R.id.rvLostAndFoundList, "field 'rvLostAndFoundList'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);

    view = Utils.findRequiredView(source, R.id.fabFilter, "method 'onFilterClicked'");
    fabFilter = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so a fast double tap opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LostAndFoundListFragment target = this.target;
    // target is set to null just below, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLostAndFoundList = null;
    target.llNoDataFound = null;
    target.txtFromDateToDate = null;
    target.cvFilter = null;

    fabFilter.setOnClickListener(null);
    fabFilter = null;
  }
}

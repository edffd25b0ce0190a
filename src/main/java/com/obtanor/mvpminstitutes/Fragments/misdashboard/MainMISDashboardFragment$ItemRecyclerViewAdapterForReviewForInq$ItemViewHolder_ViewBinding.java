/*
 * Runs the same lookup-and-release cycle as the item holder binding of
 * ItemRecyclerViewAdapterForReview, here for ItemRecyclerViewAdapterForReviewForInq, with the same
 * two ids, txtInqStatus and txtCount. The stored target is the only state: it is set once in the
 * constructor and cleared once in unbind.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$ItemRecyclerViewAdapterForReviewForInq$ItemViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target;

  @UiThread
  public MainMISDashboardFragment$ItemRecyclerViewAdapterForReviewForInq$ItemViewHolder_ViewBinding(MainMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target, View source) {
    this.target = target;

    target.txtInqStatus = Utils.findRequiredViewAsType(source, R.id.txtInqStatus, "field 'txtInqStatus'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder target = this.target;
    // Taking a local copy lets the fields be nulled after this.target is cleared; calling unbind
    // again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInqStatus = null;
    target.txtCount = null;
  }
}

/*
 * Connects a transaction list fragment to its layout. The constructor finds the list, filter card,
 * no-data text and date range label by id and stores them in the fragment's fields. unbind nulls
 * those fields and may be called only once.
 */
package com.obtanor.mvpminstitutes.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/**
 * Binds the fragment's list, filter card, range label and no-data text by id.
 */
public class TransacationListFragment_ViewBinding implements Unbinder {
  private TransacationListFragment target;

  @UiThread
  public TransacationListFragment_ViewBinding(TransacationListFragment target, View source) {
    this.target = target;

    // Fails at once with the field name in the message if the layout has no view with this id.
    target.rv_lesson_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_lesson_plan_list, "field 'rv_lesson_plan_list'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransacationListFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lesson_plan_list = null;
    target.cvFilter = null;
    target.tvNoData = null;
    target.txtFromDateToDate = null;
  }
}

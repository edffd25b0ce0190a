/*
 * Assigns the list fragment's recycler view, its two spinners and its no-data text from the
 * inflated layout, and sets them back to null on unbind. ButterKnife.bind in
 * QueryQueueListFragment.onViewCreated creates this binding.
 */
package com.obtanor.mvpminstitutes.Fragments.QueryQueue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class QueryQueueListFragment_ViewBinding implements Unbinder {
  private QueryQueueListFragment target;

  @UiThread
  public QueryQueueListFragment_ViewBinding(QueryQueueListFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, before the fragment can use the field.
    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.sp_query = Utils.findRequiredViewAsType(source, R.id.sp_query, "field 'sp_query'", AppCompatSpinner.class);
    target.sp_status = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'sp_status'", AppCompatSpinner.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryQueueListFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_query = null;
    target.sp_query = null;
    target.sp_status = null;
    target.tv_no_data_found = null;
  }
}

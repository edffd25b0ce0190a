/*
 * Looks up the four views QueryListFragment needs by id, assigns them to its fields, and sets
 * those fields back to null on unbind.
 */
package com.obtanor.mvpminstitutes.Fragments.Query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class QueryListFragment_ViewBinding implements Unbinder {
  private QueryListFragment target;

  @UiThread
  public QueryListFragment_ViewBinding(QueryListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the quoted field name is included in that error.
    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.acsQuery = Utils.findRequiredViewAsType(source, R.id.acsQuery, "field 'acsQuery'", AppCompatSpinner.class);
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryListFragment target = this.target;
    // Because target is set to null on the first call, a second unbind fails with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_query = null;
    target.acsQuery = null;
    target.fb_create_query = null;
    target.tv_no_data_found = null;
  }
}

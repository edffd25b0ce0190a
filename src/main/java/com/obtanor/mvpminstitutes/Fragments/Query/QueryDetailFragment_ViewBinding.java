/*
 * Connects QueryDetailFragment's annotated fields to views in a layout and clears them again. The
 * constructor looks up each view by id in the source view, checks its type and assigns it. Calling
 * unbind nulls the same fields, so bound views must not be used after that.
 */
package com.obtanor.mvpminstitutes.Fragments.Query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class QueryDetailFragment_ViewBinding implements Unbinder {
  private QueryDetailFragment target;

  @UiThread
  public QueryDetailFragment_ViewBinding(QueryDetailFragment target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has another type; the quoted text names the
    // field in that error.
    target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query_comment'", RecyclerView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
    target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", AppCompatTextView.class);
    // The field named tv_remark is bound to the view with id tv_status, matching the @BindView
    // annotation.
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_remark'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryDetailFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_query_comment = null;
    target.tvQueryTitle = null;
    target.tvQueryType = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btn_add_comment = null;
  }
}

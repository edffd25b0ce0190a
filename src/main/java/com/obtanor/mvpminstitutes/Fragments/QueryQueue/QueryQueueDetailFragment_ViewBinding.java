/*
 * Copies twelve views from the inflated query detail layout into the matching fields of
 * QueryQueueDetailFragment. The constructor does this copying and unbind sets the same twelve
 * fields back to null, so the fragment can only use these views between the two calls.
 */
package com.obtanor.mvpminstitutes.Fragments.QueryQueue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class QueryQueueDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. Null after that marks the binding as
   * cleared.
   */
  private QueryQueueDetailFragment target;

  @UiThread
  public QueryQueueDetailFragment_ViewBinding(QueryQueueDetailFragment target, View source) {
    this.target = target;

    // Each lookup is required. If an id is absent from source or the view has another type,
    // ButterKnife throws and the fields below it are never assigned. The recycler view for
    // comments comes from id rv_query.
    target.rv_query_comment = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query_comment'", RecyclerView.class);
    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", TextView.class);
    target.tvQueryType = Utils.findRequiredViewAsType(source, R.id.tvQueryType, "field 'tvQueryType'", TextView.class);
    // tv_remark is filled from the view with id tv_status, while tvStatus below uses id tvStatus.
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_remark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", Button.class);
    target.tv_class_name_date = Utils.findRequiredViewAsType(source, R.id.tv_class_name_date, "field 'tv_class_name_date'", TextView.class);
    target.tv_source_name = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tv_source_name'", TextView.class);
    target.tv_source_type = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tv_source_type'", TextView.class);
    target.tv_org_title = Utils.findRequiredViewAsType(source, R.id.tv_org_title, "field 'tv_org_title'", TextView.class);
    target.btn_reopen_close = Utils.findRequiredViewAsType(source, R.id.btn_reopen_close, "field 'btn_reopen_close'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryQueueDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the check above rejects any later call
    // even if clearing a field fails.
    this.target = null;

    target.rv_query_comment = null;
    target.tvQueryTitle = null;
    target.tvQueryType = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btn_add_comment = null;
    target.tv_class_name_date = null;
    target.tv_source_name = null;
    target.tv_source_type = null;
    target.tv_org_title = null;
    target.btn_reopen_close = null;
  }
}

/*
 * Assigns the fragment's four bound views from the inflated layout and wires the comment button's
 * click to showDialogue. unbind reverses both, clearing the fields and removing the listener, and
 * throws if called a second time.
 */
package com.obtanor.mvpminstitutes.Fragments.News;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class NewsCommentListFragment_ViewBinding implements Unbinder {
  private NewsCommentListFragment target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View btnCommentsView;

  @UiThread
  public NewsCommentListFragment_ViewBinding(final NewsCommentListFragment target, View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
    target.btnComments = Utils.castView(view, R.id.btnComments, "field 'btnComments'", Button.class);
    btnCommentsView = view;
    // ButterKnife's debouncing listener drops repeated clicks in quick succession, so a double tap
    // opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogue();
      }
    });
    // Found even though the fragment only hides it.
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.filter_relative_layout, "field 'cvFilter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentListFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rv_circular = null;
    target.btnComments = null;
    target.cvFilter = null;

    // Removing the listener stops the button from calling into a fragment whose bindings are
    // cleared.
    btnCommentsView.setOnClickListener(null);
    btnCommentsView = null;
  }
}

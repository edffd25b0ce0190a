/*
 * ButterKnife view binding for BlogCommentListFragment. The constructor finds the no-data text,
 * the RecyclerView and the comments button by id and stores them in the fragment's fields. It also
 * gives the button a debounced click listener that calls showDialogue. unbind reverses these
 * steps.
 */
package com.obtanor.mvpminstitutes.Fragments.Blog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class BlogCommentListFragment_ViewBinding implements Unbinder {
  private BlogCommentListFragment target;

  /**
   * Holds the button so unbind can remove its click listener after the fragment's field has been
   * cleared.
   */
  private View view7f0901b2;

  @UiThread
  public BlogCommentListFragment_ViewBinding(final BlogCommentListFragment target, View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvBlogComment = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rvBlogComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
    target.btnComments = Utils.castView(view, R.id.btnComments, "field 'btnComments'", Button.class);
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogCommentListFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvBlogComment = null;
    target.btnComments = null;

    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
  }
}

/*
 * ButterKnife view binding for BlogDetailFragment. The constructor finds the title, WebView,
 * status text, date text and comments button by id and stores them in the fragment's fields. It
 * attaches no listeners, because the fragment sets the button's listener itself in initcomponent.
 * unbind clears the fields.
 */
package com.obtanor.mvpminstitutes.Fragments.Blog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class BlogDetailFragment_ViewBinding implements Unbinder {
  private BlogDetailFragment target;

  @UiThread
  public BlogDetailFragment_ViewBinding(BlogDetailFragment target, View source) {
    this.target = target;

    target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tvQueryTitle, "field 'tvQueryTitle'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", AppCompatTextView.class);
    target.btnComments = Utils.findRequiredViewAsType(source, R.id.btnComments, "field 'btnComments'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogDetailFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQueryTitle = null;
    target.webView = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btnComments = null;
  }
}

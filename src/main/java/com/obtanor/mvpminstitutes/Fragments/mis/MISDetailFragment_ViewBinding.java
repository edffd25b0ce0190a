/*
 * Binds and clears MISDetailFragment's WebView field. The constructor finds R.id.wvMIS in the
 * inflated view and fails if the view is absent or not a WebView.
 */
package com.obtanor.mvpminstitutes.Fragments.mis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MISDetailFragment_ViewBinding implements Unbinder {
  private MISDetailFragment target;

  @UiThread
  public MISDetailFragment_ViewBinding(MISDetailFragment target, View source) {
    this.target = target;

    target.wvMIS = Utils.findRequiredViewAsType(source, R.id.wvMIS, "field 'wvMIS'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISDetailFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMIS = null;
  }
}

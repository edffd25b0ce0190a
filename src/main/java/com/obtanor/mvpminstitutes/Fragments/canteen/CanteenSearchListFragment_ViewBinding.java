/*
 * Connects CanteenSearchListFragment's four annotated fields to the views of its inflated layout.
 * The constructor looks up each id in the source view and casts it to the field's type;
 * findRequiredViewAsType throws if a view is missing. unbind sets those fields back to null.
 */
package com.obtanor.mvpminstitutes.Fragments.canteen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;
import com.rd.PageIndicatorView;

public class CanteenSearchListFragment_ViewBinding implements Unbinder {
  private CanteenSearchListFragment target;

  @UiThread
  public CanteenSearchListFragment_ViewBinding(CanteenSearchListFragment target, View source) {
    this.target = target;

    target.acsCanteenMenu = Utils.findRequiredViewAsType(source, R.id.acsCanteenMenu, "field 'acsCanteenMenu'", AppCompatSpinner.class);
    target.acsBreak = Utils.findRequiredViewAsType(source, R.id.acsBreak, "field 'acsBreak'", AppCompatSpinner.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanteenSearchListFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsCanteenMenu = null;
    target.acsBreak = null;
    target.viewPager = null;
    target.pageIndicatorView = null;
  }
}

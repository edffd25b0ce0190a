/*
 * Connects a pay slip fragment to its layout. The constructor finds each view by id in source and
 * stores it in the fragment's fields, failing at once if a required view is missing. It also
 * routes taps on the close button to onClosePdfClicked. unbind nulls those fields and detaches the
 * listener, and may be called only once.
 */
package com.obtanor.mvpminstitutes.Fragments.myPaySlip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.SpinnerCustomized;

/**
 * Binds the fragment's views and sends taps on the close button to onClosePdfClicked.
 */
public class MyPaySlipFragment_ViewBinding implements Unbinder {
  private MyPaySlipFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's reference has been
   * dropped.
   */
  private View acibClosePdfView;

  @UiThread
  public MyPaySlipFragment_ViewBinding(final MyPaySlipFragment target, View source) {
    this.target = target;

    View view;
    target.rvPaySlip = Utils.findRequiredViewAsType(source, R.id.rvPaySlip, "field 'rvPaySlip'", RecyclerView.class);
    target.actvNoDataFound = Utils.findRequiredViewAsType(source, R.id.actvNoDataFound, "field 'actvNoDataFound'", AppCompatTextView.class);
    target.spYear = Utils.findRequiredViewAsType(source, R.id.spYear, "field 'spYear'", SpinnerCustomized.class);
    target.actvNoYearFound = Utils.findRequiredViewAsType(source, R.id.actvNoYearFound, "field 'actvNoYearFound'", AppCompatTextView.class);
    target.llMainData = Utils.findRequiredViewAsType(source, R.id.llMainData, "field 'llMainData'", LinearLayout.class);
    // The description string is used in the error message when no view with this id exists in
    // source.
    view = Utils.findRequiredView(source, R.id.acibClosePdf, "field 'acibClosePdf' and method 'onClosePdfClicked'");
    target.acibClosePdf = Utils.castView(view, R.id.acibClosePdf, "field 'acibClosePdf'", AppCompatImageButton.class);
    acibClosePdfView = view;
    // Butter Knife's DebouncingOnClickListener ignores taps repeated in quick succession, so a
    // double tap calls onClosePdfClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePdfClicked(p0);
      }
    });
    target.wvViewSlip = Utils.findRequiredViewAsType(source, R.id.wvViewSlip, "field 'wvViewSlip'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaySlipFragment target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaySlip = null;
    target.actvNoDataFound = null;
    target.spYear = null;
    target.actvNoYearFound = null;
    target.llMainData = null;
    target.acibClosePdf = null;
    target.wvViewSlip = null;

    // Removing the listener stops the view from calling back into a fragment that is no longer
    // bound.
    acibClosePdfView.setOnClickListener(null);
    acibClosePdfView = null;
  }
}

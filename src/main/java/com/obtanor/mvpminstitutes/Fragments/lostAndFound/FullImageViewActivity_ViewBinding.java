/*
 * Binds FullImageViewActivity's views. The constructors look up the image view and the no-image
 * text view and store them in the activity's fields, and they route clicks on the close view
 * through a debouncing listener to onCloseClicked. unbind clears those fields and that listener,
 * and it may run only once.
 */
package com.obtanor.mvpminstitutes.Fragments.lostAndFound;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FullImageViewActivity_ViewBinding implements Unbinder {
  private FullImageViewActivity target;

  private View tvClose;

  @UiThread
  public FullImageViewActivity_ViewBinding(FullImageViewActivity target) {
    // Uses the window's decor view as the source, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullImageViewActivity_ViewBinding(final FullImageViewActivity target, View source) {
    this.target = target;

    View view;
    target.ivFullImage = Utils.findRequiredViewAsType(source, R.id.ivFullImage, "field 'ivFullImage'", AppCompatImageView.class);
    target.actvNoImage = Utils.findRequiredViewAsType(source, R.id.actvNoImage, "field 'actvNoImage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    // Kept so unbind can detach the listener, since the activity has no field for this view.
    tvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullImageViewActivity target = this.target;
    // target is set to null just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFullImage = null;
    target.actvNoImage = null;

    tvClose.setOnClickListener(null);
    tvClose = null;
  }
}

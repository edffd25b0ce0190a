/*
 * Looks up the gallery list and the create button inside a fragment's inflated view and stores
 * them on the fragment's fields. It clears those fields again on unbind, so the fragment stops
 * holding references to views that may be gone.
 */
package com.obtanor.mvpminstitutes.Fragments.GalleryCreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class GalleryCreateMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private GalleryCreateMainFragment target;

  @UiThread
  public GalleryCreateMainFragment_ViewBinding(GalleryCreateMainFragment target, View source) {
    this.target = target;

    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryCreateMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_gallery = null;
    target.fb_create_query = null;
  }
}

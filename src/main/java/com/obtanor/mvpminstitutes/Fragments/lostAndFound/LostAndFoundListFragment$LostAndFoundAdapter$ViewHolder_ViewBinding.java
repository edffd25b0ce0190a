/*
 * Binds one lost-and-found row. The constructor looks up the photo view and the date, item type
 * and description text views in the row view and stores them in the ViewHolder, and unbind sets
 * them back to null. No click listeners are set here, so unbind has nothing to detach.
 */
package com.obtanor.mvpminstitutes.Fragments.lostAndFound;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target;

  @UiThread
  public LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding(LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks the id or the view has
    // another type, so the row layout and these field types must match.
    target.ivLostThing = Utils.findRequiredViewAsType(source, R.id.ivLostThing, "field 'ivLostThing'", SimpleDraweeView.class);
    target.actvFoundDate = Utils.findRequiredViewAsType(source, R.id.actvFoundDate, "field 'actvFoundDate'", AppCompatTextView.class);
    target.actvItemType = Utils.findRequiredViewAsType(source, R.id.actvItemType, "field 'actvItemType'", AppCompatTextView.class);
    target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLostThing = null;
    target.actvFoundDate = null;
    target.actvItemType = null;
    target.actvDesc = null;
  }
}

/*
 * Attaches the title, type and remove views of one scope row to a selected-list view holder, and
 * nulls them again on unbind. Each lookup is a required, type-checked lookup, so a row layout
 * without one of these ids fails when the holder is built. Calling unbind after the bindings are
 * cleared throws.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target;

  @UiThread
  public AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder_ViewBinding(
      AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string only names the field in the error that is raised if the view is absent or
    // of the wrong type.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder target = this.target;
    // Clearing target before the field resets makes a repeated unbind fail at this check instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.rlRemove = null;
    target.actvType = null;
  }
}

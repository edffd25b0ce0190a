/*
 * Binds the scope row holder's title, type and remove views by id from an inflated row, and clears
 * them again when unbind is called.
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

public class CircularDetail_New_Fragment$ScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target;

  @UiThread
  public CircularDetail_New_Fragment$ScopeAdapter$ViewHolder_ViewBinding(
      CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or if its view is not the declared class, and the
    // message names the field.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDetail_New_Fragment.ScopeAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvType = null;
    target.rlRemove = null;
  }
}

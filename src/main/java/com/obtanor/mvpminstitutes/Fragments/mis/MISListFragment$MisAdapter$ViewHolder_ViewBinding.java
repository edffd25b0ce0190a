/*
 * Binds and clears the title text view of one MIS list row. The constructor finds
 * R.id.actvMisTitle in the row view and fails if it is missing or not an AppCompatTextView.
 */
package com.obtanor.mvpminstitutes.Fragments.mis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MISListFragment$MisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MISListFragment.MisAdapter.ViewHolder target;

  @UiThread
  public MISListFragment$MisAdapter$ViewHolder_ViewBinding(MISListFragment.MisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvMisTitle = Utils.findRequiredViewAsType(source, R.id.actvMisTitle, "field 'actvMisTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISListFragment.MisAdapter.ViewHolder target = this.target;
    // The target is cleared before the field is nulled, so any later unbind throws instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMisTitle = null;
  }
}

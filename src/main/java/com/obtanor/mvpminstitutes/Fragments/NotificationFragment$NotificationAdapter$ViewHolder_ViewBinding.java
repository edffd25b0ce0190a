/*
 * Fills the view fields of a NotificationFragment.NotificationAdapter.ViewHolder from an inflated
 * row, and empties them again on unbind. The constructor looks up all six views by id and type.
 * unbind() may run only once per binding object.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationFragment.NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding(NotificationFragment.NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view has another type; the
    // quoted field name appears in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
    target.fabNotification = Utils.findRequiredViewAsType(source, R.id.fabNotification, "field 'fabNotification'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment.NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llMain = null;
    target.llDelete = null;
    target.fabNotification = null;
  }
}

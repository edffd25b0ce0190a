/*
 * Binds the single txtFeeHead text view of a FeesStatusMISAdapter row into its holder and releases
 * it on unbind, so the holder keeps no reference to the row's view once cleared.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$FeesStatusMISAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtFeeHead = Utils.findRequiredViewAsType(source, R.id.txtFeeHead, "field 'txtFeeHead'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.FeesStatusMISAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, and the second throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFeeHead = null;
  }
}

/*
 * Connects FeesAdapter's row holder to four text views of a row, txtOrgName, txtPaidAmount,
 * txtPendingAmount and txtTotalAmount, looked up in that order. Construction stores the holder and
 * sets each field. unbind reverses this, so the holder's fields must not be read after unbind.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.FeesAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$FeesAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.FeesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped id throws, leaving only the earlier
    // fields assigned.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.FeesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the null check.
    this.target = null;

    target.txtOrgName = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
    target.txtTotalAmount = null;
  }
}

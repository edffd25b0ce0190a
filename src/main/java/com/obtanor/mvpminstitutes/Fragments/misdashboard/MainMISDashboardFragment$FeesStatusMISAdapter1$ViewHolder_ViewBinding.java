/*
 * Wires the txtTotalAmount, txtPaidAmount and txtPendingAmount views of a FeesStatusMISAdapter1
 * row into its holder. These are the ids FeesAdapter's holder binds, minus txtOrgName, looked up
 * in a different order. unbind drops the holder reference first, then nulls the three fields.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$FeesStatusMISAdapter1$ViewHolder_ViewBinding(MainMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.FeesStatusMISAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalAmount = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
  }
}

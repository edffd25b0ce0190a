/*
 * Binds four text views of a ReceiptAdapter row, txtOrgName, txtReceiptCount, txtReceiptAmount and
 * txtCancelReceipt, into the row holder and clears them on unbind. txtOrgName is also an id that
 * FeesAdapter's holder requires, so both row layouts must define it for their bindings to succeed.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MainMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMISDashboardFragment.ReceiptAdapter.ViewHolder target;

  @UiThread
  public MainMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding(MainMISDashboardFragment.ReceiptAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each value is the view found under this id in source, cast to AppCompatTextView.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptCount = null;
    target.txtReceiptAmount = null;
    target.txtCancelReceipt = null;
  }
}

/*
 * Binds a ReceiptAdapter row holder to the receipt count, cancelled receipt and receipt amount
 * text views of its row layout, and unbind clears those three fields again. unbind clears target
 * first, so it may run only once.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FeesMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target;

  @UiThread
  public FeesMISDashboardFragment$ReceiptAdapter$ViewHolder_ViewBinding(FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target, View source) {
    this.target = target;

    // The three lookups run in order, and the first missing id throws, leaving the later fields
    // unset.
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesMISDashboardFragment.ReceiptAdapter.ViewHolder target = this.target;
    // Throws on a repeated call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
    target.txtReceiptAmount = null;
  }
}

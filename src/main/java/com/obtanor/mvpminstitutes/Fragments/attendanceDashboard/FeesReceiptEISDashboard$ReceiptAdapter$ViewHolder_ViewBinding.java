/*
 * Connects the four text fields of a receipt row holder to their views in a row layout, and clears
 * them again. The constructor looks each view up by id in the given source view;
 * Utils.findRequiredViewAsType throws if a view is missing or has another type. unbind() may run
 * only once for each binding, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FeesReceiptEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesReceiptEISDashboard.ReceiptAdapter.ViewHolder target;

  @UiThread
  public FeesReceiptEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding(FeesReceiptEISDashboard.ReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing the holder's views, so any
    // further unbind call fails fast.
    FeesReceiptEISDashboard.ReceiptAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}

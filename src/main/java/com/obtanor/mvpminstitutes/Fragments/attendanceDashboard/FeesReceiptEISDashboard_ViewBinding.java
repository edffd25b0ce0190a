/*
 * ButterKnife binding for FeesReceiptEISDashboard. The constructor finds twelve of the receipt
 * screen's views by id and stores each in the fragment: the group spinner, the refresh icon, the
 * from and to date texts and their layouts, the receipt containers, the receipt list with its
 * progress bar and no-data text, and the last-updated text. unbind nulls the same twelve fields. A
 * second call throws IllegalStateException, because target is cleared on the first.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FeesReceiptEISDashboard_ViewBinding implements Unbinder {
  private FeesReceiptEISDashboard target;

  /**
   * Runs on the UI thread against an inflated view tree. Each lookup throws, naming its field, if
   * the layout lacks the id or holds a view of another type.
   */
  @UiThread
  public FeesReceiptEISDashboard_ViewBinding(FeesReceiptEISDashboard target, View source) {
    this.target = target;

    // The field spnnr is bound to the id spnnr_attndnce_list_grp, not to an id of its own name, so
    // the layout must keep that id whatever the field is called.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", AppCompatImageView.class);
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    // The layout must hold a ProgressBar at pdReceipt; any other view type at this id makes the
    // constructor throw.
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesReceiptEISDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnnr = null;
    target.ivRefresh = null;
    target.txtfeesFromDateReceipt = null;
    target.txtfeesToDateReceipt = null;
    target.receiptFromLayout = null;
    target.receiptToLayout = null;
    target.llMainReceiptdetails = null;
    target.llReceiptdetails = null;
    target.rvReceiptList = null;
    target.pdReceipt = null;
    target.no_data_found_receipt = null;
    target.txtLastUpdatedDate = null;
  }
}

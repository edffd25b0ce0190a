/*
 * Binds a FeesMISDashboardFragment to its layout. The constructor looks up 31 views by id and
 * stores each in a fragment field, and unbind nulls the same 31 fields in the same order. The
 * views are two spinners, five RecyclerViews, three ProgressBars, one NestedScrollView, eight text
 * views and twelve LinearLayouts. No click listener is attached here, so unbind has only fields to
 * clear. Each lookup is required, so the layout must hold every id with a view of the declared
 * type or binding throws at the first mismatch.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class FeesMISDashboardFragment_ViewBinding implements Unbinder {
  private FeesMISDashboardFragment target;

  @UiThread
  public FeesMISDashboardFragment_ViewBinding(FeesMISDashboardFragment target, View source) {
    this.target = target;

    // The field spnnr is read from the id spnnr_attndnce_list_grp, so the field and id names
    // differ and renaming either side means changing this line. It is typed as the framework
    // Spinner, while spnnr_type is an AppCompatSpinner.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    // ivRefresh is typed as a LinearLayout, not an image view, so the layout must put a
    // LinearLayout or a subclass under this id or the cast check throws.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    // pdReceipt, pdFees and pdStaffAtten are separate ProgressBar fields, so the fragment can show
    // or hide each one on its own.
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    // The view under this id must be a NestedScrollView or a subclass, or binding fails with the
    // field named.
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.txtfeesCollectionFromDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionFromDate, "field 'txtfeesCollectionFromDate'", AppCompatTextView.class);
    target.feesCollectionFromLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionFromLayout, "field 'feesCollectionFromLayout'", LinearLayout.class);
    target.txtfeesCollectionToDate = Utils.findRequiredViewAsType(source, R.id.txtfeesCollectionToDate, "field 'txtfeesCollectionToDate'", AppCompatTextView.class);
    target.feesCollectionToLayout = Utils.findRequiredViewAsType(source, R.id.feesCollectionToLayout, "field 'feesCollectionToLayout'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    // rvScrollableStaff and rvNonScrollableStaff are two distinct RecyclerViews under separate
    // ids, and both must exist in the layout.
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    // A fifth RecyclerView, separate from rvFeesList under its own id; both are required.
    target.rvFeesNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvFeesNonScrollable, "field 'rvFeesNonScrollable'", RecyclerView.class);
    target.spnnr_type = Utils.findRequiredViewAsType(source, R.id.spnnr_type, "field 'spnnr_type'", AppCompatSpinner.class);
    // dynamicLayout is bound like any other LinearLayout; whatever the fragment adds to it is not
    // touched by this binding.
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    // The three no-data text views are required like every other view here, so a layout without
    // one fails at bind time rather than later when the fragment uses it.
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", AppCompatTextView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", AppCompatTextView.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesMISDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before any field is touched.
    this.target = null;

    // Nulls the fields in the constructor's order. A field added to the constructor needs a
    // matching line here, or the fragment keeps holding that view after unbind.
    target.spnnr = null;
    target.rvReceiptList = null;
    target.rvFeesList = null;
    target.txtLastUpdatedDate = null;
    target.txtfeesFromDateReceipt = null;
    target.receiptFromLayout = null;
    target.ivRefresh = null;
    target.txtfeesToDateReceipt = null;
    target.receiptToLayout = null;
    target.llFeeStatus = null;
    target.llReceiptdetails = null;
    target.llStaffAttendancboard = null;
    target.pdReceipt = null;
    target.pdFees = null;
    target.pdStaffAtten = null;
    target.nestedsvStaffAttendance = null;
    target.llMainFees = null;
    target.llMainReceiptdetails = null;
    target.txtfeesCollectionFromDate = null;
    target.feesCollectionFromLayout = null;
    target.txtfeesCollectionToDate = null;
    target.feesCollectionToLayout = null;
    target.llMainStaffAttendance = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
    target.rvFeesNonScrollable = null;
    target.spnnr_type = null;
    target.dynamicLayout = null;
    target.no_data_found_receipt = null;
    target.no_data_found_fees = null;
    target.no_data_found_staff = null;
  }
}

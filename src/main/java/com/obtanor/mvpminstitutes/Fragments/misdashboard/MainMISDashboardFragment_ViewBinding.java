/*
 * Connects MainMISDashboardFragment's view fields to the views of its inflated layout, and
 * disconnects them again. The constructor runs one required lookup per field against source and
 * casts each view to the field's widget type: progress bars, recycler views, nested scroll views,
 * linear layouts, text views, one Spinner and one image view. By id, the views fall into sections
 * for student attendance, receipts, admission counts, fees, admission inquiries, staff attendance
 * and tasks, plus a last-updated date and a refresh icon. unbind mirrors the constructor field for
 * field, so each new binding needs an assignment in both places.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class MainMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; it is the binding's only state.
   */
  private MainMISDashboardFragment target;

  @UiThread
  public MainMISDashboardFragment_ViewBinding(MainMISDashboardFragment target, View source) {
    this.target = target;

    // Student attendance views: a progress bar, the rvNonScrollable and rvScrollable recycler
    // views, a nested scroll view, the board and outer layouts and a no-data text, with the
    // list-group spinner among them. If any lookup throws, the fields set before it stay set,
    // since nothing is rolled back.
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    // This is the only field whose name differs from its id: spnnr is filled from
    // spnnr_attndnce_list_grp, and the quoted name in the error message follows the field, not the
    // id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source, R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    // receiptToLayout and pdReceipt start the receipt views. The rest of that section, the from
    // and to dates, the detail layouts, the list and the no-data text, is bound further down, so
    // lookup order does not follow the sections.
    target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    // Admission count views: a total text, a progress bar, and the summary and outer layouts. The
    // recycler view rvAdmissionCount is bound just after rvFeesList.
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    // Fees views: the progress bar and rvFeesList here; rvFeesNonScrollable, llFeeStatus and
    // llMainFees a few lookups later; and no_data_found_fees with the other no-data texts.
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    // By id, txtfeesFromDateReceipt and receiptFromLayout pair with receiptToLayout and
    // txtfeesToDateReceipt, though they sit among the fees lookups.
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    target.rvFeesNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvFeesNonScrollable, "field 'rvFeesNonScrollable'", RecyclerView.class);
    target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    // Admission inquiry views mirror the admission count group: a total text, a progress bar, a
    // recycler view, a summary layout and an outer layout.
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    // Three no-data texts follow, for fees, admission and admission inquiry, each its own
    // AppCompatTextView.
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", AppCompatTextView.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", AppCompatTextView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", AppCompatTextView.class);
    // Staff attendance views take the same shape as student attendance: a non-scrollable and a
    // scrollable recycler view, a nested scroll view, the board layout, a no-data text and a
    // progress bar. staffDateLayout, txtstaffDate and llMainStaffAttendance come a few lookups
    // later.
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.dynamicLayout = Utils.findRequiredViewAsType(source, R.id.dynamicLayout, "field 'dynamicLayout'", LinearLayout.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    // txtStudentAttDate is bound next to taskStudentDateLayout, and txtstaffDate next to
    // staffDateLayout. The binding only finds each id in source and checks no parent-child
    // relation between them.
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    // Task section: the date text and its layout, a progress bar, rvTaskList, a no-data text, and
    // the detail and outer detail layouts.
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    // The receipt details, list and no-data text close the receipt section begun with
    // receiptToLayout.
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", AppCompatTextView.class);
    // The last two lookups, the last-updated date text and the refresh icon, belong to no section;
    // ivRefresh is the sole AppCompatImageView.
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMISDashboardFragment target = this.target;
    // Throws on a repeated unbind, once the first call has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even while the nulling below
    // runs.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the fragment holds
    // no view from this layout after unbind. A field left out of this list would keep its view
    // referenced.
    target.pdStudentAtten = null;
    target.rvNonScrollable = null;
    target.rvScrollable = null;
    target.nestedsvAttendance = null;
    target.llAttendancboard = null;
    target.no_data_found = null;
    target.spnnr = null;
    target.llMainAttendance = null;
    target.receiptToLayout = null;
    target.pdReceipt = null;
    target.txtTotalAdmissionCount = null;
    target.pdAdmissionCount = null;
    target.llAdmitionCountSummary = null;
    target.llMainAdmitionCount = null;
    target.pdFees = null;
    target.rvFeesList = null;
    target.rvAdmissionCount = null;
    target.txtfeesFromDateReceipt = null;
    target.receiptFromLayout = null;
    target.rvFeesNonScrollable = null;
    target.llFeeStatus = null;
    target.llMainFees = null;
    target.txtTotalAdmissionInqCount = null;
    target.pdAdmissionInqCount = null;
    target.rvAdmissionInqCount = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionInqCount = null;
    target.no_data_found_fees = null;
    target.no_data_found_admission = null;
    target.no_data_found_admission_inq = null;
    target.rvNonScrollableStaff = null;
    target.rvScrollableStaff = null;
    target.nestedsvStaffAttendance = null;
    target.llStaffAttendancboard = null;
    target.no_data_found_staff = null;
    target.pdStaffAtten = null;
    target.dynamicLayout = null;
    target.txtfeesToDateReceipt = null;
    target.txtStudentAttDate = null;
    target.taskStudentDateLayout = null;
    target.txtstaffDate = null;
    target.staffDateLayout = null;
    target.llMainStaffAttendance = null;
    target.txtTaskDate = null;
    target.taskDateLayout = null;
    target.pdTask = null;
    target.rvTaskList = null;
    target.no_data_found_task = null;
    target.llTaskdetails = null;
    target.llMainTaskdetails = null;
    target.llReceiptdetails = null;
    target.llMainReceiptdetails = null;
    target.rvReceiptList = null;
    target.no_data_found_receipt = null;
    target.txtLastUpdatedDate = null;
    // Last of the list; ivRefresh, like every field above, is null until a new binding sets it
    // again.
    target.ivRefresh = null;
  }
}

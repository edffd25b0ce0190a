/*
 * Attaches the two text views of a receipt-book row to the row holder's fields, and detaches them
 * again. The constructor looks each view up by id in source and stores it on target. unbind clears
 * target first and then both view fields, so the holder stops referencing the row's views.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public ReceiptBookFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.txtReceiptBook = Utils.findRequiredViewAsType(source, R.id.txtReceiptBook, "field 'txtReceiptBook'", AppCompatTextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field before nulling the views makes a second
    // unbind throw instead of running twice.
    ReceiptBookFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtReceiptBook = null;
    target.txtCount = null;
  }
}

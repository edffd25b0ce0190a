/*
 * Finds the four text views of one receipt row inside the row's root view, stores them in the
 * holder's fields, and clears them again on unbind. The constructor must run before the holder's
 * views are read, and unbind works only once.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ReceiptBookDetailFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public ReceiptBookDetailFragment$StudentAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row layout or
    // the view is not an AppCompatTextView, so the layout and field types must match.
    target.txtreceiptNumber = Utils.findRequiredViewAsType(source, R.id.txtreceiptNumber, "field 'txtreceiptNumber'", AppCompatTextView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptBookDetailFragment.StudentAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtreceiptNumber = null;
    target.txtCode = null;
    target.txtName = null;
    target.txtAmount = null;
  }
}

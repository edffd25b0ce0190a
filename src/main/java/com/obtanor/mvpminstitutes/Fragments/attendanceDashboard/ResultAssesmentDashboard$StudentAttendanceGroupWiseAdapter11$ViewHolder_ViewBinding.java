/*
 * Binds seven text views of a row to the holder's fields by id and releases them in unbind. The
 * constructor keeps target, then resolves each view from source in order. unbind drops target
 * first and then nulls every field, leaving the holder with no view references.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter11$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target;

  @UiThread
  public ResultAssesmentDashboard$StudentAttendanceGroupWiseAdapter11$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: an absent id, or a view that is not an AppCompatTextView, throws
    // here, and the quoted field name appears in that error.
    target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
    target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
    target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
    target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
    target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
    target.txtFourOne = Utils.findRequiredViewAsType(source, R.id.txtFourOne, "field 'txtFourOne'", AppCompatTextView.class);
    target.txtBelowForty = Utils.findRequiredViewAsType(source, R.id.txtBelowForty, "field 'txtBelowForty'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means the binding was already unbound, so this throws rather than nulling the
    // fields again.
    ResultAssesmentDashboard.StudentAttendanceGroupWiseAdapter11.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
    target.txtFourOne = null;
    target.txtBelowForty = null;
  }
}

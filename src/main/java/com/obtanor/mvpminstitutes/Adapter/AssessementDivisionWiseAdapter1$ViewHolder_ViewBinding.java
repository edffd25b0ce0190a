/*
 * Wires the fields of the division-wise row holder to views in an inflated row, and clears them
 * again on unbind. The constructor looks up each view by its resource id and casts it to the
 * field's declared type, so the row layout must contain all eight ids. unbind drops the holder
 * reference and then nulls every field, and it may run only once per binding.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AssessementDivisionWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AssessementDivisionWiseAdapter1.ViewHolder target;

  /**
   * The holder is stored first so that unbind can reach it later. Each lookup passes the field
   * name, which appears in the error if the view is missing or has another type.
   */
  @UiThread
  public AssessementDivisionWiseAdapter1$ViewHolder_ViewBinding(AssessementDivisionWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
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
    // The holder is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind finds null and throws.
    AssessementDivisionWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtNineHund = null;
    target.txtEightyNine = null;
    target.txtSevenOne = null;
    target.txSixOne = null;
    target.txtFiveOne = null;
    target.txtFourOne = null;
    target.txtBelowForty = null;
  }
}

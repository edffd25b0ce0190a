/*
 * Wires an assessment row's holder to its views: the constructor finds each view by resource id
 * inside source, checks it against the expected widget class and assigns it to the matching holder
 * field, and unbind nulls those same fields so the holder no longer keeps the views. The
 * constructor must run first, and unbind works once per binding.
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

public class AssessementSubjectWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private AssessementSubjectWiseAdapter1.ViewHolder target;

  @UiThread
  public AssessementSubjectWiseAdapter1$ViewHolder_ViewBinding(
      AssessementSubjectWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // A view that is missing from source or has a different class makes this call throw with the
    // quoted field name, so a layout lacking any of these ids fails as soon as the holder is
    // created.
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
    AssessementSubjectWiseAdapter1.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of running again.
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

/*
 * Fills the transaction row holder's eight view fields from an inflated row layout, and clears
 * them again when asked. The constructor finds each view under its id and casts it to the field's
 * type. unbind() sets the same fields back to null and can succeed only once per binding.
 */
package com.obtanor.mvpminstitutes.Fragments.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class TransacationListFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransacationListFragment.MyLessonPlanAdapter.ViewHolder target;

  @UiThread
  public TransacationListFragment$MyLessonPlanAdapter$ViewHolder_ViewBinding(
      TransacationListFragment.MyLessonPlanAdapter.ViewHolder target, View source) {
    // The target is kept so unbind() knows which holder to clear; a null here later marks the
    // binding as already cleared.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type, so the row layout must contain all eight ids.
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtPayDateTime = Utils.findRequiredViewAsType(source, R.id.txtPayDateTime, "field 'txtPayDateTime'", AppCompatTextView.class);
    target.actvAmount = Utils.findRequiredViewAsType(source, R.id.actvAmount, "field 'actvAmount'", AppCompatTextView.class);
    target.txtPayTransacationId = Utils.findRequiredViewAsType(source, R.id.txtPayTransacationId, "field 'txtPayTransacationId'", AppCompatTextView.class);
    target.actvReceiptBook = Utils.findRequiredViewAsType(source, R.id.actvReceiptBook, "field 'actvReceiptBook'", AppCompatTextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransacationListFragment.MyLessonPlanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind() call stops at the check above
    // instead of running again.
    this.target = null;

    target.actvStatus = null;
    target.txtName = null;
    target.txtPayDateTime = null;
    target.actvAmount = null;
    target.txtPayTransacationId = null;
    target.actvReceiptBook = null;
    target.llBack = null;
    target.btnStatus = null;
  }
}

/*
 * Binds the three views of a pay-slip list row to a holder and releases them: the constructor
 * looks up each view by id in the source view and stores it in the holder's field, failing if the
 * view is missing or of another type. unbind clears the same fields.
 */
package com.obtanor.mvpminstitutes.Fragments.myPaySlip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MyPaySlipFragment$SlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPaySlipFragment.SlipAdapter.ViewHolder target;

  @UiThread
  public MyPaySlipFragment$SlipAdapter$ViewHolder_ViewBinding(MyPaySlipFragment.SlipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actvMonthAlias = Utils.findRequiredViewAsType(source, R.id.actvMonthAlias, "field 'actvMonthAlias'", AppCompatTextView.class);
    target.actvMonth = Utils.findRequiredViewAsType(source, R.id.actvMonth, "field 'actvMonth'", AppCompatTextView.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaySlipFragment.SlipAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvMonthAlias = null;
    target.actvMonth = null;
    target.cvMain = null;
  }
}

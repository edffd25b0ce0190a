/*
 * Connects one row holder of the test list to its views. The constructor finds each of the five
 * views by id inside the row view, checks its class and writes it into the holder's matching
 * field, and unbind later clears those fields again. The holder kept in target links the two
 * calls, so each binding can be cleared only once.
 */
package com.obtanor.mvpminstitutes.Fragments.myeTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AvailableETestListingFragment.TestAdapter.ViewHolder target;

  @UiThread
  public AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding(
      AvailableETestListingFragment.TestAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class, and the quoted text names the field in that error.
    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cvTest, "field 'cvTest'", CardView.class);
    target.actvSubName = Utils.findRequiredViewAsType(source, R.id.actvSubName, "field 'actvSubName'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableETestListingFragment.TestAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the row's views.
    target.cvTest = null;
    target.actvSubName = null;
    target.actvTest = null;
    target.actvTotalMarks = null;
    target.actvStatus = null;
  }
}

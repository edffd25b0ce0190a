/*
 * Ties the fifteen views of a class row, one header layout and fourteen text views, to the row
 * holder's fields, and releases them again. The constructor resolves every id against source in
 * turn and assigns each view on target. unbind reverses that: it drops target and then nulls each
 * field, so the holder keeps no reference to its row views.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class ResultAssesmentDashboard$ClassAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.ClassAdapter1.ViewHolder target;

  @UiThread
  public ResultAssesmentDashboard$ClassAdapter1$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.ClassAdapter1.ViewHolder target, View source) {
    // Storing target first is what lets unbind reach the holder later; unbind treats a null target
    // as already cleared.
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    // Each findRequiredViewAsType throws when its id is absent from source or names a view of
    // another class. The quoted field name is used only in that exception's message.
    target.txtNineHund = Utils.findRequiredViewAsType(source, R.id.txtNineHund, "field 'txtNineHund'", AppCompatTextView.class);
    target.txtEightyNine = Utils.findRequiredViewAsType(source, R.id.txtEightyNine, "field 'txtEightyNine'", AppCompatTextView.class);
    target.txtSevenOne = Utils.findRequiredViewAsType(source, R.id.txtSevenOne, "field 'txtSevenOne'", AppCompatTextView.class);
    target.txSixOne = Utils.findRequiredViewAsType(source, R.id.txSixOne, "field 'txSixOne'", AppCompatTextView.class);
    target.txtFiveOne = Utils.findRequiredViewAsType(source, R.id.txtFiveOne, "field 'txtFiveOne'", AppCompatTextView.class);
    target.txtFourOne = Utils.findRequiredViewAsType(source, R.id.txtFourOne, "field 'txtFourOne'", AppCompatTextView.class);
    target.txtBelowForty = Utils.findRequiredViewAsType(source, R.id.txtBelowForty, "field 'txtBelowForty'", AppCompatTextView.class);
    // The seven txtRange fields are bound the same way as the seven text views above them, each to
    // the id of the same name.
    target.txtRangeNine = Utils.findRequiredViewAsType(source, R.id.txtRangeNine, "field 'txtRangeNine'", AppCompatTextView.class);
    target.txtRangeEight = Utils.findRequiredViewAsType(source, R.id.txtRangeEight, "field 'txtRangeEight'", AppCompatTextView.class);
    target.txtRangeSevene = Utils.findRequiredViewAsType(source, R.id.txtRangeSevene, "field 'txtRangeSevene'", AppCompatTextView.class);
    target.txtRangeSix = Utils.findRequiredViewAsType(source, R.id.txtRangeSix, "field 'txtRangeSix'", AppCompatTextView.class);
    target.txtRangeFive = Utils.findRequiredViewAsType(source, R.id.txtRangeFive, "field 'txtRangeFive'", AppCompatTextView.class);
    target.txtRangeFour = Utils.findRequiredViewAsType(source, R.id.txtRangeFour, "field 'txtRangeFour'", AppCompatTextView.class);
    target.txtRangeBelow = Utils.findRequiredViewAsType(source, R.id.txtRangeBelow, "field 'txtRangeBelow'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first means a second unbind fails with
    // IllegalStateException instead of clearing an already cleared holder.
    ResultAssesmentDashboard.ClassAdapter1.ViewHolder target = this.target;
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
    target.txtRangeNine = null;
    target.txtRangeEight = null;
    target.txtRangeSevene = null;
    target.txtRangeSix = null;
    target.txtRangeFive = null;
    target.txtRangeFour = null;
    target.txtRangeBelow = null;
  }
}

/*
 * Binds a class-wise row's header layout and its name and value text views to the holder's fields
 * by id, and clears them in unbind.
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

public class ResultAssesmentDashboard$ClassWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target;

  @UiThread
  public ResultAssesmentDashboard$ClassWiseAdapter$ViewHolder_ViewBinding(
      ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw here, so the row layout
    // must contain all three views.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtHeaderValue = Utils.findRequiredViewAsType(source, R.id.txtHeaderValue, "field 'txtHeaderValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields turns a repeated unbind into an IllegalStateException.
    ResultAssesmentDashboard.ClassWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtHeaderName = null;
    target.txtHeaderValue = null;
  }
}

/*
 * Wires the subject-wise row holder's header container and its name and value text views to views
 * in an inflated row, by resource id. unbind clears them and throws if it is called a second time.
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

public class AssessementSubjectWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssessementSubjectWiseAdapter.ViewHolder target;

  @UiThread
  public AssessementSubjectWiseAdapter$ViewHolder_ViewBinding(AssessementSubjectWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtHeaderName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtHeaderName'", AppCompatTextView.class);
    target.txtHeaderValue = Utils.findRequiredViewAsType(source, R.id.txtHeaderValue, "field 'txtHeaderValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessementSubjectWiseAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. The field is cleared before the views, so a repeat
    // call always hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtHeaderName = null;
    target.txtHeaderValue = null;
  }
}

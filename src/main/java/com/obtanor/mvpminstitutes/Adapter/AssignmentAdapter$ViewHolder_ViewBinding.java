/*
 * Binds an assignment row's holder to its title, subject, start date and end date views, its main
 * container and its pin indicator, finding each by resource id in source and checking its widget
 * class. unbind later nulls them and may be called only once.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssignmentAdapter.ViewHolder target;

  @UiThread
  public AssignmentAdapter$ViewHolder_ViewBinding(AssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw with the quoted field name when the
    // holder is built.
    target.asgTitle = Utils.findRequiredViewAsType(source, R.id.asgTitle, "field 'asgTitle'", TextView.class);
    target.asgSubject = Utils.findRequiredViewAsType(source, R.id.asgSubject, "field 'asgSubject'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlPin = Utils.findRequiredViewAsType(source, R.id.rlPin, "field 'rlPin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentAdapter.ViewHolder target = this.target;
    // Nulling target before the fields is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asgTitle = null;
    target.asgSubject = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llMain = null;
    target.rlPin = null;
  }
}

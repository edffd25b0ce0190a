/*
 * ButterKnife binding for a row holder of EISListFragment. The constructor looks up the name,
 * detail and value views by id in the row view and stores them in the holder. unbind clears them
 * again and may run only once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/**
 * Binds the three views of a list row. A missing id, or a view of another type, makes
 * the constructor throw.
 */
public class EISListFragment$ViewHolder_ViewBinding implements Unbinder {
  private EISListFragment.ViewHolder target;

  @UiThread
  public EISListFragment$ViewHolder_ViewBinding(EISListFragment.ViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", AppCompatTextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EISListFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check.
    this.target = null;

    target.txtName = null;
    target.txtDetail = null;
    target.txtValue = null;
  }
}

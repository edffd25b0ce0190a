/*
 * Connects one row's view holder to its row views. The constructor looks up the section-title text
 * view and the clickable row layout in the inflated row and stores them on the holder. unbind()
 * clears those fields again, so the holder no longer refers to the views.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target;

  @UiThread
  public MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder_ViewBinding(
      MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target, View source) {
    this.target = target;

    target.actvconfigName = Utils.findRequiredViewAsType(source, R.id.actvconfigName, "field 'actvconfigName'", AppCompatTextView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.llClass, "field 'llClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvconfigName = null;
    target.llClass = null;
  }
}

/*
 * Connects CreateClassworkMainFragment's two tab buttons and its top button row to the views with
 * matching ids, and clears those three fields on unbind. The fragment's click listeners and
 * visibility changes depend on these fields being set before they run.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class CreateClassworkMainFragment_ViewBinding implements Unbinder {
  private CreateClassworkMainFragment target;

  @UiThread
  public CreateClassworkMainFragment_ViewBinding(CreateClassworkMainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or has the wrong view type, so every
    // bound view is non-null once binding succeeds.
    target.btnCreateHomework = Utils.findRequiredViewAsType(source, R.id.btnCreateHomework, "field 'btnCreateHomework'", AppCompatTextView.class);
    target.btnHomeworkQueue = Utils.findRequiredViewAsType(source, R.id.btnHomeworkQueue, "field 'btnHomeworkQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateClassworkMainFragment target = this.target;
    // The target is cleared first so that a second unbind call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateHomework = null;
    target.btnHomeworkQueue = null;
    target.llTopLayout = null;
  }
}

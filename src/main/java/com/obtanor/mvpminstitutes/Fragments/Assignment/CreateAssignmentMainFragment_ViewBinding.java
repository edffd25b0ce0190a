/*
 * Binds CreateAssignmentMainFragment's two tab buttons and its top bar from the inflated layout,
 * and clears them again on unbind. No click handlers are attached here, because the fragment sets
 * its own listeners after binding. So unbind only has fields to null.
 */
package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class CreateAssignmentMainFragment_ViewBinding implements Unbinder {
  private CreateAssignmentMainFragment target;

  @UiThread
  public CreateAssignmentMainFragment_ViewBinding(CreateAssignmentMainFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if any of these ids is missing from the layout or belongs to a
    // view of a different type.
    target.btnCreateAssignment = Utils.findRequiredViewAsType(source, R.id.btnCreateAssignment, "field 'btnCreateAssignment'", AppCompatTextView.class);
    target.btnAssignmentQueue = Utils.findRequiredViewAsType(source, R.id.btnAssignmentQueue, "field 'btnAssignmentQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignmentMainFragment target = this.target;
    // Calling unbind twice fails here, because the first call has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateAssignment = null;
    target.btnAssignmentQueue = null;
    target.llTopLayout = null;
  }
}

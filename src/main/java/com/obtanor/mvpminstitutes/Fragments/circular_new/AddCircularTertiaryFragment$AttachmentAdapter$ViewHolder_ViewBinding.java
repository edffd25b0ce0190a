/*
 * Attaches the three views of one attachment row to an attachment view holder, and detaches them
 * again when unbind is called. The constructor looks up each view by id inside the given source
 * view. A second call to unbind throws instead of doing nothing.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AddCircularTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public AddCircularTertiaryFragment$AttachmentAdapter$ViewHolder_ViewBinding(AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or the view has
    // another type. The quoted field name is used in that error message.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder target = this.target;
    // The holder is read into a local and this.target is cleared before the fields are nulled, so
    // a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}

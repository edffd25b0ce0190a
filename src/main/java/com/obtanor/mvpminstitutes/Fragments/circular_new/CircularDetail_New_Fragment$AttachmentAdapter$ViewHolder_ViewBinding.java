/*
 * Connects the attachment row holder's five view fields to the views of one inflated row, and
 * drops those references again later. The constructor fills each field by its id from the given
 * root view. unbind must run once afterwards, and a second call throws.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target;

  @UiThread
  public CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder_ViewBinding(
      CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind clears the same holder. findRequiredViewAsType fails if an
    // id is missing from the row layout or if its view has another type, and the quoted field name
    // goes into that error.
    this.target = target;

    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.actvSize = Utils.findRequiredViewAsType(source, R.id.actvSize, "field 'actvSize'", AppCompatTextView.class);
    target.rlDownload = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownload'", RelativeLayout.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.ivDownloadOrView = Utils.findRequiredViewAsType(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above.
    this.target = null;

    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}

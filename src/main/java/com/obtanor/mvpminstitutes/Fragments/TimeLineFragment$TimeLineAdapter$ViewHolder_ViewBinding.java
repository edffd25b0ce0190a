/*
 * Binds the views of one timeline row to the fields of its TimeLineAdapter.ViewHolder and later
 * releases them. The constructor looks up each child of the row's root view by resource id and
 * stores it in the holder field of the same name. unbind clears those fields and the stored
 * target. One instance serves one holder: it is created when the holder is built, and unbind may
 * succeed once.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, so a second unbind finds null and
   * throws.
   */
  private TimeLineFragment.TimeLineAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, because it reads the row's view tree. The source view is the row
   * root inflated from the timeline row layout.
   */
  @UiThread
  public TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding(TimeLineFragment.TimeLineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source view or the view is not of the
    // given class. The quoted field text names the failing field in the error message, so a layout
    // that lacks any one of these ids fails the holder's construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.fabNotification = Utils.findRequiredViewAsType(source, R.id.fabNotification, "field 'fabNotification'", ImageView.class);
    // The layout id here is llphotoview, while the field is llPhotoView; a rename in either place
    // must keep this pairing.
    target.llPhotoView = Utils.findRequiredViewAsType(source, R.id.llphotoview, "field 'llPhotoView'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", AppCompatImageView.class);
    target.llVideoView = Utils.findRequiredViewAsType(source, R.id.llVideoView, "field 'llVideoView'", RelativeLayout.class);
    target.videothumbcontainer = Utils.findRequiredViewAsType(source, R.id.videothumbcontainer, "field 'videothumbcontainer'", AppCompatImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.screenType = Utils.findRequiredViewAsType(source, R.id.screenType, "field 'screenType'", AppCompatTextView.class);
    // These are four image-grid containers, for one, two, three and four pictures; the adapter
    // shows at most one of them per gallery row.
    target.photoView1 = Utils.findRequiredViewAsType(source, R.id.photoView1, "field 'photoView1'", LinearLayout.class);
    target.photoView2 = Utils.findRequiredViewAsType(source, R.id.photoView2, "field 'photoView2'", LinearLayout.class);
    target.photoView3 = Utils.findRequiredViewAsType(source, R.id.photoView3, "field 'photoView3'", LinearLayout.class);
    target.photoView4 = Utils.findRequiredViewAsType(source, R.id.photoView4, "field 'photoView4'", LinearLayout.class);
    // Image fields follow the pattern photoViewNimgM: group N holds N image views, so 1+2+3+4
    // gives the ten image fields bound here.
    target.photoView1img1 = Utils.findRequiredViewAsType(source, R.id.photoView1img1, "field 'photoView1img1'", AppCompatImageView.class);
    target.photoView2img1 = Utils.findRequiredViewAsType(source, R.id.photoView2img1, "field 'photoView2img1'", AppCompatImageView.class);
    target.photoView2img2 = Utils.findRequiredViewAsType(source, R.id.photoView2img2, "field 'photoView2img2'", AppCompatImageView.class);
    target.photoView3img1 = Utils.findRequiredViewAsType(source, R.id.photoView3img1, "field 'photoView3img1'", AppCompatImageView.class);
    target.photoView3img2 = Utils.findRequiredViewAsType(source, R.id.photoView3img2, "field 'photoView3img2'", AppCompatImageView.class);
    target.photoView3img3 = Utils.findRequiredViewAsType(source, R.id.photoView3img3, "field 'photoView3img3'", AppCompatImageView.class);
    target.photoView4img1 = Utils.findRequiredViewAsType(source, R.id.photoView4img1, "field 'photoView4img1'", AppCompatImageView.class);
    target.photoView4img2 = Utils.findRequiredViewAsType(source, R.id.photoView4img2, "field 'photoView4img2'", AppCompatImageView.class);
    target.photoView4img3 = Utils.findRequiredViewAsType(source, R.id.photoView4img3, "field 'photoView4img3'", AppCompatImageView.class);
    target.photoView4img4 = Utils.findRequiredViewAsType(source, R.id.photoView4img4, "field 'photoView4img4'", AppCompatImageView.class);
    // The overflow counter and its container are used only when a gallery item has more than four
    // attachments.
    target.txtExtraImageCount = Utils.findRequiredViewAsType(source, R.id.txtExtraImageCount, "field 'txtExtraImageCount'", AppCompatTextView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version (CallSuper). It can be called at most
   * once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the holder's fields are
    // nulled. A repeated call therefore hits the null check and throws, rather than clearing the
    // fields again.
    TimeLineFragment.TimeLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so they cannot be used
    // after unbind.
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvReadMore = null;
    target.tvDate = null;
    target.llMain = null;
    target.fabNotification = null;
    target.llPhotoView = null;
    target.ivPhoto = null;
    target.llVideoView = null;
    target.videothumbcontainer = null;
    target.tvTime = null;
    target.screenType = null;
    target.photoView1 = null;
    target.photoView2 = null;
    target.photoView3 = null;
    target.photoView4 = null;
    target.photoView1img1 = null;
    target.photoView2img1 = null;
    target.photoView2img2 = null;
    target.photoView3img1 = null;
    target.photoView3img2 = null;
    target.photoView3img3 = null;
    target.photoView4img1 = null;
    target.photoView4img2 = null;
    target.photoView4img3 = null;
    target.photoView4img4 = null;
    target.txtExtraImageCount = null;
    target.rlMore = null;
  }
}

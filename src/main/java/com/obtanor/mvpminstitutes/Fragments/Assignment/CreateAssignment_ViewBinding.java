/*
 * Attaches CreateAssignment's form views from the inflated layout: the date rows, the title and
 * remark inputs, the attachment area, the subject and scope pickers, and the submit and delete
 * buttons. It also routes each tappable view to its handler. The constructor sets every field and
 * installs seven debounced click listeners. unbind nulls those fields and detaches all seven
 * listeners, so it is valid only once per binding. Each tappable view is also kept in its own
 * private field, so its listener can still be detached after the target's field has been cleared.
 */
package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class CreateAssignment_ViewBinding implements Unbinder {
  private CreateAssignment target;

  /**
   * Holds the end-date row. The six fields below hold, in order, the start-date row, the
   * attachment row, submit, delete, subject and scope. Each is kept only so that unbind can remove
   * its listener.
   */
  private View view7f0800d8;

  private View view7f0800db;

  private View view7f0800da;

  private View view7f0800f5;

  private View view7f0800ed;

  private View view7f080045;

  private View view7f080083;

  @UiThread
  public CreateAssignment_ViewBinding(final CreateAssignment target, View source) {
    this.target = target;

    View view;
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.etAsgTitle = Utils.findRequiredViewAsType(source, R.id.etAsgTitle, "field 'etAsgTitle'", EditText.class);
    target.etAsgRemark = Utils.findRequiredViewAsType(source, R.id.etAsgRemark, "field 'etAsgRemark'", EditText.class);
    // The end-date row calls DateDialog, while the start-date row below calls startDateDialog. The
    // handlers take no argument, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    view7f0800d8 = view;
    // Taps that arrive before the re-enable posted by the first tap has run are ignored, so a
    // quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'startDateDialog'");
    target.llStartDate = Utils.castView(view, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
    view7f0800db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
    // llAttFiles gets no listener, so it needs no private field and unbind has nothing to detach
    // for it.
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f0800f5 = view;
    // Debouncing keeps a burst of taps that arrives before the first click's re-enable has run
    // from calling createHomeWork more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    view7f0800ed = view;
    // The same debouncing applies to delete, so such a burst calls deleteClassWork only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClassWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'selectSubject'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    view7f080045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = Utils.castView(view, R.id.btnScope, "field 'btnScope'", Button.class);
    view7f080083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first. The listeners are then removed through the private view fields,
    // which are the only references left to those views.
    target.tvEndDate = null;
    target.tvStartDate = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.llEndDate = null;
    target.llStartDate = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.btnSubject = null;
    target.btnScope = null;

    // Removing each listener drops the anonymous class's hold on the target, so a view that
    // outlives the unbind no longer calls into the form.
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f0800db.setOnClickListener(null);
    view7f0800db = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f080045.setOnClickListener(null);
    view7f080045 = null;
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
  }
}

/*
 * Connects the CreateHomeWork screen's views to its fields by id and wires six clickable views to
 * handler methods on it. The end-date row calls DateDialog, the attachment row calls
 * selectAttachmentOption, and the submit, delete, check and view buttons call createHomeWork,
 * deleteClassWork, checkHomeWork and ViewHomeWorkStatus. Those six views are also saved in this
 * object's own fields, so unbind can still remove their listeners after it has nulled the target's
 * fields.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class CreateHomeWork_ViewBinding implements Unbinder {
  private CreateHomeWork target;

  /**
   * These references are held here, apart from the target's fields, because unbind clears the
   * target fields before it removes the listeners.
   */
  private View llEndDateView;
  private View llAttachmentView;
  private View btnSubmitView;
  private View btnDeleteView;
  private View btnCheckView;
  private View btnViewView;

  @UiThread
  public CreateHomeWork_ViewBinding(final CreateHomeWork target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.etClassWork = Utils.findRequiredViewAsType(source, R.id.etClassWork, "field 'etClassWork'", EditText.class);
    target.etHomeWork = Utils.findRequiredViewAsType(source, R.id.etHomeWork, "field 'etHomeWork'", EditText.class);
    // One local is reused for each clickable view: findRequiredView gets it, castView checks its
    // type for the field, and the same object gets the click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    llEndDateView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it resets on the
    // main thread, so a fast double tap runs DateDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    llAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
    // Submitting goes through the same debounce, so a quick double tap on submit calls
    // createHomeWork once.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClassWork();
      }
    });
    // The card views, text views, recycler view and check boxes are only looked up, with no
    // listeners, so unbind only has to null them.
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.chkClassWork = Utils.findRequiredViewAsType(source, R.id.chkClassWork, "field 'chkClassWork'", CheckBox.class);
    target.chkHomework = Utils.findRequiredViewAsType(source, R.id.chkHomework, "field 'chkHomework'", CheckBox.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cvCheck, "field 'cvCheck'", CardView.class);
    // The check and view buttons are wired like the others; their cards cvCheck and cvView are
    // bound separately as plain fields.
    view = Utils.findRequiredView(source, R.id.btn_Check, "field 'btn_Check' and method 'checkHomeWork'");
    target.btn_Check = Utils.castView(view, R.id.btn_Check, "field 'btn_Check'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkHomeWork();
      }
    });
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_View, "field 'btn_View' and method 'ViewHomeWorkStatus'");
    target.btn_View = Utils.castView(view, R.id.btn_View, "field 'btn_View'", Button.class);
    btnViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewHomeWorkStatus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateHomeWork target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvEndDate = null;
    target.etClassWork = null;
    target.etHomeWork = null;
    target.llEndDate = null;
    target.llAttachment = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.cvDelete = null;
    target.tvSubject = null;
    target.tvClass = null;
    target.rvAttachment = null;
    target.chkClassWork = null;
    target.chkHomework = null;
    target.cvCheck = null;
    target.btn_Check = null;
    target.cvView = null;
    target.btn_View = null;

    // Removing each listener drops the reference to the target that the listener captured, so the
    // views no longer keep the CreateHomeWork instance alive.
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    llAttachmentView.setOnClickListener(null);
    llAttachmentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnViewView.setOnClickListener(null);
    btnViewView = null;
  }
}

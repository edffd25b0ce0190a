/*
 * Connects the views of the create-task layout to CreateTaskFragment's fields and click handlers,
 * and later removes those connections. The constructor finds each view by id and stores it in the
 * fragment field that needs it. Views with a handler get a debouncing click listener that forwards
 * to a fragment method, and a reference is kept in one of the view fields here so unbind can
 * detach that listener. The start and due date handlers are each reached from two views: the edit
 * text and its til container. unbind may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class CreateTaskFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private CreateTaskFragment target;

  /**
   * Each of the six view fields holds a view that got a click listener, so unbind can reach it
   * again. Views that have only a field binding need no such reference.
   */
  private View view2131296338;

  private View view2131296322;

  private View view2131296346;

  private View view2131296874;

  private View view2131297768;

  private View view2131297764;

  @UiThread
  public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the layout has no such id. The description
    // string names both the field and the method so that message shows what the binding expected.
    view = Utils.findRequiredView(source, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
    target.acetStartDate = Utils.castView(view, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    view2131296338 = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier click is still being
    // handled, so a quick double tap reaches onStartDateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
    target.acetDueDate = Utils.castView(view, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
    // These views have no handler, so one call finds and casts each one, and nothing is kept here
    // for unbind.
    target.actvNoYearFound = Utils.findRequiredViewAsType(source, R.id.actvNoYearFound, "field 'actvNoYearFound'", AppCompatTextView.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    // The search button is both stored in a fragment field and wired to onSearchClicked, so it
    // gets the same find, cast and listener steps as the date fields.
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageButton.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    // cvSave has a click handler but no fragment field, so it is not cast, and view2131296874 is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // The til container is a second route to onStartDateClicked, so tapping the container or the
    // edit text opens the same handler.
    view = Utils.findRequiredView(source, R.id.tilStartDate, "method 'onStartDateClicked'");
    view2131297768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    // The same pattern as tilStartDate: the container is a second click target that forwards to
    // onDueDateClicked.
    view = Utils.findRequiredView(source, R.id.tilDueDate, "method 'onDueDateClicked'");
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is nulled before the fields are cleared. A
    // repeated unbind then hits the null check and throws instead of clearing things twice.
    CreateTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acetStartDate = null;
    target.acetDueDate = null;
    target.actvNoYearFound = null;
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.llCompClose = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;

    // Each anonymous listener captured the fragment. Removing them stops the views from keeping
    // the fragment reachable after unbind.
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297768.setOnClickListener(null);
    view2131297768 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
  }
}

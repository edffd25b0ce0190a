/*
 * Binds views from the task-list layout into an AssignedTaskListFragment and routes clicks on six
 * of them to its handler methods. The constructor looks up each view in the given source, stores
 * it in the fragment's fields, and for the clickable ones keeps its own reference and attaches a
 * listener that calls the matching fragment method. unbind reverses this. It clears the fragment's
 * fields, detaches every listener and drops the stored views, so it must follow the constructor
 * and may run only once per instance.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AssignedTaskListFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind, which checks it to refuse
   * a second call.
   */
  private AssignedTaskListFragment target;

  /**
   * Held only so unbind can remove the click listeners; the fragment's own fields are nulled
   * before these are used.
   */
  private View llPendingView;
  private View llCompletedView;
  private View llClosedView;
  private View llAddTaskView;
  private View fabCreateTaskView;
  private View llBlureView;

  @UiThread
  public AssignedTaskListFragment_ViewBinding(final AssignedTaskListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class makes the lookup throw, with the quoted description in the
    // message, so a layout lacking any of these views fails here rather than later.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the cast field and the stored
    // listener target are the same view.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    llPendingView = view;
    // ButterKnife's debouncing listener ignores a click arriving before the previous click's reset
    // has run, so a fast double tap calls onPendingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPendingClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    llCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCompletedClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    llClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClosedClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
    llAddTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddTaskClicked(clicked);
      }
    });
    // Same pattern as the layouts, but the cast checks for a FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
    fabCreateTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateTaskClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    llBlureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBlureClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListFragment target = this.target;
    // Calling unbind twice throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call even though this call goes on to
    // use the local copy.
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;

    // Each anonymous listener captures the fragment, so leaving them on the views would keep the
    // fragment reachable from them after unbind.
    llPendingView.setOnClickListener(null);
    llPendingView = null;
    llCompletedView.setOnClickListener(null);
    llCompletedView = null;
    llClosedView.setOnClickListener(null);
    llClosedView = null;
    llAddTaskView.setOnClickListener(null);
    llAddTaskView = null;
    fabCreateTaskView.setOnClickListener(null);
    fabCreateTaskView = null;
    llBlureView.setOnClickListener(null);
    llBlureView = null;
  }
}

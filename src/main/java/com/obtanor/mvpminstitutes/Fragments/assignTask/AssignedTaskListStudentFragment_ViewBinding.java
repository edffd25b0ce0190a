/*
 * Binds the task-list fragment's layout views to its fields and sends clicks on five of them to
 * the fragment's handler methods; unbind undoes both. The constructor looks up each id in the
 * source view and fails at once if a required view is missing. It keeps each clickable view in a
 * private field so that unbind can detach its listener later. unbind may run once per binding, and
 * a second call throws.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AssignedTaskListStudentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, which the guard in unbind checks.
   */
  private AssignedTaskListStudentFragment target;

  /**
   * These five view fields keep the clickable views alive only so unbind can remove their
   * listeners; the non-clickable views need no such field.
   */
  private View view2131297153;

  private View view2131297235;

  private View view2131297165;

  private View view2131297163;

  private View view2131296981;

  @UiThread
  public AssignedTaskListStudentFragment_ViewBinding(final AssignedTaskListStudentFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // The view is found and then cast in two steps because it serves both as a fragment field and
    // as a click source; the description text appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    view2131297235 = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished
    // dispatching, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    // The spinner is only assigned to a field; no listener is attached here.
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared.
    AssignedTaskListStudentFragment target = this.target;
    // A second unbind finds target already null and fails instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.fabMenu = null;
    target.llBlure = null;
    target.spnStatus = null;

    // Each listener captures the fragment, so clearing it stops the view from keeping the fragment
    // reachable after unbind.
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
  }
}

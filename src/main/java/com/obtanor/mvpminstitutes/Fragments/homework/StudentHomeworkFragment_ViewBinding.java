/*
 * Binds the views of the student homework layout into a StudentHomeworkFragment's fields and sends
 * clicks on four of them to the fragment's handler methods. The constructor looks up each view by
 * id inside the source view and casts it to the field's type. The clickable views are also kept in
 * this class, so unbind can detach their listeners after the fragment's fields are nulled. unbind
 * undoes the binding once, and a second call throws.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class StudentHomeworkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private StudentHomeworkFragment target;

  /**
   * The four views given click listeners, held here so unbind can still reach them after the
   * fragment's matching fields are set to null.
   */
  private View fabViewRef;
  private View weekViewRef;
  private View monthViewRef;
  private View dayViewRef;

  @UiThread
  public StudentHomeworkFragment_ViewBinding(final StudentHomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    // The raw View is fetched first so the same reference can be cast into the fragment field and
    // kept for listener removal; the description names both field and method for the error message
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.fabView, "field 'fabView' and method 'onCreateTaskClicked'");
    target.fabView = Utils.castView(view, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
    fabViewRef = view;
    // Butter Knife's debouncing listener ignores a click arriving before the previous one has
    // finished, so a quick double tap runs onCreateTaskClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTaskClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDayView, "field 'llDayView' and method 'onDayViewClick'");
    target.llDayView = Utils.castView(view, R.id.llDayView, "field 'llDayView'", LinearLayout.class);
    dayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeekView, "field 'llWeekView' and method 'onWeekViewClick'");
    target.llWeekView = Utils.castView(view, R.id.llWeekView, "field 'llWeekView'", LinearLayout.class);
    weekViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMonthView, "field 'llMonthView' and method 'onMonthViewClick'");
    target.llMonthView = Utils.castView(view, R.id.llMonthView, "field 'llMonthView'", LinearLayout.class);
    monthViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthViewClick(p0);
      }
    });
    target.llMainDayView = Utils.findRequiredViewAsType(source, R.id.llMainDayView, "field 'llMainDayView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeworkFragment target = this.target;
    // A second unbind fails here instead of silently repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
    target.fabView = null;
    target.llMenuMain = null;
    target.llDayView = null;
    target.llWeekView = null;
    target.llMonthView = null;
    target.llMainDayView = null;

    // Detaching the listeners stops these views' anonymous listeners from keeping a reference to
    // the fragment after unbind.
    fabViewRef.setOnClickListener(null);
    fabViewRef = null;
    dayViewRef.setOnClickListener(null);
    dayViewRef = null;
    weekViewRef.setOnClickListener(null);
    weekViewRef = null;
    monthViewRef.setOnClickListener(null);
    monthViewRef = null;
  }
}

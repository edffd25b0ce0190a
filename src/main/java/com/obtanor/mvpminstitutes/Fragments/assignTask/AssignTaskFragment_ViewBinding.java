/*
 * Connects AssignTaskFragment's fields to views in its inflated layout and sends clicks on six of
 * them to its handler methods. The constructor looks up each view by id, casts it to the field
 * type, stores it in the fragment and, for clickable views, keeps a private reference and installs
 * a DebouncingOnClickListener that calls the handler. unbind reverses all of this: it clears the
 * fragment's fields, detaches each listener and drops the references. It can run only once per
 * binding.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class AssignTaskFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the binding is already cleared.
     */
    private AssignTaskFragment target;

    /**
     * One reference per view with a click listener, so unbind can detach each listener after the
     * fragment's fields are cleared.
     */
    private View view2131297235;
    private View view2131297165;
    private View view2131297163;
    private View view2131297136;
    private View view2131296978;
    private View view2131297153;

    @UiThread
    public AssignTaskFragment_ViewBinding(final AssignTaskFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or of the wrong type; the description string names the
        // field in that error.
        target.tbAssign = Utils.findRequiredViewAsType(source, R.id.tbAssign, "field 'tbAssign'", TabLayout.class);
        target.vpAssign = Utils.findRequiredViewAsType(source, R.id.vpAssign, "field 'vpAssign'", ViewPager.class);
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        // For clickable views the lookup and the cast are separate steps, so the same view is both
        // stored and given a listener; the description names field and method.
        view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
        target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
        view2131297235 = view;
        // DebouncingOnClickListener drops repeat clicks arriving in quick succession, so one tap
        // runs the handler once.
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
        view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
        target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
        view2131297136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddTaskClicked(p0);
            }
        });
        // The floating button opens or closes the menu through onCreateTaskClicked.
        view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
        target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
        view2131296978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateTaskClicked(p0);
            }
        });
        // Tapping the overlay closes the menu through onBlureClicked.
        view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
        target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
        view2131297153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBlureClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target null and throws IllegalStateException.
        AssignTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches any later call.
        this.target = null;

        target.tbAssign = null;
        target.vpAssign = null;
        target.llMenuMain = null;
        target.llPending = null;
        target.llCompleted = null;
        target.llClosed = null;
        target.llAddTask = null;
        target.fabCreateTask = null;
        target.llBlure = null;

        // Listeners are removed through the stored references, since the fragment's own fields are
        // already null.
        view2131297235.setOnClickListener(null);
        view2131297235 = null;
        view2131297165.setOnClickListener(null);
        view2131297165 = null;
        view2131297163.setOnClickListener(null);
        view2131297163 = null;
        view2131297136.setOnClickListener(null);
        view2131297136 = null;
        view2131296978.setOnClickListener(null);
        view2131296978 = null;
        view2131297153.setOnClickListener(null);
        view2131297153 = null;
    }
}

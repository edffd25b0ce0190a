/*
 * Finds the lesson plan list screen's five views by id and stores them on the fragment: a
 * RecyclerView, a card, a no-data text, a date-range text and a floating search button. unbind
 * clears them once and throws if it is called again.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class EmpLessonPlanFragment_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and null after unbind, which is how a repeated unbind is
     * detected.
     */
    private EmpLessonPlanFragment target;

    @UiThread
    public EmpLessonPlanFragment_ViewBinding(EmpLessonPlanFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws IllegalStateException, so the layout
        // must contain all five views.
        target.rv_lesson_plan_list = Utils.findRequiredViewAsType(source, R.id.rv_lesson_plan_list, "field 'rv_lesson_plan_list'", RecyclerView.class);
        target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmpLessonPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves the fragment without view references, so its code must not touch these fields
        // after unbind.
        target.rv_lesson_plan_list = null;
        target.cvFilter = null;
        target.tvNoData = null;
        target.txtFromDateToDate = null;
        target.fabSearch = null;
    }
}

/*
 * Fills an edit-lesson-plan fragment's fields with views found by id, using the same thirty-four
 * ids and types as the add-lesson-plan binding: five spinners, fourteen edit texts, thirteen text
 * views, a checkbox and a button. Nothing is wired to click handlers, so the only state kept is
 * the fragment reference, and unbind just clears the fields again. Construction must happen on the
 * main thread against the inflated layout, and unbind is valid only once.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class EditLessonPlanFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value here is how a repeated unbind is
     * detected.
     */
    private EditLessonPlanFragment target;

    @UiThread
    public EditLessonPlanFragment_ViewBinding(EditLessonPlanFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or the view cannot be
        // cast to the requested type, so an edit layout missing any of these ids fails while the
        // binding is being created.
        target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
        // Both date inputs are AppCompatEditText views, so the edit layout must use edit texts
        // under these ids, as the add layout does.
        target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
        target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
        target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
        target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
        target.acsTopic = Utils.findRequiredViewAsType(source, R.id.acsTopic, "field 'acsTopic'", AppCompatSpinner.class);
        target.acsSubTopic = Utils.findRequiredViewAsType(source, R.id.acsSubTopic, "field 'acsSubTopic'", AppCompatSpinner.class);
        // The twelve text inputs from acedtPeriodNo through acedtIndePract are each cast to
        // AppCompatEditText.
        target.acedtPeriodNo = Utils.findRequiredViewAsType(source, R.id.acedtPeriodNo, "field 'acedtPeriodNo'", AppCompatEditText.class);
        target.acedtSubTopic = Utils.findRequiredViewAsType(source, R.id.acedtSubTopic, "field 'acedtSubTopic'", AppCompatEditText.class);
        target.acedtObjective = Utils.findRequiredViewAsType(source, R.id.acedtObjective, "field 'acedtObjective'", AppCompatEditText.class);
        target.acedtLearningExp = Utils.findRequiredViewAsType(source, R.id.acedtLearningExp, "field 'acedtLearningExp'", AppCompatEditText.class);
        target.acedtSummary = Utils.findRequiredViewAsType(source, R.id.acedtSummary, "field 'acedtSummary'", AppCompatEditText.class);
        target.acedtEssentialMat = Utils.findRequiredViewAsType(source, R.id.acedtEssentialMat, "field 'acedtEssentialMat'", AppCompatEditText.class);
        target.acedtToolsTechniques = Utils.findRequiredViewAsType(source, R.id.acedtToolsTechniques, "field 'acedtToolsTechniques'", AppCompatEditText.class);
        target.acedtIndicativeHome = Utils.findRequiredViewAsType(source, R.id.acedtIndicativeHome, "field 'acedtIndicativeHome'", AppCompatEditText.class);
        target.acedtAssQue = Utils.findRequiredViewAsType(source, R.id.acedtAssQue, "field 'acedtAssQue'", AppCompatEditText.class);
        target.acedtTeachExa = Utils.findRequiredViewAsType(source, R.id.acedtTeachExa, "field 'acedtTeachExa'", AppCompatEditText.class);
        target.acedtGuidedPract = Utils.findRequiredViewAsType(source, R.id.acedtGuidedPract, "field 'acedtGuidedPract'", AppCompatEditText.class);
        target.acedtIndePract = Utils.findRequiredViewAsType(source, R.id.acedtIndePract, "field 'acedtIndePract'", AppCompatEditText.class);
        // The field periodNo is bound to the lowercase id periodno. A rename on either side must
        // keep the two matched.
        target.periodNo = Utils.findRequiredViewAsType(source, R.id.periodno, "field 'periodNo'", AppCompatTextView.class);
        // The text views from subtopicselect through independentpractice are all cast to
        // AppCompatTextView.
        target.subtopicselect = Utils.findRequiredViewAsType(source, R.id.subtopicselect, "field 'subtopicselect'", AppCompatTextView.class);
        target.subtopic = Utils.findRequiredViewAsType(source, R.id.subtopic, "field 'subtopic'", AppCompatTextView.class);
        target.objective = Utils.findRequiredViewAsType(source, R.id.objective, "field 'objective'", AppCompatTextView.class);
        target.learningexperience = Utils.findRequiredViewAsType(source, R.id.learningexperience, "field 'learningexperience'", AppCompatTextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", AppCompatTextView.class);
        target.essentialmaterial = Utils.findRequiredViewAsType(source, R.id.essentialmaterial, "field 'essentialmaterial'", AppCompatTextView.class);
        target.toolstechniques = Utils.findRequiredViewAsType(source, R.id.toolstechniques, "field 'toolstechniques'", AppCompatTextView.class);
        target.indicativehomework = Utils.findRequiredViewAsType(source, R.id.indicativehomework, "field 'indicativehomework'", AppCompatTextView.class);
        target.assessmentquestion = Utils.findRequiredViewAsType(source, R.id.assessmentquestion, "field 'assessmentquestion'", AppCompatTextView.class);
        target.teacherexample = Utils.findRequiredViewAsType(source, R.id.teacherexample, "field 'teacherexample'", AppCompatTextView.class);
        target.guidepractice = Utils.findRequiredViewAsType(source, R.id.guidepractice, "field 'guidepractice'", AppCompatTextView.class);
        target.independentpractice = Utils.findRequiredViewAsType(source, R.id.independentpractice, "field 'independentpractice'", AppCompatTextView.class);
        // The checkbox and the acbCreateLeave button are stored without listeners, so any click
        // handling for them has to be set up outside this class.
        target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
        target.acbCreateLeave = Utils.findRequiredViewAsType(source, R.id.acbCreateLeave, "field 'acbCreateLeave'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditLessonPlanFragment target = this.target;
        // Rejects a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same thirty-four fields the constructor set, in the same order, so the
        // fragment holds no views once its layout is gone. A field added above needs a matching
        // reset here.
        target.acsClass = null;
        target.acetFromDate = null;
        target.acetToDate = null;
        target.acsDivision = null;
        target.acsSubject = null;
        target.acsTopic = null;
        target.acsSubTopic = null;
        target.acedtPeriodNo = null;
        target.acedtSubTopic = null;
        target.acedtObjective = null;
        target.acedtLearningExp = null;
        target.acedtSummary = null;
        target.acedtEssentialMat = null;
        target.acedtToolsTechniques = null;
        target.acedtIndicativeHome = null;
        target.acedtAssQue = null;
        target.acedtTeachExa = null;
        target.acedtGuidedPract = null;
        target.acedtIndePract = null;
        target.periodNo = null;
        target.subtopicselect = null;
        target.subtopic = null;
        target.objective = null;
        target.learningexperience = null;
        target.summary = null;
        target.essentialmaterial = null;
        target.toolstechniques = null;
        target.indicativehomework = null;
        target.assessmentquestion = null;
        target.teacherexample = null;
        target.guidepractice = null;
        target.independentpractice = null;
        target.chkCompleted = null;
        target.acbCreateLeave = null;
    }
}

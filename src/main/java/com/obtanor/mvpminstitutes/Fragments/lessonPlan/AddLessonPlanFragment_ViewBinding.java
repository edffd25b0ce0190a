/*
 * Fills an add-lesson-plan fragment's fields with views found by id in its inflated layout: five
 * spinners, fourteen edit texts (two of them for dates), thirteen text views, a checkbox and a
 * button. No listeners are attached, so the binding holds only the fragment reference, and unbind
 * just nulls the same thirty-four fields. The constructor must run on the main thread against the
 * full layout, and unbind may run only once.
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

public class AddLessonPlanFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind checks for null here to reject a second
     * call.
     */
    private AddLessonPlanFragment target;

    @UiThread
    public AddLessonPlanFragment_ViewBinding(AddLessonPlanFragment target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws
        // IllegalStateException here. The layout and these fields must therefore change together.
        target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
        // The from and to dates are bound as AppCompatEditText, so the layout views under these
        // ids must be edit texts or their subclasses.
        target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
        target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
        // The remaining spinners (division, subject, topic and sub-topic) are cast to
        // AppCompatSpinner in the same way as acsClass.
        target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
        target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
        target.acsTopic = Utils.findRequiredViewAsType(source, R.id.acsTopic, "field 'acsTopic'", AppCompatSpinner.class);
        target.acsSubTopic = Utils.findRequiredViewAsType(source, R.id.acsSubTopic, "field 'acsSubTopic'", AppCompatSpinner.class);
        // The twelve acedt fields, from acedtPeriodNo through acedtIndePract, are text inputs,
        // each cast to AppCompatEditText.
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
        // The layout id is the lowercase periodno while the field is periodNo. Renaming either
        // side must keep this pairing, because the id is resolved through R.id and not through the
        // field name.
        target.periodNo = Utils.findRequiredViewAsType(source, R.id.periodno, "field 'periodNo'", AppCompatTextView.class);
        // The thirteen fields from periodNo through independentpractice are cast to
        // AppCompatTextView, so swapping any of them for an edit text in the layout would fail the
        // cast.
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
        // chkCompleted and acbCreateLeave are only stored on the fragment. Unlike a binding that
        // pairs fields with methods, this class attaches no click listener to either.
        target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
        target.acbCreateLeave = Utils.findRequiredViewAsType(source, R.id.acbCreateLeave, "field 'acbCreateLeave'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLessonPlanFragment target = this.target;
        // Throws on a second call, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets every field set in the constructor, in the same order, so the fragment keeps no
        // views after its layout is gone. Any field added to the constructor needs a matching line
        // here.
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

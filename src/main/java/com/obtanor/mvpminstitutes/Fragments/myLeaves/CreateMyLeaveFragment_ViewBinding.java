/*
 * Binds a CreateMyLeaveFragment to its layout and routes taps on several views to the fragment's
 * handler methods. The constructor looks up each required view by id under source, stores typed
 * references in the fragment's fields and attaches a debounced click listener to each clickable
 * view. It also keeps every clickable view in its own field. unbind uses those fields to null the
 * fragment fields, detach the listeners and drop its own view references, and it may run only once
 * per construction.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class CreateMyLeaveFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks this binding as
     * already unbound.
     */
    private CreateMyLeaveFragment target;

    /**
     * Each of these holds the exact view that received a click listener, because unbind must
     * detach those listeners and keeps no other path back to the views.
     */
    private View reportDateView;
    private View fromTimeView;
    private View toTimeView;
    private View fromDateView;
    private View toDateView;
    private View attachmentView;
    private View searchReasonView;
    private View createLeaveView;

    /**
     * Must run on the main thread. Any missing id or wrong view class makes the lookup throw, with
     * the quoted string naming the field and method concerned, so the binding is never half-built
     * silently.
     */
    @UiThread
    public CreateMyLeaveFragment_ViewBinding(CreateMyLeaveFragment target, View source) {
        this.target = target;

        View view;
        // For views that are both a field and a click source, findRequiredView returns the untyped
        // view used for the listener and saved for unbind, and castView checks its class before it
        // is stored in the fragment field.
        view = Utils.findRequiredView(source, R.id.acetReportDate, "field 'acetReportDate' and method 'onReportDateClicked'");
        target.acetReportDate = Utils.castView(view, R.id.acetReportDate, "field 'acetReportDate'", AppCompatEditText.class);
        reportDateView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still being dispatched, so a quick double tap reaches onReportDateClicked once. The
        // anonymous listener captures the constructor's target parameter, not the field, so it
        // keeps the fragment reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onReportDateClicked(clicked);
            }
        });
        target.acsLeavePeriod = Utils.findRequiredViewAsType(source, R.id.acsLeavePeriod, "field 'acsLeavePeriod'", AppCompatSpinner.class);
        target.acsLeaveType = Utils.findRequiredViewAsType(source, R.id.acsLeaveType, "field 'acsLeaveType'", AppCompatSpinner.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
        // The from and to time pickers follow the same pattern, each with its own handler and its
        // own saved view.
        view = Utils.findRequiredView(source, R.id.acetFromTime, "field 'acetFromTime' and method 'onFromTimeClicked'");
        target.acetFromTime = Utils.castView(view, R.id.acetFromTime, "field 'acetFromTime'", AppCompatEditText.class);
        fromTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFromTimeClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.acetToTime, "field 'acetToTime' and method 'onToTimeClicked'");
        target.acetToTime = Utils.castView(view, R.id.acetToTime, "field 'acetToTime'", AppCompatEditText.class);
        toTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onToTimeClicked(clicked);
            }
        });
        target.acetAvailableLeave = Utils.findRequiredViewAsType(source, R.id.acetAvailableLeave, "field 'acetAvailableLeave'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.acetFromDate, "field 'acetFromDate' and method 'onFromDateClicked'");
        target.acetFromDate = Utils.castView(view, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFromDateClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.acetToDate, "field 'acetToDate' and method 'onToDateClicked'");
        target.acetToDate = Utils.castView(view, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onToDateClicked(clicked);
            }
        });
        target.acetNoOfLeave = Utils.findRequiredViewAsType(source, R.id.acetNoOfLeave, "field 'acetNoOfLeave'", AppCompatEditText.class);
        target.acetLeaveReason = Utils.findRequiredViewAsType(source, R.id.acetLeaveReason, "field 'acetLeaveReason'", AppCompatEditText.class);
        // cvAttachment is typed as CardView, so a layout that puts another view class under this
        // id fails in castView rather than at first use.
        view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
        target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
        attachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectAttachmentOption(clicked);
            }
        });
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.actvTitleLeavePeriod = Utils.findRequiredViewAsType(source, R.id.actvTitleLeavePeriod, "field 'actvTitleLeavePeriod'", AppCompatTextView.class);
        target.actvTitleLeaveType = Utils.findRequiredViewAsType(source, R.id.actvTitleLeaveType, "field 'actvTitleLeaveType'", AppCompatTextView.class);
        // acibSearchReason and acbCreateLeave get no fragment field; they are looked up only to
        // attach handlers, so the message string names just the method.
        view = Utils.findRequiredView(source, R.id.acibSearchReason, "method 'onSearchReasonClicked'");
        searchReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchReasonClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.acbCreateLeave, "method 'onCreateLeaveClicked'");
        createLeaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCreateLeaveClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and clearing the field before any other work makes a
        // repeated unbind throw IllegalStateException.
        CreateMyLeaveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from keeping these views reachable through its
        // own references; fragment code that reads them after unbind sees null.
        target.acetReportDate = null;
        target.acsLeavePeriod = null;
        target.acsLeaveType = null;
        target.llTime = null;
        target.acetFromTime = null;
        target.acetToTime = null;
        target.acetAvailableLeave = null;
        target.acetFromDate = null;
        target.acetToDate = null;
        target.acetNoOfLeave = null;
        target.acetLeaveReason = null;
        target.cvAttachment = null;
        target.actvAttachment = null;
        target.rvAttachment = null;
        target.actvTitleLeavePeriod = null;
        target.actvTitleLeaveType = null;

        // Clearing this.target alone is not enough, because each listener still holds the captured
        // fragment, so every saved view has its listener removed. The saved view field is then
        // nulled so the binding itself keeps no view.
        reportDateView.setOnClickListener(null);
        reportDateView = null;
        fromTimeView.setOnClickListener(null);
        fromTimeView = null;
        toTimeView.setOnClickListener(null);
        toTimeView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
        attachmentView.setOnClickListener(null);
        attachmentView = null;
        // These two views have no fragment field, so this saved reference is the only way their
        // listeners are detached.
        searchReasonView.setOnClickListener(null);
        searchReasonView = null;
        createLeaveView.setOnClickListener(null);
        createLeaveView = null;
    }
}

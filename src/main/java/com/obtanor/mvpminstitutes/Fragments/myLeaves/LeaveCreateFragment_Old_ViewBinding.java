/*
 * Binds a LeaveCreateFragment_Old to its layout and sends taps on its buttons and rows to handler
 * methods on that fragment. The constructor looks up each required view by id under source, stores
 * typed references in the fragment's fields and attaches a debounced click listener to each
 * clickable view, saving that view in a field of its own. Several buttons share one handler, and
 * those handlers receive the clicked button cast to Button. unbind clears the fragment's fields,
 * then detaches every listener through the saved views, and throws if called twice.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until the first unbind; null afterwards, which unbind
     * uses to reject a second call.
     */
    private LeaveCreateFragment_Old target;

    /**
     * Each of these holds a view that received a click listener; unbind needs them to detach those
     * listeners, since it has no other reference to the views.
     */
    private View reportDateView;
    private View leaveTypeView;
    private View fromDateView;
    private View toDateView;
    private View fromTimeView;
    private View toTimeView;
    private View leavePeriodView;
    private View reasonsView;
    private View submitView;
    private View attachmentView;

    /**
     * Must be constructed on the main thread. A missing id or a view of the wrong class makes the
     * lookup throw, and the quoted string names the field and method involved in that error.
     */
    @UiThread
    public LeaveCreateFragment_Old_ViewBinding(LeaveCreateFragment_Old target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
        target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
        reportDateView = view;
        // The listener is ButterKnife's DebouncingOnClickListener, which ignores a click arriving
        // while an earlier one is still being dispatched. It captures the constructor's target
        // parameter, so the fragment stays reachable from this view until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // castParam casts the clicked view to Button and throws, naming doClick and
                // DateDialog, if it is not one. btnReportDate, btnFromDate and btnToDate all route
                // here, so the button passed in is DateDialog's only way to tell which of the
                // three was tapped.
                target.DateDialog(Utils.castParam(clicked, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
        target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
        leaveTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // setClassList takes no argument, so the clicked view is dropped;
                // selectLeavePeriod, setReasonsList, submitData and selectAttachmentOption are
                // called the same way.
                target.setClassList();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
        target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.DateDialog(Utils.castParam(clicked, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
        target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.DateDialog(Utils.castParam(clicked, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
        target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
        fromTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // btnFromTime and btnToTime both call timeDialog, which likewise receives the
                // clicked button to tell the two apart; the same castParam check applies.
                target.timeDialog(Utils.castParam(clicked, "doClick", 0, "timeDialog", 0, Button.class));
            }
        });
        // These four views are only stored, not made clickable. Each lookup searches source on its
        // own, so placing them between the two time buttons does not change what is found.
        target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
        target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
        target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
        target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
        target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
        toTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.timeDialog(Utils.castParam(clicked, "doClick", 0, "timeDialog", 0, Button.class));
            }
        });
        target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
        view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
        target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
        leavePeriodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectLeavePeriod();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
        target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
        reasonsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setReasonsList();
            }
        });
        target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
        target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submitData();
            }
        });
        target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
        // llAttachment has no fragment field; it is looked up only to attach the handler, so its
        // message names the method alone.
        view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
        attachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectAttachmentOption();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind fail with
        // IllegalStateException rather than repeat.
        LeaveCreateFragment_Old target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null the fragment no longer keeps its views reachable through these
        // fields, and any of its code that reads them after unbind gets null.
        target.btnReportDate = null;
        target.btnLeaveType = null;
        target.btnFromDate = null;
        target.btnToDate = null;
        target.btnFromTime = null;
        target.rl_to_time = null;
        target.rl_from_time = null;
        target.tv_from_time = null;
        target.tv_to_time = null;
        target.btnToTime = null;
        target.btnAvailableLeave = null;
        target.btnLeavePeriod = null;
        target.tvSelReasons = null;
        target.etLeaveReason = null;
        target.etNoOfLeave = null;
        target.btnSubmit = null;
        target.llAttFiles = null;

        // Each listener still holds the captured fragment, so it must be removed even though
        // this.target is already null. The saved view is then nulled so the binding keeps no view
        // either.
        reportDateView.setOnClickListener(null);
        reportDateView = null;
        leaveTypeView.setOnClickListener(null);
        leaveTypeView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
        fromTimeView.setOnClickListener(null);
        fromTimeView = null;
        toTimeView.setOnClickListener(null);
        toTimeView = null;
        leavePeriodView.setOnClickListener(null);
        leavePeriodView = null;
        reasonsView.setOnClickListener(null);
        reasonsView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        // llAttachment has no fragment field, so this is the only reference through which its
        // listener is removed.
        attachmentView.setOnClickListener(null);
        attachmentView = null;
    }
}

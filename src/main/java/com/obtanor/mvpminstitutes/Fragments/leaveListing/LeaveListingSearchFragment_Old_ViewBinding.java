/*
 * Looks up the leave search screen's views by id in an inflated layout, stores them in the
 * fragment's fields, and wires six buttons to fragment methods through debouncing click listeners.
 * The constructor does all of the lookups and wiring in one pass. unbind undoes that work and may
 * run only once; afterwards the fragment's fields are null and the buttons no longer call back
 * into it. The six clickable views are also kept in this class, so unbind can still reach them
 * after the fragment's own fields are cleared.
 */
package com.obtanor.mvpminstitutes.Fragments.leaveListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class LeaveListingSearchFragment_Old_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mark that the bindings were
     * already cleared.
     */
    private LeaveListingSearchFragment_Old target;

    /**
     * These six views are kept beside the fragment's fields because unbind nulls those first and
     * then still needs these views to remove their click listeners.
     */
    private View leaveTypeView;
    private View searchView;
    private View clearView;
    private View statusView;
    private View fromDateView;
    private View toDateView;

    @UiThread
    public LeaveListingSearchFragment_Old_ViewBinding(final LeaveListingSearchFragment_Old target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is missing from the layout
        // or the view has another type. The quoted text only names the field or method in that
        // error message.
        target.edt_id_no = Utils.findRequiredViewAsType(source, R.id.edt_id_no, "field 'edt_id_no'", EditText.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
        target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
        leaveTypeView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the first one, so a quick double tap calls setClassList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setClassList();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'setSearch'");
        target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'clearAllData'");
        target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", Button.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearAllData();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'setBtnLeaveStatus'");
        target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", Button.class);
        statusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnLeaveStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
        target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both date buttons call the same DateDialog with the clicked view cast to Button,
                // so that argument is the only thing that tells a from-date click from a to-date
                // click. If the view is not a Button, the cast fails with an error naming doClick
                // and DateDialog.
                target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
        target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        // edt_name has no listener, so the only cleanup it needs is the field reset in unbind.
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveListingSearchFragment_Old target = this.target;
        // A second unbind throws here, because the first call set target to null before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from holding views after its layout is gone, so
        // fragment code must not use them after unbind.
        target.edt_id_no = null;
        target.iv_search = null;
        target.btnLeaveType = null;
        target.btn_search = null;
        target.btn_clear = null;
        target.btnStatus = null;
        target.btnFromDate = null;
        target.btnToDate = null;
        target.edt_name = null;

        // The anonymous listeners capture target, so removing them breaks the reference from each
        // view back to the fragment.
        leaveTypeView.setOnClickListener(null);
        leaveTypeView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        statusView.setOnClickListener(null);
        statusView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
    }
}

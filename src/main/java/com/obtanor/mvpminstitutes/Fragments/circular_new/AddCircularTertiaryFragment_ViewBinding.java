/*
 * Connects the last step of a new circular to its fragment: its summary texts, two RecyclerViews,
 * a layout and the rlAdd view. The constructor finds each required view in the inflated source and
 * stores it in the target's fields. Clicks on rlAdd go to onNextClicked with the clicked view.
 * unbind clears those fields and the listener, and it may be called only once.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/** Binds the last step of a new circular and its create button (rlAdd). */
public class AddCircularTertiaryFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on that.
     */
    private AddCircularTertiaryFragment target;
    private View rlAddView;

    @UiThread
    public AddCircularTertiaryFragment_ViewBinding(final AddCircularTertiaryFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has the wrong class, so a layout change shows
        // up at bind time rather than as a later NullPointerException.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
        target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
        target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
        target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
        target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
        target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
        target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        // The error text names onNextClicked because that is the method rlAdd is routed to, even
        // though the view is called rlAdd.
        view = Utils.findRequiredView(source, R.id.rlAdd, "method 'onNextClicked'");
        rlAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the first step's Next button, the clicked view itself is passed to the
                // handler.
                target.onNextClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCircularTertiaryFragment target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMain = null;
        target.rvSelectedList = null;
        target.actvTitle = null;
        target.actvRemarks = null;
        target.actvDate = null;
        target.actvCircularType = null;
        target.actvAssignee = null;
        target.rvAttachment = null;
        target.actvNoCircularAdded = null;
        target.actvScope = null;
        target.actvAttachment = null;

        // Removing the listener before dropping the view stops the view from keeping the fragment
        // reachable through the anonymous class.
        rlAddView.setOnClickListener(null);
        rlAddView = null;
    }
}

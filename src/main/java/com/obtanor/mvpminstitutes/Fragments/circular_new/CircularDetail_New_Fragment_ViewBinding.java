/*
 * Fills the detail fragment's text, card and list fields from its inflated layout and clears them
 * again in unbind. The fragment handles no clicks here, so this binding holds only the target and
 * no view references of its own. Each lookup is required and fails at bind time if the layout
 * lacks the id or uses another class.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/** Binds the circular detail: its fields, the scope card and the attachment list. */
public class CircularDetail_New_Fragment_ViewBinding implements Unbinder {
    /**
     * The only state; unbind sets it to null and uses that to reject a second call.
     */
    private CircularDetail_New_Fragment target;

    @UiThread
    public CircularDetail_New_Fragment_ViewBinding(final CircularDetail_New_Fragment target, View source) {
        this.target = target;

        // The quoted field name appears only in the exception thrown when R.id.actvTitle is
        // missing or not an AppCompatTextView.
        target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
        target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
        target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
        target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
        target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
        target.cvScope = Utils.findRequiredViewAsType(source, R.id.cvScope, "field 'cvScope'", CardView.class);
        target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircularDetail_New_Fragment target = this.target;
        // Binding objects are single-use: once cleared, unbind always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        target.actvTitle = null;
        target.actvRemarks = null;
        target.actvDate = null;
        target.actvCircularType = null;
        target.actvAssignee = null;
        target.cvScope = null;
        target.rvSelectedList = null;
        target.actvAttachment = null;
        target.rvAttachment = null;
        target.actvNoCircularAdded = null;
    }
}

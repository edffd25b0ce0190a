/*
 * Connects the first-step fragment's inflated layout to its fields and click handlers. The
 * constructor looks up each required view in source, assigns it to the target's fields and routes
 * the Attach and Next buttons to the fragment's methods. unbind reverses all of this. The
 * constructor runs on the UI thread once the layout exists, and unbind may run only once per
 * binding.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/** Binds the first step of a new circular, with its attach and next buttons. */
public class AddCircularPrimaryFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; set to null once unbind has run, which marks
     * the binding as spent.
     */
    private AddCircularPrimaryFragment target;
    /**
     * The button views are held here, not on the target, because only their click listeners have
     * to be removed later.
     */
    private View acbAttachView;
    private View acbNextView;

    @UiThread
    public AddCircularPrimaryFragment_ViewBinding(final AddCircularPrimaryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // class; the quoted text names the field in that error.
        target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
        target.acetRemarks = Utils.findRequiredViewAsType(source, R.id.acetRemarks, "field 'acetRemarks'", AppCompatEditText.class);
        target.acetDate = Utils.findRequiredViewAsType(source, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
        target.acsCircularType = Utils.findRequiredViewAsType(source, R.id.acsCircularType, "field 'acsCircularType'", AppCompatSpinner.class);
        target.acsAssignee = Utils.findRequiredViewAsType(source, R.id.acsAssignee, "field 'acsAssignee'", AppCompatSpinner.class);
        target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
        target.actvRecipients = Utils.findRequiredViewAsType(source, R.id.actvRecipients, "field 'actvRecipients'", AppCompatTextView.class);
        target.actvAttachments = Utils.findRequiredViewAsType(source, R.id.actvAttachments, "field 'actvAttachments'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.acbAttach, "method 'onAttachClicked'");
        acbAttachView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // handled the previous one, so a fast double tap calls onAttachClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAttachClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.acbNext, "method 'onNextClicked'");
        acbNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCircularPrimaryFragment target = this.target;
        // A second unbind fails loudly here instead of nulling fields of a fragment that may
        // already be rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acetTitle = null;
        target.acetRemarks = null;
        target.acetDate = null;
        target.acsCircularType = null;
        target.acsAssignee = null;
        target.acsOrganisation = null;
        target.actvRecipients = null;
        target.actvAttachments = null;

        // The listener is cleared before the reference is dropped, so the button no longer holds
        // the anonymous listener that captures the fragment.
        acbAttachView.setOnClickListener(null);
        acbAttachView = null;
        acbNextView.setOnClickListener(null);
        acbNextView = null;
    }
}

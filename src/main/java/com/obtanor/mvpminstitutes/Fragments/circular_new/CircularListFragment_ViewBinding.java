/*
 * Binds the circular list fragment's RecyclerView and no-data text, and routes clicks on the add
 * button to onAddClicked. unbind clears the fields and the listener. It is single-use, like the
 * other bindings.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/** Binds the circular list, its no-data text and the add button. */
public class CircularListFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that is how a second call is detected.
     */
    private CircularListFragment target;
    /**
     * Kept only so unbind can remove its listener.
     */
    private View acbAddCircularView;

    @UiThread
    public CircularListFragment_ViewBinding(final CircularListFragment target, View source) {
        this.target = target;

        View view;
        target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
        target.actvNoData = Utils.findRequiredViewAsType(source, R.id.actvNoData, "field 'actvNoData'", AppCompatTextView.class);
        // Throws if the layout has no acbAddCircular view; the quoted text names the handler in
        // that error.
        view = Utils.findRequiredView(source, R.id.acbAddCircular, "method 'onAddClicked'");
        acbAddCircularView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircularListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCircular = null;
        target.actvNoData = null;

        // The listener captures the fragment, so it is removed before the view reference is
        // dropped.
        acbAddCircularView.setOnClickListener(null);
        acbAddCircularView = null;
    }
}

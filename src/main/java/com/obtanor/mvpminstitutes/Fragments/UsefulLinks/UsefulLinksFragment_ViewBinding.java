/*
 * Wires the fragment's view fields to views found by id in the inflated layout and sends clicks on
 * the search button to onSearchClicked. unbind reverses this and may run only once.
 */
package com.obtanor.mvpminstitutes.Fragments.UsefulLinks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class UsefulLinksFragment_ViewBinding implements Unbinder {
    private UsefulLinksFragment target;

    private View view2131296345;

    @UiThread
    public UsefulLinksFragment_ViewBinding(final UsefulLinksFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etCat = Utils.findRequiredViewAsType(source, R.id.etCat, "field 'etCat'", EditText.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        // The button is kept in view2131296345 so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.acibSearch, "method 'onSearchClicked'");
        view2131296345 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UsefulLinksFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNoData = null;
        target.rv_circular = null;
        target.etName = null;
        target.etCat = null;
        target.rlSearch = null;

        // Clearing the listener stops the button from holding a reference to the fragment.
        view2131296345.setOnClickListener(null);
        view2131296345 = null;
    }
}

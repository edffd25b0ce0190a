/*
 * Fills the three text fields of a circular list row holder from its item view and clears them in
 * unbind. It is reached through ButterKnife.bind in the ViewHolder's constructor, once for each
 * holder the RecyclerView creates.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

/** Binds the three texts of a circular row. */
public class CircularListFragment$CircularAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a later unbind then throws.
     */
    private CircularListFragment.CircularAdapter.ViewHolder target;

    @UiThread
    public CircularListFragment$CircularAdapter$ViewHolder_ViewBinding(final CircularListFragment.CircularAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws at holder creation if row_circular_list lacks this id or uses another view class.
        target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
        target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
        target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircularListFragment.CircularAdapter.ViewHolder target = this.target;
        // Single-use: a second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvTitle = null;
        target.actvDate = null;
        target.actvCircularType = null;
    }
}

/*
 * Fills PollsFragment's tab layout and view pager fields from the inflated layout by id, and nulls
 * them on unbind. Binding expects both ids to be present with matching types, and a second unbind
 * throws because the target is cleared on the first call.
 */
package com.obtanor.mvpminstitutes.Fragments.Poll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class PollsFragment_ViewBinding implements Unbinder
{
    private PollsFragment target;

    @UiThread
    public PollsFragment_ViewBinding(PollsFragment target, View source)
    {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PollsFragment target = this.target;
        // The null target marks bindings already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}

/*
 * Fills PollDetailFragment's four annotated view fields from the inflated layout by id, and clears
 * them again on unbind. A missing id or a view of the wrong type fails the binding. unbind works
 * once: the second call throws, because the target reference is cleared on the first call.
 */
package com.obtanor.mvpminstitutes.Fragments.Poll;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class PollDetailFragment_ViewBinding implements Unbinder
{
    private PollDetailFragment target;

    @UiThread
    public PollDetailFragment_ViewBinding(PollDetailFragment target, View source)
    {
        this.target = target;

        target.tvStartDateTime = Utils.findRequiredViewAsType(source, R.id.tvStartDateTime, "field 'tvStartDateTime'", TextView.class);
        target.tvCircularTitle = Utils.findRequiredViewAsType(source, R.id.tvCircularTitle, "field 'tvCircularTitle'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PollDetailFragment target = this.target;
        // Clearing target before the fields makes any later unbind call fail instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartDateTime = null;
        target.tvCircularTitle = null;
        target.llMain = null;
        target.tvDetails = null;
    }
}

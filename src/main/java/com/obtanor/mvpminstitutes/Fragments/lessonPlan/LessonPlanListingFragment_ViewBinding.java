/*
 * Binds the listing fragment's subject list and empty-state views by id, and releases them.
 * Construction throws if rvLessionPlanList or llNoDataFound is missing or has another type. unbind
 * sets both fields and the target to null, and any later unbind throws IllegalStateException
 * because no target remains.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class LessonPlanListingFragment_ViewBinding implements Unbinder
{
	private LessonPlanListingFragment target;
	
	@UiThread
	public LessonPlanListingFragment_ViewBinding( LessonPlanListingFragment target, View source )
	{
		this.target=target;
		
		target.rvLessionPlanList=Utils.findRequiredViewAsType( source, R.id.rvLessionPlanList, "field \'rvLessionPlanList\'", RecyclerView.class );
		target.llNoDataFound=Utils.findRequiredViewAsType( source, R.id.llNoDataFound, "field \'llNoDataFound\'", LinearLayout.class );
	}
	
	@CallSuper
	@Override
	public void unbind()
	{
		LessonPlanListingFragment target=this.target;
		if ( target==null )
			throw new IllegalStateException( "Bindings already cleared." );
		
		this.target=null;
		
		target.rvLessionPlanList=null;
		target.llNoDataFound=null;
	}
}

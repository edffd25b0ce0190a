/*
 * Binds the detail fragment's list and empty-state views by id, and releases them on unbind. The
 * constructor throws if either id is missing or has another view type. unbind sets both fields and
 * the target to null, and a second call throws because no target remains.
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

public class LessonPlanDetailFragment_ViewBinding implements Unbinder
{
	private LessonPlanDetailFragment target;
	
	@UiThread
	public LessonPlanDetailFragment_ViewBinding( LessonPlanDetailFragment target, View source )
	{
		this.target=target;
		
		target.rvDetail=Utils.findRequiredViewAsType( source, R.id.rvDetail, "field \'rvDetail\'", RecyclerView.class );
		target.llNoDataFound=Utils.findRequiredViewAsType( source, R.id.llNoDataFound, "field \'llNoDataFound\'", LinearLayout.class );
	}
	
	@CallSuper
	@Override
	public void unbind()
	{
		LessonPlanDetailFragment target=this.target;
		if ( target==null )
			throw new IllegalStateException( "Bindings already cleared." );
		
		this.target=null;
		
		target.rvDetail=null;
		target.llNoDataFound=null;
	}
}

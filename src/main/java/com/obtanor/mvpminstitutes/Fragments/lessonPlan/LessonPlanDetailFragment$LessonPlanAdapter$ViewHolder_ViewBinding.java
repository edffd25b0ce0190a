/*
 * Wires the five text views of a lesson-plan row holder to their views in the inflated row, and
 * later releases them. The constructor looks up each view by id and stores it in the matching
 * holder field. unbind sets those fields and the stored target to null, so the holder no longer
 * points at the row's views.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target;
	
	@UiThread
	public LessonPlanDetailFragment$LessonPlanAdapter$ViewHolder_ViewBinding( LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target, View source )
	{
		this.target=target;
		
		// Each lookup throws if the id is absent from the row layout or the view is not an
		// AppCompatTextView. The quoted field name is what the error message reports.
		target.actvTopicName=Utils.findRequiredViewAsType( source, R.id.actvTopicName, "field \'actvTopicName\'", AppCompatTextView.class );
		target.actvObjective=Utils.findRequiredViewAsType( source, R.id.actvObjective, "field \'actvObjective\'", AppCompatTextView.class );
		target.actvAssesmentQuestion=Utils.findRequiredViewAsType( source, R.id.actvAssesmentQuestion, "field \'actvAssesmentQuestion\'", AppCompatTextView.class );
		target.actvDate=Utils.findRequiredViewAsType( source, R.id.actvDate, "field \'actvDate\'", AppCompatTextView.class );
		target.actvIsCompleted=Utils.findRequiredViewAsType( source, R.id.actvIsCompleted, "field \'actvIsCompleted\'", AppCompatTextView.class );
	}
	
	@CallSuper
	@Override
	public void unbind()
	{
		LessonPlanDetailFragment.LessonPlanAdapter.ViewHolder target=this.target;
		// A second unbind finds the target already null and throws instead of silently doing
		// nothing.
		if ( target==null )
			throw new IllegalStateException( "Bindings already cleared." );
		
		this.target=null;
		
		target.actvTopicName=null;
		target.actvObjective=null;
		target.actvAssesmentQuestion=null;
		target.actvDate=null;
		target.actvIsCompleted=null;
	}
}

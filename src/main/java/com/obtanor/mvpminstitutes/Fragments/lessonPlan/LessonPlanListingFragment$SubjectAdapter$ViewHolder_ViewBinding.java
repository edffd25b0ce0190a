/*
 * Attaches the single subject text view of a subject row holder, and detaches it on unbind. The
 * lookup throws if actvSubject is missing from the row or is not an AppCompatTextView. unbind
 * clears the field and the stored target, so calling it twice throws IllegalStateException.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.mvpminstitutes.R;

public class LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding implements Unbinder
{
	private LessonPlanListingFragment.SubjectAdapter.ViewHolder target;
	
	@UiThread
	public LessonPlanListingFragment$SubjectAdapter$ViewHolder_ViewBinding( LessonPlanListingFragment.SubjectAdapter.ViewHolder target, View source )
	{
		this.target=target;
		
		target.actvSubject=Utils.findRequiredViewAsType( source, R.id.actvSubject, "field \'actvSubject\'", AppCompatTextView.class );
	}
	
	@CallSuper
	@Override
	public void unbind()
	{
		LessonPlanListingFragment.SubjectAdapter.ViewHolder target=this.target;
		if ( target==null )
			throw new IllegalStateException( "Bindings already cleared." );
		
		this.target=null;
		
		target.actvSubject=null;
	}
}

/*
 * Lists the subjects that have lesson plans and opens the detail screen for the one tapped.
 * onCreateView binds the views, sets the header, prepares the RecyclerView and requests the
 * subject list. The callback either fills a SubjectAdapter or shows the empty-state layout through
 * setRecyclerViewVisibility. A tap creates a LessonPlanDetailFragment, hands it the subject's name
 * and id, and pushes it on the activity.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.lessonPlan.GetSubjectListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanListingFragment extends com.obtanor.mvpminstitutes.Fragments.BaseFragment
{
	
	@BindView( R.id.rvLessionPlanList )
	RecyclerView rvLessionPlanList;
	@BindView( R.id.llNoDataFound )
	LinearLayout llNoDataFound;
	
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		View view=inflater.inflate( R.layout.fragment_lesson_plan_listing, container, false );
		ButterKnife.bind( this, view );
		setTitle( R.string.header_lessonPlan );
		rvLessionPlanList.setLayoutManager( new LinearLayoutManager( mActivity ) );
		setRecyclerItemDecorater( rvLessionPlanList );
		getSubjectListing();
		return view;
	}
	
	/**
	 * Restores the header whenever this fragment is shown again after being hidden, because the
	 * detail fragment replaces the title with a subject name.
	 */
	@Override
	public void onHiddenChanged( boolean hidden )
	{
		super.onHiddenChanged( hidden );
		if ( !hidden )
		{
			setTitle( R.string.header_lessonPlan );
		}
	}
	
	/**
	 * Shows progress and calls getSubjectList with the academic id, org group id and user id, each
	 * parsed from the login record with Long.parseLong. A null or non-numeric id throws, and the
	 * catch ends in the empty view. Without internet only a snackbar appears and the views keep
	 * their current visibility.
	 */
	void getSubjectListing()
	{
		if ( ConnectionUtil.isInternetAvailable( getActivity() ) )
		{
			methods.isProgressShow( mActivity );
			try
			{
				Login_Response_Table loginUser=Common_Methods.getLoginUser( mActivity );
				
				WebApiClient.getInstance( mActivity ).getWebApi_gson_With_Header().getSubjectList( Long.parseLong( loginUser.getAcademicId() ), Long.parseLong( loginUser.getOrgGroupId() ), "YOUR_API_KEY", Long.parseLong( loginUser.getUserId() ), new retrofit.Callback<GetSubjectListResponse>()
				{
					@Override
					public void success( GetSubjectListResponse assignmentListResponse, Response response )
					{
						methods.isProgressHide();
						// Only statusCode 1 counts as success. Any other code shows the empty view
						// and a dialog with the server's message.
						if ( assignmentListResponse.statusCode==1 ){
							
							// Zero subjects shows the empty view with no dialog.
							if ( assignmentListResponse.lessonPlanSubjectList.size() > 0 )
							{
								setRecyclerViewVisibility( true );
								rvLessionPlanList.setAdapter( new SubjectAdapter( assignmentListResponse.lessonPlanSubjectList ) );
							}
							else
							{
								setRecyclerViewVisibility( false );
							}
							
						}else{
							setRecyclerViewVisibility( false );
							new AlertDialog.Builder( mActivity,R.style.AlertDialogTheme ).setMessage( assignmentListResponse.message ).setPositiveButton( "Ok", new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick( DialogInterface dialogInterface, int i )
								{
									dialogInterface.dismiss();
								}
							} ).show();
						}
					}
					
					@Override
					public void failure( RetrofitError e )
					{
						// On failure the progress is hidden and the error goes to the activity.
						// The list and empty views are left as they were.
						methods.isProgressHide();
						mActivity.errorType( e );
					}
				} );
			}
			catch ( Exception e )
			{
				// Any exception thrown while building or sending the request ends here. It hides
				// progress so the indicator does not stay up, and shows the empty view.
				e.printStackTrace();
				methods.isProgressHide();
				setRecyclerViewVisibility( false );
			}
		}
		else
		{
			methods.showSnackbar( mActivity.rl_main, "Please check your internet connection" );
		}
	}
	
	
	
	/**
	 * true shows the list and hides the empty view; false does the reverse.
	 */
	void setRecyclerViewVisibility( boolean isVisibility )
	{
		if ( isVisibility )
		{
			rvLessionPlanList.setVisibility( View.VISIBLE );
			llNoDataFound.setVisibility( View.GONE );
		}
		else
		{
			rvLessionPlanList.setVisibility( View.GONE );
			llNoDataFound.setVisibility( View.VISIBLE );
		}
	}
	
	/**
	 * Adapter over the subject list from the response. Each row shows a name and opens that
	 * subject's plans when tapped.
	 */
	class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder>
	{
		List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList;
		
		public SubjectAdapter( List<GetSubjectListResponse.LessonPlanSubjectList> lessonPlanSubjectList )
		{
			this.lessonPlanSubjectList = lessonPlanSubjectList;
		}
		
		@Override
		public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
		{
			return new ViewHolder( LayoutInflater.from( mActivity ).inflate( R.layout.row_subject_list, parent, false) );
		}
		
		@Override
		public void onBindViewHolder( ViewHolder holder, int position )
		{
			holder.actvSubject.setText( lessonPlanSubjectList.get( position ).subjectName );
			// The listener is set again on every bind, so a recycled holder opens the subject it
			// shows now, not the one it showed before.
			holder.actvSubject.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public void onClick( View view ){
					// The name and id are set before the push, so the detail fragment has them
					// when its onCreateView builds the title and the request.
					LessonPlanDetailFragment fragment = new LessonPlanDetailFragment();
					fragment.setArguments( lessonPlanSubjectList.get( position ).subjectName, lessonPlanSubjectList.get( position ).subjectId );
					mActivity.pushFragmentDontIgnoreCurrent( fragment, 3 );
				}
			} );
		}
		
		@Override
		public int getItemCount()
		{
			return lessonPlanSubjectList.size();
		}
		
		class ViewHolder extends RecyclerView.ViewHolder
		{
			@BindView(R.id.actvSubject)
			AppCompatTextView actvSubject;
			public ViewHolder( View view )
			{
				super( view );
				ButterKnife.bind( this, view );
			}
		}
	}
}

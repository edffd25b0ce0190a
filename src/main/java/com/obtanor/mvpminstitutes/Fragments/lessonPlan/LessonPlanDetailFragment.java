/*
 * Shows the lesson plans of one subject. The caller first passes the subject name and id through
 * setArguments. onCreateView then binds the views, sets the title, loads the logged-in user's
 * profile row from the local database and requests the plan list from the web API. The callback
 * either fills the RecyclerView with a LessonPlanAdapter or shows the empty-state layout.
 * setRecyclerViewVisibility keeps exactly one of the two visible. Each row shows topic,
 * objectives, date range and a status whose color depends on its text.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.lessonPlan.GetLessonPlanListResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonPlanDetailFragment extends BaseFragment {

    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Set only through setArguments. If that was never called, the title receives null and the
     * request sends 0 as the subject id.
     */
    String subjectName;
    long subjectId;
    UserProfileResponse_Table userProfileResponse_table;

    /**
     * A two-value overload, not the Bundle form. The values live only in these fields and must be
     * set before onCreateView runs.
     */
    public void setArguments(String subjectName, long subjectId) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_detail, container, false);
        ButterKnife.bind(this, view);
        setTitle(subjectName);

        // The profile row supplies the division id for the request. querySingle returns null when
        // no row has this user id; getDivisionId then throws inside getLessonPlan's try block,
        // which ends in the empty state.
        userProfileResponse_table = new Select().from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvDetail);

        // The request runs every time the view is created, so each new view of this fragment
        // fetches again.
        getLessonPlan();
        return view;
    }

    /**
     * Shows progress and calls getLessonPlanList with ids taken from the login record and the
     * profile row, each parsed with Long.parseLong (for example "12" becomes 12L). A null or
     * non-numeric id throws NumberFormatException, which the catch turns into hidden progress and
     * the empty view. Without internet only a snackbar appears: no progress is shown and the list
     * and empty views keep their current visibility.
     */
    void getLessonPlan() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLessonPlanList(Long.parseLong(loginUser.getAcademicId()), Long.parseLong(loginUser.getBatchId()),
                        Long.parseLong(userProfileResponse_table.getDivisionId()), Long.parseLong(loginUser.getOrgGroupId()), subjectId, "YOUR_API_KEY", Long.parseLong(loginUser.getUserId()),
                        new retrofit.Callback<GetLessonPlanListResponse>() {
                            @Override
                            public void success(GetLessonPlanListResponse lessonPlanListResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 counts as success. Any other code shows the
                                // empty view together with a dialog holding the server's message,
                                // which the Ok button dismisses.
                                if (lessonPlanListResponse.statusCode == 1) {
                                    // A successful response with zero plans shows the empty view
                                    // with no dialog.
                                    if (lessonPlanListResponse.lessonPlanList.size() > 0) {
                                        setRecyclerViewVisibility(true);
                                        rvDetail.setAdapter(new LessonPlanAdapter(lessonPlanListResponse.lessonPlanList));
                                    } else {
                                        setRecyclerViewVisibility(false);
                                    }
                                } else {
                                    setRecyclerViewVisibility(false);
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(lessonPlanListResponse.message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError e) {
                                methods.isProgressHide();
                                // On a network or HTTP failure the progress is hidden and the
                                // error is handed to the activity. The list and empty views keep
                                // whatever visibility they had.
                                mActivity.errorType(e);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * true shows the list and hides the empty view; false does the reverse. The two are never both
     * visible after a call.
     */
    void setRecyclerViewVisibility(boolean isVisibility) {
        if (isVisibility) {
            rvDetail.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
        } else {
            rvDetail.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over the plan list from the response. It keeps the list reference it was given and
     * reads it by position for every bind.
     */
    class LessonPlanAdapter extends RecyclerView.Adapter<LessonPlanAdapter.ViewHolder> {
        List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList;

        public LessonPlanAdapter(List<GetLessonPlanListResponse.LessonPlanList> lessonPlanList) {
            this.lessonPlanList = lessonPlanList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lesson_plan_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The label is inline HTML: a blue, bold "Topic:", two spaces, then the topic name.
            // The objectives label ends in a line break, so the objective text starts on its own
            // line.
            holder.actvTopicName.setText(Html.fromHtml("<font color=#0090ff><b>Topic:</b></font>" + "  " + lessonPlanList.get(position).topicName));
            holder.actvObjective.setText(Html.fromHtml("<font color=#0090ff><b>Objectives:</b><br></font>" + lessonPlanList.get(position).objective));
            // The assessment question text is set, but its view is hidden on every bind, so it
            // never shows.
            holder.actvAssesmentQuestion.setVisibility(View.GONE);
            holder.actvAssesmentQuestion.setText(lessonPlanList.get(position).assessmentQuestion);
            // Start and end are joined with " - ". For example, start "A" and end "B" give "A -
            // B".
            holder.actvDate.setText(lessonPlanList.get(position).startDate + " - " + lessonPlanList.get(position).endDate);
            holder.actvIsCompleted.setText(lessonPlanList.get(position).status);
            // The status is compared case-insensitively, so "Completed" and "COMPLETED" both get
            // R.color.ed and anything else gets red. Both branches set a color because a recycled
            // holder would otherwise keep the color from its previous row.
            if (lessonPlanList.get(position).status.equalsIgnoreCase("completed")) {
                holder.actvIsCompleted.setTextColor(ContextCompat.getColor(mActivity, R.color.ed));
            } else {
                holder.actvIsCompleted.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
            }
        }

        @Override
        public int getItemCount() {
            return lessonPlanList.size();
        }

        /**
         * Holds one row's five text views. ButterKnife.bind fills them through the matching
         * ViewBinding class, so the field names and ids must stay in step with it.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTopicName)
            AppCompatTextView actvTopicName;
            @BindView(R.id.actvObjective)
            AppCompatTextView actvObjective;
            @BindView(R.id.actvAssesmentQuestion)
            AppCompatTextView actvAssesmentQuestion;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIsCompleted)
            AppCompatTextView actvIsCompleted;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}

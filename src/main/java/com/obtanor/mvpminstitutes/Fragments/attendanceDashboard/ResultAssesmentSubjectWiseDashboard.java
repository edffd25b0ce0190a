/*
 * Shows a subject-wise result summary: creating the view binds its widgets, reads the logged-in
 * user, sets the title bar and two vertical lists, and at once requests assessment data from the
 * web API. The request uses the four ids given through setArguments, so they must be set before
 * the view is created, or each is sent as "0". A non-empty response gives both lists adapters
 * built from the same assessment list and shows the data container. An empty response, a failed
 * request or an exception during setup hides the container and shows the no-data text instead.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Adapter.AssessementSubjectWiseAdapter;
import com.obtanor.mvpminstitutes.Adapter.AssessementSubjectWiseAdapter1;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssessmentDashboardResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultAssesmentSubjectWiseDashboard extends BaseFragment {


    @BindView(R.id.pdSubjectWise)
    ProgressBar pdSubjectWise;
    @BindView(R.id.rvNonScrollableSubjectWise)
    RecyclerView rvNonScrollableSubjectWise;
    @BindView(R.id.rvScrollableSubjectWise)
    RecyclerView rvScrollableSubjectWise;
    @BindView(R.id.no_data_found_SubjectWise)
    AppCompatTextView no_data_found_SubjectWise;
    @BindView(R.id.llSubjectDashboard)
    LinearLayout llSubjectDashboard;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;

    @BindView(R.id.nestedsvSubjectWise)
    NestedScrollView nestedsvSubjectWise;
    SharedPreferences.Editor preferences;
    SharedPreferences pref;
    private Login_Response_Table userBean;
    private AssessementSubjectWiseAdapter assessementSubjectWiseAdapter;
    private AssessementSubjectWiseAdapter1 assessementSubjectWiseAdapter1;
    private long userId;

    private Map<String, List<AssessmentDashboardResponse.AssessmentList>> stringListMap = new HashMap<>();

    public ResultAssesmentSubjectWiseDashboard() {
    }

    /**
     * Request parameters, each "0" until setArguments replaces them.
     */
    String selectedId = "0";
    String examId = "0";
    String classId = "0";
    String divisionId = "0";

    /**
     * Overloads rather than overrides Fragment.setArguments(Bundle): the values live only in
     * fields, so a fragment recreated by the system through the empty constructor sends "0" for
     * all four.
     */
    public void setArguments(String selectedId, String examId, String classId, String divisionId) {
        this.selectedId = selectedId;
        this.examId = examId;
        this.classId = classId;
        this.divisionId = divisionId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_assessement_subject_wise_dashboard, container, false);
        ButterKnife.bind(this, view);
        // userBean and userId both come from the stored login; Long.parseLong throws
        // NumberFormatException if the stored user id is not a decimal number, which aborts view
        // creation.
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE).edit();
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle("Result Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each RecyclerView gets its own manager because one LayoutManager instance cannot be
        // attached to two lists at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableSubjectWise.setLayoutManager(linearLayoutManager);
        rvNonScrollableSubjectWise.setLayoutManager(linearLayoutManager1);
        // The data is fetched once per view creation; onHiddenChanged below only reapplies the
        // title and drawer state and does not refetch.
        getResultSummarySubjectWise();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Summary", 2);
    }

    void getResultSummarySubjectWise() {
        try {
            // With no connection no request is made and the progress bar and containers keep their
            // current visibility; only a snackbar message appears.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdSubjectWise.setVisibility(View.VISIBLE);
                // Arguments are positional: selectedId, then divisionId before examId, the
                // organisation id, fixed values, userId, and classId last, so the order must match
                // the API method. The call is asynchronous and returns at once; the callback later
                // updates the views, and exceptions thrown inside it are not caught by the
                // surrounding try.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getAssessment(selectedId,
                                divisionId, examId, userBean.getOrgId(), "0", "0", "API_PASSWORD_PLACEHOLDER", "3", userId, "0", classId, new Callback<AssessmentDashboardResponse>() {
                                    @Override
                                    public void success(AssessmentDashboardResponse response, Response response2) {

                                        // Both adapters receive the same response list; the second
                                        // also gets the user and the selected and exam ids. The
                                        // progress bar is hidden only after both lists have their
                                        // adapters.
                                        if (response.assessmentLists.size() > 0) {
                                            llSubjectDashboard.setVisibility(View.VISIBLE);
                                            no_data_found_SubjectWise.setVisibility(View.GONE);
                                            assessementSubjectWiseAdapter = new AssessementSubjectWiseAdapter(response.assessmentLists);
                                            assessementSubjectWiseAdapter1 = new AssessementSubjectWiseAdapter1(response.assessmentLists, userBean, selectedId, examId);
                                            rvNonScrollableSubjectWise.setAdapter(assessementSubjectWiseAdapter);
                                            rvScrollableSubjectWise.setAdapter(assessementSubjectWiseAdapter1);
                                            pdSubjectWise.setVisibility(View.GONE);

                                        } else {

                                            pdSubjectWise.setVisibility(View.GONE);
                                            llSubjectDashboard.setVisibility(View.GONE);
                                            no_data_found_SubjectWise.setVisibility(View.VISIBLE);

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // The error is first handed to the activity's errorType,
                                        // then the view falls back to the same no-data state as an
                                        // empty response.
                                        mActivity.errorType(error);
                                        pdSubjectWise.setVisibility(View.GONE);
                                        llSubjectDashboard.setVisibility(View.GONE);
                                        no_data_found_SubjectWise.setVisibility(View.VISIBLE);

                                    }
                                });


            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }

        } catch (Exception e) {
            // Catches only exceptions thrown while checking the connection or starting the
            // request, and shows the no-data state so the progress bar is not left spinning.
            e.printStackTrace();
            pdSubjectWise.setVisibility(View.GONE);
            llSubjectDashboard.setVisibility(View.GONE);
            no_data_found_SubjectWise.setVisibility(View.VISIBLE);

        }
    }

}

package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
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
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssessmentDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The students of one class, division, subject or teacher whose marks in an exam fall in the
 * tapped score range. setArgument runs before the view is created.
 */
public class AssessementDetailsFragment extends BaseFragment {

    @BindView(R.id.txtListHeader)
    AppCompatTextView txtListHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    String selectedId = "";
    String classId = "";
    String divisionId = "";
    String employeeId = "";
    String subjectId = "";
    String rangeId = "";
    String reportType = "";
    String orgId = "";
    String examId = "";
    String userId = "";

    /**
     * rangeId is the score range tapped, "1" for 91-100 to "7" for below 40; reportType is the
     * detail report of the list it came from ("21" division wise, "31" subject wise).
     */
    public void setArgument(String selectedId, String classId, String divisionId, String employeeId, String subjectId, String rangeId, String reportType, String orgId, String examId, String userId) {
        this.selectedId = selectedId;
        this.classId = classId;
        this.divisionId = divisionId;
        this.employeeId = employeeId;
        this.subjectId = subjectId;
        this.rangeId = rangeId;
        this.reportType = reportType;
        this.orgId = orgId;
        this.examId = examId;
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eis_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.eis_assessment_details), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtListHeader.setText(getResources().getStringArray(R.array.assessment_ranges)[Integer.parseInt(rangeId) - 1]);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getAssessmentDetails();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_assessment_details), 2);
    }

    /** Fetches the rows; an empty answer, another status or a failure shows the no-data text. */
    void getAssessmentDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(
                        selectedId, divisionId, examId, orgId, employeeId, subjectId, "API_PASSWORD_PLACEHOLDER", reportType,
                        Long.parseLong(userId), rangeId, classId, new Callback<AssessmentDashboardResponse>() {
                            @Override
                            public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {
                                methods.isProgressHide();
                                if (assessmentDashboardResponse.statusCode == 1 && assessmentDashboardResponse.assessmentLists.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    rvScrollable.setAdapter(new StudentAdapter(assessmentDashboardResponse.assessmentLists));
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /** One student a row: name, class and division, and the percentage. */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

        public StudentAdapter(List<AssessmentDashboardResponse.AssessmentList> assessmentLists) {
            this.assessmentLists = assessmentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_eis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AssessmentDashboardResponse.AssessmentList student = assessmentLists.get(position);
            holder.txtName.setText(student.StudentName);
            holder.txtDetail.setText(getString(R.string.eis_class_division, student.ClassName, student.DivisionName));
            holder.txtValue.setText(student.Percentage);
        }

        @Override
        public int getItemCount() {
            return assessmentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtName)
            AppCompatTextView txtName;
            @BindView(R.id.txtDetail)
            AppCompatTextView txtDetail;
            @BindView(R.id.txtValue)
            AppCompatTextView txtValue;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

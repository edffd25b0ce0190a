/*
 * Fills the hooks of EISListFragment for the assessment detail list: the title and header text,
 * the getAssessment request, and how one student row is bound. The request's answer goes to
 * showRows with its status code, and a failure goes to showFailure.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssessmentDashboardResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The students of one class, division, subject or teacher whose marks in an exam fall in the
 * tapped score range. setArgument runs before the view is created.
 */
public class AssessementDetailsFragment extends EISListFragment<AssessmentDashboardResponse.AssessmentList> {

    String selectedId = "";
    String classId = "";
    String divisionId = "";
    String employeeId = "";
    String subjectId = "";
    String rangeId = "";
    /**
     * Sent as the report type for the detail rows.
     */
    String reportType = "";
    String orgId = "";
    String examId = "";
    /**
     * Sent through Long.parseLong, so it must hold a whole number.
     */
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
    int title() {
        return R.string.eis_assessment_details;
    }

    @Override
    String header() {
        // rangeId picks its entry from assessment_ranges by position: "1" gives the first entry
        // and "7" the seventh. It must parse as an int.
        return getResources().getStringArray(R.array.assessment_ranges)[Integer.parseInt(rangeId) - 1];
    }

    @Override
    void getList() {
        // Uses WebApiClient.getInstance without a host. The arguments are positional and ordered
        // unlike setArgument, so divisionId comes second and classId last.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(
                selectedId, divisionId, examId, orgId, employeeId, subjectId, "API_PASSWORD_PLACEHOLDER", reportType,
                Long.parseLong(userId), rangeId, classId, new Callback<AssessmentDashboardResponse>() {
                    @Override
                    public void success(AssessmentDashboardResponse assessmentDashboardResponse, Response response) {
                        // The status code and the list are passed on as received.
                        showRows(assessmentDashboardResponse.statusCode, assessmentDashboardResponse.assessmentLists);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(AssessmentDashboardResponse.AssessmentList student, ViewHolder holder) {
        // Each row shows the student's name, then the class and division through the
        // eis_class_division format, then Percentage as sent.
        holder.txtName.setText(student.StudentName);
        holder.txtDetail.setText(getString(R.string.eis_class_division, student.ClassName, student.DivisionName));
        holder.txtValue.setText(student.Percentage);
    }
}

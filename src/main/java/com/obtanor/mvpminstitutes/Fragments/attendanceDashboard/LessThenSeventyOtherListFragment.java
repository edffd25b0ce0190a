/*
 * Fills the hooks of EISListFragment for a list of students behind one dashboard count. title and
 * header supply the texts. getList sends the request to the server chosen by hostUrl and passes
 * the answer to showRows or showFailure. bindRow fills one row from a StudentAttendanceList entry.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendanceListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The students behind the other counts of the student attendance dashboard: attendance below 70
 * percent, full attendance, leave requests and frequent absence, for the tapped organisation group
 * and date. setArgument runs before the view is created.
 */
public class LessThenSeventyOtherListFragment extends EISListFragment<StudentAttendanceListResponse.StudentAttendanceList> {

    String selectedId = "";
    /**
     * The tapped dashboard row; it supplies the group title of the header and both the group and
     * organisation ids of the request.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    String fromWhere = "";
    String type = "";
    String date = "";
    /**
     * Handed to getInstanceForDashboard, so the request goes to this group's server rather than
     * through the client from getInstance.
     */
    private String hostUrl = "";

    /**
     * type is the count tapped ("lessthenseventy", "hundredper", "leavereq" or "absentCount"), date
     * is yyyy-MM-dd and hostUrl the server of the row's organisation group.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String from, String type, String date, String hostUrl) {
        this.selectedId = selectedId;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = from;
        this.type = type;
        this.date = date;
        this.hostUrl = hostUrl;
    }

    @Override
    int title() {
        return R.string.eis_students_list;
    }

    @Override
    String header() {
        // Reads the row's OrgGroupTitle, so setArgument must have run with a non-null row before
        // the header is built; the date is shown in the form it is sent in.
        return getString(R.string.eis_list_header, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, date);
    }

    @Override
    void getList() {
        // The signed-in user's id is read fresh on each call. type is the value that decides which
        // count's students are asked for.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentAttendanceOtherList(
                selectedId, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                fromWhere, type, date, Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<StudentAttendanceListResponse>() {
                    @Override
                    public void success(StudentAttendanceListResponse studentAttendanceListResponse, Response response) {
                        // The status code and list are handed on unchecked.
                        showRows(studentAttendanceListResponse.statusCode, studentAttendanceListResponse.studentAttendanceLists);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(StudentAttendanceListResponse.StudentAttendanceList student, ViewHolder holder) {
        holder.txtName.setText(student.StudentName);
        // Class and division are joined through the eis_class_division format string; Detail is
        // shown as the server sends it.
        holder.txtDetail.setText(getString(R.string.eis_class_division, student.ClassName, student.DivisionName));
        holder.txtValue.setText(student.Detail);
    }
}

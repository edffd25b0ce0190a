/*
 * Shows student attendance for one organisation group on one date, with one row per organisation
 * giving its present and absent counts and its total. It reuses the dashboard attendance request,
 * restricted to the tapped row's group id, so the answer comes back in the same row type as the
 * dashboard's own group list. EISListFragment creates the view and calls header and getList. The
 * callback passes the status and rows to showRows, or the error to showFailure, and bindRow fills
 * each row. setArgument must run first, because header and getList read the stored group row.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Student attendance of the tapped organisation group, a row per organisation, on the date the
 * dashboard shows. setArgument runs before the view is created.
 */
public class AttendaceListOrgWiseFragment extends EISListFragment<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> {

    String selectedId = "";
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Kept in display form: header shows it unchanged, while getList passes it through
     * methods.convertDateFormat before sending.
     */
    String date = "";
    private String hostUrl = "";

    /** date is the dashboard's dd/MM/yyyy text and hostUrl the server of the row's organisation group. */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String date, String hostUrl) {
        this.selectedId = selectedId;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.date = date;
        this.hostUrl = hostUrl;
    }

    @Override
    int title() {
        return R.string.eis_student_attendance;
    }

    @Override
    String header() {
        return getString(R.string.eis_list_header, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, date);
    }

    @Override
    void getList() {
        // Besides the selected id, the group id, the converted date and the user id, every
        // argument is a fixed literal, the same on each call.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(
                selectedId, "0", takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, "0", "API_PASSWORD_PLACEHOLDER", "1",
                methods.convertDateFormat(date), Common_Methods.getLoginUser(mActivity).getUserId(), "0", "0", "0", new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                        // The rows come from takeStudentAttendaceDashboardOrgGroupWises of the
                        // answer. A status other than 1, or an empty list, shows the no-data text
                        // instead.
                        showRows(studentAttendaceDashboardResponse.statusCode, studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise org, ViewHolder holder) {
        holder.txtName.setText(org.OrgTitle);
        // The present and absent counts share one line through the eis_present_absent format; the
        // total goes on the right.
        holder.txtDetail.setText(getString(R.string.eis_present_absent, org.PresentStudent, org.AbsentStudent));
        holder.txtValue.setText(org.Total);
    }
}

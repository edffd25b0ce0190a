/*
 * Fetches the list of individual staff behind one tapped count of the staff attendance dashboard
 * and shows it in the list inherited from EISListFragment. setArgument stores the dashboard row,
 * the date, the tapped count type and the host. header and getList read those fields, so
 * setArgument has to run first, or the null row throws. getList sends one request and passes the
 * result to showRows, or the error to showFailure. bindRow then fills one row per staff member.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StaffAttendanceListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The staff behind one count of the staff attendance dashboard, for the tapped organisation group
 * and date. setArgument runs before the view is created.
 */
public class StaffAttendaceListIndividualFragment extends EISListFragment<StaffAttendanceListResponse.StaffAttendanceList> {

    /**
     * First argument of getStaffAttendanceList, sent as given.
     */
    String selectedId = "";
    /**
     * Source of OrgGroupTitle for the header and of OrgGroupId and OrgId for the request. It is
     * null until setArgument runs.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;
    String fromWhere = "";
    String date = "";
    /**
     * Selects which count's staff the request asks for. It is sent as is between fromWhere and the
     * date, so "absent", for example, asks for the staff counted as absent.
     */
    String type = "";
    /**
     * Picks the dashboard server through WebApiClient.getInstanceForDashboard, so the request goes
     * to the tapped row's host.
     */
    private String hostUrl = "";

    /**
     * date is the dashboard's dd/MM/yyyy text; type is the count tapped ("Present", "absent",
     * "pending", "leave", "hundredper", "abgratten", "abthreedays" or "leavethreedays").
     */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String from, String date, String type, String hostUrl) {
        this.selectedId = selectedId;
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        this.fromWhere = from;
        this.date = date;
        this.type = type;
        this.hostUrl = hostUrl;
    }

    @Override
    int title() {
        return R.string.eis_staff_list;
    }

    @Override
    String header() {
        // Uses the raw date text. Only the request gets the converted date.
        return getString(R.string.eis_list_header, takeStaffAttendaceDashboardDetailsOut.OrgGroupTitle, date);
    }

    @Override
    void getList() {
        // Sends the arguments in this order: selectedId, group id, org id, from, type, converted
        // date, user id. Each call makes a new request.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStaffAttendanceList(
                selectedId, takeStaffAttendaceDashboardDetailsOut.OrgGroupId, takeStaffAttendaceDashboardDetailsOut.OrgId,
                fromWhere, type, methods.convertDateFormat(date), Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<StaffAttendanceListResponse>() {
                    @Override
                    public void success(StaffAttendanceListResponse staffAttendanceListResponse, Response response) {
                        // The status code is passed on with the rows, so showRows, not this
                        // callback, decides what a non-success status shows.
                        showRows(staffAttendanceListResponse.statusCode, staffAttendanceListResponse.staffAttendanceLists);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP errors come here, and the RetrofitError is handed over
                        // unchanged.
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(StaffAttendanceListResponse.StaffAttendanceList staff, ViewHolder holder) {
        holder.txtName.setText(staff.EmployeeName);
        holder.txtDetail.setText(staff.DepartmentName);
        // Detail is shown exactly as the server sends it; the row does not format it by type.
        holder.txtValue.setText(staff.Detail);
    }
}

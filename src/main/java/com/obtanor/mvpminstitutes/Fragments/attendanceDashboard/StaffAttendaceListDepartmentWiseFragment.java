/*
 * Fetches the department-wise staff attendance of one organisation group from that group's
 * dashboard server and shows it in the list inherited from EISListFragment. setArgument stores the
 * tapped dashboard row, the date and the host. header and getList then read those fields, so
 * calling either before setArgument dereferences a null row and throws. getList sends one request
 * and passes the answer to showRows, or the error to showFailure. bindRow writes one
 * DepartmentList into a row holder.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StaffDepartmentWiseResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Staff attendance of the tapped organisation group, a row per department, on the date the
 * dashboard shows. setArgument runs before the view is created.
 */
public class StaffAttendaceListDepartmentWiseFragment extends EISListFragment<StaffDepartmentWiseResponse.DepartmentList> {

    /**
     * Passed unchanged as the first argument of getStaffAttendanceDepartmentWise; the empty
     * default is sent if setArgument never ran.
     */
    String selectedId = "";
    /**
     * Dashboard row the list was opened from. OrgGroupTitle feeds the header, and OrgGroupId and
     * OrgId feed the request. It stays null until setArgument runs.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;
    /**
     * Sent as the from argument of the request, right after the two ids.
     */
    String fromWhere = "";
    String date = "";
    /**
     * Chooses the server through WebApiClient.getInstanceForDashboard, so the same endpoint is
     * called on whichever host the tapped row belongs to.
     */
    private String hostUrl = "";

    /** date is the dashboard's dd/MM/yyyy text and hostUrl the server of the row's organisation group. */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String from, String date, String hostUrl) {
        this.selectedId = selectedId;
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        this.fromWhere = from;
        this.date = date;
        this.hostUrl = hostUrl;
    }

    @Override
    int title() {
        return R.string.eis_staff_attendance;
    }

    @Override
    String header() {
        // Shows the date text unconverted, so the header keeps the dashboard's dd/MM/yyyy while
        // the request sends the converted form.
        return getString(R.string.eis_list_header, takeStaffAttendaceDashboardDetailsOut.OrgGroupTitle, date);
    }

    @Override
    void getList() {
        // Each call sends a fresh request with the logged-in user's id, and this class keeps no
        // earlier result, so calling getList again fetches the list again.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStaffAttendanceDepartmentWise(
                selectedId, takeStaffAttendaceDashboardDetailsOut.OrgGroupId, takeStaffAttendaceDashboardDetailsOut.OrgId,
                fromWhere, methods.convertDateFormat(date), Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<StaffDepartmentWiseResponse>() {
                    @Override
                    public void success(StaffDepartmentWiseResponse staffDepartmentWiseResponse, Response response) {
                        // The status code goes along with the list, so showRows decides how to
                        // handle the server's status rather than this callback.
                        showRows(staffDepartmentWiseResponse.statusCode, staffDepartmentWiseResponse.departmentLists);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Retrofit calls either success or failure for a request; network and HTTP
                        // errors arrive here and are passed on whole.
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(StaffDepartmentWiseResponse.DepartmentList department, ViewHolder holder) {
        holder.txtName.setText(department.DepartmentName);
        // Present, Absent and Leave fill the placeholders of eis_present_absent_leave in that
        // order, and Total goes to the value view on its own.
        holder.txtDetail.setText(getString(R.string.eis_present_absent_leave, department.Present, department.Absent, department.Leave));
        holder.txtValue.setText(department.Total);
    }
}

/*
 * Fetches the per-organisation staff attendance of one organisation group and shows it in the list
 * inherited from EISListFragment. It calls the same getstaffattendacedashboard endpoint whose rows
 * the dashboard itself shows, so the list's element type is that same row type. setArgument has to
 * supply the tapped row, the date and the host before header or getList read them. getList passes
 * the answer to showRows, or the error to showFailure, and bindRow fills one row per organisation.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Staff attendance of the tapped organisation group, a row per organisation, on the date the
 * dashboard shows. setArgument runs before the view is created.
 */
public class StaffAttendaceListOrgWiseFragment extends EISListFragment<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> {

    /**
     * First argument of the dashboard request, sent unchanged.
     */
    String selectedId = "";
    /**
     * Tapped group row. Its OrgGroupTitle titles the header and its OrgGroupId narrows the
     * request. It stays null until setArgument runs.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;
    String date = "";
    /**
     * Chooses the server through WebApiClient.getInstanceForDashboard, so the group's own host
     * answers.
     */
    private String hostUrl = "";

    /** date is the dashboard's dd/MM/yyyy text and hostUrl the server of the row's organisation group. */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String date, String hostUrl) {
        this.selectedId = selectedId;
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        this.date = date;
        this.hostUrl = hostUrl;
    }

    @Override
    int title() {
        return R.string.eis_staff_attendance;
    }

    @Override
    String header() {
        // Builds the header from the raw date text; the request sends the converted date.
        return getString(R.string.eis_list_header, takeStaffAttendaceDashboardDetailsOut.OrgGroupTitle, date);
    }

    @Override
    void getList() {
        // Only selectedId, OrgGroupId, the user id and the converted date vary between calls, and
        // the remaining arguments are literals sent as they stand. Here the user id comes before
        // the date, unlike the other two list requests.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getstaffattendacedashboard(
                selectedId, "0", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", "API_SECRET_PLACEHOLDER", "1",
                Common_Methods.getLoginUser(mActivity).getUserId(), methods.convertDateFormat(date), "0", new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                        // Each element of takeStaffAttendaceDashboardDetailsOuts becomes one row,
                        // and the status code goes to showRows with the list.
                        showRows(staffAttendaceDashboardResponse.statusCode, staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP errors arrive here and are passed on whole.
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut org, ViewHolder holder) {
        // Uses OrgTitle, not OrgGroupTitle, because each row is one organisation inside the group
        // named in the header.
        holder.txtName.setText(org.OrgTitle);
        holder.txtDetail.setText(getString(R.string.eis_present_absent_leave, org.Present, org.Absent, org.Leave));
        holder.txtValue.setText(org.Total);
    }
}

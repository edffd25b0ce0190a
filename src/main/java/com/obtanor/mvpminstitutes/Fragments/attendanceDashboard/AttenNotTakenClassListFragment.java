/*
 * Lists, for one organisation group on one date, the classes whose attendance was not taken; each
 * row shows class and division, the organisation and the teacher. EISListFragment creates the
 * view, then calls header and getList. getList sends the request to the group's own server, and
 * its callback hands the status and rows to showRows, or the error to showFailure. bindRow then
 * fills each row. setArgument must already have stored the group row, because header and getList
 * read its fields.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AttenNotTakenClassListResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The classes of the tapped organisation group whose attendance was not taken on the dashboard's
 * date. setArgument runs before the view is created.
 */
public class AttenNotTakenClassListFragment extends EISListFragment<AttenNotTakenClassListResponse.ClassList> {

    String selectedId = "";
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Passed to the server unchanged as the request's from argument; nothing else in this class
     * reads it.
     */
    String fromWhere = "";
    String date = "";
    /**
     * Chooses the server: getList builds its client from this value through
     * getInstanceForDashboard.
     */
    private String hostUrl = "";

    /** date is yyyy-MM-dd and hostUrl the server of the row's organisation group. */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String from, String date, String hostUrl) {
        this.selectedId = selectedId;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = from;
        this.date = date;
        this.hostUrl = hostUrl;
    }

    @Override
    int title() {
        return R.string.eis_classes_list;
    }

    @Override
    String header() {
        // The eis_list_header format receives the group title and the date, so the date appears
        // exactly as setArgument received it.
        return getString(R.string.eis_list_header, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle, date);
    }

    @Override
    void getList() {
        // The request carries the selected id, the tapped row's group and organisation ids, the
        // from value, the date and the logged-in user's id. The user is read when the request is
        // sent.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getAttenNotTakenClassList(
                selectedId, takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                fromWhere, date, Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<AttenNotTakenClassListResponse>() {
                    @Override
                    public void success(AttenNotTakenClassListResponse attenNotTakenClassListResponse, Response response) {
                        // showRows hides the progress and shows rows only when statusCode is 1 and
                        // classLists has entries; otherwise it shows the no-data text.
                        showRows(attenNotTakenClassListResponse.statusCode, attenNotTakenClassListResponse.classLists);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(AttenNotTakenClassListResponse.ClassList classList, ViewHolder holder) {
        // Class and division are joined through the eis_class_division format into the name line.
        holder.txtName.setText(getString(R.string.eis_class_division, classList.ClassName, classList.DivisionName));
        holder.txtDetail.setText(classList.OrgTitle);
        holder.txtValue.setText(classList.TeacherName);
    }
}

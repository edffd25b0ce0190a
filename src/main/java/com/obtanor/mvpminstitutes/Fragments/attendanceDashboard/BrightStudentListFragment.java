/*
 * Lists the top students of one organisation group for one exam; each row shows the name, the
 * class and division, and the percentage. The group comes from a row of the result dashboard and
 * examId from that dashboard's chosen exam. getList sends both, with the selected id and the user
 * id, to the group's server. The callback passes the answer to showRows, or the error to
 * showFailure, and bindRow then fills the rows. setArgument must run first, because header and
 * getList read studentResultList.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.BrightStudentListResponse;
import com.obtanor.mvpminstitutes.response.StudentResultResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The best students of the tapped organisation group in the exam term chosen on the result
 * dashboard. setArgument runs before the view is created.
 */
public class BrightStudentListFragment extends EISListFragment<BrightStudentListResponse.BrightStudentList> {

    String selectedId = "";
    StudentResultResponse.StudentResultList studentResultList;
    String examId = "";
    private String hostUrl = "";

    /** hostUrl is the server of the row's organisation group. */
    public void setArgument(String selectedId, StudentResultResponse.StudentResultList studentResultList, String examId, String hostUrl) {
        this.selectedId = selectedId;
        this.studentResultList = studentResultList;
        this.examId = examId;
        this.hostUrl = hostUrl;
    }

    @Override
    int title() {
        return R.string.eis_bright_students;
    }

    @Override
    String header() {
        // Only the group name forms the header; unlike the attendance lists, no date is shown.
        return studentResultList.OrgGroupName;
    }

    @Override
    void getList() {
        // hostUrl picks the server through getInstanceForDashboard, so each group is queried on
        // its own host.
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getBrightStudentList(
                selectedId, examId, studentResultList.OrgGroupId, Common_Methods.getLoginUser(mActivity).getUserId(), new Callback<BrightStudentListResponse>() {
                    @Override
                    public void success(BrightStudentListResponse brightStudentListResponse, Response response) {
                        showRows(brightStudentListResponse.statusCode, brightStudentListResponse.brightStudentLists);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(BrightStudentListResponse.BrightStudentList student, ViewHolder holder) {
        holder.txtName.setText(student.StudentName);
        holder.txtDetail.setText(getString(R.string.eis_class_division, student.ClassName, student.DivisionName));
        // Percentage is shown exactly as the server sent it; no formatting happens here.
        holder.txtValue.setText(student.Percentage);
    }
}

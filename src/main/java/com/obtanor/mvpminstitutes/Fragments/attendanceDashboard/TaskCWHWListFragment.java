package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.DashboardTaskListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The classes behind one count of the classwork and homework dashboard, for the tapped
 * organisation group and date.
 * setArgument runs before the view is created.
 */
public class TaskCWHWListFragment extends EISListFragment<DashboardTaskListResponse.TaskList> {

    String selectedId = "";
    String orgGroupId = "";
    String type = "";
    String date = "";
    private String hostUrl = "";

    /** type is the count tapped ("AssignCW", "PendingCW", "NACW", "AssignHW" or "NAHW"); date is the dashboard's dd/MM/yyyy text. */
    public void setArgument(String selectedId, String orgGroupId, String type, String date, String hostUrl) {
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.type = type;
        this.date = date;
        this.hostUrl = hostUrl;
    }

    @Override
    int title() {
        return R.string.eis_task_cwhw;
    }

    @Override
    String header() {
        return date;
    }

    @Override
    void getList() {
        WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentTaskList(
                selectedId, methods.convertDateFormat(date), orgGroupId, "CW/HW", type, new Callback<DashboardTaskListResponse>() {
                    @Override
                    public void success(DashboardTaskListResponse dashboardTaskListResponse, Response response) {
                        showRows(dashboardTaskListResponse.statusCode, dashboardTaskListResponse.taskLists);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        showFailure(error);
                    }
                });
    }

    @Override
    void bindRow(DashboardTaskListResponse.TaskList task, ViewHolder holder) {
        holder.txtName.setText(getString(R.string.eis_class_division, task.ClassName, task.DivisionName));
        holder.txtDetail.setText(task.SubjectName);
        holder.txtValue.setText(task.EmployeeName);
    }
}

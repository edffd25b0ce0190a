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
import com.obtanor.mvpminstitutes.response.DashboardTaskListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The classes behind one count of the attendance task dashboard: all classes, those whose
 * attendance is pending, or those where it is done, for the tapped organisation group and date.
 * setArgument runs before the view is created.
 */
public class TaskAttendanceListFragment extends BaseFragment {

    @BindView(R.id.txtListHeader)
    AppCompatTextView txtListHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    String selectedId = "";
    String orgGroupId = "";
    String type = "";
    String date = "";
    private String hostUrl = "";

    /** type is the count tapped ("Total", "Pending" or "Done"); date is the dashboard's dd/MM/yyyy text. */
    public void setArgument(String selectedId, String orgGroupId, String type, String date, String hostUrl) {
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.type = type;
        this.date = date;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eis_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.eis_task_attendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtListHeader.setText(date);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        getTaskList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_task_attendance), 2);
    }

    /** Fetches the rows; an empty answer, another status or a failure shows the no-data text. */
    void getTaskList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getStudentTaskList(
                        selectedId, methods.convertDateFormat(date), orgGroupId, "Attendance", type, new Callback<DashboardTaskListResponse>() {
                            @Override
                            public void success(DashboardTaskListResponse dashboardTaskListResponse, Response response) {
                                methods.isProgressHide();
                                if (dashboardTaskListResponse.statusCode == 1 && dashboardTaskListResponse.taskLists.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    rvScrollable.setAdapter(new TaskListAdapter(dashboardTaskListResponse.taskLists));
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

    /** One class a row: class and division, organisation, and the teacher. */
    class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

        List<DashboardTaskListResponse.TaskList> taskLists;

        public TaskListAdapter(List<DashboardTaskListResponse.TaskList> taskLists) {
            this.taskLists = taskLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_eis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DashboardTaskListResponse.TaskList task = taskLists.get(position);
            holder.txtName.setText(getString(R.string.eis_class_division, task.ClassName, task.DivisionName));
            holder.txtDetail.setText(task.OrgTitle);
            holder.txtValue.setText(task.EmployeeName);
        }

        @Override
        public int getItemCount() {
            return taskLists.size();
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

/*
 * Fetches and lists the classes of one organisation group for a date, each with a status text, for
 * the kind of task named in fromWhere. setArgument must run before onCreateView, because
 * onCreateView reads orgGroup, date and fromWhere straight away. onCreateView sets the title and
 * header texts, then calls getClassList. The Retrofit callback of getClassList either hands the
 * rows to ClassAdapter or swaps the list for the no-data text.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse;
import com.obtanor.mvpminstitutes.response.TaskAssignedNotAssignedResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The classes of one organisation group, each with whether its attendance ("fromattendance"),
 * home work ("fromhomework") or class work ("fromclasswork") was given on the day (dd/MM/yyyy).
 */
public class HomeworkClassWorkAssignedNotAssingedListFragment extends BaseFragment {

    RecyclerView rvClassList;
    AppCompatTextView txtOrgName;
    AppCompatTextView txtDate;
    AppCompatTextView no_data_found;
    /**
     * Passed unchanged as the first argument of the request; it stays empty if setArgument never
     * ran.
     */
    String selectedId = "";
    /**
     * Supplies both the header name and the orgGroupId of the request, so it must be set before
     * onCreateView or reading orgGroup.orgGroup throws a NullPointerException.
     */
    DashboardTaskResponse.StudentTaskList orgGroup;
    String fromWhere = "";
    /**
     * Shown in txtDate exactly as given, but sent through methods.convertDateFormat, so the header
     * and the request need not use the same format.
     */
    String date = "";

    public void setArgument(String selectedId, DashboardTaskResponse.StudentTaskList orgGroup, String fromWhere, String date) {
        this.selectedId = selectedId;
        this.orgGroup = orgGroup;
        this.fromWhere = fromWhere;
        this.date = date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_class_list, container, false);
        rvClassList = view.findViewById(R.id.rvClassList);
        txtOrgName = view.findViewById(R.id.txtOrgName);
        txtDate = view.findViewById(R.id.txtDate);
        no_data_found = view.findViewById(R.id.no_data_found);
        setTitle();
        mActivity.drawerdisable(true);
        rvClassList.setLayoutManager(new LinearLayoutManager(mActivity));
        txtOrgName.setText(orgGroup.orgGroup);
        txtDate.setText(date);
        // The list is loaded once per view creation; onHiddenChanged below refreshes only the
        // title, not the rows.
        getClassList();
        return view;
    }

    private void setTitle() {
        // The match ignores case, and any other value, including "fromattendance" or an empty
        // string, falls through to the attendance title.
        int title = fromWhere.equalsIgnoreCase("fromhomework") ? R.string.header_homework_classes
                : fromWhere.equalsIgnoreCase("fromclasswork") ? R.string.header_classwork_classes : R.string.header_attendance_classes;
        mActivity.setTitle(getString(title), 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rerun each time the fragment is shown again, so the title matches fromWhere after
        // another screen has set its own.
        if (!hidden) {
            setTitle();
        }
    }

    void getClassList() {
        // The whole call set-up sits inside try, so an exception while building it still hides the
        // progress dialog shown just before.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getTaskAssignedNotAssignedList(selectedId,
                        orgGroup.orgGroupId, fromWhere, methods.convertDateFormat(date), new Callback<TaskAssignedNotAssignedResponse>() {
                            @Override
                            public void success(TaskAssignedNotAssignedResponse taskResponse, Response response) {
                                methods.isProgressHide();
                                // A status other than 1 and an empty list both show the no-data
                                // text; an adapter from an earlier load is hidden, not removed.
                                if (taskResponse.statusCode == 1 && taskResponse.taskClassLists.size() > 0) {
                                    rvClassList.setAdapter(new ClassAdapter(taskResponse.taskClassLists));
                                    rvClassList.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                } else {
                                    rvClassList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // The list is hidden whatever errorType reports, so a failed
                                // reload never leaves stale rows on screen.
                                mActivity.errorType(error);
                                rvClassList.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Without a connection no request is sent, and the list and no-data text keep
                // their inflated visibility.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /** One row per class: its name and whether the task was given. */
    class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {
        /**
         * Holds the response list itself rather than a copy.
         */
        List<TaskAssignedNotAssignedResponse.TaskClassList> classLists;

        ClassAdapter(List<TaskAssignedNotAssignedResponse.TaskClassList> classLists) {
            this.classLists = classLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the row_admission_inquiry layout; its two text views carry the class name and
            // the status.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.txtClassName.setText(classLists.get(position).ClassName);
            holder.txtStatus.setText(classLists.get(position).Status);
        }

        @Override
        public int getItemCount() {
            return classLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtClassName;
            AppCompatTextView txtStatus;

            ViewHolder(View itemView) {
                super(itemView);
                // In the reused row, txtOrgGroupName holds the class name and txtStudentCount
                // holds the status text.
                txtClassName = itemView.findViewById(R.id.txtOrgGroupName);
                txtStatus = itemView.findViewById(R.id.txtStudentCount);
            }
        }
    }
}

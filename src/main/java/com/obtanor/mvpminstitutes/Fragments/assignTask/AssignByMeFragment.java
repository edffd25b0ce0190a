/*
 * Lists the tasks the signed-in user assigned. onCreateView binds the views and sets the list's
 * layout manager, then loads every status through loadByMeTasks. loadByMeTasks sends the user id,
 * the organisation id and a status code, and hands the answer to a TaskListCallback. That callback
 * gets this tab's list, its no-record text and true as the by-me flag.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

/**
 * The "by me" tab of AssignTaskFragment: the tasks the signed-in user assigned, every status
 * at first, then the status the menu picks. A task opens for editing.
 */
public class AssignByMeFragment extends BaseFragment {
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;

    /**
     * This code is sent for the first load. AssignedTaskListFragment uses the same value until a
     * filter is picked, and the student screen sends it for "All".
     */
    final int STATUS_DEFAULT = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_by_me, container, false);
        // Binding must come before the layout manager is set, since rvByMe is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        // The load runs each time the view is created, so a rebuilt view asks the server again.
        loadByMeTasks(STATUS_DEFAULT);
        return view;
    }

    void loadByMeTasks(int statusId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // The by-me list is keyed by the user id, while the to-me lists use the source id.
            // Long.parseLong throws NumberFormatException if an id is null or not a number.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedByMeTasks(
                    Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getOrgId()),
                    statusId,
                    new TaskListCallback(this, rvByMe, actvNoRecordIAssigned, true));
        } else {
            // Without a connection no request is sent and no progress is shown; the list keeps
            // what it had.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}

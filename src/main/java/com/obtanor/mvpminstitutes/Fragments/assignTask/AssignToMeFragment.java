/*
 * Lists the tasks assigned to the signed-in user. onCreateView binds the views and sets the list's
 * layout manager, then loads every status through loadToMeTasks. loadToMeTasks sends the user's
 * source id, the organisation id and a status code to the server. A TaskListCallback receives the
 * answer, with this tab's list, its no-record text and false as the by-me flag.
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
 * The "to me" tab of AssignTaskFragment: the tasks assigned to the signed-in user, every status
 * at first, then the status the menu picks.
 */
public class AssignToMeFragment extends BaseFragment {
    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;

    /**
     * This is the status sent by the first load, the same code the other task screens send for
     * every status.
     */
    final int STATUS_DEFAULT = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        // Binding must come before the layout manager is set, since rvToMe is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        loadToMeTasks(STATUS_DEFAULT);
        return view;
    }

    void loadToMeTasks(int statusId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            // The to-me list is keyed by the source id, not the user id that the by-me list sends.
            // Long.parseLong throws NumberFormatException if either id is null or not a number.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignedToMeTasks(
                    Long.parseLong(userBean.getUserSourceId()),
                    Long.parseLong(userBean.getOrgId()),
                    statusId,
                    new TaskListCallback(this, rvToMe, actvNoRecordForToMe, false));
        } else {
            // Without a connection no request is sent and the progress stays hidden.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
}

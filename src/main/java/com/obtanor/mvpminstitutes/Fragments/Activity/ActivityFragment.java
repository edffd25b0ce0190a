package com.obtanor.mvpminstitutes.Fragments.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Adapter.TextRowAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.ActivityList;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The school's activities for the signed-in user's batch, from the server. */
public class ActivityFragment extends BaseFragment {
    RecyclerView rvList;
    TextView tvNoData;

    public static ActivityFragment newInstance() {
        return new ActivityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvList = view.findViewById(R.id.rvList);
        tvNoData = view.findViewById(R.id.tvNoData);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvList);
        setHeader();
        loadActivities();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Activity", 2);
    }

    void loadActivities() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getActivityList(login.getOrgGroupBatchId(), login.getUserId(), new Callback<List<ActivityList>>() {
                @Override
                public void success(List<ActivityList> list, Response response) {
                    methods.isProgressHide();
                    List<String[]> rows = new ArrayList<>();
                    for (ActivityList item : list) {
                        rows.add(new String[]{item.Title, item.ActivityDate, item.Remark});
                    }
                    rvList.setAdapter(new TextRowAdapter(rows));
                    tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }
}

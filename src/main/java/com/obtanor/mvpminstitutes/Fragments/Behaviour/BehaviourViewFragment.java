package com.obtanor.mvpminstitutes.Fragments.Behaviour;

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
import com.obtanor.mvpminstitutes.response.StudentBehaviourList;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** What the signed-in student's teachers recorded about their behaviour, from the server. */
public class BehaviourViewFragment extends BaseFragment {
    RecyclerView rvList;
    TextView tvNoData;

    public static BehaviourViewFragment newInstance() {
        return new BehaviourViewFragment();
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
        loadBehaviours();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Behaviour", 2);
    }

    void loadBehaviours() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentBehaviourList(login.getUserId(), login.getBatchId(), new Callback<List<StudentBehaviourList>>() {
                @Override
                public void success(List<StudentBehaviourList> list, Response response) {
                    methods.isProgressHide();
                    List<String[]> rows = new ArrayList<>();
                    for (StudentBehaviourList item : list) {
                        rows.add(new String[]{item.BehaviourTypeTitle + ": " + item.BehaviourTitle, item.BehaviourDate + " by " + item.CreatedUserName, item.BehaviourRemark});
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

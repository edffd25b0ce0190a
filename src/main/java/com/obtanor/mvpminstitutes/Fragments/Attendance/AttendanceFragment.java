package com.obtanor.mvpminstitutes.Fragments.Attendance;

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
import com.obtanor.mvpminstitutes.response.AttendanceList;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The signed-in user's attendance in the batch, day by day, from the server. */
public class AttendanceFragment extends BaseFragment {
    RecyclerView rvList;
    TextView tvNoData;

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
        loadAttendance();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Attendance", 2);
    }

    void loadAttendance() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAttendanceList(login.getBatchId(), login.getUserSourceId(),
                    login.getUserSourceTypeId(), new Callback<List<AttendanceList>>() {
                        @Override
                        public void success(List<AttendanceList> list, Response response) {
                            methods.isProgressHide();
                            List<String[]> rows = new ArrayList<>();
                            for (AttendanceList day : list) {
                                rows.add(new String[]{day.AttendanceDate, day.Status, day.Remark});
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

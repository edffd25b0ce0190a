package com.obtanor.mvpminstitutes.Fragments.homework;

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
import com.obtanor.mvpminstitutes.response.HomeworkDetail;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The classwork and homework of each subject on the day a homework item was given, from the server. */
public class HomeworkDetailFragment extends BaseFragment {
    String HomeworkId = "";
    String Date = "";
    RecyclerView rvList;
    TextView tvNoData;

    public static HomeworkDetailFragment newInstance(String homeworkId, String date) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("HomeworkId", homeworkId);
        args.putString("Date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            HomeworkId = getArguments().getString("HomeworkId");
            Date = getArguments().getString("Date");
        }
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
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        tvHeader.setText(Date);
        tvHeader.setVisibility(View.VISIBLE);
        setHeader();
        loadHomework();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Classwork | Homework", 2);
    }

    void loadHomework() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getHomeworkDetail(HomeworkId, Date, login.getUserId(), new Callback<List<HomeworkDetail>>() {
                @Override
                public void success(List<HomeworkDetail> list, Response response) {
                    methods.isProgressHide();
                    List<String[]> rows = new ArrayList<>();
                    for (HomeworkDetail item : list) {
                        rows.add(new String[]{item.SubjectName, item.TeacherName, "Classwork: " + item.Classwork + "\nHomework: " + item.Homework});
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

package com.obtanor.mvpminstitutes.Fragments.Results;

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
import com.obtanor.mvpminstitutes.response.ResultDetailList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The subject-wise marks of one result (of an exam), from the server, under the given title. */
public class ResultsDetailFragment extends BaseFragment {
    RecyclerView rvList;
    TextView tvNoData;
    String ExamId = "";
    String ResultId = "";
    String Title = "";

    public static ResultsDetailFragment newInstance(String examId, String resultId, String title) {
        ResultsDetailFragment fragment = new ResultsDetailFragment();
        Bundle args = new Bundle();
        args.putString("ExamId", examId);
        args.putString("ResultId", resultId);
        args.putString("Title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ExamId = getArguments().getString("ExamId");
            ResultId = getArguments().getString("ResultId");
            Title = getArguments().getString("Title");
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
        setHeader();
        loadMarks();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(Title, 2);
    }

    void loadMarks() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getResultDetail(ExamId, ResultId,
                    Common_Methods.getLoginUser(mActivity).getUserSourceId(), new Callback<List<ResultDetailList>>() {
                        @Override
                        public void success(List<ResultDetailList> list, Response response) {
                            methods.isProgressHide();
                            List<String[]> rows = new ArrayList<>();
                            for (ResultDetailList subject : list) {
                                rows.add(new String[]{subject.SubjectName, subject.MarksObtained + " / " + subject.MaxMarks,
                                        "Grade: " + subject.Grade});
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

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
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.ResultList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The signed-in user's exam results in the batch; a tap opens the marks of that result. */
public class ResultsFragment extends BaseFragment {
    RecyclerView rvList;
    TextView tvNoData;

    public static ResultsFragment newInstance() {
        return new ResultsFragment();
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
        loadResults();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Results", 2);
    }

    void loadResults() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getResultList(login.getBatchId(), login.getUserSourceId(),
                    login.getUserSourceTypeId(), new Callback<List<ResultList>>() {
                        @Override
                        public void success(final List<ResultList> list, Response response) {
                            methods.isProgressHide();
                            List<String[]> rows = new ArrayList<>();
                            for (ResultList result : list) {
                                rows.add(new String[]{result.ExamName, result.ResultDate, result.Result});
                            }
                            rvList.setAdapter(new TextRowAdapter(rows, new TextRowAdapter.OnRowClickListener() {
                                @Override
                                public void onRowClick(int position) {
                                    ResultList result = list.get(position);
                                    mActivity.pushFragmentDontIgnoreCurrent(
                                            ResultsDetailFragment.newInstance(result.ExamId, result.ResultId, result.ExamName), 3);
                                }
                            }));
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

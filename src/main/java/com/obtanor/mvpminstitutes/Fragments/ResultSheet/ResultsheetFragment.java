package com.obtanor.mvpminstitutes.Fragments.ResultSheet;

import android.content.Intent;
import android.net.Uri;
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
import com.obtanor.mvpminstitutes.response.ResultSheetList;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The signed-in user's result sheets in the batch; a tap opens the sheet's file in a viewer. */
public class ResultsheetFragment extends BaseFragment {
    RecyclerView rvList;
    TextView tvNoData;

    public static ResultsheetFragment newInstance() {
        return new ResultsheetFragment();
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
        loadSheets();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Sheet", 2);
    }

    void loadSheets() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getResultSheetList(login.getBatchId(), login.getUserSourceId(),
                    login.getUserSourceTypeId(), new Callback<List<ResultSheetList>>() {
                        @Override
                        public void success(final List<ResultSheetList> list, Response response) {
                            methods.isProgressHide();
                            List<String[]> rows = new ArrayList<>();
                            for (ResultSheetList sheet : list) {
                                rows.add(new String[]{sheet.Title, sheet.SheetDate, "Tap to open the sheet"});
                            }
                            rvList.setAdapter(new TextRowAdapter(rows, new TextRowAdapter.OnRowClickListener() {
                                @Override
                                public void onRowClick(int position) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).SheetUrl)));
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

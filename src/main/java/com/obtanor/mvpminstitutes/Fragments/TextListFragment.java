package com.obtanor.mvpminstitutes.Fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Adapter.TextRowAdapter;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A screen of rows of three texts that one request fills. Each screen gives its title and sends
 * its request with a Rows callback, which turns each item of the answer into a row.
 */
public abstract class TextListFragment extends BaseFragment {
    protected RecyclerView rvList;
    protected TextView tvNoData;

    protected abstract String title();

    protected abstract void load(Login_Response_Table login);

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
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            load(Common_Methods.getLoginUser(mActivity));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(title(), 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    /** Shows each item of the answer as a row: title, the line under it and a remark. */
    protected abstract class Rows<T> implements Callback<List<T>> {
        protected abstract String[] row(T item);

        /** What a tap on a row does; none unless a screen says. */
        protected TextRowAdapter.OnRowClickListener onRowClick(List<T> items) {
            return null;
        }

        @Override
        public void success(List<T> items, Response response) {
            methods.isProgressHide();
            List<String[]> rows = new ArrayList<>();
            for (T item : items) {
                rows.add(row(item));
            }
            rvList.setAdapter(new TextRowAdapter(rows, onRowClick(items)));
            tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
        }
    }
}

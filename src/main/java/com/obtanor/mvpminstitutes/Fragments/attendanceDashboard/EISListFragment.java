package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;

import java.util.List;

import retrofit.RetrofitError;

/**
 * A drill-down list of the EIS dashboards: what was tapped on top, then one row per entry of the
 * server's answer, or the no-data text. Each list sends its own request (getList), hands the answer
 * to showRows or showFailure, and fills its rows (bindRow). Its arguments are set before the view
 * is created.
 */
public abstract class EISListFragment<T> extends BaseFragment {

    @BindView(R.id.txtListHeader)
    AppCompatTextView txtListHeader;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /** The string resource of the screen's title. */
    abstract int title();

    /** What was tapped, shown above the rows. */
    abstract String header();

    /** Sends the list's request; its callback calls showRows or showFailure. */
    abstract void getList();

    abstract void bindRow(T item, ViewHolder holder);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eis_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(title()), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        txtListHeader.setText(header());
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                getList();
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            showNoData();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(title()), 2);
    }

    /** Shows the rows of an answer; an empty one or another status shows the no-data text. */
    void showRows(int statusCode, List<T> rows) {
        methods.isProgressHide();
        if (statusCode == 1 && rows.size() > 0) {
            llAttendancboard.setVisibility(View.VISIBLE);
            no_data_found.setVisibility(View.GONE);
            rvScrollable.setAdapter(new RowAdapter(rows));
        } else {
            showNoData();
        }
    }

    void showFailure(RetrofitError error) {
        mActivity.errorType(error);
        methods.isProgressHide();
        showNoData();
    }

    private void showNoData() {
        llAttendancboard.setVisibility(View.GONE);
        no_data_found.setVisibility(View.VISIBLE);
    }

    class RowAdapter extends RecyclerView.Adapter<ViewHolder> {

        List<T> rows;

        RowAdapter(List<T> rows) {
            this.rows = rows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_eis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            bindRow(rows.get(position), holder);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /** A row: a name, a detail line under it, and a value on the right. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        AppCompatTextView txtName;
        @BindView(R.id.txtDetail)
        AppCompatTextView txtDetail;
        @BindView(R.id.txtValue)
        AppCompatTextView txtValue;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists the MIS dashboard entries the logged-in user may open. onCreateView sets up the header and
 * the list, then calls getMisDashboardPermission with the user's org group id and user id. On
 * success the reply's list is stored in a field that checkForNoData and MisAdapter both read. Then
 * either the empty placeholder or the list is shown, and a new adapter is attached. Tapping a row
 * title creates MISDetailFragment with that entry's id and pushes it.
 */
package com.obtanor.mvpminstitutes.Fragments.mis;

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
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.mis.GetMisPermissionResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISListFragment extends BaseFragment {
    @BindView(R.id.rvMis)
    RecyclerView rvMis;
    /**
     * Null until the first successful reply. The adapter is only created after this is set, so its
     * methods never see it before a reply arrives.
     */
    List<GetMisPermissionResponse.MISDashboardPermissionList> mISDashboardPermissionList;
    MisAdapter adapter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mislist, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvMis.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvMis);
        // The request is made every time the view is created, so the list is refetched rather than
        // kept from an earlier view.
        getMisDashboardPermission();
        return view;
    }

    void getMisDashboardPermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // If a login-user id is null or not numeric, parseLong throws here, and the outer
                // catch hides the progress indicator that was just shown.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMisDashboardPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_AUTH_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<GetMisPermissionResponse>() {
                            @Override
                            public void success(GetMisPermissionResponse getMisPermissionResponse, Response response) {

                                // If the reply carries no list, checkForNoData throws a
                                // NullPointerException. The catch hides the progress indicator,
                                // and no new adapter is set.
                                try {
                                    mISDashboardPermissionList = getMisPermissionResponse.mISDashboardPermissionList;
                                    checkForNoData();
                                    adapter = new MisAdapter();
                                    // A fresh adapter is set on every reply instead of notifying
                                    // an existing one, so the rows always match the list just
                                    // stored.
                                    rvMis.setAdapter(adapter);
                                    methods.isProgressHide();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    methods.isProgressHide();
                                }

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
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Toggles between the placeholder and the list by size. For example, 0 entries shows
     * llNoDataFound and hides rvMis, while 3 entries does the reverse.
     */
    void checkForNoData() {
        if (mISDashboardPermissionList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rvMis.setVisibility(View.VISIBLE);

        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvMis.setVisibility(View.GONE);

        }
    }


    /**
     * Reads the outer mISDashboardPermissionList on every call instead of keeping its own copy, so
     * it must only be attached after that field is assigned.
     */
    class MisAdapter extends RecyclerView.Adapter<MisAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The click listener captures the position given at bind time, so the entry opened is
            // the one whose title was just set.
            holder.actvMisTitle.setText(mISDashboardPermissionList.get(position).title);
            holder.actvMisTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISDetailFragment misDetailFragment = new MISDetailFragment();
                    // The entry id must be set before the push, because MISDetailFragment sends it
                    // in a request from onCreateView.
                    misDetailFragment.setArguments(mISDashboardPermissionList.get(position).id);
                    mActivity.pushFragmentDontIgnoreCurrent(misDetailFragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return mISDashboardPermissionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvMisTitle)
            AppCompatTextView actvMisTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}

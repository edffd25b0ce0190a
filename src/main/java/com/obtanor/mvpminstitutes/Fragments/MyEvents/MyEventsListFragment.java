/*
 * Shows the logged-in user's events as a vertical list, read first from the local DBFlow table and
 * then refreshed from the web API. onViewCreated binds the views and installs an adapter over an
 * empty list. onActivityCreated then runs loadData, which selects the cached rows matching five
 * identity fields of the user, and loadEvents, which fetches fresh rows. On a successful response
 * the cached rows for that user are deleted, the server rows are stamped with the user's identity
 * and saved, and loadData rereads them, so the list is rebuilt from the database rather than from
 * the response itself. The "no data" text and the list swap visibility depending on whether that
 * query returned rows.
 */
package com.obtanor.mvpminstitutes.Fragments.MyEvents;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Adapter.MyEventListAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.MyEventList;
import com.obtanor.mvpminstitutes.response.MyEventList_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventsListFragment extends BaseFragment {

    /**
     * Shown instead of the list when the cached query is empty or null.
     */
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rvEvent;
    /**
     * Part of the shared layout; this screen hides it in onViewCreated.
     */
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    /**
     * Starts empty so the first adapter has a list to hold; loadData later points this field at a
     * new query result, which is why it also builds a new adapter.
     */
    List<MyEventList> hwDataTable = new ArrayList<>();
    MyEventListAdapter activityAdapter;
    private RecyclerView.LayoutManager layoutManager;

    public MyEventsListFragment() {
    }

    /**
     * Takes no arguments: every query is keyed off the logged-in user.
     */
    public static MyEventsListFragment newInstance() {
        MyEventsListFragment fragment = new MyEventsListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_circular layout, which the news comment screen inflates too.
        View v = inflater.inflate(R.layout.fragment_circular, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any bound field is touched; the generated _ViewBinding class fills them.
        ButterKnife.bind(this, view);
        // Title and bar are set here and again in onHiddenChanged, because a fragment shown again
        // after being hidden does not rerun onViewCreated.
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);

        rvEvent.setHasFixedSize(true);
        cvFilter.setVisibility(View.GONE);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvEvent.setLayoutManager(layoutManager);


        // Placeholder adapter over the empty list, so the RecyclerView has an adapter before any
        // data is loaded.
        activityAdapter = new MyEventListAdapter(mActivity, hwDataTable);
        rvEvent.setAdapter(activityAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Cache first, network second: cached events are on screen while the request runs.
        loadData();
        loadEvents();

    }

    private void loadData() {


        // With no logged-in user the method returns without touching the views.
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        if (user != null) {
            // All five conditions must match, the same set the Delete in loadEvents uses, so a
            // refresh replaces exactly the rows shown here.
            hwDataTable = new Select().from(MyEventList.class)
                    .where(MyEventList_Table.BatchId.eq(user.getBatchId()))
                    .and(MyEventList_Table.OrgId.eq(user.getOrgId()))
                    .and(MyEventList_Table.UserSourceId.eq(user.getUserSourceId()))
                    .and(MyEventList_Table.UserId.eq(user.getUserId()))
                    .and(MyEventList_Table.UserSourceTypeId.eq(user.getUserSourceTypeId())).queryList();

            if (hwDataTable != null) {
                // For example three matching rows hide the "no data" text and show the list; zero
                // rows do the reverse.
                if (hwDataTable.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rvEvent.setVisibility(View.VISIBLE);

                    activityAdapter = new MyEventListAdapter(mActivity, hwDataTable);
                    rvEvent.setAdapter(activityAdapter);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rvEvent.setVisibility(View.GONE);
                }

            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvEvent.setVisibility(View.GONE);
            }
        }
    }

    public void loadEvents() {

        try {
            // Offline, only a snackbar appears; no progress is shown and the cached list stays as
            // loadData left it.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                // The progress indicator is hidden again on success, on failure and in the inner
                // catch.
                methods.isProgressShow(mActivity);

                try {
                    // If getLoginUser returns null, the first getter call throws and the inner
                    // catch hides the progress indicator.
                    final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsList(user.getBatchId(),
                            user.getOrgId(),
                            user.getUserSourceId(),
                            user.getUserSourceTypeId(),
                            new Callback<List<MyEventList>>() {
                                @Override
                                public void success(List<MyEventList> users, Response response) {

                                    // Deleting before saving makes events removed on the server
                                    // disappear from the cache too.
                                    new Delete().from(MyEventList.class)
                                            .where(MyEventList_Table.BatchId.eq(user.getBatchId()))
                                            .and(MyEventList_Table.OrgId.eq(user.getOrgId()))
                                            .and(MyEventList_Table.UserSourceId.eq(user.getUserSourceId()))
                                            .and(MyEventList_Table.UserId.eq(user.getUserId()))
                                            .and(MyEventList_Table.UserSourceTypeId.eq(user.getUserSourceTypeId())).query();


                                    // Stamping each row with the user's identity makes it match
                                    // loadData's five-field filter, whatever the response carried
                                    // in those fields.
                                    for (int i = 0; i < users.size(); i++) {
                                        users.get(i).setUserSourceId(user.getUserSourceId());
                                        users.get(i).setUserSourceTypeId(user.getUserSourceTypeId());
                                        users.get(i).setUserId(user.getUserId());
                                        users.get(i).setBatchId(user.getBatchId());
                                        users.get(i).setOrgId(user.getOrgId());
                                        users.get(i).save();
                                    }

                                    // The list is rebuilt from the database, then the progress
                                    // indicator goes away.
                                    loadData();
                                    methods.isProgressHide();

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the cache is left as it was and the error is
                                    // handed to the activity.
                                    methods.isProgressHide();

                                    mActivity.errorType(error);

                                }

                            }

                    );

                } catch (Exception e) {
                    e.printStackTrace();
                    methods.isProgressHide();
                }
            } else {
                // Same message and target as the connectivity check in the news comment screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Restores the title and bar whenever this fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
            mActivity.hideTitleBar(false);
        }
    }

}

/*
 * Shows the current user's queries in a list filtered by a category spinner, and caches both the
 * queries and the categories in local tables per login user. At startup it fetches the query list
 * from the web API, replaces the cached rows, then fetches the categories. The categories feed the
 * spinner, and each spinner selection reads the cached queries back into the RecyclerView. A local
 * broadcast, registered in onCreate and removed in onDestroy, re-runs the query fetch but rebuilds
 * the spinner from cached categories instead of calling the category API again. The create button
 * appears only when the stored permission's create flag is 1.
 */
package com.obtanor.mvpminstitutes.Fragments.Query;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Adapter.QueryListAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The view fields are injected by ButterKnife in onViewCreated, so they are null before that call
 * and must not be touched earlier.
 */
public class QueryListFragment extends BaseFragment implements
        View.OnClickListener {
    @BindView(R.id.rv_query)
    RecyclerView rv_query;
    @BindView(R.id.acsQuery)
    AppCompatSpinner acsQuery;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * This is overwritten with the select_query string resource each time setQueryCategory
     * rebuilds the spinner.
     */
    String select_query_id = "Select Query Type";
    /**
     * This is the permission row for this user and the query task, or null when none is stored; it
     * is looked up once in onViewCreated.
     */
    AppPermission_Table permissionBeanForQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered once per fragment instance here and unregistered in
        // onDestroy, so the two calls stay paired over the fragment's whole life rather than its
        // view's.
        methods.Reg_Loc_BroadCast(QueryListFragment_Br_Update, mActivity, "QueryListFragment_Br_Update");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query, container, false);
        return view;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setHeader and initcomponent, because initcomponent configures
        // the bound views and starts the network fetch.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();

        // The user id is stored as a string, and parseLong turns it into the long the permission
        // column is compared with; a non-numeric id would throw NumberFormatException here.
        long userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());

        // Task 20089 is the query module's permission entry
        permissionBeanForQuery = new Select()
                .from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(20089L))
                .querySingle();

        // A missing permission row is handled the same as a create flag other than 1: in both
        // cases the create button stays hidden.
        if (permissionBeanForQuery != null) {
            if (permissionBeanForQuery.getCreate() == 1) {
                fb_create_query.setVisibility(View.VISIBLE);
            } else {
                fb_create_query.setVisibility(View.GONE);
            }
        } else {
            fb_create_query.setVisibility(View.GONE);
        }
    }

    /**
     * This is also called from onHiddenChanged whenever the fragment is shown again, so the drawer
     * state and the title are reapplied after switching back.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query),2);
    }

    public void initcomponent() {
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
        rv_query.setLayoutManager(layoutManager);
        fb_create_query.setOnClickListener(this);

        // Passing true makes the success path go on to fetch the categories from the API; the
        // broadcast refresh passes false instead.
        get_Query_list(mActivity,
                common_methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                common_methods.getLoginUser(mActivity).getUserId(), true);
    }

    // Query List
    public void get_Query_list(final Context mContext, String branch_id, String user_id,
                               final boolean isToCallCategoryApi) {
        // Only exceptions thrown while starting the request are caught here, because the callbacks
        // run later and outside this try block.
        try {
            // When offline, the cached query rows are left as they are, and control moves on to
            // the category step, which ends by showing the cached data.
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext)
                        .getWebApi_gson().getQueryList(branch_id, user_id,
                        new Callback<List<QueryListResponse_Table>>() {
                            @Override
                            public void success(List<QueryListResponse_Table> queryListRespos,
                                                Response response) {
                                // Rows belonging to this login user are cleared before the new
                                // ones are saved, so the table holds only the latest response for
                                // each user, while rows of other users are kept.
                                List<QueryListResponse_Table> list_e = new Select()
                                        .from(QueryListResponse_Table.class)
                                        .where(QueryListResponse_Table_Table.Login_UserId
                                                .eq(common_methods.getLoginUser(mActivity).getUserId()))
                                        .queryList();
                                boolean check = (list_e != null && list_e.size() > 0);
                                if (check) {
                                    new Delete().from(QueryListResponse_Table.class)
                                            .where(QueryListResponse_Table_Table.Login_UserId
                                                    .eq(common_methods.getLoginUser(mActivity).getUserId()))
                                            .query();

                                }
                                // Each response row is copied into a fresh entity stamped with the
                                // login user id and batch id, which are the columns that
                                // setAdapter later filters on.
                                if (response.getStatus() == 200) {

                                    String login_UserId = common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < queryListRespos.size(); i++) {
                                        QueryListResponse_Table r = new QueryListResponse_Table();
                                        r.setLogin_UserId(login_UserId);
                                        r.setStatusId(queryListRespos.get(i).getStatusId());
                                        r.setQueryCategoryId(queryListRespos.get(i).getQueryCategoryId());
                                        r.setCreatedDateTime(queryListRespos.get(i).getCreatedDateTime());
                                        r.setQueryId(queryListRespos.get(i).getQueryId());
                                        r.setStatusMaster(queryListRespos.get(i).getStatusMaster());
                                        r.setRemark(queryListRespos.get(i).getRemark());
                                        r.setTitle(queryListRespos.get(i).getTitle());
                                        r.setQueryCategoryMaster(queryListRespos.get(i).getQueryCategoryMaster());
                                        r.setIsUserView(queryListRespos.get(i).getIsUserView());
                                        r.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                        r.save();
                                    }
                                }
                                // Progress is hidden before the next step, which shows its own
                                // progress indicator if it calls the API.
                                methods.isProgressHide();
                                if (isToCallCategoryApi) {
                                    get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                                }else{
                                    setCategoryDataFromTable();
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                // On failure the cached table is left untouched and the spinner is
                                // not rebuilt, so the list keeps whatever it last showed.
                                mActivity.errorType(retrofitError);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Because the device is offline, get_Query_Category takes its own offline branch
                // and shows the cached categories.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //Query Category
    public void get_Query_Category(String org_id) {
        try {
            // This follows the same pattern as get_Query_list: on success it replaces this user's
            // cached categories with the response, and on failure or when offline it falls back to
            // the categories already cached.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getQueryCategory(org_id, new Callback<List<QueryCategoryRespo_Table>>() {
                            @Override
                            public void success(List<QueryCategoryRespo_Table> queryCategoryRespos,
                                                Response response) {
                                List<QueryCategoryRespo_Table> list_e = new Select()
                                        .from(QueryCategoryRespo_Table.class)
                                        .where(QueryCategoryRespo_Table_Table.Login_UserId
                                                .eq(common_methods.getLoginUser(mActivity).getUserId()))
                                        .queryList();
                                boolean check = (list_e != null && list_e.size() > 0);
                                if (check) {
                                    new Delete().from(QueryCategoryRespo_Table.class)
                                            .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(
                                                    common_methods.getLoginUser(mActivity).getUserId()))
                                            .query();
                                }
                                String login_UserId = common_methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < queryCategoryRespos.size(); i++) {
                                    QueryCategoryRespo_Table r = new QueryCategoryRespo_Table();
                                    r.setQueryCategoryId(queryCategoryRespos.get(i).getQueryCategoryId());
                                    r.setTitle(queryCategoryRespos.get(i).getTitle());
                                    r.setLogin_UserId(login_UserId);
                                    r.save();
                                }
                                // Reading back from the table instead of using the response
                                // directly means the online, failure and offline cases all share
                                // one display path.
                                setCategoryDataFromTable();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                methods.isProgressHide();
                                mActivity.errorType(retrofitError);
                                setCategoryDataFromTable();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Categories are filtered by login user; an empty result still produces a spinner that holds
     * only the All entry.
     */
    public void setCategoryDataFromTable() {
        List<QueryCategoryRespo_Table> queryCategoryList = new Select()
                .from(QueryCategoryRespo_Table.class)
                .where(QueryCategoryRespo_Table_Table.Login_UserId
                        .eq(common_methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        setQueryCategory(queryCategoryList);
    }

    /**
     * The spinner list starts with an in-memory All entry that is never saved, and its id "0" is
     * the value setAdapter treats as "no category filter". For example, two cached categories give
     * three spinner rows, and position 0 maps to id "0".
     */
    private void setQueryCategory(List<QueryCategoryRespo_Table> queryCategoryRespos) {
        try {
            select_query_id = getString(R.string.select_query);
            final List<QueryCategoryRespo_Table> arrayList_query_cat_name_new =
                    new ArrayList<>();
            QueryCategoryRespo_Table r = new QueryCategoryRespo_Table();
            r.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            r.setQueryCategoryId("0");
            r.setTitle("All");
            arrayList_query_cat_name_new.add(r);
            for (int i = 0; i < queryCategoryRespos.size(); i++) {
                arrayList_query_cat_name_new.add(queryCategoryRespos.get(i));
            }
            mActivity.hideKeyboard();
            // This check is always true, because the All entry is added first, so the spinner is
            // built even when no categories are cached.
            if (arrayList_query_cat_name_new.size() > 0) {
                final ArrayAdapter<QueryCategoryRespo_Table> adapterCat = new
                        ArrayAdapter<QueryCategoryRespo_Table>(mActivity,
                        R.layout.row_paytype_spinner, arrayList_query_cat_name_new);
                adapterCat.setDropDownViewResource(R.layout.row_paytype_spinner);
                // ArrayAdapter shows each entry by calling the entry's toString.
                acsQuery.setAdapter(adapterCat);
                acsQuery.setSelection(0);
                acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // The position indexes the same list the adapter holds, so positions line
                        // up with the entries, including the All entry at position 0.
                        QueryCategoryRespo_Table cat = arrayList_query_cat_name_new.get(position);
                        setAdapter(cat.getQueryCategoryId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Id "0" shows all of this user's cached queries, limited to the user's current batch id; any
     * other id filters by category and user without the batch condition.
     */
    public void setAdapter(String category_id) {
        List<QueryListResponse_Table> list;
        if (category_id.equals("0")) {
            list = new Select().from(QueryListResponse_Table.class)
                    .where(QueryListResponse_Table_Table.Login_UserId
                            .eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryListResponse_Table_Table.BatchId.eq(common_methods
                            .getLoginUser(mActivity).getBatchId())).queryList();
        } else {
            list = new Select().from(QueryListResponse_Table.class)
                    .where(QueryListResponse_Table_Table.QueryCategoryId.eq(category_id))
                    .and(QueryListResponse_Table_Table.Login_UserId
                            .eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();

        }
        // Queries are sorted newest first by parsing QueryId as a long, so the order is numeric.
        // For example, ids "12" and "9" put 12 first, whereas string order would put "9" first. A
        // non-numeric id would make Long.valueOf throw.
        Collections.sort(list, new Comparator<QueryListResponse_Table>() {
            @Override
            public int compare(QueryListResponse_Table o1, QueryListResponse_Table o2) {
                return (Long.valueOf(o2.getQueryId())).compareTo(Long.valueOf(o1.getQueryId()));
            }
        });
        // A new adapter is built on every selection rather than updating the existing one with the
        // new list.
        QueryListAdapter mAdapter = new QueryListAdapter(mActivity, list);
        rv_query.setAdapter(mAdapter);
        // The empty message shows only when the chosen filter matches no cached rows.
        if (list.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }

    /**
     * The refresh passes false, so categories come from the cache; the spinner is still rebuilt,
     * and its selection goes back to All.
     */
    BroadcastReceiver QueryListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            get_Query_list(mActivity,
                    common_methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                    common_methods.getLoginUser(mActivity).getUserId(), false);
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Only the create button is given this listener, in initcomponent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fbtn_create_gallery:
                mActivity.pushFragmentDontIgnoreCurrent(new QueryCreateFragment(),
                        3);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, in onDestroy, matches the registration made in onCreate.
        methods.UnReg_Loc_BroadCast(QueryListFragment_Br_Update, mActivity);
    }
}

/*
 * Shows the logged-in user's queries, filtered by a status spinner and a category spinner, and
 * caches both queries and categories per user in DBFlow tables. View setup fills the status
 * spinner and fetches categories. Choosing a status fetches that status's queries from the API
 * into the table, while choosing a category only re-reads the table through setAdapter. The fields
 * status_id and category_id carry the current spinner choices between these callbacks. Without a
 * connection, or when the category fetch fails, the spinners and the list are built from what the
 * tables already hold, and a local broadcast repeats the spinner setup.
 */
package com.obtanor.mvpminstitutes.Fragments.QueryQueue;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import com.obtanor.mvpminstitutes.Adapter.QueryQueueListAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.QueryQueueCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueCategoryRespo_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueList_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueList_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This is to call querq quce list api and display query list
 */
public class QueryQueueListFragment extends BaseFragment {

    /**
     * Vertical linear manager that initcomponent gives to rv_query before any adapter is set.
     */
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rv_query)
    RecyclerView rv_query;
    @BindView(R.id.sp_query)
    AppCompatSpinner sp_query;
    @BindView(R.id.sp_status)
    AppCompatSpinner sp_status;
    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    /**
     * Replaced by the select_query string resource when the category spinner is built, then used
     * as that spinner's prompt.
     */
    String select_query_id="Select Query Type";
  /**
   * Status filter sent to the API and matched against QueryStatusId. "209" goes with the Open
   * entry and "210" with Closed, and this default matches Open at spinner position 0.
   */
  String status_id = "209";  /*for open*/
    /**
     * Category filter read by setAdapter. "0" is the All entry, which drops the category
     * condition.
     */
    String category_id = "0";

    /**
     * Spinner labels. The status listener compares the chosen label with open_value to pick the
     * status id.
     */
    String open_value ="Open";
    String close_value ="Closed";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under this name for the fragment's whole life, and unregistered with the same
        // receiver instance in onDestroy.
        methods.Reg_Loc_BroadCast(QueryQueueListFragment_Br_Update,mActivity,"QueryQueueListFragment_Br_Update");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_query_queue, container, false);

        return rootView;
    }

   // Registe BroadCast to get refesh query
    BroadcastReceiver QueryQueueListFragment_Br_Update = new BroadcastReceiver() {
        // Rebuilds the status spinner back at Open and fetches categories again for the login
        // user's source, source type and org group. This also rebuilds the category spinner at
        // All.
        @Override
        public void onReceive(Context context, Intent intent) {

            /*Set Status adapter*/
            setStatusAdapter();
            /*load query categories*/
            get_QueryQueue_Category(
                    common_methods.getLoginUser(mActivity).getUserSourceId(),
                    common_methods.getLoginUser(mActivity).getUserSourceTypeId(),
                    common_methods.getLoginUser(mActivity).getOrgGroupId(),
                    false
            );

          }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before setHeader and initcomponent, because both use the bound
        // spinners and recycler view.
        ButterKnife.bind(this, view);

        setHeader();

        initcomponent();

    }

    /**
     * Also called from onHiddenChanged, so the drawer state and title are set again each time the
     * fragment is shown.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);
    }

    /**
     * The recycler view gets its layout manager before any setAdapter call can reach it. Android
     * spinners report their initial selection once laid out, so setting the status adapter here
     * also starts the first list fetch for Open.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void initcomponent() {

        /*set adapter*/
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rv_query.setLayoutManager(layoutManager);
        setRecyclerItemDecorater(rv_query);

        /*if status is open or closed*/
        setStatusAdapter();


        /**
         * Call wheather it will call list from api or from table
         */
        get_QueryQueue_Category(
                common_methods.getLoginUser(mActivity).getUserSourceId(),
                common_methods.getLoginUser(mActivity).getUserSourceTypeId(),
                common_methods.getLoginUser(mActivity).getOrgGroupId(),
                false
        );

        // getUserId must parse as a long. A non-numeric id throws NumberFormatException out of
        // initcomponent, since nothing here catches it.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20107"));

    }

    /**
     * Loads the query list from the api into the table, or from the table when offline
     */
    public void get_QueryQueue_list_another(final Context context, final String batchId, final String orgGroupId, final String userSourceId, final String userSourceTypeId, final String statusId, boolean flag) {
        // Online, the fetched rows replace the cached list for this user and batch, and the list
        // is then redrawn from the table. Offline, the list and the category spinner are redrawn
        // from the table alone. An exception thrown while starting the call is printed and
        // swallowed.
        try
        {   /*
             * Call api
             * */
            if (ConnectionUtil.isInternetAvailable(context)) {

                // The progress indicator is hidden again in both the success and the failure
                // callback.
                methods.isProgressShow(getActivity());
                // Arguments reach the API in the order batch, source type, status, source, org
                // group, which differs from this method's parameter order.
                WebApiClient.getInstance(context)
                        .getWebApi_gson()
                        .getQueryQueueList_AGAIN(batchId,userSourceTypeId,statusId,userSourceId,orgGroupId, new Callback<List<QueryQueueList_Table>>()
                        {
                            @Override
                            public void success(List<QueryQueueList_Table> queryListRespoCommonList, Response response)
                            {
                                boolean is_chk = false;
                                // Looks for any cached row of the login user, in any batch, to
                                // decide whether to delete.
                                List<QueryQueueList_Table> is_login_data = new Select().from(QueryQueueList_Table.class)
                                        .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                        .queryList();
                                if(is_login_data!=null && is_login_data.size()>0)
                                {
                                    is_chk=true;
                                }
                                /*delete previous data*/
                                if(is_chk)/*delete if is previous data*/
                                {
                                    // Deletes the login user's rows for getBatchId across every
                                    // status, even though the API was called with
                                    // getOrgGroupBatchId. After a status switch, the table keeps
                                    // only the latest fetch for that batch. This runs before the
                                    // status check, so a non-200 reply still removes those rows.
                                    new Delete().from(QueryQueueList_Table.class).where(
                                            QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                                            .and(QueryQueueList_Table_Table.BatchId
                                                    .eq(common_methods.getLoginUser(mActivity).getBatchId())).query();
                                }
                                // Rows are saved only for HTTP 200. The redraw that follows uses
                                // the current category_id and the fetched status, so a non-200
                                // reply shows the no-data text.
                                if (response.getStatus() == 200)
                                {
                                    String login_user_id=common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < queryListRespoCommonList.size(); i++)
                                    {
                                        // Each saved row is stamped with the login user id and
                                        // getBatchId, the same keys that setAdapter and the delete
                                        // above filter on.
                                        QueryQueueList_Table queryListRespoTable = new QueryQueueList_Table();

                                        queryListRespoTable.setLogin_UserId(login_user_id);
                                        queryListRespoTable.setQueryCategoryId(queryListRespoCommonList.get(i).getQueryCategoryId());
                                        queryListRespoTable.setOrgTitle(queryListRespoCommonList.get(i).getOrgTitle());
                                        queryListRespoTable.setQueryRemark(queryListRespoCommonList.get(i).getQueryRemark());
                                        queryListRespoTable.setQueryStatusId(queryListRespoCommonList.get(i).getQueryStatusId());
                                        queryListRespoTable.setQueryId(queryListRespoCommonList.get(i).getQueryId());
                                        queryListRespoTable.setQueryStatus(queryListRespoCommonList.get(i).getQueryStatus());
                                        queryListRespoTable.setClasDivOrDept(queryListRespoCommonList.get(i).getClasDivOrDept());
                                        queryListRespoTable.setSourceType(queryListRespoCommonList.get(i).getSourceType());
                                        queryListRespoTable.setQueryCreatedDateTime(queryListRespoCommonList.get(i).getQueryCreatedDateTime());
                                        queryListRespoTable.setSourceName(queryListRespoCommonList.get(i).getSourceName());
                                        queryListRespoTable.setQueryTitle(queryListRespoCommonList.get(i).getQueryTitle());
                                        queryListRespoTable.setQueryCategoryTitle(queryListRespoCommonList.get(i).getQueryCategoryTitle());
                                        queryListRespoTable.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());

                                        queryListRespoTable.save();
                                    }
                                }
                                /*hide progress*/
                                methods.isProgressHide();
                                //adapter
                                setAdapter(category_id,statusId);
                            }

                            @Override
                            public void failure(RetrofitError error)
                            {
                                /*hide progress*/
                                mActivity.errorType(error);
                                // On failure the table and the list on screen stay as they were.
                                methods.isProgressHide();

                            }
                        });

            }
            else
            {

                // Offline, cached rows for the requested status are shown first. The category
                // spinner is then rebuilt from the table, which resets it to All.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setAdapter(category_id,statusId);

                setCategoryDataFromTable(true);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Fetches categories for the given source, source type and org group, replaces the login
     * user's cached categories, and rebuilds the category spinner from the table. On failure or
     * offline, the spinner is built from whatever the table already holds.
     */
    public void get_QueryQueue_Category(final String userSourceId, final String userSourceTypeId, final String orgGroupId, final boolean isToSetListOfQueryQueue) {
        try
        {
            /*
             * Call api
             * */
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getQueryQueueCategory(userSourceId, userSourceTypeId,orgGroupId, new Callback<List<QueryQueueCategoryRespo_Table>>() {
                            @Override
                            public void success(List<QueryQueueCategoryRespo_Table> table, Response response) {

                                //db code

                                List<QueryQueueCategoryRespo_Table> is_login_data = new Select().from(QueryQueueCategoryRespo_Table.class)
                                        .where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();

                                // The login user's old categories are deleted before saving. An
                                // empty reply therefore leaves the spinner with only the All
                                // entry.
                                if (is_login_data != null && is_login_data.size() > 0)
                                {
                                    new Delete().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                                }


                                String login_user_id = common_methods.getLoginUser(mActivity).getUserId();
                                for (int i = 0; i < table.size(); i++) {

                                    // Only the id and title are copied from the reply, plus the
                                    // login user id that setCategoryDataFromTable reads back.
                                    QueryQueueCategoryRespo_Table table1 = new QueryQueueCategoryRespo_Table();

                                    table1.setQueryCategoryId(table.get(i).getQueryCategoryId());
                                    table1.setQueryCategoryTitle(table.get(i).getQueryCategoryTitle());

                                    table1.setLogin_UserId(login_user_id);
                                    table1.save();
                                }


                                //set category data

                                setCategoryDataFromTable(isToSetListOfQueryQueue);
                                /*hide progress*/
                                methods.isProgressHide();

                            }

                            @Override
                            public void failure(RetrofitError error)
                            {
                                /*hide progress*/

                                methods.isProgressHide();

                                // The spinner is still rebuilt from cached categories, so the
                                // previous list stays usable after a failed fetch.
                                mActivity.errorType(error);

                                /*set adapter from table*/

                                setCategoryDataFromTable(isToSetListOfQueryQueue);
                            }
                        });

            }
            else {
                /*set adapter from table*/
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                setCategoryDataFromTable(isToSetListOfQueryQueue);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCategoryDataFromTable(boolean isToCallListAtParticularCategory) {

        // Reads every cached category of the login user, in the table's returned order.
        List<QueryQueueCategoryRespo_Table> categoryRespoTables = new Select().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();

        setQueryCategory(categoryRespoTables);

    }


    // spiner adpter
    public void setStatusAdapter() {


        // Open sits at position 0 and Closed at position 1.
        final List<String> statusList = new ArrayList<>();
        statusList.add(open_value);
        statusList.add(close_value);

        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, statusList);
        aa.setDropDownViewResource(R.layout.simple_spinner_item);
        sp_status.setAdapter(aa);
        // Selecting position 0 lets the listener below report Open once the spinner is laid out,
        // which starts a list fetch.
        sp_status.setSelection(0);
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Any label other than Open maps to "210". For example, choosing Closed at
                // position 1 sets "210" and fetches that status, while category_id keeps its
                // current value.
                String days = statusList.get(position);
                if (days.equals(open_value))
                    status_id = "209";
                else
                  status_id = "210";

                /*call api*/

                get_QueryQueue_list_another(
                        mActivity,
                        common_methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                        common_methods.getLoginUser(mActivity).getOrgGroupId(),
                        common_methods.getLoginUser(mActivity).getUserSourceId(),
                        common_methods.getLoginUser(mActivity).getUserSourceTypeId(),
                        status_id,
                        true
                );
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                 }
        });

    }

    /**
     * Builds the category spinner as an All entry followed by the given rows. Choosing an entry
     * only re-reads the cached list and makes no API call.
     */
    private void setQueryCategory(final List<QueryQueueCategoryRespo_Table> categoryRespoTablelist) {

        try {

            /*query*/
            select_query_id = getString(R.string.select_query);
            sp_query.setPrompt(select_query_id);

            final List<QueryQueueCategoryRespo_Table> categoryList = new ArrayList<>();

            // "All" entry with category id 0
            QueryQueueCategoryRespo_Table table = new QueryQueueCategoryRespo_Table();

            table.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());/*user id*/
            // setAdapter treats id "0" as having no category condition.
            table.setQueryCategoryId("0");
           table.setQueryCategoryTitle("All");

            categoryList.add(table);

            for (int i = 0; i < categoryRespoTablelist.size(); i++)
            {
                categoryList.add(categoryRespoTablelist.get(i));
            }

            mActivity.hideKeyboard();
            if (categoryList.size() > 0)
            {
                ArrayAdapter<QueryQueueCategoryRespo_Table> aa = new ArrayAdapter<QueryQueueCategoryRespo_Table>(mActivity, android.R.layout.simple_spinner_item, categoryList);
                aa.setDropDownViewResource(R.layout.simple_spinner_item);
                sp_query.setAdapter(aa);
                // Each rebuild falls back to All at position 0. The listener then redraws the list
                // for category "0" and the current status_id.
                sp_query.setSelection(0);
                sp_query.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // For example, picking a category with id "5" while Closed is selected
                        // reads only cached rows with category "5" and status "210".
                        category_id = categoryList.get(position).getQueryCategoryId();
                        /*get data from table*/
                        setAdapter(category_id,status_id);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

        } catch (Exception ex) {
            // Any exception here, such as a null category list, is printed. The spinner then keeps
            // its previous adapter.
            ex.printStackTrace();
        }
    }

    /**
     * Reads cached rows for the login user and getBatchId with the given status, adding a category
     * condition unless category_id is "0". The rows are shown in reverse of the order the query
     * returns them. Both parameters shadow the fields of the same names.
     */
    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void setAdapter(String category_id, String status_id) {

        List<QueryQueueList_Table> queryListRespoTableList;

        // With "All" selected, rows are filtered by user, batch and status only.
        if(category_id.equals("0"))
        {
            // like with a status string that has no wildcard matches the whole value, so "209"
            // selects only rows whose status id is exactly 209.
            queryListRespoTableList = new Select()
                    .from(QueryQueueList_Table.class)
                    .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .and(QueryQueueList_Table_Table.QueryStatusId.like(status_id))
                    .queryList();
        }
        else
        {
            queryListRespoTableList = new Select()
                    .from(QueryQueueList_Table.class)
                    .where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .and(QueryQueueList_Table_Table.QueryStatusId.like(status_id))
                    .and(QueryQueueList_Table_Table.QueryCategoryId.eq(category_id))
                    .queryList();

        }



        if (queryListRespoTableList != null) {
            Collections.reverse(queryListRespoTableList);
            // A new adapter replaces the previous one on every call, so only this query's rows are
            // shown.
            QueryQueueListAdapter adapter = new QueryQueueListAdapter(mActivity, queryListRespoTableList);
            rv_query.setAdapter(adapter);
        }

        // A null or empty result shows the no-data text. An empty list still replaces the adapter,
        // which clears the old rows.
        if ((queryListRespoTableList == null ? 0 : queryListRespoTableList.size()) == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is hidden and then shown is not recreated, so the header is set again
        // here when it becomes visible.
        if (!hidden)
            setHeader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, using the same receiver instance.
        methods.UnReg_Loc_BroadCast(QueryQueueListFragment_Br_Update,mActivity);
    }
}

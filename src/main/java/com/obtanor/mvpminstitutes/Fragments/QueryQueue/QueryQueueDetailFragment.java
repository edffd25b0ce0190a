/*
 * Shows one query from the local DBFlow cache with its comment thread, and lets the user add
 * comments and switch the query between open and closed. The query id arrives as a fragment
 * argument. onViewCreated binds the views, then initcomponent fills the header from the cached
 * queue row through setData and starts a server fetch of the comments. When no cached row exists,
 * setData refreshes the queue cache from the server once, and that fetch calls setData again from
 * its callback. Each server call shows a progress indicator, writes its results into DBFlow tables
 * keyed by the login user, and then redraws from those tables, so the views are filled from cached
 * rows rather than from responses directly.
 */
package com.obtanor.mvpminstitutes.Fragments.QueryQueue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Adapter.CommentListAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryCommentRemarkList_Table;
import com.obtanor.mvpminstitutes.response.QueryCommentRemarkList_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueList_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueList_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryQueueStatus;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own click listener for the add-comment and reopen/close buttons; setData decides the
 * label and visibility of both.
 */
public class QueryQueueDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tvQueryTitle)
    TextView tvQueryTitle;
    @BindView(R.id.tvQueryType)
    TextView tvQueryType;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    /**
     * Despite its field name, this view shows the query remark, which setData fills in.
     */
    @BindView(R.id.tv_status)
    TextView tv_remark;
    @BindView(R.id.btn_reopen_close)
    Button btn_reopen_close;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.rv_query)
    RecyclerView rv_query_comment;
    @BindView(R.id.btn_add_comment)
    Button btn_add_comment;
    @BindView(R.id.tv_class_name_date)
    TextView tv_class_name_date;
    @BindView(R.id.tv_source_name)
    TextView tv_source_name;
    @BindView(R.id.tv_source_type)
    TextView tv_source_type;
    @BindView(R.id.tv_org_title)
    TextView tv_org_title;
    /**
     * Labels for the status toggle. setData shows status_close while the status id is "209" and
     * status_open otherwise, and getChangeStatus reuses the same strings as activity-log labels.
     */
    String status_open = "Reopen", status_close = "Close";
    /**
     * Stays empty until onCreate copies the "QueryId" argument; without that argument, every
     * lookup and request uses the empty string.
     */
    String QueryId = "";
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created by the first setCommentAdapter call; later calls pass each new list to addData
     * instead of building a new adapter.
     */
    CommentListAdapter commentListAdapter = null;
    /**
     * Limits the server refresh for a missing row in setData to one attempt per initcomponent
     * call, so setData's call from the fetch callback cannot start another fetch when the row is
     * still absent.
     */
    private boolean isQueueFetched = false;

    /**
     * Stores the id in the argument bundle, which Android keeps when it recreates the fragment, so
     * onCreate can read it back.
     */
    public static QueryQueueDetailFragment newInstance(String QueryId) {
        QueryQueueDetailFragment fragment = new QueryQueueDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("QueryId", QueryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containsKey check leaves QueryId as "" rather than null when the fragment was built
        // without newInstance.
        if (getArguments() != null && getArguments().containsKey("QueryId")) {
            this.QueryId = getArguments().getString("QueryId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_query_queue_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initcomponent, which uses the bound buttons and RecyclerView.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    /**
     * Disables the activity drawer and sets the query-queue title; it runs on creation and again
     * whenever the fragment is shown after being hidden.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);
    }

    public void initcomponent() {
        btn_add_comment.setOnClickListener(this);
        btn_reopen_close.setOnClickListener(this);
        // With nested scrolling turned off, the RecyclerView takes no part in a parent's nested
        // scroll.
        rv_query_comment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        rv_query_comment.setNestedScrollingEnabled(false);
        // Reset before setData so that each new view may retry the single server refresh of the
        // queue row.
        isQueueFetched = false;
        // setData draws the header from the cache and ends with setCommentAdapter, so cached
        // comments show first; get_comment_list then passes the refreshed list to
        // setCommentAdapter again.
        setData(QueryId);
        get_comment_list(mActivity, QueryId, common_methods.getLoginUser(mActivity).getUserId());
    }

    /**
     * Looks up the cached queue row by id, batch and login user. The parameter selects the row,
     * but the comment refresh at the end uses the QueryId field.
     */
    public void setData(String QueryId_and) {
        QueryQueueList_Table check_query_table = new Select().from(QueryQueueList_Table.class)
                .where(QueryListResponse_Table_Table.QueryId.eq(QueryId_and))
                .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                .and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (check_query_table != null) {
            tvQueryTitle.setText(check_query_table.getQueryTitle());
            tv_remark.setText(check_query_table.getQueryRemark());
            // The colour follows the status text compared without regard to case: "open" or "OPEN"
            // gives green, while "Closed" or any other text gives red.
            if (check_query_table.getQueryStatus().equalsIgnoreCase("Open")) {
                tvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.red));
            }
            tvStatus.setText(check_query_table.getQueryStatus());
            tvDateTime.setText(check_query_table.getQueryCreatedDateTime());
            tvQueryType.setText(check_query_table.getQueryCategoryTitle());
            tv_class_name_date.setText(check_query_table.getClasDivOrDept());
            tv_source_name.setText(check_query_table.getSourceName());
            tv_source_type.setText(check_query_table.getSourceType());
            tv_org_title.setText(check_query_table.getOrgTitle());
            // The button state follows the status id. "209", which getChangeStatus pairs with
            // "Open", shows the Close label and the add-comment button; any other id shows Reopen
            // and hides commenting.
            if (check_query_table.getQueryStatusId().equals("209")) {
                btn_reopen_close.setText(status_close);
                btn_add_comment.setVisibility(View.VISIBLE);
            } else {
                btn_reopen_close.setText(status_open);
                btn_add_comment.setVisibility(View.GONE);
            }
        } else if (!isQueueFetched) {
            isQueueFetched = true;
            get_QueryQueue_list_another(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getUserSourceId(), common_methods.getLoginUser(mActivity).getUserSourceTypeId(), "209", true);
        }
        setCommentAdapter(QueryId);
    }

    /**
     * Requests the queue list and, on success, rebuilds the login user's cached
     * QueryQueueList_Table rows before redrawing with setData.
     */
    public void get_QueryQueue_list_another(final Context mContext, String batchId, String OrgGroupId, String userSourceId, String userSourceTypeId, final String filter, final boolean isFirst_time) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                // Arguments reach the API call in a different order from this method's parameters:
                // batch, source type, filter, source, then org group.
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryQueueList_AGAIN(batchId, userSourceTypeId, filter, userSourceId, OrgGroupId, new Callback<List<QueryQueueList_Table>>() {
                    @Override
                    public void success(List<QueryQueueList_Table> query_queue_lists, Response response) {
                        // The existence check runs first so that the delete is issued only when
                        // the user has cached rows; the delete also narrows by batch id.
                        From<QueryQueueList_Table> query_delete_list = new Select().from(QueryQueueList_Table.class);
                        boolean isList_found = false;
                        List<QueryQueueList_Table> query_queue_list_ex = query_delete_list.where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (query_queue_list_ex != null) {
                            if (query_queue_list_ex.size() > 0) {
                                isList_found = true;
                            }
                        }
                        if (isList_found) {
                            query_delete_list = new Delete().from(QueryQueueList_Table.class);
                            query_delete_list.where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).query();
                        }
                        // The cache is cleared before this status check. Each returned item is
                        // copied field by field into a new row stamped with the login user and
                        // batch ids, so setData's lookup by user and batch can find it.
                        if (response.getStatus() == 200) {
                            final String login_user_id = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < query_queue_lists.size(); i++) {
                                QueryQueueList_Table query_tbl = new QueryQueueList_Table();
                                query_tbl.setLogin_UserId(login_user_id);
                                query_tbl.setQueryCategoryId(query_queue_lists.get(i).getQueryCategoryId());
                                query_tbl.setOrgTitle(query_queue_lists.get(i).getOrgTitle());
                                query_tbl.setQueryRemark(query_queue_lists.get(i).getQueryRemark());
                                query_tbl.setQueryStatusId(query_queue_lists.get(i).getQueryStatusId());
                                query_tbl.setQueryId(query_queue_lists.get(i).getQueryId());
                                query_tbl.setQueryStatus(query_queue_lists.get(i).getQueryStatus());
                                query_tbl.setClasDivOrDept(query_queue_lists.get(i).getClasDivOrDept());
                                query_tbl.setSourceType(query_queue_lists.get(i).getSourceType());
                                query_tbl.setQueryCreatedDateTime(query_queue_lists.get(i).getQueryCreatedDateTime());
                                query_tbl.setSourceName(query_queue_lists.get(i).getSourceName());
                                query_tbl.setQueryTitle(query_queue_lists.get(i).getQueryTitle());
                                query_tbl.setQueryCategoryTitle(query_queue_lists.get(i).getQueryCategoryTitle());
                                query_tbl.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                query_tbl.save();
                            }
                        }
                        methods.isProgressHide();
                        // Redraws from the refreshed cache; isQueueFetched is already true, so a
                        // row that is still missing leaves the header as it was instead of
                        // fetching again.
                        setData(QueryId);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // setData is not called on failure; only the error handler runs and the
                        // progress indicator is hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();

                    }
                });
            } else {
                // When offline, a snackbar is shown and setData runs again; with isQueueFetched
                // set, that call only redraws comments from the cache.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setData(QueryId);
            }
        } catch (Exception ex) {
            // An exception thrown while building the request is printed and goes no further.
            ex.printStackTrace();
        }

    }

    /**
     * Loads the cached comments for the given query and login user and hands them to the adapter.
     */
    public void setCommentAdapter(String QueryId) {

        // The query orders by QueryCommentId descending, but the sort below replaces that order.
        List<QueryCommentRemarkList_Table> commentRemarkList_tables = new Select().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.QueryId.eq(QueryId)).and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false).queryList();
        // Sorts ascending by the Long value of QueryCommentId; for example, ids 12, 9, 10 end up
        // as 9, 10, 12.
        Collections.sort(commentRemarkList_tables, new Comparator<QueryCommentRemarkList_Table>() {
            @Override
            public int compare(QueryCommentRemarkList_Table one, QueryCommentRemarkList_Table other) {
                return Long.valueOf(one.getQueryCommentId()).compareTo(
                        Long.valueOf(other.getQueryCommentId()));
            }
        });
        // The first call creates and attaches the adapter; later calls pass the whole freshly read
        // list to addData.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity, commentRemarkList_tables);
            rv_query_comment.setAdapter(commentListAdapter);
        } else {
            commentListAdapter.addData(commentRemarkList_tables);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_comment:
                showDialogue();
                break;
            case R.id.btn_reopen_close:

                // The current status is read from the cache by id and login user only; when no row
                // is found, the click does nothing.
                QueryQueueList_Table check_query_table = new Select().from(QueryQueueList_Table.class).where(QueryListResponse_Table_Table.QueryId.eq(QueryId)).and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity)
                        .getUserId())).querySingle();
                if (check_query_table != null) {

                    // Toggle between open ("209") and closed ("210")
                    String status_id = "";
                    // A null status id, like any id other than "209", also requests "209".
                    if (check_query_table.getQueryStatusId() != null && check_query_table.getQueryStatusId().equals("209"))
                        status_id = "210";
                    else
                        status_id = "209";
                    // The cache and the header change only after the server confirms, inside
                    // getChangeStatus's callback.
                    getChangeStatus(mActivity, QueryId, status_id);
                }

                break;
        }
    }

    /**
     * Builds the add-comment dialog and hands it to get_comment_Create so that the network
     * callback can close it.
     */
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            // The no-title feature has to be requested before setContentView; Android throws if
            // the order is reversed.
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
            // This local button belongs to the dialog layout and shadows the field of the same
            // name.
            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty field or text made only of spaces is refused.
                            if (edt_comment.getText().toString().trim().length() > 0) {
                                // The text is sent untrimmed, together with the login user's ids
                                // and "true" for IsActive; the dialog stays open while the request
                                // runs.
                                get_comment_Create(mActivity, QueryId, edt_comment.getText().toString(), common_methods.getLoginUser(mActivity).getUserId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getOrgId(), "true", add_comment_dialog);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                            }
                        }
                    }
            );
            btn_cancel.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            add_comment_dialog.dismiss();
                        }
                    }
            );
            add_comment_dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Sends the new status id to the server. Only a 200 response whose result is "1" updates the
     * cached row and the header and sends the broadcast.
     */
    public void getChangeStatus(final Context mContext, final String Query_id_, final String Status_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryStatusUpdate(Query_id_, Status_id, new Callback<QueryQueueStatus>() {
                    @Override
                    public void success(QueryQueueStatus status, Response response) {
                        if (response.getStatus() == 200) {
                            if (status.getResult().equals("1")) {
                                // The logged label is "Reopen" when moving to "209" and "Close"
                                // otherwise, which matches the button text that was tapped.
                                setActivityLog(Status_id.equals("209") ? status_open : status_close, "20107");
                                // The row is matched on QueryId with like, which compares against
                                // the id as a pattern rather than with eq.
                                QueryQueueList_Table check_query_table = new Select().
                                        from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.
                                                eq(common_methods.getLoginUser(mActivity).getUserId()))
                                        .and(QueryQueueList_Table_Table.QueryId.like(Query_id_)).querySingle();
                                if (check_query_table != null) {
                                    // The status text is kept in step with the id so that
                                    // setData's colour check and button check agree; for example,
                                    // "210" with "Closed" gives red text and the Reopen label.
                                    if (Status_id.equals("209")) {
                                        check_query_table.setQueryStatusId("209");
                                        check_query_table.setQueryStatus("Open");
                                    } else {
                                        check_query_table.setQueryStatusId("210");
                                        check_query_table.setQueryStatus("Closed");
                                    }
                                    check_query_table.save();
                                    setData(Query_id_);
                                }
                                // The broadcast goes out whenever the server reports "1", even
                                // when no cached row was found to update.
                                methods.send_Loc_BroadCast("QueryQueueListFragment_Br_Update", mActivity);

                            }
                        }
                        // Progress is hidden on every success path; a non-200 response or a result
                        // other than "1" leaves the screen unchanged.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts a new comment. On a 200 response it reloads the comment list from the server, closes
     * the dialog and logs a "Submit" activity.
     */
    public void get_comment_Create(final Context mContext, final String Query_id_, String Remark, String Login_userId, String OrgGroupId, String OrgId, String IsActive, final Dialog add_comment_dialog) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryRemarkCommentCreate(Query_id_, Remark, Login_userId, OrgGroupId, OrgId, IsActive, new Callback<String>() {
                    @Override
                    public void success(String status, Response response) {
                        if (response.getStatus() == 200) {
                            // Reloading through get_comment_list saves the new comment into the
                            // cache and redraws through setCommentAdapter.
                            get_comment_list(mActivity, Query_id_, common_methods.getLoginUser(mActivity).getUserId());
                            add_comment_dialog.dismiss();
                            setActivityLog("Submit", "20107");
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // The dialog also closes on failure, so the typed text is not kept.
                        add_comment_dialog.dismiss();
                    }
                });
            } else {
                // When offline, only a snackbar is shown, and the dialog stays open with its text.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the comments of one query and caches each one with the login user id. The adapter is
     * refreshed from the cache after a 200 response, after a failure and when offline, so cached
     * comments still show without a connection.
     */
    public void get_comment_list(final Context mContext, final String Query_id_, String LoginUserId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryCommentList(Query_id_, LoginUserId, new Callback<List<QueryCommentRemarkList_Table>>() {
                    @Override
                    public void success(List<QueryCommentRemarkList_Table> status, Response response) {
                        if (response.getStatus() == 200) {
                            final String login_user_id = common_methods.getLoginUser(mActivity).getUserId();
                            // Cached comments are not deleted before saving, unlike the queue,
                            // list and category caches.
                            for (int i = 0; i < status.size(); i++) {
                                QueryCommentRemarkList_Table remarkList_table = new QueryCommentRemarkList_Table();
                                remarkList_table.setQueryCreatedUserId(status.get(i).getQueryCreatedUserId());
                                remarkList_table.setQueryCommentId(status.get(i).getQueryCommentId());
                                remarkList_table.setCreatedDateTime(status.get(i).getCreatedDateTime());
                                remarkList_table.setUserName(status.get(i).getUserName());
                                remarkList_table.setQueryId(status.get(i).getQueryId());
                                remarkList_table.setRemark(status.get(i).getRemark());
                                remarkList_table.setCommentCreatedUserId(status.get(i).getCommentCreatedUserId());
                                remarkList_table.setLogin_UserId(login_user_id);
                                remarkList_table.save();
                            }
                            setCommentAdapter(Query_id_);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        // A failed fetch still redraws the comments already cached for this query.
                        setCommentAdapter(Query_id_);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(Query_id_);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the login user's cached QueryListResponse_Table rows from the server and, when
     * isToCallCategoryApi is true, goes on to get_Query_Category.
     */
    public void get_Query_list(final Context mContext, String OrgGroupBatchId, String UserId, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryList(OrgGroupBatchId, UserId, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> queryListResponse_tables, Response response) {
                        From<QueryListResponse_Table> query_delete_list = new Select().from(QueryListResponse_Table.class);

                        boolean isList_found = false;
                        List<QueryListResponse_Table> query_queue_list_ex = query_delete_list.where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (query_queue_list_ex != null) {
                            if (query_queue_list_ex.size() > 0) {
                                isList_found = true;
                            }
                        }
                        // This delete narrows by login user only, with no batch condition.
                        if (isList_found) {
                            query_delete_list = new Delete().from(QueryListResponse_Table.class);
                            query_delete_list.where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        // Rows are stored only for a 200 response, each stamped with the login
                        // user id, with the response's own fields copied one by one.
                        if (response.getStatus() == 200) {
                            final String login_user_id = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < queryListResponse_tables.size(); i++) {
                                QueryListResponse_Table query_tbl = new QueryListResponse_Table();
                                query_tbl.setLogin_UserId(login_user_id);
                                query_tbl.setQueryCategoryId(queryListResponse_tables.get(i).getQueryCategoryId());
                                query_tbl.setCreatedDateTime(queryListResponse_tables.get(i).getCreatedDateTime());
                                query_tbl.setQueryId(queryListResponse_tables.get(i).getQueryId());
                                query_tbl.setStatusMaster(queryListResponse_tables.get(i).getStatusMaster());
                                query_tbl.setRemark(queryListResponse_tables.get(i).getRemark());
                                query_tbl.setTitle(queryListResponse_tables.get(i).getTitle());
                                query_tbl.setQueryCategoryMaster(queryListResponse_tables.get(i).getQueryCategoryMaster());
                                query_tbl.setIsUserView(queryListResponse_tables.get(i).getIsUserView());
                                query_tbl.save();
                            }
                        }
                        methods.isProgressHide();
                        // The category fetch starts after this progress indicator is hidden and
                        // shows its own.
                        if (isToCallCategoryApi)
                            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // When offline, the category call is made whatever isToCallCategoryApi says;
                // get_Query_Category checks the connection again and shows its own snackbar as
                // well.
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Replaces the login user's cached query categories with the server list and then sends the
     * "QueryListFragment_Br_Update" local broadcast, using mActivity as the context.
     */
    public void get_Query_Category(String orgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(orgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespo_tables, Response response) {
                        From<QueryCategoryRespo_Table> query_delete_list = new Select().from(QueryCategoryRespo_Table.class);
                        boolean isList_found = false;
                        List<QueryCategoryRespo_Table> query_queue_list_ex = query_delete_list.where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (query_queue_list_ex != null) {
                            if (query_queue_list_ex.size() > 0) {
                                isList_found = true;
                            }
                        }
                        if (isList_found) {
                            query_delete_list = new Delete().from(QueryCategoryRespo_Table.class);
                            query_delete_list.where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        // Unlike the other fetches, there is no HTTP status check here; every
                        // returned category is saved with the login user id.
                        final String login_user_id = common_methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < queryCategoryRespo_tables.size(); i++) {
                            QueryCategoryRespo_Table query_tbl = new QueryCategoryRespo_Table();
                            query_tbl.setQueryCategoryId(queryCategoryRespo_tables.get(i).getQueryCategoryId());
                            query_tbl.setTitle(queryCategoryRespo_tables.get(i).getTitle());
                            query_tbl.setLogin_UserId(login_user_id);
                            query_tbl.save();
                        }
                        // The broadcast goes out only on success and before the progress indicator
                        // is hidden.
                        methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);

                        methods.isProgressHide();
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}

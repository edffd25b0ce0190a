/*
 * Shows one query's details and its comment thread, filling the screen from the local DBFlow
 * SQLite cache first and refreshing that cache through Retrofit calls. The query id travels from
 * newInstance through the fragment arguments into QueryId, which every lookup and request then
 * uses. After the views are bound, initcomponent fills the header from the cached query row and
 * requests the comment list; each comment response is saved to the cache and the list is re-read
 * from it in setCommentAdapter. When the cached query row is missing, get_Query_list refills the
 * query cache, calls setData again and then refreshes the query categories. Adding a comment posts
 * it and then reloads the comment list the same way.
 */
package com.obtanor.mvpminstitutes.Fragments.Query;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Adapter.CommentListAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table;
import com.obtanor.mvpminstitutes.response.QueryCategoryRespo_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryCommentRemarkList_Table;
import com.obtanor.mvpminstitutes.response.QueryCommentRemarkList_Table_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays at its initial value when the arguments carry no "QueryId" key, and is then used
     * unchanged in every database filter and request.
     */
    String QueryId = "";
    @BindView(R.id.rv_query)
    RecyclerView rv_query_comment;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.tvQueryType)
    AppCompatTextView tvQueryType;
    @BindView(R.id.tv_status)
    AppCompatTextView tv_remark;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.btn_add_comment)
    AppCompatButton btn_add_comment;
    /**
     * Created on the first setCommentAdapter call and reused afterwards; later loads pass their
     * list to addData instead of attaching a new adapter.
     */
    CommentListAdapter commentListAdapter = null;
    /**
     * Limits setData to one query-list request per initcomponent run. get_Query_list's success
     * path calls setData again, so if the row were still missing, clearing this flag would start
     * the request again and again.
     */
    private boolean isQueryListRequested = false;

    /**
     * The id is stored under "QueryId", the same key onCreate reads back.
     */
    public static QueryDetailFragment newInstance(String query_id) {
        QueryDetailFragment queryDetailFragment = new QueryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("QueryId", query_id);
        queryDetailFragment.setArguments(bundle);
        return queryDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("QueryId")) {
                QueryId = getArguments().getString("QueryId");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initcomponent, which uses btn_add_comment and rv_query_comment.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
        setRecyclerItemDecorater(rv_query_comment);
    }

    /**
     * Also called from onHiddenChanged, so the drawer lock and the title are set again each time
     * the fragment is shown after being hidden.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query), 2);
    }

    public void initcomponent() {
        btn_add_comment.setOnClickListener(this);
        rv_query_comment.setHasFixedSize(true);
        // A vertical, non-reversed list, with nested scrolling turned off on the next lines.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        rv_query_comment.setNestedScrollingEnabled(false);
        // Reset here so that each newly created view may trigger at most one query-list fetch from
        // setData.
        isQueryListRequested = false;
        // Cached data is shown first, and the comment request then refreshes the thread once the
        // server replies.
        setData(QueryId);
        Common_Methods common_methods = this.common_methods;
        get_comment_list(mActivity, QueryId, Common_Methods.getLoginUser(mActivity).getUserId());
    }

    /**
     * Finds the cached query row by id and by the login user's batch id, and fills the header from
     * it. The status text is green when it equals "Open" in any letter case and red otherwise, and
     * the add-comment button is hidden when the status id is "210". Whether or not a row is found,
     * it ends by re-reading the comments for the QueryId field.
     */
    public void setData(String query_id) {
        Common_Methods common_methods = this.common_methods;
        QueryListResponse_Table response_table = SQLite.select().from(QueryListResponse_Table.class)
                .where(QueryListResponse_Table_Table.QueryId.eq(query_id))
                .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                .querySingle();
        if (response_table != null) {
            tvQueryTitle.setText(response_table.getTitle());
            tv_remark.setText(response_table.getRemark());
            tvStatus.setText(response_table.getStatusMaster());
            if (response_table.getStatusMaster().equalsIgnoreCase("Open")) {
                tvStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.red));
            }
            tvDateTime.setText(response_table.getCreatedDateTime());
            tvQueryType.setText(response_table.getQueryCategoryMaster());

            if (response_table.getStatusId().equals("210")) {
                btn_add_comment.setVisibility(View.GONE);
            } else {
                btn_add_comment.setVisibility(View.VISIBLE);
            }

        } else if (!isQueryListRequested) {
            isQueryListRequested = true;
            // Passing true makes the success path also refresh the query categories after the
            // header is redrawn.
            get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId()
                    , this.methods.getLoginUser(mActivity).getUserId(), true);
        }
        setCommentAdapter(QueryId);
    }

    /**
     * Same lookup as setData, but it only sets the texts. There is no status colour, no button
     * visibility change and no network fallback when the row is missing.
     */
    public void setData2(String query_id) {
        Common_Methods common_methods = this.common_methods;
        QueryListResponse_Table response_table = SQLite.select().from(QueryListResponse_Table.class)
                .where(QueryListResponse_Table_Table.QueryId.eq(query_id))
                .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                .querySingle();
        if (response_table != null) {
            tvQueryTitle.setText(response_table.getTitle());
            tv_remark.setText(response_table.getRemark());
            tvStatus.setText(response_table.getStatusMaster());
            tvDateTime.setText(response_table.getCreatedDateTime());
            tvQueryType.setText(response_table.getQueryCategoryMaster());

        }
        setCommentAdapter(QueryId);
    }

    /**
     * Loads the cached comments for the query that belong to the logged-in user. The SQL orders
     * them by QueryCommentId descending, and the in-memory sort that follows then decides the
     * final order.
     */
    public void setCommentAdapter(String query_id) {
        Common_Methods common_methods = this.common_methods;
        List<QueryCommentRemarkList_Table> dbList = SQLite.select().from(QueryCommentRemarkList_Table.class)
                .where(QueryCommentRemarkList_Table_Table.QueryId.eq(query_id))
                .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                .orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false).queryList();
        // Compares the ids as Long values, so the list ends up in ascending numeric order. For
        // example, ids 10, 9 and 11 come out as 9, 10, 11.
        Collections.sort(dbList, new Comparator<QueryCommentRemarkList_Table>() {
            @Override
            public int compare(QueryCommentRemarkList_Table o1, QueryCommentRemarkList_Table o2) {
                return Long.valueOf(o1.getQueryCommentId()).compareTo(Long.valueOf(o2.getQueryCommentId()));
            }
        });
        // The first call creates the adapter and attaches it. Later calls hand the full, freshly
        // read list to addData.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity, dbList);
            rv_query_comment.setAdapter(commentListAdapter);
        } else {
            commentListAdapter.addData(dbList);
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
        // Only the add-comment button has this listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.btn_add_comment:
                showDialogue();
                break;
        }
    }

    /**
     * Builds a titleless dialog with a transparent background that closes on an outside touch. Its
     * add button posts the comment and its cancel button only dismisses it. Any exception while
     * building the dialog is printed and swallowed, so no dialog appears.
     */
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = add_comment_dialog.findViewById(R.id.edt_comment);
            Button btn_add_comment_dialog = add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = add_comment_dialog.findViewById(R.id.btn_cancel);
            btn_add_comment_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or whitespace-only field is refused.
                    if (edt_comment.getText().toString().trim().length() > 0) {
                        // The trimmed text is used only for the emptiness check; the text is sent
                        // as typed. isClosed is passed as the string "false".
                        get_comment_Create(mActivity, QueryId, edt_comment.getText().toString(), methods.getLoginUser(mActivity).getUserId()
                                , methods.getLoginUser(mActivity).getOrgGroupId(), methods.getLoginUser(mActivity).getOrgId()
                                , "false", add_comment_dialog);
                    } else {
                        // The dialog stays open so the user can type a message.
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    add_comment_dialog.dismiss();
                }
            });
            add_comment_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one comment. With no connection, a snackbar is shown and the dialog stays open. A 200
     * reply reloads the comment list and then closes the dialog. Any other status leaves the
     * dialog open with the progress hidden, and a failure reports the error and closes it.
     */
    public void get_comment_Create(final Context context, final String Query_id_, String message, String user_id_
            , String org_group_id, String org_id_, String isClosed, final Dialog add_comment_dialog) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // Every callback path below hides this progress indicator again.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryRemarkCommentCreate(Query_id_, message
                        , user_id_, org_group_id, org_id_, isClosed, new Callback<String>() {
                            @Override
                            public void success(String result, Response response) {
                                if (response.getStatus() == 200) {
                                    // The reload is started before the dialog closes;
                                    // get_comment_list shows its own progress indicator for that
                                    // request.
                                    get_comment_list(mActivity, Query_id_, methods.getLoginUser(mActivity).getUserId());
                                    add_comment_dialog.dismiss();
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                add_comment_dialog.dismiss();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the comments for a query. On a 200 reply each one is saved to the cache and the list
     * is redrawn from the cache. A failure, or having no connection, still redraws from whatever
     * is already cached. A success callback with another status redraws nothing.
     */
    public void get_comment_list(final Context context, final String query_id, String user_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryCommentList(query_id, user_id,
                        new Callback<List<QueryCommentRemarkList_Table>>() {
                            @Override
                            public void success(List<QueryCommentRemarkList_Table> queryCommentRemarkListTables
                                    , Response response) {
                                if (response.getStatus() == 200) {
                                    Common_Methods common_methods = QueryDetailFragment.this.common_methods;
                                    // Read once before the loop and stamped on every row, because
                                    // setCommentAdapter filters cached comments by Login_UserId.
                                    String loginuserId = common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < queryCommentRemarkListTables.size(); i++) {
                                        // Each server row is copied field by field into a new
                                        // entity so that Login_UserId can be set. Unlike
                                        // get_Query_list, no cached comments are deleted first.
                                        QueryCommentRemarkList_Table commentRemark_Table = new QueryCommentRemarkList_Table();
                                        commentRemark_Table.setQueryCreatedUserId(queryCommentRemarkListTables.get(i).getQueryCreatedUserId());
                                        commentRemark_Table.setQueryCommentId(queryCommentRemarkListTables.get(i).getQueryCommentId());
                                        commentRemark_Table.setCreatedDateTime(queryCommentRemarkListTables.get(i).getCreatedDateTime());
                                        commentRemark_Table.setUserName(queryCommentRemarkListTables.get(i).getUserName());
                                        commentRemark_Table.setQueryId(queryCommentRemarkListTables.get(i).getQueryId());
                                        commentRemark_Table.setRemark(queryCommentRemarkListTables.get(i).getRemark());
                                        commentRemark_Table.setCommentCreatedUserId(queryCommentRemarkListTables.get(i).getCommentCreatedUserId());
                                        commentRemark_Table.setLogin_UserId(loginuserId);
                                        commentRemark_Table.save();
                                    }
                                    setCommentAdapter(query_id);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                setCommentAdapter(query_id);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(query_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the logged-in user's cached query list with the server's copy, then redraws the
     * header through setData. isToCallCategoryApi decides whether the success path goes on to
     * refresh the categories.
     */
    public void get_Query_list(final Context context, String org_group_bactId, String user_id, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryList(org_group_bactId, user_id,
                        new Callback<List<QueryListResponse_Table>>() {
                            @Override
                            public void success(List<QueryListResponse_Table> queryListResponseTables, Response response) {
                                // This select only checks whether any rows exist; the delete that
                                // follows removes every cached query row for this user.
                                List<QueryListResponse_Table> dbList = SQLite.select().from(QueryListResponse_Table.class)
                                        .where(QueryListResponse_Table_Table.Login_UserId.eq(methods.getLoginUser(mActivity).getUserId()))
                                        .queryList();
                                // The delete runs before the status check, so a success callback
                                // with a status other than 200 leaves this user with no cached
                                // queries.
                                if (dbList != null && dbList.size() > 0) {
                                    SQLite.delete().from(QueryListResponse_Table.class)
                                            .where(QueryListResponse_Table_Table.Login_UserId.eq(methods.getLoginUser(mActivity).getUserId())).query();
                                }
                                if (response.getStatus() == 200) {
                                    Common_Methods common_methods = QueryDetailFragment.this.common_methods;
                                    String loginuserId = common_methods.getLoginUser(mActivity).getUserId();
                                    for (int i = 0; i < queryListResponseTables.size(); i++) {
                                        QueryListResponse_Table queryListResponseTable = new QueryListResponse_Table();
                                        queryListResponseTable.setLogin_UserId(loginuserId);
                                        queryListResponseTable.setStatusId(queryListResponseTables.get(i).getStatusId());
                                        queryListResponseTable.setQueryCategoryId(queryListResponseTables.get(i).getQueryCategoryId());
                                        queryListResponseTable.setCreatedDateTime(queryListResponseTables.get(i).getCreatedDateTime());
                                        queryListResponseTable.setQueryId(queryListResponseTables.get(i).getQueryId());
                                        queryListResponseTable.setStatusMaster(queryListResponseTables.get(i).getStatusMaster());
                                        queryListResponseTable.setRemark(queryListResponseTables.get(i).getRemark());
                                        queryListResponseTable.setTitle(queryListResponseTables.get(i).getTitle());
                                        queryListResponseTable.setQueryCategoryMaster(queryListResponseTables.get(i).getQueryCategoryMaster());
                                        queryListResponseTable.setIsUserView(queryListResponseTables.get(i).getIsUserView());
                                        // The batch id comes from the login user rather than from
                                        // the server row. That keeps it matching the batch filter
                                        // that setData and setData2 use.
                                        queryListResponseTable.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                        queryListResponseTable.save();
                                    }
                                }
                                methods.isProgressHide();
                                // isQueryListRequested is already true by now, so if the row is
                                // still missing this call does not start another request.
                                setData(QueryId);
                                if (isToCallCategoryApi) {
                                    get_Query_Category(methods.getLoginUser(mActivity).getOrgId());
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The header is not redrawn on failure; it keeps whatever setData
                                // showed before the request.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                // Offline, the header is drawn from the cache and the category refresh is called
                // whatever isToCallCategoryApi says. That method checks the connection again on
                // its own.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setData(QueryId);
                get_Query_Category(methods.getLoginUser(mActivity).getOrgId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the query categories for an organisation id. Any success reply, whatever its
     * status, replaces the logged-in user's cached categories with the received ones. A local
     * broadcast then tells listeners to update. A failure only reports the error, and with no
     * connection a snackbar is shown.
     */
    public void get_Query_Category(String orgid) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(orgid, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> queryCategoryRespoTables, Response response) {
                        List<QueryCategoryRespo_Table> dbList = SQLite.select().from(QueryCategoryRespo_Table.class)
                                .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(methods.getLoginUser(mActivity).getUserId()))
                                .queryList();
                        if (dbList != null && dbList.size() > 0) {
                            SQLite.delete().from(QueryCategoryRespo_Table.class)
                                    .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        Common_Methods common_methods = QueryDetailFragment.this.common_methods;
                        String loginuserId = common_methods.getLoginUser(mActivity).getUserId();
                        // Each category is copied into a new entity stamped with the login user
                        // id, the same column the delete above filters on.
                        for (int i = 0; i < queryCategoryRespoTables.size(); i++) {
                            QueryCategoryRespo_Table queryCategoryRespoTable = new QueryCategoryRespo_Table();
                            queryCategoryRespoTable.setQueryCategoryId(queryCategoryRespoTables.get(i).getQueryCategoryId());
                            queryCategoryRespoTable.setTitle(queryCategoryRespoTables.get(i).getTitle());
                            queryCategoryRespoTable.setLogin_UserId(loginuserId);
                            queryCategoryRespoTable.save();
                        }
                        // Sent only after all rows are saved, so a receiver that reads the cache
                        // sees the new categories.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

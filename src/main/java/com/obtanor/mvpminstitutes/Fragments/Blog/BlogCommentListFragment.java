/*
 * Shows the comments on one blog post, chosen by the blog id passed in the fragment's arguments,
 * and lets the user add a comment. Comments are cached in a local DBFlow table, filtered by the
 * logged-in user's batch id, org id and the blog id. loadData reads that cache into the list and
 * the adapter. loadBlogComments fetches the comments from the server, replaces the matching cached
 * rows and then calls loadData again. When the activity is created, cached rows are shown first
 * and then a refresh is requested; a comment posted successfully through addComment triggers the
 * same refresh.
 */
package com.obtanor.mvpminstitutes.Fragments.Blog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Adapter.BlogCommentListAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.BlogCommentList;
import com.obtanor.mvpminstitutes.response.BlogCommentList_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Blog comments list
 */
public class BlogCommentListFragment extends BaseFragment {

    /**
     * Shown in place of the list whenever loadData finds no matching cached rows; loadData
     * switches it and rvBlogComment between GONE and VISIBLE.
     */
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rvBlogComment;
    @BindView(R.id.btnComments)
    Button btnComments;
    /**
     * Data behind the adapter. loadData replaces this field with a fresh query result instead of
     * changing the old list, so a new adapter has to be built each time.
     */
    List<BlogCommentList> hwDataTable = new ArrayList<>();
    /**
     * Empty until onCreate reads the "BlogId" argument. It filters the cached rows and is sent
     * with both server calls.
     */
    String BlogId = "";
    private RecyclerView.LayoutManager layoutManager;
    BlogCommentListAdapter activityAdapter;

    /**
     * Stores the id under the "BlogId" key that onCreate reads back. Fragment arguments are
     * restored when the fragment is re-created.
     */
    public static BlogCommentListFragment newInstance(String id) {
        BlogCommentListFragment viewFragment = new BlogCommentListFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", id);
        viewFragment.setArguments(args);
        return viewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_comment_list, container, false);
    }

    /**
     * Bound to the comments button through ButterKnife. Builds a dialog with no title and a
     * transparent background that closes on an outside touch. Add only dismisses the dialog and
     * sends the comment when the trimmed text is non-empty and the network is available. Otherwise
     * the dialog stays open and a snackbar or an alert appears. For example, input of "   " trims
     * to length 0 and shows the snackbar.
     */
    @OnClick(R.id.btnComments)
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);
            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same trimmed text is checked here and sent below, so leading and
                    // trailing spaces are never posted.
                    if (edt_comment.getText().toString().trim().length() > 0) {
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                            // The dialog is dismissed before the request starts, so the progress
                            // indicator from addComment shows over the list.
                            add_comment_dialog.dismiss();
                            addComment(edt_comment.getText().toString().trim());
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
                        }
                    } else {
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the key are missing, BlogId stays the empty string.
        if (getArguments() != null) {
            if (getArguments().containsKey("BlogId")) {
                BlogId = getArguments().getString("BlogId");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before any of the view fields below are used; until then they are
        // null.
        ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));
        btnComments.setVisibility(View.VISIBLE);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.hideTitleBar(false);
        rvBlogComment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBlogComment.setLayoutManager(layoutManager);
        // Attaches an adapter over the current list, which is empty at first, so the RecyclerView
        // has an adapter before loadData runs.
        activityAdapter = new BlogCommentListAdapter(BlogCommentListFragment.this, mActivity, hwDataTable);
        rvBlogComment.setAdapter(activityAdapter);
        setRecyclerItemDecorater(rvBlogComment);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadData runs before the network refresh so cached comments appear at once.
        // loadBlogComments then rebuilds the list from the server response.
        loadData();
        loadBlogComments();
    }

    /**
     * Posts the message with the login's org group id, the blog id and the user id. The cache
     * queries in this class use the org group batch id instead. Progress is hidden in both
     * callbacks before the response is handled.
     */
    public void addComment(String message) {
        try {
            methods.isProgressShow(mActivity);
            try {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson().createBlogComment(login.getOrgGroupId(), BlogId, message, login.getUserId(), new retrofit.Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject object, Response response) {
                        methods.isProgressHide();
                        // Success means StatusId equals "1", ignoring case. If StatusId is
                        // missing, only a toast is shown. Any other status shows StatusText, or a
                        // generic message when StatusText is absent.
                        if (object.has("StatusId")) {
                            if (object.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                // Reloads the list so the new comment appears; that call shows its
                                // own progress again. The activity log entry is recorded only on
                                // this success path.
                                loadBlogComments();
                                setActivityLog("Submit", "20099");
                            } else {
                                if (object.has("StatusText")) {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, object.get("StatusText").getAsString());
                                } else {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                }
                            }
                        } else {
                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // The network error is handed to the activity to report.
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached comments for this batch, OrdId and BlogId, sorted by idVal in descending
     * order (DBFlow's orderBy with false). It then scrolls to the last position. For example, rows
     * with idVal 7, 5 and 2 are listed in that order, and the view scrolls to position 2, which is
     * the row with idVal 2.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(BlogCommentList.class).where(BlogCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId())).and(BlogCommentList_Table.OrdId.eq(login.getOrgId())).and(BlogCommentList_Table.BlogId.eq(BlogId)).orderBy(BlogCommentList_Table.idVal, false).queryList();
        // A null result and an empty result are both treated as no data.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvBlogComment.setVisibility(View.VISIBLE);
                // A new adapter is needed because hwDataTable now points to the new list, while
                // the previous adapter still holds the old one.
                activityAdapter = new BlogCommentListAdapter(BlogCommentListFragment.this, mActivity, hwDataTable);
                rvBlogComment.setAdapter(activityAdapter);
                rvBlogComment.scrollToPosition(hwDataTable.size() - 1);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvBlogComment.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvBlogComment.setVisibility(View.GONE);
        }
    }

    /**
     * When offline, this only shows a snackbar and leaves the cached comments on screen. When
     * online, it requests the comments for the batch id, org id and blog id, then rewrites the
     * cache on success.
     */
    public void loadBlogComments() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .blogCommentList(login.getOrgGroupBatchId(), login.getOrgId(), BlogId, new retrofit.Callback<List<BlogCommentList>>() {
                                @Override
                                public void success(List<BlogCommentList> questionList, Response response) {
                                    // Deletes the cached rows for this scope before saving, so
                                    // comments the server no longer returns do not remain. An
                                    // empty response therefore clears the cache, and loadData then
                                    // shows tvNoData.
                                    new Delete().from(BlogCommentList.class).where(BlogCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId())).and(BlogCommentList_Table.OrdId.eq(login.getOrgId())).and(BlogCommentList_Table.BlogId.eq(BlogId)).query();
                                    for (int i = 0; i < questionList.size(); i++) {
                                        // Sets the batch id and OrdId on each row so they match
                                        // the filters in loadData and in the delete above. BlogId
                                        // is not set here; each row keeps the value from the
                                        // response.
                                        questionList.get(i).setOrgGrpBatchId(login.getOrgGroupBatchId());
                                        questionList.get(i).setOrdId(login.getOrgId());
                                        questionList.get(i).save();
                                    }
                                    // Rebuilds the list from the refreshed cache before the
                                    // progress indicator is hidden.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again after being hidden, the title and title bar are
        // restored.
        if (!hidden) {
            mActivity.setTitle("Blog", 2);
            mActivity.hideTitleBar(false);
        }
    }
}

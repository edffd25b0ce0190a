/*
 * Lists the comments of one news item, read from a local DBFlow table and refreshed from the web
 * API, and lets the user post a new comment through a dialog. onCreate reads the NewsId argument
 * that newInstance stored, onViewCreated binds the views and shows the comment button, and
 * onActivityCreated loads the cache and then the network. loadBlogComments replaces the cached
 * comments for the user's batch, org and this news item with the server's rows, stamped with batch
 * and org, and rereads them through loadData. addComment posts the text and, on status "1", reruns
 * loadBlogComments, so a new comment appears only after the server returns it. loadData orders
 * comments by comment id and scrolls to the last one.
 */
package com.obtanor.mvpminstitutes.Fragments.News;

import android.app.Dialog;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Adapter.NewsCommentListAdapter;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.NewsCommentList;
import com.obtanor.mvpminstitutes.response.NewsCommentList_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListFragment extends BaseFragment {

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    /**
     * Made visible in onViewCreated; its click reaches showDialogue through the binding class.
     */
    @BindView(R.id.btnComments)
    Button btnComments;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;

    /**
     * Starts empty for the placeholder adapter; loadData replaces the reference and builds a
     * matching adapter.
     */
    List<NewsCommentList> hwDataTable = new ArrayList<>();
    NewsCommentListAdapter activityAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Stays empty when the fragment was created without the argument; it filters every query and
     * is sent with every request.
     */
    String NewsId = "";

    public NewsCommentListFragment() {
    }

    /**
     * The id travels in the arguments Bundle under "NewsId", which onCreate reads back, and which
     * survives the fragment being recreated.
     */
    public static NewsCommentListFragment newInstance(String newsId) {
        NewsCommentListFragment fragment = new NewsCommentListFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_circular, container, false);
        return v;
    }

    @OnClick(R.id.btnComments)
    public void showDialogue() {

        try {
            // A new dialog is built on each click, so no typed text carries over from an earlier
            // one.
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With no title and a transparent window background, only the content of
            // dialog_add_comment is drawn.
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);

            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);

            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trimmed text must be non-empty: "   " trims to length 0 and gives the
                    // snackbar, while " hi " is posted as "hi".
                    if (edt_comment.getText().toString().trim().length() > 0) {
                        // When offline the dialog stays open, so the typed text is kept for
                        // another try.
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {

                            // The dialog is closed before the request starts; the same trimmed
                            // text that passed the check is posted.
                            add_comment_dialog.dismiss();
                            addComment(edt_comment.getText().toString().trim());

                        } else {

                            methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                    "Please check your internet connection");

                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }

                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add_comment_dialog.dismiss();
                }
            });

            add_comment_dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or the key, NewsId keeps its default.
        if (getArguments() != null) {
            if (getArguments().containsKey("NewsId")) {
                NewsId = getArguments().getString("NewsId");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Sets the background of the shared layout for this screen only.
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));

        btnComments.setVisibility(View.VISIBLE);

        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.hideTitleBar(false);

        cvFilter.setVisibility(View.GONE);
        rv_circular.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        // Placeholder adapter until loadData has rows.
        activityAdapter = new NewsCommentListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cache first, network second, as in the events screen.
        loadData();
        loadBlogComments();

    }

    /**
     * No connectivity check here; the dialog's add button checks before calling. The progress
     * indicator shown below is hidden in both callbacks.
     */
    public void addComment(String comment) {

        try {

            methods.isProgressShow(mActivity);

            try {

                final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                // Sends the user's org group id, the news id, the comment text and the user id.
                WebApiClient.getInstance(getActivity()).getWebApi_gson().createNewsComment(
                        user.getOrgGroupId(),
                        NewsId,
                        comment,
                        user.getUserId(),
                        new Callback<JsonObject>() {
                            @Override
                            public void success(JsonObject jsonObject, Response response) {

                                // Hidden first, whatever the response says.
                                methods.isProgressHide();

                                // A response without StatusId gives only a short toast; with
                                // StatusId, only the value "1" counts as success.
                                if (jsonObject.has("StatusId")) {
                                    // For {"StatusId":1} getAsString yields "1", so the list is
                                    // refreshed from the server; any other value shows StatusText,
                                    // or a generic message when that is absent.
                                    if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                        loadBlogComments();
                                    } else {
                                        if (jsonObject.has("StatusText")) {
                                            methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                                    jsonObject.get("StatusText").getAsString());
                                        } else {
                                            methods.showAlertDialogGeneral(mActivity, null, "OK", null,
                                                    "Sorry. Could not complete your request.");
                                        }
                                    }
                                } else {
                                    Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                }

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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The user is not null-checked here. Rows are filtered by batch, org and NewsId and ordered by
     * idVal, but the sort below decides the final order.
     */
    private void loadData() {

        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);

        hwDataTable = new Select().from(NewsCommentList.class)
                .where(NewsCommentList_Table.OrgGrpBatchId.eq(user.getOrgGroupBatchId()))
                .and(NewsCommentList_Table.OrdId.eq(user.getOrgId()))
                .and(NewsCommentList_Table.NewsId.eq(NewsId))
                .orderBy(NewsCommentList_Table.idVal, true)
                .queryList();

        // Compares comment ids as Long values, so the list ends up in ascending comment-id order
        // whatever order the query returned.
        Collections.sort(hwDataTable, new Comparator<NewsCommentList>() {
            @Override
            public int compare(NewsCommentList o1, NewsCommentList o2) {

                return Long.valueOf(o1.getNewsCommentId()).compareTo(Long.valueOf(
                        o2.getNewsCommentId()));
            }
        });

        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // specify an adapter
                activityAdapter = new NewsCommentListAdapter(mActivity, hwDataTable);
                rv_circular.setAdapter(activityAdapter);
                // Jumps to the last, highest-id comment; with five comments that is position 4.
                rv_circular.scrollToPosition(hwDataTable.size()-1);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }

        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    public void loadBlogComments() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);

                try {
                    final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    // Sends the org group batch id, org id and NewsId; no user fields, so comments
                    // from all users on this news item come back.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().newsCommentList(user.getOrgGroupBatchId(),
                            user.getOrgId(),
                            NewsId,
                            new Callback<List<NewsCommentList>>() {
                                @Override
                                public void success(List<NewsCommentList> users, Response response) {

                                    // The delete scope matches loadData's filter, so comments
                                    // removed on the server also leave the cache.
                                    new Delete().from(NewsCommentList.class)
                                            .where(NewsCommentList_Table.OrgGrpBatchId.eq(user.getOrgGroupBatchId()))
                                            .and(NewsCommentList_Table.OrdId.eq(user.getOrgId()))
                                            .and(NewsCommentList_Table.NewsId.eq(NewsId)).query();

                                    // Only batch and org are set on each row; the NewsId column
                                    // keeps what each response row carries.
                                    for (int i = 0; i < users.size(); i++) {

                                        users.get(i).setOrgGrpBatchId(user.getOrgGroupBatchId());
                                        users.get(i).setOrdId(user.getOrgId());
                                        users.get(i).save();
                                    }

                                    // The list is rebuilt from the database, then the progress
                                    // indicator goes away.
                                    loadData();
                                    methods.isProgressHide();

                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the cached comments stay and the error is handed
                                    // to the activity.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);

                                }

                            }

                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, the cached comments from loadData stay on screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the "News" title and bar whenever this fragment is shown again.
        if (!hidden) {
            mActivity.setTitle("News", 2);
            mActivity.hideTitleBar(false);
        }
    }

}

/*
 * Shows one blog entry, looked up by id in the local BlogList table and filtered by the logged-in
 * user's org id, batch id and user id. setData renders a cached row when one exists. When none
 * exists, it falls back to loadBlogs, which fetches the blog list between fromDate and toDate,
 * rewrites the cache and calls setData again only if the entry is now present. The comments button
 * opens BlogCommentListFragment for the same blog id.
 */
package com.obtanor.mvpminstitutes.Fragments.Blog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.BlogList;
import com.obtanor.mvpminstitutes.response.BlogList_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogDetailFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @BindView(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Read from the "BlogId" argument in onCreate; it stays empty if that argument is absent.
     */
    String BlogId = "";
    /**
     * onActivityCreated sets the two dates; loadBlogs converts them and sends them as the date
     * range. title is never assigned, so it is always sent as the empty string.
     */
    String fromDate = "", toDate = "", title = "";
    @BindView(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @BindView(R.id.btnComments)
    AppCompatButton btnComments;

    public static BlogDetailFragment newInstance(String id) {
        BlogDetailFragment viewFragment = new BlogDetailFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", id);
        viewFragment.setArguments(args);
        return viewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("BlogId")) {
                BlogId = getArguments().getString("BlogId");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before setHeader and initcomponent, because initcomponent uses
        // btnComments.
        ButterKnife.bind(BlogDetailFragment.this, view);
        setHeader();
        initcomponent();
    }

    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
    }

    public void initcomponent() {
        btnComments.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dates must be set before setData, because its fallback loadBlogs sends them in the
        // request.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        setData(BlogId);
    }

    /**
     * Needs a single cached row that matches all four keys. It puts the remark HTML into the
     * WebView with JavaScript and zoom enabled but the on-screen zoom controls hidden. The
     * creator's name follows a white "Created By: " label, and the date string is parsed as HTML.
     * If no row matches, it falls back to fetching.
     */
    public void setData(String BlogId) {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        BlogList blogData = new Select().from(BlogList.class).where(BlogList_Table.BlogId.eq(BlogId)).and(BlogList_Table.OrgId.eq(login.getOrgId())).and(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).and(BlogList_Table.UserId.eq(login.getUserId())).querySingle();
        if (blogData != null) {
            tvQueryTitle.setText(blogData.getTitle());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // Loads the remark as UTF-8 HTML with no base URL, so it is not tied to any page
            // address.
            webView.loadDataWithBaseURL(null, blogData.getBlogRemark(), "text/html", "UTF-8", null);
            tvStatus.setText(Html.fromHtml("<font color=#ffffff>Created By: </font>" + blogData.getBlogCreatedUserName()));
            tvDateTime.setText(Html.fromHtml(blogData.getBlogCreatedDateTime()));
        } else {
            loadBlogs();
        }
    }

    /**
     * When online, it requests the list and rewrites the cache for this user. When offline, it
     * shows a non-cancelable "No data available." dialog whose Ok button leaves the screen, along
     * with a snackbar.
     */
    public void loadBlogs() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    List<BlogList> queryData = SQLite.select(BlogList_Table.BlogId)
                            .from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId())).queryList();
                    Collections.sort(queryData, new Comparator<BlogList>() {
                        public int compare(BlogList f1, BlogList f2) {
                            return Long.valueOf(f2.getBlogId()).compareTo(Long.valueOf(f1.getBlogId()));
                        }
                    });
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(methods.convertDateFormat(fromDate), login.getOrgGroupBatchId(), login.getOrgId(), "0", title, methods.convertDateFormat(toDate), new retrofit.Callback<List<BlogList>>() {
                        @Override
                        public void success(List<BlogList> questionList, Response response) {
                            // Deletes every cached BlogList row for this user id, whatever its org
                            // or batch, before saving the response. Each saved row gets the
                            // login's batch, org and user ids so setData's filter can match it.
                            new Delete().from(BlogList.class).where(BlogList_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < questionList.size(); i++) {
                                questionList.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                questionList.get(i).setOrgId(login.getOrgId());
                                questionList.get(i).setUserId(login.getUserId());
                                questionList.get(i).save();
                            }
                            // setData calls loadBlogs when the row is missing, so this check
                            // prevents fetching again and again when the response does not include
                            // the wanted blog. In that case nothing is rendered and only the
                            // progress indicator is hidden.
                            if (new Select().from(BlogList.class).where(BlogList_Table.BlogId.eq(BlogId)).and(BlogList_Table.OrgId.eq(login.getOrgId())).and(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId())).and(BlogList_Table.UserId.eq(login.getUserId())).querySingle() != null)
                                setData(BlogId);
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
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setCancelable(false);
                builder.setMessage("No data available.")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.dismiss();
                                mActivity.onBackPressed();
                            }
                        })
                        .show();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the drawer state and title are restored.
        if (!hidden)
            setHeader();;
    }

    @Override
    public void onClick(View view) {
        // Only btnComments is handled here. It pushes the comment list for this BlogId, passing 3
        // unchanged to the activity.
        switch (view.getId()) {
            case R.id.btnComments:
                mActivity.pushFragmentIgnoreCurrent(BlogCommentListFragment.newInstance(BlogId), 3);
                break;
        }
    }
}

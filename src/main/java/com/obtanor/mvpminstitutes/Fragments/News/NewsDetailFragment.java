/*
 * Shows one news item with title, author, time and an HTML body. The item is found by its id among
 * the rows stored for the signed-in user's organisation, batch and user. The id arrives in the
 * arguments from newInstance and is read in onCreate, before onViewCreated runs the query. A
 * missing row hides the body and shows the no-data text. The comments button opens the comment
 * list for the same id.
 */
package com.obtanor.mvpminstitutes.Fragments.News;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.NewsList;
import com.obtanor.mvpminstitutes.response.NewsList_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

/** Shows one news item as the news list stored it for the signed-in user. */
public class NewsDetailFragment extends BaseFragment {
    /**
     * Set from the arguments in onCreate; keeps its initial value when there are none.
     */
    String NewsId = "";
    TextView tvTitle;
    TextView tvCreatedBy;
    TextView tvDateTime;
    TextView tvNoData;
    WebView webView;

    /**
     * The id travels in the arguments Bundle, which Android restores when it recreates the
     * fragment, rather than only in a field.
     */
    public static NewsDetailFragment newInstance(String newsId) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString("NewsId", newsId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            NewsId = getArguments().getString("NewsId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvCreatedBy = view.findViewById(R.id.tvCreatedBy);
        tvDateTime = view.findViewById(R.id.tvDateTime);
        tvNoData = view.findViewById(R.id.tvNoData);
        webView = view.findViewById(R.id.webView);
        // The listener reads NewsId at tap time, so it uses the id that onCreate set.
        view.findViewById(R.id.btnComments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(NewsId), 3);
            }
        });
        setHeader();
        setData();
    }

    void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
    }

    void setData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // All four keys must match; an item stored under another organisation, batch or user is
        // treated as missing.
        NewsList news = new Select().from(NewsList.class).where(NewsList_Table.NewsId.eq(NewsId))
                .and(NewsList_Table.OrgId.eq(login.getOrgId())).and(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                .and(NewsList_Table.UserId.eq(login.getUserId())).querySingle();
        if (news != null) {
            tvTitle.setText(news.getTitle());
            tvCreatedBy.setText("Created By: " + news.getNewsCreatedUserName());
            tvDateTime.setText(news.getNewsCreatedDateTime());
            // The remark is loaded as HTML with no base URL, so relative links or images inside it
            // have nothing to resolve against.
            webView.loadDataWithBaseURL(null, news.getNewsRemark(), "text/html", "UTF-8", null);
        } else {
            // Title, author and date keep their layout defaults here; only the body area changes.
            webView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the header is redone on return; the item is not queried again.
        if (!hidden) {
            setHeader();
        }
    }
}

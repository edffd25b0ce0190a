package com.obtanor.mvpminstitutes.Adapter;

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.response.NewsCommentList;

import java.util.List;

/** The comments of a news item: who wrote each, what, and when. */
public class NewsCommentListAdapter extends CommentRowAdapter<NewsCommentList> {

    public NewsCommentListAdapter(MainActivity mActivity, List<NewsCommentList> list) {
        super(list);
    }
}

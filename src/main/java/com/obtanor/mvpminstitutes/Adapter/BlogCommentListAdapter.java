package com.obtanor.mvpminstitutes.Adapter;

import com.obtanor.mvpminstitutes.Fragments.Blog.BlogCommentListFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.response.BlogCommentList;

import java.util.List;

/** The comments of a blog post: who wrote each, what, and when. */
public class BlogCommentListAdapter extends CommentRowAdapter<BlogCommentList> {

    public BlogCommentListAdapter(BlogCommentListFragment fragment, MainActivity mActivity, List<BlogCommentList> list) {
        super(list);
    }
}

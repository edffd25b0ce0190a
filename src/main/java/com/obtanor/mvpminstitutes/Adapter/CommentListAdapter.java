package com.obtanor.mvpminstitutes.Adapter;

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.response.QueryCommentRemarkList_Table;

import java.util.List;

/** The comments on a query: who wrote each, what, and when. */
public class CommentListAdapter extends CommentRowAdapter<QueryCommentRemarkList_Table> {

    public CommentListAdapter(MainActivity mActivity, List<QueryCommentRemarkList_Table> list) {
        super(list);
    }

    /** Shows the given comments in place of the ones on show. */
    public void addData(List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}

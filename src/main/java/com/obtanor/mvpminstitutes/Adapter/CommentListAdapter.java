package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.QueryCommentRemarkList_Table;

import java.util.List;

/** The comments on a query: who wrote each, what, and when. */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    List<QueryCommentRemarkList_Table> list;

    public CommentListAdapter(MainActivity mActivity, List<QueryCommentRemarkList_Table> list) {
        this.list = list;
    }

    /** Shows the given comments in place of the ones on show. */
    public void addData(List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryCommentRemarkList_Table comment = list.get(position);
        holder.tvUserName.setText(comment.getUserName());
        holder.tvRemark.setText(comment.getRemark());
        holder.tvDateTime.setText(comment.getCreatedDateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;
        TextView tvRemark;
        TextView tvDateTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvRemark = itemView.findViewById(R.id.tvRemark);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
        }
    }
}

package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.NewsCommentList;

import java.util.List;

/** The comments of a news item: who wrote each, what, and when. */
public class NewsCommentListAdapter extends RecyclerView.Adapter<NewsCommentListAdapter.ViewHolder> {
    List<NewsCommentList> list;

    public NewsCommentListAdapter(MainActivity mActivity, List<NewsCommentList> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsCommentList comment = list.get(position);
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

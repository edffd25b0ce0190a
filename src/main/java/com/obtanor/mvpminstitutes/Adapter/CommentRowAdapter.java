/*
 * Binds any list of Comment items into row_comment rows, showing user name, remark and creation
 * time as they come. The blog, news and query comment adapters only pass their list to this
 * constructor, and CommentListAdapter also replaces list directly.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Comment;

import java.util.List;

/** Comments, one row each: who wrote it, what, and when. */
public class CommentRowAdapter<T extends Comment> extends RecyclerView.Adapter<CommentRowAdapter.ViewHolder> {
    /**
     * Package-visible so that a subclass can swap in a new list; the adapter keeps the caller's
     * list as given.
     */
    List<T> list;

    /**
     * Package-private, so only classes in this package create one.
     */
    CommentRowAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T comment = list.get(position);
        holder.tvUserName.setText(comment.getUserName());
        holder.tvRemark.setText(comment.getRemark());
        holder.tvDateTime.setText(comment.getCreatedDateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, because it needs nothing from the adapter instance.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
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

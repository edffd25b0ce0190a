/*
 * Turns a list of String arrays into row_list_item rows, using elements 0, 1 and 2 as title,
 * subtitle and remark. Rows built without a listener ignore taps. With a listener, a tap reports
 * the row's position so the caller can index its own list.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.R;

import java.util.List;

/** Rows of three texts each: a title, a line under it and a remark. */
public class TextRowAdapter extends RecyclerView.Adapter<TextRowAdapter.ViewHolder> {
    /**
     * Each array needs at least three elements, or binding throws ArrayIndexOutOfBoundsException;
     * extra elements are ignored.
     */
    List<String[]> rows;

    public TextRowAdapter(List<String[]> rows) {
        this.rows = rows;
    }

    /** Told the position of a tapped row. */
    public interface OnRowClickListener {
        void onRowClick(int position);
    }

    /**
     * Stays null when the one-argument constructor is used.
     */
    OnRowClickListener onRowClickListener;

    /** Rows that tell the listener when one is tapped. */
    public TextRowAdapter(List<String[]> rows, OnRowClickListener onRowClickListener) {
        this.rows = rows;
        this.onRowClickListener = onRowClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(rows.get(position)[0]);
        holder.tvSubTitle.setText(rows.get(position)[1]);
        holder.tvRemark.setText(rows.get(position)[2]);
        // With no listener, bind attaches no click handler.
        if (onRowClickListener != null) {
            // Copied into a final local because the anonymous listener can only capture final
            // values; it reports the position at bind time.
            final int row = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRowClickListener.onRowClick(row);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubTitle;
        TextView tvRemark;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvRemark = itemView.findViewById(R.id.tvRemark);
        }
    }
}

/*
 * Shows each UsefulLinks item in a row_useful_link row with its title, tag and raw address. A tap
 * hands the address to Intent.ACTION_VIEW through the activity, so whichever installed app claims
 * that URI opens it. addData replaces the list reference and redraws every row.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.UsefulLinks;

import java.util.List;

/** Rows of the school's links; tapping one opens its address in the browser. */
public class UsefulLinksAdapter extends RecyclerView.Adapter<UsefulLinksAdapter.ViewHolder> {
    MainActivity mActivity;
    List<UsefulLinks> linkList;

    public UsefulLinksAdapter(MainActivity mActivity, List<UsefulLinks> linkList) {
        this.mActivity = mActivity;
        // The caller's list is kept as it is; later edits to it appear only after a notify call
        // such as the one addData makes.
        this.linkList = linkList;
    }

    /** Shows the given list in place of the current one. */
    public void addData(List<UsefulLinks> linkList) {
        this.linkList = linkList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the activity; attachToRoot false lets the RecyclerView add the view
        // itself.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_useful_link, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UsefulLinks link = linkList.get(position);
        holder.tvTitle.setText(link.getTitle());
        holder.tvTag.setText(link.getLinkTag());
        // The text shown and the address opened are the same string.
        holder.tvLink.setText(link.getLink());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Uri.parse does no checking, so any failure to open comes from startActivity;
                    // only ActivityNotFoundException is caught.
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink())));
                } catch (ActivityNotFoundException e) {
                    // No app can open this address; leave the row as it is.
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return linkList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTag;
        final TextView tvLink;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTag = itemView.findViewById(R.id.tvTag);
            tvLink = itemView.findViewById(R.id.tvLink);
        }
    }
}

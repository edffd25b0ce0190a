/*
 * Lists the user's queries from QueryListResponse_Table rows in the row_query layout. Each row
 * shows the category, title, creation time and status. The status is green when it reads "Open" in
 * any letter case and red otherwise. Tapping a row pushes a QueryDetailFragment for that query id
 * onto the activity's stack.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.Query.QueryDetailFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.QueryListResponse_Table;

import java.util.List;

/** The user's queries: category, title, date and status; a tap opens the query with its comments. */
public class QueryListAdapter extends RecyclerView.Adapter<QueryListAdapter.ViewHolder> {
    MainActivity mActivity;
    /**
     * Held by reference; the adapter has no method to replace it.
     */
    List<QueryListResponse_Table> list;

    public QueryListAdapter(MainActivity mActivity, List<QueryListResponse_Table> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_query, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QueryListResponse_Table query = list.get(position);
        holder.tvQueryType.setText(query.getQueryCategoryMaster());
        holder.tvQueryTitle.setText(query.getTitle());
        holder.tvDateTime.setText(query.getCreatedDateTime());
        holder.tvStatus.setText(query.getStatusMaster());
        // The literal is the receiver, so a null status does not throw and turns red. "OPEN" and
        // "open" also count as open, while "Closed" or "Reopened" turn red.
        holder.tvStatus.setTextColor(mActivity.getResources().getColor(
                "Open".equalsIgnoreCase(query.getStatusMaster()) ? R.color.color_greenNew : R.color.red));
        // Set on every bind, so a recycled row view opens the query it shows now and not the one
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(query.getQueryId()), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQueryType;
        TextView tvQueryTitle;
        TextView tvDateTime;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvQueryType = itemView.findViewById(R.id.tvQueryType);
            tvQueryTitle = itemView.findViewById(R.id.tvQueryTitle);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}

/*
 * Shows queue entries from QueryQueueList_Table in row_query_queue rows: category, title, who
 * raised the query, class/division or department, creation time and status. The status colour
 * follows the same rule as the user's own query list: green for "Open" in any case and red for
 * anything else. Tapping a row pushes a QueryQueueDetailFragment for that query id.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.QueryQueueList_Table;

import java.util.List;

/**
 * The queries in the queue: category, title, who raised it (name, type, class or department),
 * date and status; a tap opens the query to answer or close it.
 */
public class QueryQueueListAdapter extends RecyclerView.Adapter<QueryQueueListAdapter.ViewHolder> {
    MainActivity mActivity;
    List<QueryQueueList_Table> list;

    public QueryQueueListAdapter(MainActivity mActivity, List<QueryQueueList_Table> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_query_queue, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QueryQueueList_Table query = list.get(position);
        holder.tvQueryType.setText(query.getQueryCategoryTitle());
        holder.tvQueryTitle.setText(query.getQueryTitle());
        // Joins the source name and type; for example, name "Admin" and type "Staff" give "Admin
        // (Staff)". A null part prints as "null" through string concatenation.
        holder.tv_source_name.setText(query.getSourceName() + " (" + query.getSourceType() + ")");
        // One field holds either the class/division or the department, so it is shown without
        // formatting.
        holder.tv_class_name_date.setText(query.getClasDivOrDept());
        holder.tvDateTime.setText(query.getQueryCreatedDateTime());
        holder.tvStatus.setText(query.getQueryStatus());
        // A null status compares false and turns red instead of throwing.
        holder.tvStatus.setTextColor(mActivity.getResources().getColor(
                "Open".equalsIgnoreCase(query.getQueryStatus()) ? R.color.color_greenNew : R.color.red));
        // The final query captured here ties each tap to the row that was bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(query.getQueryId()), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the six text views once per inflated row, so binding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQueryType;
        TextView tvQueryTitle;
        TextView tv_source_name;
        TextView tv_class_name_date;
        TextView tvDateTime;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvQueryType = itemView.findViewById(R.id.tvQueryType);
            tvQueryTitle = itemView.findViewById(R.id.tvQueryTitle);
            tv_source_name = itemView.findViewById(R.id.tv_source_name);
            tv_class_name_date = itemView.findViewById(R.id.tv_class_name_date);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}

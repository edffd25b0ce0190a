/*
 * Shows each MyEventList as a row_my_event row with a title, a date line and a description. The
 * date line is the event_dates string resource filled with the start and end dates as its two
 * format arguments, so the resources set its wording and order. The adapter keeps the list as
 * given and never replaces it after construction.
 */
package com.obtanor.mvpminstitutes.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.MyEventList;

import java.util.List;

/** Rows of the user's events: title, dates and description. */
public class MyEventListAdapter extends RecyclerView.Adapter<MyEventListAdapter.ViewHolder> {
    MainActivity mActivity;
    List<MyEventList> eventList;

    public MyEventListAdapter(MainActivity mActivity, List<MyEventList> eventList) {
        this.mActivity = mActivity;
        this.eventList = eventList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the activity; attachToRoot false leaves adding the view to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_event, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyEventList event = eventList.get(position);
        holder.tvTitle.setText(event.getEventTitle());
        // Start and end dates are passed as they are, with no date conversion here.
        holder.tvDates.setText(mActivity.getString(R.string.event_dates, event.getStartDate(), event.getEndDate()));
        holder.tvDescription.setText(event.getEventDescription());
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvDates;
        final TextView tvDescription;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDates = itemView.findViewById(R.id.tvDates);
            tvDescription = itemView.findViewById(R.id.tvDescription);
        }
    }
}

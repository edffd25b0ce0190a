/*
 * Fills a month grid of RecyclerView cells: the first blankSpace cells stay empty, and each later
 * cell shows a day label from noOfDays plus the punch-in and punch-out times from timesheetList.
 * Both lists are read at the adapter position minus blankSpace, so they are expected to line up
 * day by day. The cell count comes from monthMaxDays plus blankSpace. Each holder inflates
 * row_new_calendar once, looks up its views and keeps the date's starting colours for later binds.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.EmployeeTimeSheetResponse;

import java.util.ArrayList;
import java.util.List;

public class NewCalendarAdapter extends RecyclerView.Adapter<NewCalendarAdapter.ViewHolder> {

    Context mActivity;
    private ArrayList<String> noOfDays;
    /**
     * Number of empty cells before day one; every lookup into noOfDays and timesheetList subtracts
     * it from the adapter position.
     */
    int blankSpace = 0;
    int monthMaxDays = 0;
    List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetList = new ArrayList<>();

    public NewCalendarAdapter(Context mActivity, ArrayList<String> noOfDays, int blankSpace, int monthMaxDays, List<EmployeeTimeSheetResponse.MyTimeSheetList> timesheetList) {
        this.mActivity=mActivity;
        this.noOfDays=noOfDays;
        this.blankSpace=blankSpace;
        this.monthMaxDays=monthMaxDays;
        this.timesheetList=timesheetList;
    }

    @Override
    public NewCalendarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_new_calendar, parent, false);
        NewCalendarAdapter.ViewHolder viewHolder = new NewCalendarAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewCalendarAdapter.ViewHolder holder, final int position) {

        // Blank cells clear the date and hide both times with INVISIBLE rather than GONE, so the
        // cell keeps its size; recycled holders need this reset.
        if (position < blankSpace) {
            holder.actvDate.setText("");
            holder.actvPunchOutTime.setVisibility(View.INVISIBLE);
            holder.actvPunchInTime.setVisibility(View.INVISIBLE);
        } else {
            // Example: with blankSpace 3, position 3 shows noOfDays.get(0) and position 10 shows
            // noOfDays.get(7).
            holder.actvDate.setText(noOfDays.get(position - blankSpace));
            holder.actvPunchInTime.setVisibility(View.VISIBLE);
            holder.actvPunchOutTime.setVisibility(View.VISIBLE);

            // With an empty list the time views are made visible but keep whatever text the layout
            // or a recycled cell last held.
            if (timesheetList.size()>0) {
                // An empty FirstIn or LastOut string is shown as 00:00.
                if (timesheetList.get(position - blankSpace).FirstIn.equalsIgnoreCase(""))
                    holder.actvPunchInTime.setText("00:00");
                else
                    holder.actvPunchInTime.setText(timesheetList.get(position - blankSpace).FirstIn);

                if (timesheetList.get(position - blankSpace).LastOut.equalsIgnoreCase(""))
                    holder.actvPunchOutTime.setText("00:00");
                else
                    holder.actvPunchOutTime.setText(timesheetList.get(position - blankSpace).LastOut);
            }
            // The test uses the raw position, blanks included, so cells 0, 7, 14 and so on get red
            // dates; with blankSpace 3, position 7 is day index 4.
            if (position % 7 == 0){
                holder.actvDate.setTextColor(mActivity.getResources().getColor(R.color.red));

            } else {
                // Restores the colours captured when the holder was built, so a recycled cell that
                // was red does not stay red.
                holder.actvDate.setTextColor(holder.defaultDateColors);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Example: 30 days with 3 leading blanks gives 33 cells.
        return monthMaxDays + blankSpace;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //Class With The Elements In The Row
        AppCompatTextView actvDate, actvPunchInTime, actvPunchOutTime;
        LinearLayout llMain;
        ColorStateList defaultDateColors;


        public ViewHolder(View itemView) {
            super(itemView);
            actvDate = (AppCompatTextView) itemView.findViewById(R.id.actvDate);
            // Saved before any bind changes the colour, so onBindViewHolder can put the layout's
            // own colours back.
            defaultDateColors = actvDate.getTextColors();
            actvPunchInTime = (AppCompatTextView) itemView.findViewById(R.id.actvPunchInTime);
            actvPunchOutTime = (AppCompatTextView) itemView.findViewById(R.id.actvPuchOutTime);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

        }
    }

}

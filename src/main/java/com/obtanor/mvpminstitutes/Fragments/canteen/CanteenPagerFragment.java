/*
 * Builds one page of the canteen menu from local data. For each day in dayList, in list order,
 * onCreateView queries the stored CanteenWeekDetail_Table rows whose refDateVal equals the day's
 * idVal. It inflates a row_canteen_menu row that shows the date with the weekday of the first
 * item, and the items joined by newlines. A day with no stored items shows "No menu" and the bare
 * date. setArguments must run before the view is created, because the loop reads breakId and
 * dayList.
 */
package com.obtanor.mvpminstitutes.Fragments.canteen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.canteen.CanteenDateDetail_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenWeekDetail_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenWeekDetail_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the canteen menu: the week's dates it is given, each with the items stored for it.
 * With all breaks chosen (break id 0) each item also names its break.
 */
public class CanteenPagerFragment extends BaseFragment {

    /**
     * Break 0 makes each item line start with its break's name.
     */
    long breakId;
    /**
     * When setArguments was never called, this stays the empty list and the page has no rows.
     */
    List<CanteenDateDetail_Table> dayList = new ArrayList<>();

    public void setArguments(long canteenId, long breakId, List<CanteenDateDetail_Table> dayList) {
        this.breakId = breakId;
        this.dayList = dayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canteen_pager, container, false);
        LinearLayout llMenuDays = view.findViewById(R.id.llMenuDays);
        for (CanteenDateDetail_Table day : dayList) {
            // A synchronous query is made for each day.
            List<CanteenWeekDetail_Table> items = new Select().from(CanteenWeekDetail_Table.class)
                    .where(CanteenWeekDetail_Table_Table.refDateVal.eq(day.getIdVal()))
                    .queryList();
            View row = inflater.inflate(R.layout.row_canteen_menu, llMenuDays, false);
            StringBuilder text = new StringBuilder();
            for (CanteenWeekDetail_Table item : items) {
                // A newline goes before every item except the first, so the text neither starts
                // nor ends with a blank line.
                if (text.length() > 0) {
                    text.append("\n");
                }
                // For example, an item with break "B", title "T" and item "I" reads "B - T: I"
                // when breakId is 0, and "T: I" otherwise.
                if (breakId == 0) {
                    text.append(item.getBreak()).append(" - ");
                }
                text.append(item.getTitle()).append(": ").append(item.getItem());
            }
            ((TextView) row.findViewById(R.id.actvMenuDate)).setText(day.getMenudate()
                    + (items.size() > 0 ? " " + items.get(0).getDays() : ""));
            ((TextView) row.findViewById(R.id.actvMenuItems)).setText(items.size() > 0 ? text.toString() : "No menu");
            // Rows are appended in dayList order.
            llMenuDays.addView(row);
        }
        return view;
    }
}

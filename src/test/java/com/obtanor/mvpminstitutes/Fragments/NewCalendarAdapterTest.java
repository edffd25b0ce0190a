/*
 * Checks how the calendar adapter lays out a month grid: blank cells first, then one cell per day.
 * Each day cell shows its first punch-in and last punch-out from the timesheet list, matched by
 * position.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.EmployeeTimeSheetResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewCalendarAdapterTest {

    /**
     * Flattens a cell to "date|in|out" and writes "-" for a hidden punch view, so a blank cell
     * reads "|-|-".
     */
    private static String text(NewCalendarAdapter.ViewHolder cell) {
        return cell.actvDate.getText() + "|" + (cell.actvPunchInTime.getVisibility() == View.VISIBLE ? cell.actvPunchInTime.getText() : "-")
                + "|" + (cell.actvPunchOutTime.getVisibility() == View.VISIBLE ? cell.actvPunchOutTime.getText() : "-");
    }

    @Test
    public void blankCellsComeFirstThenTheDaysWithTheirPunches() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        EmployeeTimeSheetResponse sheet = new Gson().fromJson("{\"MyTimeSheetList\":[{\"FirstIn\":\"09:05\",\"LastOut\":\"17:30\"},"
                + "{\"FirstIn\":\"\",\"LastOut\":\"\"},{\"FirstIn\":\"08:55\",\"LastOut\":\"\"}]}", EmployeeTimeSheetResponse.class);
        // With 2 and 3 passed, the grid holds 5 cells, and the expected strings put 2 blank cells
        // before the days "1" to "3".
        NewCalendarAdapter adapter = new NewCalendarAdapter(context, new ArrayList<>(Arrays.asList("1", "2", "3")), 2, 3, sheet.MyTimeSheetList);
        assertEquals(5, adapter.getItemCount());
        // Day "2" has empty punches and day "3" an empty LastOut, and the adapter shows each
        // missing time as 00:00 instead of hiding it.
        String[] expected = {"|-|-", "|-|-", "1|09:05|17:30", "2|00:00|00:00", "3|08:55|00:00"};
        FrameLayout parent = new FrameLayout(context);
        for (int position = 0; position < expected.length; position++) {
            NewCalendarAdapter.ViewHolder cell = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(cell, position);
            assertEquals(expected[position], text(cell));
        }
    }
}

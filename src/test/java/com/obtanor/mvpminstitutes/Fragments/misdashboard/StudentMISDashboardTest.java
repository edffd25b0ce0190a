/*
 * Checks that the student MIS dashboard shows the attendance figures for the default batch, asks
 * again with BatchId 8 when the second spinner entry is chosen, and asks with a new date once one
 * is picked.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.widget.Spinner;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

public class StudentMISDashboardTest extends MisTestCase {

    @Test
    public void theChosenEntrysAttendanceIsShownForAPickedDay() throws Exception {
        signIn(30505);
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/studentattendance", STUDENTS);
        launch();
        push(new StudentMISDashboardFragment());
        waitForText("North Campus");
        waitFor(() -> texts().containsAll(java.util.Arrays.asList("420", "398", "22", "5", "310", "21")));
        ((Spinner) view(R.id.spnnr_attndnce_list_grp)).setSelection(1);
        idle();
        // Spinner position 1 is the second BATCHES entry, Id 8.
        waitFor(() -> "8".equals(last("/api/dashboard/studentattendance").param("BatchId")));
        tap(R.id.taskStudentDateLayout);
        pick(2026, 8, 1);
        // pick(2026, 8, 1) is sent as 2026-08-01, the month shifted only inside the picker.
        waitFor(() -> "2026-08-01".equals(last("/api/dashboard/studentattendance").param("Date")));
        // The chosen date is shown as day/month/year.
        waitForText("01/08/2026");
    }
}

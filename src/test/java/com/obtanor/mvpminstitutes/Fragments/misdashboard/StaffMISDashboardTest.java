/*
 * Checks that the staff MIS dashboard, given read permission for task 30506, loads the batch list
 * and asks for staff attendance for today in the first batch. It shows the returned figures and
 * asks again after a new date is picked. Without that permission, the attendance request is never
 * made.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class StaffMISDashboardTest extends MisTestCase {

    @Test
    public void todaysAndAPickedDaysStaffAttendanceAreShown() throws Exception {
        signIn(30506);
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/staffattendance", STAFF);
        launch();
        push(new StaffMISDashboardFragment());
        waitForText("South Campus");
        // Before any date is picked, the request carries today's date in ISO form.
        assertEquals(today("yyyy-MM-dd"), request("/api/dashboard/staffattendance").param("Date"));
        // 7 is the Id of the first BATCHES entry.
        assertEquals("7", request("/api/dashboard/staffattendance").param("BatchId"));
        waitFor(() -> texts().containsAll(java.util.Arrays.asList("36", "33", "3", "20")));
        tap(R.id.staffDateLayout);
        pick(2026, 7, 15);
        waitFor(() -> "2026-07-15".equals(last("/api/dashboard/staffattendance").param("Date")));
        // The date is sent as 2026-07-15 but shown as day/month/year.
        waitForText("15/07/2026");
    }

    @Test
    public void withoutPermissionNothingIsAsked() throws Exception {
        // No task ids are passed, so the user has no permission rows.
        signIn();
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        launch();
        push(new StaffMISDashboardFragment());
        waitForText("All campuses");
        assertFalse(shows("Staff attendance"));
        // last returns null here because no staff attendance request was recorded.
        assertNull(last("/api/dashboard/staffattendance"));
    }
}

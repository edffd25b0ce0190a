/*
 * Opens an attendance notification and checks that the attendance request carries the user's
 * batch, source and source type, and that the answered day's date, status and remark all show.
 */
package com.obtanor.mvpminstitutes.Fragments.Attendance;

import com.obtanor.mvpminstitutes.Fragments.StaffTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

/** An attendance notification opens the user's attendance. */
public class AttendanceTest extends StaffTestCase {

    @Test
    public void anAttendanceNotificationShowsTheDays() throws Exception {
        answer("/api/attendance/list", "[{\"AttendanceDate\":\"15/12/2026\",\"Status\":\"Absent\",\"Remark\":\"Sick leave\"}]");
        openNotifications(notification("1", "13", "0", "Attendance", "15/12/2026 09:00 AM"));
        tapRow(R.id.rv_circular, 0, R.id.llMain);
        waitForScreen(AttendanceFragment.class);
        SchoolServer.Request sent = request("/api/attendance/list");
        assertEquals("1", sent.param("BatchId"));
        assertEquals("201", sent.param("UserSourceId"));
        assertEquals("95", sent.param("UserSourceTypeId"));
        // All three values come from one answered entry, so all three must show together.
        waitFor(() -> shows("15/12/2026") && shows("Absent") && shows("Sick leave"));
    }
}

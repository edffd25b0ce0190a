/*
 * Checks that the task MIS dashboard makes one summary request for attendance and one for class
 * and home work, and shows their figures. Picking a class/home-work date re-asks only the work
 * summary, with that date and TaskType 2.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class TaskMISDashboardTest extends MisTestCase {

    /**
     * Counts every recorded request, whatever its path, whose TaskName parameter equals the given
     * name; before any summary call this is 0.
     */
    private int asked(String taskName) {
        int count = 0;
        for (SchoolServer.Request r : server.requests()) {
            count += taskName.equals(r.param("TaskName")) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void attendanceAndWorkOfTheDayAreShownAndWorkOfAPickedDay() throws Exception {
        // Both task ids are granted; with them the test expects one Attendance and one CW/HW
        // request.
        signIn(30508, 30607);
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/studenttasksummary", TASKS);
        launch();
        push(new TaskMISDashboardFragment());
        waitForText("North Campus");
        waitFor(() -> asked("Attendance") == 1 && asked("CW/HW") == 1);
        waitFor(() -> texts().containsAll(java.util.Arrays.asList("14", "2", "12", "10", "3", "1", "9")));
        tap(R.id.taskcwhwDateLayout);
        pick(2026, 9, 4);
        // The CW/HW count rises to 2 while Attendance stays at 1, so the date picker refreshes
        // only the work summary.
        waitFor(() -> asked("CW/HW") == 2);
        SchoolServer.Request work = last("/api/dashboard/studenttasksummary");
        assertEquals("2026-09-04", work.param("Date"));
        assertEquals("2", work.param("TaskType"));
        assertEquals(1, asked("Attendance"));
    }
}

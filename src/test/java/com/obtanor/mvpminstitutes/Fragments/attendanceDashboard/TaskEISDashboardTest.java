/*
 * Tests the task dashboard, whose two sections depend on stored read permissions. allow() saves a
 * permission row for user 101 before the screen opens. With both task ids granted, the dashboard
 * sends two summary requests: one for Attendance (TaskType 1) and one for CW/HW (TaskType 2).
 * Tapping a count then opens the class list behind it. Without any grant, both sections stay
 * hidden and no summary request is made.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.view.View;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TaskEISDashboardTest extends EisDashboardTestCase {

    private static final String TASKS = "{\"statusCode\":1,\"studentTaskLists\":[{\"orgGroupId\":\"1\","
            + "\"orgGroup\":\"North Group\",\"TotalAttendance\":\"40\",\"PendingAttendance\":\"6\","
            + "\"ComplatedAttendance\":\"34\",\"ClassWorkAssigned\":\"25\",\"ClassWorkNotAssigned\":\"9\","
            + "\"ClassWorkNotApplicable\":\"3\",\"HomeWorkAssigned\":\"21\",\"HomeWorkNotApplicable\":\"5\"}]}";

    /**
     * Builds an AppPermission_Table row with UserId 101, the given TaskId and Read 1 from JSON,
     * then saves it.
     */
    private void allow(long taskId) {
        new Gson().fromJson("{\"UserId\":101,\"TaskId\":" + taskId + ",\"Read\":1}", AppPermission_Table.class).save();
    }

    private void open() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/studenttasksummary", TASKS);
        signIn();
        launch();
        push(new TaskEISDashboard());
    }

    @Test
    public void bothSectionsShowEachGroupsTasksForToday() throws Exception {
        allow(30508);
        allow(30607);
        open();
        // Both summaries use batch 11, today and all groups (OrgGroupId 0), and differ only in
        // TaskName and TaskType.
        waitFor(() -> requests("/api/dashboard/studenttasksummary").size() == 2);
        for (SchoolServer.Request request : requests("/api/dashboard/studenttasksummary")) {
            assertEquals("11", request.param("BatchId"));
            assertEquals(today(), request.param("Date"));
            assertEquals("0", request.param("OrgGroupId"));
            assertTrue(request.param("TaskName").equals("Attendance") && request.param("TaskType").equals("1")
                    || request.param("TaskName").equals("CW/HW") && request.param("TaskType").equals("2"));
        }
        // 34 is ComplatedAttendance and 25 is ClassWorkAssigned, so one value is checked from each
        // section.
        waitForText("34");
        waitForText("25");
    }

    @Test
    public void withoutReadPermissionNothingIsAsked() throws Exception {
        open();
        // Waiting for batch 11 to be selected ensures the screen had the chance to ask before the
        // checks run.
        waitFor(() -> "11".equals(((TaskEISDashboard) current()).selectedId));
        assertEquals(View.GONE, view(R.id.llTaskdetails).getVisibility());
        assertEquals(View.GONE, view(R.id.llTaskcwhvdetails).getVisibility());
        assertNull(last("/api/dashboard/studenttasksummary"));
        assertTrue(!shows("North Group"));
    }

    @Test
    public void eachCountListsTheClassesBehindIt() throws Exception {
        allow(30508);
        allow(30607);
        answer("/api/dashboard/studenttasklist", "{\"statusCode\":1,\"taskLists\":[{\"OrgTitle\":\"North School\","
                + "\"ClassName\":\"Class 4\",\"DivisionName\":\"A\",\"SubjectName\":\"English\",\"EmployeeName\":\"Meena Das\"}]}");
        open();

        // "6" is PendingAttendance, so the list is asked with Type Pending and TaskName Attendance
        // for group 1.
        tapText("6");
        waitForScreen(TaskAttendanceListFragment.class);
        SchoolServer.Request pending = request("/api/dashboard/studenttasklist");
        assertEquals("Pending", pending.param("Type"));
        assertEquals("Attendance", pending.param("TaskName"));
        assertEquals("1", pending.param("OrgGroupId"));
        assertEquals(today(), pending.param("Date"));
        waitForText("Class 4 - A");
        waitForText("North School");
        activity.onBackPressed();

        // "9" is ClassWorkNotAssigned, which opens the CW/HW list with Type PendingCW.
        tapText("9");
        waitForScreen(TaskCWHWListFragment.class);
        waitFor(() -> "PendingCW".equals(last("/api/dashboard/studenttasklist").param("Type")));
        assertEquals("CW/HW", last("/api/dashboard/studenttasklist").param("TaskName"));
        waitForText("English");
    }
}

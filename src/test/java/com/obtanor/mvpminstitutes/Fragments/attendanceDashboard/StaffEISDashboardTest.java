/*
 * Tests the staff attendance dashboard. open() answers the batch list and one group row, then
 * pushes the screen. The first request covers batch 11, all groups (OrgGroupId 0) and today, with
 * IsRefresh 0. Tapping a count, a total or a group name pushes an individual list, a department
 * list or an organisation list. Each of these carries the row's group, organisation and the
 * dashboard date.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class StaffEISDashboardTest extends EisDashboardTestCase {

    /**
     * The tapped texts are unique within this row: Absent "4", Total "64", and the group title.
     */
    private static final String GROUPS = "{\"statusCode\":1,\"takeStaffAttendaceDashboardDetailsOuts\":["
            + "{\"OrgGroupId\":\"1\",\"OrgGroupTitle\":\"North Group\",\"OrgId\":\"3\",\"OrgTitle\":\"North School\","
            + "\"Total\":\"64\",\"Present\":\"58\",\"Absent\":\"4\",\"HundredPerAttn\":\"31\",\"AB10\":\"1\","
            + "\"Leave\":\"2\",\"AB3Days\":\"3\",\"Leave3Day\":\"6\",\"AttnNotTaken\":\"7\"}]}";

    private void open() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/staffattendance", GROUPS);
        signIn();
        launch();
        push(new StaffEISDashboard());
    }

    @Test
    public void firstBatchShowsEachGroupsStaffForToday() throws Exception {
        open();
        SchoolServer.Request request = request("/api/dashboard/staffattendance");
        assertEquals("11", request.param("BatchId"));
        assertEquals("0", request.param("OrgGroupId"));
        assertEquals(today(), request.param("Date"));
        assertEquals("0", request.param("IsRefresh"));
        waitForText("North Group");
        waitForText("58");
    }

    @Test
    public void namesAndCountsListWhatIsBehindThem() throws Exception {
        answer("/api/dashboard/staffattendancelist", "{\"statusCode\":1,\"staffAttendanceLists\":["
                + "{\"EmployeeName\":\"Kiran Shah\",\"DepartmentName\":\"Science\",\"Detail\":\"Absent\"}]}");
        answer("/api/dashboard/staffattendancedepartmentwise", "{\"statusCode\":1,\"departmentLists\":["
                + "{\"DepartmentName\":\"Science\",\"Total\":\"20\",\"Present\":\"18\",\"Absent\":\"1\",\"Leave\":\"1\"}]}");
        open();

        // The absent count "4" requests the individual list with Type absent and the row's
        // OrgGroupId 1 and OrgId 3.
        tapText("4");
        waitForScreen(StaffAttendaceListIndividualFragment.class);
        SchoolServer.Request staff = request("/api/dashboard/staffattendancelist");
        assertEquals("absent", staff.param("Type"));
        assertEquals("1", staff.param("OrgGroupId"));
        assertEquals("3", staff.param("OrgId"));
        assertEquals(today(), staff.param("Date"));
        waitForText("Kiran Shah");
        // Going back returns to the dashboard so its row can be tapped again.
        activity.onBackPressed();

        // The total "64" opens the department breakdown, which is summarised as "Present 18,
        // Absent 1, Leave 1".
        tapText("64");
        waitForScreen(StaffAttendaceListDepartmentWiseFragment.class);
        assertEquals(today(), request("/api/dashboard/staffattendancedepartmentwise").param("Date"));
        waitForText("Present 18, Absent 1, Leave 1");
        activity.onBackPressed();

        // The group name opens the organisation list, which re-queries staffattendance for group
        // 1.
        tapText("North Group");
        waitForScreen(StaffAttendaceListOrgWiseFragment.class);
        waitFor(() -> "1".equals(last("/api/dashboard/staffattendance").param("OrgGroupId")));
        waitForText("North School");
    }

    @Test
    public void afterAPickedDateABatchChangeStillAsksForFreshFigures() throws Exception {
        open();
        request("/api/dashboard/staffattendance");
        tap(R.id.staffDateLayout);
        // The month is zero-based, so 5 is June. The request sends 2024-06-03 and the label shows
        // 03/06/2024.
        pickDate(2024, 5, 3);
        waitFor(() -> "2024-06-03".equals(last("/api/dashboard/staffattendance").param("Date")));
        waitForText("03/06/2024");
        // Switching to the second batch (12) after a date pick sends IsRefresh 1.
        select(R.id.spnnr_attndnce_list_grp, 1);
        waitFor(() -> "12".equals(last("/api/dashboard/staffattendance").param("BatchId")));
        assertEquals("1", last("/api/dashboard/staffattendance").param("IsRefresh"));
    }
}

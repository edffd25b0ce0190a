/*
 * Tests the student attendance dashboard. open(groups) answers the batch list and the given group
 * rows, then pushes the screen. The first request covers batch 11, all groups and today, with
 * IsRefresh 0 and the signed-in UserId. Counts in a row open lists that carry the row's group,
 * organisation and the date. The remaining tests cover empty and failed responses, refresh and
 * date changes, and merging rows for groups that are mapped to their own servers.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Looper;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StudentEISDashboardTest extends EisDashboardTestCase {

    /**
     * The tapped values are unique in this row: PresentStudent 396, LessThen70 12 and
     * AttnNotTakenClass 2.
     */
    private static final String NORTH = "{\"OrgGroupId\":\"1\",\"OrgGroupTitle\":\"North Group\",\"OrgId\":\"3\","
            + "\"OrgTitle\":\"North School\",\"Total\":\"420\",\"PresentStudent\":\"396\",\"AbsentStudent\":\"24\","
            + "\"LessThen70\":\"12\",\"HundredPer\":\"210\",\"LeaveRequest\":\"5\",\"AbsentCount\":\"8\","
            + "\"AttnNotTakenClass\":\"2\"}";
    private static final String GROUPS = "{\"statusCode\":1,\"takeStudentAttendaceDashboardOrgGroupWises\":[" + NORTH + "]}";

    private void open(String groups) throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/studentattendance", groups);
        signIn();
        launch();
        push(new StudentEISDashboard());
    }

    @Test
    public void firstBatchShowsEachGroupsAttendanceForToday() throws Exception {
        open(GROUPS);
        SchoolServer.Request request = request("/api/dashboard/studentattendance");
        assertEquals("11", request.param("BatchId"));
        assertEquals("0", request.param("OrgGroupId"));
        assertEquals(today(), request.param("Date"));
        assertEquals("0", request.param("IsRefresh"));
        assertEquals("101", request.param("UserId"));
        waitForText("North Group");
        waitForText("396");
        waitForText(todayShown());
    }

    @Test
    public void groupNameListsItsOrganisations() throws Exception {
        open(GROUPS);
        // The group name opens the organisation list, which re-queries with OrgGroupId 1 and shows
        // "Present 396, Absent 24" per organisation.
        tapText("North Group");
        waitForScreen(AttendaceListOrgWiseFragment.class);
        waitFor(() -> "1".equals(last("/api/dashboard/studentattendance").param("OrgGroupId")));
        assertEquals(today(), last("/api/dashboard/studentattendance").param("Date"));
        waitForText("North School");
        waitForText("Present 396, Absent 24");
    }

    @Test
    public void eachCountListsWhatIsBehindIt() throws Exception {
        answer("/api/dashboard/studentattendancelist", "{\"statusCode\":1,\"studentAttendanceLists\":["
                + "{\"StudentName\":\"Asha Rao\",\"ClassName\":\"Class 5\",\"DivisionName\":\"A\",\"Status\":\"Present\"}]}");
        answer("/api/dashboard/studentattendanceotherlist", "{\"statusCode\":1,\"studentAttendanceLists\":["
                + "{\"StudentName\":\"Ravi Iyer\",\"ClassName\":\"Class 7\",\"DivisionName\":\"C\",\"Detail\":\"64%\"}]}");
        answer("/api/dashboard/attendancenottakenclasslist", "{\"statusCode\":1,\"classLists\":["
                + "{\"OrgTitle\":\"North School\",\"ClassName\":\"Class 6\",\"DivisionName\":\"B\",\"TeacherName\":\"Meena Das\"}]}");
        open(GROUPS);

        // 396 is the present count, so the student list is asked with Type presentStudent and From
        // fromGroup.
        tapText("396");
        waitForScreen(TotalStudentListFragment.class);
        SchoolServer.Request students = request("/api/dashboard/studentattendancelist");
        assertEquals("presentStudent", students.param("Type"));
        assertEquals("11", students.param("BatchId"));
        assertEquals("1", students.param("OrgGroupId"));
        assertEquals("3", students.param("OrgId"));
        assertEquals("fromGroup", students.param("From"));
        assertEquals(today(), students.param("Date"));
        waitForText("Asha Rao");
        waitForText("Class 5 - A");
        activity.onBackPressed();

        // 12 is the under-seventy count, which uses the separate other-list endpoint with Type
        // lessthenseventy.
        tapText("12");
        waitForScreen(LessThenSeventyOtherListFragment.class);
        assertEquals("lessthenseventy", request("/api/dashboard/studentattendanceotherlist").param("Type"));
        waitForText("64%");
        activity.onBackPressed();

        // 2 is the attendance-not-taken count, which lists classes with their teacher.
        tapText("2");
        waitForScreen(AttenNotTakenClassListFragment.class);
        assertEquals(today(), request("/api/dashboard/attendancenottakenclasslist").param("Date"));
        waitForText("Class 6 - B");
        waitForText("Meena Das");
    }

    @Test
    public void noRowsShowNoData() throws Exception {
        // An empty group list shows the no-data text.
        open("{\"statusCode\":1,\"takeStudentAttendaceDashboardOrgGroupWises\":[]}");
        waitForText("No data found");
    }

    @Test
    public void aFailedRequestSaysSoAndShowsNoData() throws Exception {
        // No studentattendance answer is registered here, so the request fails with 404 before the
        // no-data text appears.
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        signIn();
        launch();
        push(new StudentEISDashboard());
        waitForText("Server error 404, please try again");
        waitForText("No data found");
    }

    @Test
    public void refreshAndAPickedDateAskForFreshFigures() throws Exception {
        open(GROUPS);
        request("/api/dashboard/studentattendance");
        // The refresh icon resends with IsRefresh 1. The later date pick keeps IsRefresh 1.
        tap(R.id.ivRefresh);
        waitFor(() -> "1".equals(last("/api/dashboard/studentattendance").param("IsRefresh")));

        tap(R.id.taskStudentDateLayout);
        // The month is zero-based, so 0 is January. The request sends 2024-01-15 and the label
        // shows 15/01/2024.
        pickDate(2024, 0, 15);
        waitFor(() -> "2024-01-15".equals(last("/api/dashboard/studentattendance").param("Date")));
        assertEquals("1", last("/api/dashboard/studentattendance").param("IsRefresh"));
        waitForText("15/01/2024");
    }

    @Test
    public void groupsWithTheirOwnServersAreMergedOncePerGroup() throws Exception {
        // Replacing "\"1\"" changes only OrgGroupId, because no other value in NORTH is exactly
        // "1". The titles then become South.
        String south = NORTH.replace("\"1\"", "\"2\"").replace("North", "South");
        mapGroups("1", "2");
        // The response lists South before North to check the order on screen.
        open("{\"statusCode\":1,\"takeStudentAttendaceDashboardOrgGroupWises\":[" + south + "," + NORTH + "]}");
        request("/api/dashboard/studentattendance");
        // The main looper is advanced two seconds so that delayed work can run before the requests
        // are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // There are two studentattendance requests in all, and their OrgGroupId values cover both
        // groups.
        waitFor(() -> requests("/api/dashboard/studentattendance").size() == 2);
        List<String> groups = new ArrayList<>();
        for (SchoolServer.Request request : requests("/api/dashboard/studentattendance")) {
            groups.add(request.param("OrgGroupId"));
        }
        assertTrue(groups.contains("1") && groups.contains("2"));
        waitForText("South Group");
        // Each group name appears exactly once, and North comes before South even though the
        // response listed South first.
        List<String> shown = texts();
        assertEquals(1, shown.stream().filter("North Group"::equals).count());
        assertEquals(1, shown.stream().filter("South Group"::equals).count());
        assertTrue(shown.indexOf("North Group") < shown.indexOf("South Group"));
    }
}

/*
 * Tests the assessment dashboard. open() registers answers for batches, exam terms, organisations,
 * teachers and assessment rows, then pushes the screen. The dashboard issues one assessment
 * request per tab, with ReportType 1 to 4. Tapping a class pushes a subject screen (type 3), and
 * tapping a range count pushes a details screen (type 31 from a class, 21 from a division).
 * report() is the shared way to wait for and fetch one of these requests.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.view.View;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class ResultAssesmentDashboardTest extends EisDashboardTestCase {

    /**
     * One row holding student counts per mark range. R81_90 is 7 and R71_80 is 12, which are the
     * counts the tests tap; the student fields feed the details screen.
     */
    private static final String ROWS = "{\"statusCode\":1,\"assessmentLists\":[{\"ClassId\":\"5\",\"ClassName\":\"Class 5\","
            + "\"DivisionId\":\"9\",\"DivisionName\":\"A\",\"SubjectId\":\"4\",\"SubjectName\":\"Maths\",\"EmployeeId\":\"301\","
            + "\"R91_100\":\"3\",\"R81_90\":\"7\",\"R71_80\":\"12\",\"R61_70\":\"15\",\"R51_60\":\"8\",\"R41_50\":\"6\","
            + "\"Below_40\":\"1\",\"StudentName\":\"Asha Rao\",\"Percentage\":\"93\"}]}";

    private void open() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        // The exam terms are shared with ResultEISDashboardTest, so the first term id 5 is the one
        // sent as ExamId.
        answer("/api/dashboard/examtype", ResultEISDashboardTest.TERMS);
        answer("/api/organisation/list", "[{\"sourceId\":1,\"sourceTitle\":\"North School\"},"
                + "{\"sourceId\":2,\"sourceTitle\":\"South School\"}]");
        answer("/api/circular/employeelist", "{\"statusCode\":1,\"employeeLists\":[{\"sourceId\":301,\"sourceTitle\":\"Meena Das\"}]}");
        answer("/api/dashboard/assessment", ROWS);
        signIn();
        launch();
        push(new ResultAssesmentDashboard());
    }

    /**
     * Waits until some assessment request has the given ReportType, then scans all recorded
     * requests and keeps the last match. The result is therefore the most recent request of that
     * type.
     */
    private SchoolServer.Request report(String reportType) {
        waitFor(() -> requests("/api/dashboard/assessment").stream().anyMatch(r -> reportType.equals(r.param("ReportType"))));
        SchoolServer.Request found = null;
        for (SchoolServer.Request request : requests("/api/dashboard/assessment")) {
            if (reportType.equals(request.param("ReportType"))) {
                found = request;
            }
        }
        return found;
    }

    @Test
    public void eachTabShowsTheTermsRangesForTheUsersOrganisation() throws Exception {
        open();
        // All four tabs use batch 11, exam 5 and the first organisation (1). Only type 4, the
        // teacher-wise tab, sends the teacher's id 301; the others send 0.
        for (String reportType : new String[]{"1", "2", "3", "4"}) {
            SchoolServer.Request request = report(reportType);
            assertEquals("11", request.param("BatchId"));
            assertEquals("5", request.param("ExamId"));
            assertEquals("1", request.param("OrgId"));
            assertEquals(reportType.equals("4") ? "301" : "0", request.param("EmployeeId"));
        }
        // The teacher list is fetched for the same organisation the reports use.
        assertEquals("1", request("/api/circular/employeelist").param("OrgId"));
        waitForText("Class 5");
        waitForText("Maths");

        // The division tab labels rows "class - division", and the teacher tab adds the subject
        // and the teacher name from the employee list.
        tap(R.id.txtDivisionWise);
        waitForText("Class 5 - A");
        tap(R.id.txtTeacherWise);
        waitForText("Class 5 - A - Maths");
        waitForText("Meena Das");
        assertEquals(View.VISIBLE, view(R.id.llEmp).getVisibility());
        assertEquals(View.GONE, view(R.id.llClassWise).getVisibility());
    }

    @Test
    public void anotherOrganisationReloadsWithItsTeachers() throws Exception {
        open();
        report("3");
        waitForText("North School");
        // Choosing the second organisation, sourceId 2, refetches both the teachers and the
        // reports with OrgId 2.
        select(R.id.spnOrgnization, 1);
        waitFor(() -> "2".equals(last("/api/circular/employeelist").param("OrgId")));
        waitFor(() -> "2".equals(report("1").param("OrgId")));
    }

    @Test
    public void aClassOpensItsSubjectsAndACountItsStudents() throws Exception {
        open();
        // All four tab loads are awaited before tapping, so the class row is present and the later
        // last() calls see the subject request.
        for (String reportType : new String[]{"1", "2", "3", "4"}) {
            report(reportType);
        }
        settle();
        tapText("Class 5");
        waitForScreen(ResultAssesmentSubjectWiseDashboard.class);
        // The subject screen asks with ReportType 3, ClassId 5 and DivisionId 0, meaning no single
        // division.
        waitFor(() -> "5".equals(last("/api/dashboard/assessment").param("ClassId")));
        SchoolServer.Request subjects = last("/api/dashboard/assessment");
        assertEquals("3", subjects.param("ReportType"));
        assertEquals("0", subjects.param("DivisionId"));
        assertEquals("5", subjects.param("ExamId"));
        waitForText("Maths");

        // "12" is the R71_80 count, so the details ask for RangeId 3 with the row's subject 4 and
        // division 9, and label the range 71-80.
        tapText("12");
        waitForScreen(AssessementDetailsFragment.class);
        waitFor(() -> "31".equals(last("/api/dashboard/assessment").param("ReportType")));
        SchoolServer.Request details = last("/api/dashboard/assessment");
        assertEquals("3", details.param("RangeId"));
        assertEquals("4", details.param("SubjectId"));
        assertEquals("9", details.param("DivisionId"));
        waitForText("71-80");
        waitForText("Asha Rao");
    }

    @Test
    public void aDivisionCountListsItsStudents() throws Exception {
        open();
        report("2");
        tap(R.id.txtDivisionWise);
        // On the division tab, "7" is the R81_90 count, which requests type 21 with RangeId 2 and
        // shows 81-90.
        tapText("7");
        waitForScreen(AssessementDetailsFragment.class);
        SchoolServer.Request details = report("21");
        assertEquals("2", details.param("RangeId"));
        assertEquals("1", details.param("OrgId"));
        waitForText("81-90");
    }
}

/*
 * Tests the results dashboard. open(terms) registers the batch list, the given exam-type list, the
 * group results and the top-student list. The dashboard first asks for exam types for group 1,
 * then asks for results for batch 11 and the selected term. TERMS is also used by the assessment
 * tests.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ResultEISDashboardTest extends EisDashboardTestCase {

    static final String TERMS = "{\"statusCode\":1,\"examTypeLists\":[{\"Id\":\"5\",\"Title\":\"Term 1\"},"
            + "{\"Id\":\"6\",\"Title\":\"Term 2\"}]}";
    /**
     * A PassStudentCount of 1250 is shown as "1.25 K", while FailStudentCount 40 and the
     * percentage are shown as given.
     */
    static final String RESULTS = "{\"statusCode\":1,\"studentResultLists\":[{\"OrgGroupId\":\"1\","
            + "\"OrgGroupName\":\"North Group\",\"PassStudentCount\":1250,\"FailStudentCount\":40,"
            + "\"PassStudentPercentage\":\"96.9\"}]}";
    static final String TOP = "{\"statusCode\":1,\"brightStudentLists\":[{\"StudentName\":\"Asha Rao\","
            + "\"ClassName\":\"Class 10\",\"DivisionName\":\"A\",\"Percentage\":\"98.2\"}]}";

    private void open(String terms) throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/examtype", terms);
        answer("/api/dashboard/studentresult", RESULTS);
        answer("/api/dashboard/brightstudentlist", TOP);
        signIn();
        launch();
        push(new ResultEISDashboard());
    }

    @Test
    public void firstTermShowsEachGroupsPassAndFailCounts() throws Exception {
        open(TERMS);
        assertEquals("1", request("/api/dashboard/examtype").param("OrgGroupId"));
        SchoolServer.Request request = request("/api/dashboard/studentresult");
        assertEquals("11", request.param("BatchId"));
        assertEquals("5", request.param("ExamId"));
        assertEquals("0", request.param("OrgGroupId"));
        waitForText("1.25 K");
        waitForText("40");
        waitForText("96.9");

        // Selecting the second term reloads results with its id 6.
        select(R.id.spnResultTerms, 1);
        waitFor(() -> "6".equals(last("/api/dashboard/studentresult").param("ExamId")));
    }

    @Test
    public void groupNameListsItsTopStudentsForTheTerm() throws Exception {
        open(TERMS);
        // Tapping a group name opens its top students for the current term 5, group 1 and batch
        // 11.
        tapText("North Group");
        waitForScreen(BrightStudentListFragment.class);
        SchoolServer.Request request = request("/api/dashboard/brightstudentlist");
        assertEquals("5", request.param("ExamId"));
        assertEquals("1", request.param("OrgGroupId"));
        assertEquals("11", request.param("BatchId"));
        waitForText("Asha Rao");
        waitForText("98.2");
    }

    @Test
    public void withoutTermsNoResultsAreAsked() throws Exception {
        // With an empty term list, the test waits until batch 11 is selected and then checks that
        // no results request was ever recorded.
        open("{\"statusCode\":1,\"examTypeLists\":[]}");
        request("/api/dashboard/examtype");
        waitFor(() -> "11".equals(((ResultEISDashboard) current()).selectedId));
        idle();
        assertNull(last("/api/dashboard/studentresult"));
    }
}

/*
 * Tests the assessment dashboard, which loads the term list, the results of the selected term and
 * its top students from answers borrowed from ResultEISDashboardTest. Opening asks for results
 * once, for the first term, then again for each term the spinner picks. Tapping a group name opens
 * the top-student list for the current term.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AssesmentDashboardTest extends EisDashboardTestCase {

    private void open() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/examtype", ResultEISDashboardTest.TERMS);
        answer("/api/dashboard/studentresult", ResultEISDashboardTest.RESULTS);
        answer("/api/dashboard/brightstudentlist", ResultEISDashboardTest.TOP);
        signIn();
        launch();
        push(new AssesmentDashboard());
    }

    @Test
    public void firstTermIsAskedOnceThenEachPickedTermAgain() throws Exception {
        open();
        waitForText("1.25 K");
        waitForText("Result Summary");
        // Opening asks for results exactly once, with the first term's ExamId 5.
        assertEquals(1, requests("/api/dashboard/studentresult").size());
        assertEquals("5", last("/api/dashboard/studentresult").param("ExamId"));

        select(R.id.spnResultTerms, 1);
        waitFor(() -> "6".equals(last("/api/dashboard/studentresult").param("ExamId")));
        select(R.id.spnResultTerms, 0);
        // Picking position 0 again sends a new request rather than reusing the first load.
        waitFor(() -> "5".equals(last("/api/dashboard/studentresult").param("ExamId")));
    }

    @Test
    public void groupNameListsItsTopStudents() throws Exception {
        open();
        tapText("North Group");
        waitForScreen(BrightStudentListFragment.class);
        // The top-student list is asked for the same term the dashboard was showing.
        assertEquals("5", request("/api/dashboard/brightstudentlist").param("ExamId"));
        waitForText("Asha Rao");
    }
}

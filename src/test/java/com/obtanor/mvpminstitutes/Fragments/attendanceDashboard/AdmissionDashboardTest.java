/*
 * Tests the admission dashboard's two count sections, its drill-down screens and what shows when
 * counts are empty or fail. The admission section (AdmissionType 1) and the inquiry section
 * (AdmissionType 2) ask one counts path, and whether each is shown and asked depends on the
 * permission rows saved before launch. Tapping a group or a count opens a deeper screen that asks
 * the same path with another GroupBy, so each test re-answers the path before the tap to give the
 * next level its rows. Batch 11 is asked until the spinner picks another.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.widget.Spinner;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdmissionDashboardTest extends EisTestCase {

    /**
     * Every level of this dashboard asks this one path, and requests are told apart by
     * AdmissionType, GroupBy and the ids they carry.
     */
    static final String COUNTS = "/api/dashboard/admissioncountandinquiry";
    /**
     * Two org groups whose counts add up to 12 + 5 = 17.
     */
    static final String ORG_GROUPS = "{\"statusCode\":1,\"admissionCountInquiryLists\":["
            + "{\"OrgGroupId\":\"1\",\"OrgGroup\":\"North Campus\",\"AdmissionCount\":\"12\"},"
            + "{\"OrgGroupId\":\"2\",\"OrgGroup\":\"South Campus\",\"AdmissionCount\":\"5\"}]}";

    @Test
    public void admissionAndInquiryCountsShowPerOrgGroupForTheChosenBatch() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer(COUNTS, ORG_GROUPS);
        signIn();
        permit(30507);
        permit(30573);
        launch();
        push(new AdmissionFormEISDashboard());

        // requestWhere waits for the matching request, so this blocks until the admission section
        // has asked.
        SchoolServer.Request admissions = requestWhere(COUNTS, "AdmissionType", "1");
        assertEquals("11", admissions.param("CommonOrgGroupBatchId"));
        assertEquals("OrgGroup", admissions.param("GroupBy"));
        assertEquals("101", admissions.param("UserId"));
        requestWhere(COUNTS, "AdmissionType", "2");
        waitForText("North Campus");
        // Both sections get ORG_GROUPS, so the total of 17 should appear exactly twice, once per
        // section.
        waitFor(() -> texts().stream().filter("17"::equals).count() == 2);

        ((Spinner) view(R.id.spnnr_attndnce_list_grp)).setSelection(1);
        // Spinner position 1 is batch 12, so a new request with that batch id must follow.
        waitFor(() -> !requestsWhere(COUNTS, "CommonOrgGroupBatchId", "12").isEmpty());
    }

    @Test
    public void orgGroupNameOpensItsOrganisationsAndAnOrganisationItsStatusCounts() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer(COUNTS, ORG_GROUPS);
        signIn();
        permit(30507);
        launch();
        push(new AdmissionFormEISDashboard());
        waitForText("North Campus");

        // This answer serves the organisation level, where 9 + 3 = 12 is the total the next screen
        // shows.
        answer(COUNTS, "{\"statusCode\":1,\"admissionCountInquiryLists\":["
                + "{\"OrgId\":\"7\",\"Organization\":\"North Primary\",\"AdmissionCount\":\"9\"},"
                + "{\"OrgId\":\"8\",\"Organization\":\"North High\",\"AdmissionCount\":\"3\"}]}");
        tapText("North Campus");
        waitForScreen(AdmissionListOrgnationWiseFragment.class);
        SchoolServer.Request organisations = requestWhere(COUNTS, "GroupBy", "Organization");
        assertEquals("1", organisations.param("OrgGroupId"));
        // The organisation screen keeps the AdmissionType of the section it was opened from.
        assertEquals("1", organisations.param("AdmissionType"));
        waitForText("North High");
        assertTrue(shows("12"));

        // The status level gets 2 + 1 = 3.
        answer(COUNTS, "{\"statusCode\":1,\"admissionCountInquiryLists\":["
                + "{\"Status\":\"Confirmed\",\"StatusCount\":\"2\"},{\"Status\":\"Pending\",\"StatusCount\":\"1\"}]}");
        tapText("North High");
        waitForScreen(AdmissionCountFromOrgFragment.class);
        SchoolServer.Request statuses = requestWhere(COUNTS, "GroupBy", "Status");
        assertEquals("8", statuses.param("OrgId"));
        // The status request carries the chosen organisation 8 along with batch 11 from the first
        // screen.
        assertEquals("11", statuses.param("CommonOrgGroupBatchId"));
        assertEquals("1", statuses.param("AdmissionType"));
        waitForText("Confirmed");
        assertTrue(shows("3"));
    }

    @Test
    public void inquiryCountOpensTheStatusCountsOfItsOrgGroup() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer(COUNTS, ORG_GROUPS);
        signIn();
        permit(30573);
        launch();
        push(new AdmissionFormEISDashboard());
        waitForText("South Campus");

        answer(COUNTS, "{\"statusCode\":1,\"admissionCountInquiryLists\":["
                + "{\"Organization\":\"South Primary\",\"Status\":\"Follow up\",\"StatusCount\":\"4\"},"
                + "{\"Organization\":\"South High\",\"Status\":\"Closed\",\"StatusCount\":\"6\"}]}");
        // Tapping South Campus's inquiry count of 5 opens the org-group-wise status screen, not
        // the organisation list.
        tapText("5");
        waitForScreen(AdmissionCountOrgGroupWiseFragment.class);
        SchoolServer.Request statuses = requestWhere(COUNTS, "GroupBy", "StatusOrgGroupWise");
        assertEquals("2", statuses.param("OrgGroupId"));
        assertEquals("2", statuses.param("AdmissionType"));
        waitForText("Follow up");
        assertTrue(shows("South High"));
        // 4 + 6 = 10 is the total of the two status rows.
        assertTrue(shows("10"));
    }

    @Test
    public void withoutReadPermissionASectionStaysHiddenAndUnasked() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer(COUNTS, ORG_GROUPS);
        signIn();
        permit(30573);
        launch();
        push(new AdmissionFormEISDashboard());
        requestWhere(COUNTS, "AdmissionType", "2");
        waitForText("North Campus");
        // Only 30573 is granted, so the admission summary stays hidden and no AdmissionType 1
        // request is made.
        assertFalse(isShown(R.id.llAdmitionCountSummary));
        assertTrue(requestsWhere(COUNTS, "AdmissionType", "1").isEmpty());
    }

    @Test
    public void emptyAndFailedCountsShowNoData() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer(COUNTS, "{\"statusCode\":1,\"admissionCountInquiryLists\":[]}");
        signIn();
        permit(30507);
        launch();
        push(new AdmissionFormEISDashboard());
        requestWhere(COUNTS, "AdmissionType", "1");
        // An empty list hides the count layout and shows the no-data view.
        waitFor(() -> isShown(R.id.no_data_found_admission));
        assertFalse(isShown(R.id.llMainAdmitionCount));

        // Deleting the stored answer file makes the next counts request get a 404.
        java.nio.file.Files.delete(data.resolve("api/dashboard/admissioncountandinquiry.json"));
        tap(R.id.ivRefresh);
        // Refresh asks again with Mode 1; waiting on that request ensures the failing call was
        // sent before the error message is checked.
        requestWhere(COUNTS, "Mode", "1");
        waitForText("Server error 404, please try again");
        assertTrue(isShown(R.id.no_data_found_admission));
    }
}

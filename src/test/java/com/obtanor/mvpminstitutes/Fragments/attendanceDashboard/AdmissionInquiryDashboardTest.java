/*
 * Tests the inquiry dashboard, which these tests open without any permission rows. It asks the
 * shared counts path with AdmissionType 2 for batch 11, and a tapped group drills down to its
 * organisations with GroupBy Organization. Opening it a second time shows the counts from the
 * first load without a second inquiry request, until refresh fetches new ones.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdmissionInquiryDashboardTest extends EisTestCase {

    static final String COUNTS = AdmissionDashboardTest.COUNTS;

    @Test
    public void inquiryCountsShowAndAnOrgGroupOpensItsOrganisations() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer(COUNTS, AdmissionDashboardTest.ORG_GROUPS);
        signIn();
        launch();
        push(new AdmissionInquiryEISDashboard());

        SchoolServer.Request inquiries = request(COUNTS);
        assertEquals("11", inquiries.param("CommonOrgGroupBatchId"));
        assertEquals("2", inquiries.param("AdmissionType"));
        waitForText("South Campus");
        // The total of 12 + 5 from the two org groups.
        assertTrue(shows("17"));

        answer(COUNTS, "{\"statusCode\":1,\"admissionCountInquiryLists\":["
                + "{\"OrgId\":\"9\",\"Organization\":\"South Primary\",\"AdmissionCount\":\"5\"}]}");
        tapText("South Campus");
        waitForScreen(AdmissionListOrgnationWiseFragment.class);
        SchoolServer.Request organisations = requestWhere(COUNTS, "GroupBy", "Organization");
        assertEquals("2", organisations.param("OrgGroupId"));
        assertEquals("2", organisations.param("AdmissionType"));
        waitForText("South Primary");
    }

    @Test
    public void theSameDayTheFirstBatchShowsStoredCountsUntilRefresh() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer(COUNTS, AdmissionDashboardTest.ORG_GROUPS);
        signIn();
        launch();
        push(new AdmissionInquiryEISDashboard());
        waitForText("North Campus");

        answer(COUNTS, "{\"statusCode\":1,\"admissionCountInquiryLists\":["
                + "{\"OrgGroupId\":\"1\",\"OrgGroup\":\"West Campus\",\"AdmissionCount\":\"4\"}]}");
        // A new answer is set before the second screen opens, so seeing North Campus afterwards
        // shows the stored counts were used.
        push(new AdmissionInquiryEISDashboard());
        // Three dashboard requests are the first screen's two plus one from the second screen; the
        // next assert shows that one was not another inquiry count.
        waitFor(() -> server.requests().stream().filter(r -> r.path.startsWith("/api/dashboard/")).count() == 3);
        waitForText("North Campus");
        assertEquals(1, requestsWhere(COUNTS, "AdmissionType", "2").size());

        tap(R.id.ivRefresh);
        // Refresh bypasses the stored counts and shows the new answer.
        waitForText("West Campus");
    }

    @Test
    public void noRowsShowNoData() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        // A statusCode of 0 with no list is treated as no rows.
        answer(COUNTS, "{\"statusCode\":0}");
        signIn();
        launch();
        push(new AdmissionInquiryEISDashboard());
        request(COUNTS);
        waitFor(() -> isShown(R.id.no_data_found_admission_inq));
        assertFalse(isShown(R.id.llMainAdmitionInqCount));
    }
}

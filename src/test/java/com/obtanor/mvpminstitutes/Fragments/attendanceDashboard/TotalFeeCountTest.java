/*
 * Drives the fee totals screen of the attendance dashboard against canned server replies. The
 * helper open signs in, launches, builds the list fragment for batch 11 and org group 1 and pushes
 * it, so each test must register its totals reply before calling open. The tests check the request
 * parameters, the amounts shown per collection, the drill-down into paying students and the empty
 * state.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.response.FeesResponse;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TotalFeeCountTest extends EisTestCase {

    static final String TOTALS = "/api/dashboard/feetotallist";

    /**
     * Builds one collection column for a fee head. Every column reports 9 students with 7 paid,
     * and the ids passed here become the ReceiptBookId and CollectionGroupId that a tap on the
     * column sends on.
     */
    private static String column(String receiptBookId, long total, long paid, long pending) {
        return "{\"ReceiptCollection\":\"Term 1\",\"ReceiptBookId\":\"" + receiptBookId + "\",\"CollectionGroupId\":\"41\","
                + "\"TotalAmount\":" + total + ",\"PaidAmount\":" + paid + ",\"PendingAmount\":" + pending + ","
                + "\"TotalStudentCount\":9,\"PaidStudentCount\":7,\"PendingStudentCount\":2,"
                + "\"EndDate\":\"2024-06-30T00:00:00\",\"LastPendingCount\":\"3\"}";
    }

    /**
     * Two heads share the Term 1 collection. Totals of 100250 plus 25000 give 125250, shown as
     * 1.25 L, and 60250 plus 25000 paid give 85250, shown as 85.25 K.
     */
    private static String totals(String receiptBookId) {
        return "{\"feeConsolidateAPIList\":[{\"feeConsolidateFeeHeadList\":["
                + "{\"FeeHeadName\":\"Tuition\",\"receiptCollectionLists\":[" + column(receiptBookId, 100250, 60250, 40000) + "]},"
                + "{\"FeeHeadName\":\"Transport\",\"receiptCollectionLists\":[" + column(receiptBookId, 25000, 25000, 0) + "]}]}]}";
    }

    private void open() throws Exception {
        signIn();
        launch();
        FeesResponse.FeeConsolidateList orgGroup = new FeesResponse.FeeConsolidateList();
        orgGroup.orgGroupId = "1";
        TotalFeeCountListFragment totals = new TotalFeeCountListFragment();
        totals.setArgument("11", orgGroup, Common_Methods.getHostUrl(activity, "1"));
        push(totals);
    }

    @Test
    public void feeHeadsShowPerCollectionAndPaidOpensThePayingStudents() throws Exception {
        answer(TOTALS, totals("31"));
        open();
        SchoolServer.Request request = request(TOTALS);
        assertEquals("11", request.param("CommonOrgGroupBatchId"));
        assertEquals("1", request.param("OrgGroupId"));
        assertEquals("101", request.param("UserId"));
        waitForText("Transport");
        assertTrue(shows("Term 1"));
        assertTrue(shows("1.25 L"));
        // 77 % matches the 7 of 9 paid students that each column carries.
        assertTrue(shows("77 %"));
        assertTrue(shows("30/06/2024"));
        assertTrue(shows("0"));

        answer("/api/dashboard/feestatusorg", "{\"statusCode\":1,\"feeConsolidateLists\":["
                + "{\"code\":\"S1\",\"name\":\"Asha Rao\",\"totalAmount\":15000,\"paidAmount\":15250,\"pendingAmount\":0}]}");
        // Tapping the paid total opens the student list, which is requested for paying students
        // using the ids of the tapped column.
        tapText("85.25 K");
        waitForScreen(TotalPaidUnpaidListFragment.class);
        SchoolServer.Request students = request("/api/dashboard/feestatusorg");
        assertEquals("PaidStudent", students.param("ReportType"));
        assertEquals("31", students.param("ReceiptBookId"));
        assertEquals("41", students.param("CollectionGroupId"));
        assertEquals("1", students.param("OrgGroupId"));
        waitForText("Asha Rao");
        assertTrue(shows("15.25 K"));
    }

    @Test
    public void aCollectionWithoutItsIdsOpensNothing() throws Exception {
        // ReceiptBookId 0 and an empty CollectionGroupId leave the collection without its ids, so
        // tapping its total must keep the list screen on top.
        answer(TOTALS, totals("0").replace("\"41\"", "\"\""));
        open();
        waitForText("Transport");
        tapText("1.25 L");
        assertTrue(current() instanceof TotalFeeCountListFragment);
    }

    @Test
    public void noFeeHeadsShowNoData() throws Exception {
        answer(TOTALS, "{\"feeConsolidateAPIList\":[]}");
        open();
        request(TOTALS);
        waitFor(() -> isShown(R.id.no_data_found));
        assertFalse(isShown(R.id.llAttendancboard));
    }
}

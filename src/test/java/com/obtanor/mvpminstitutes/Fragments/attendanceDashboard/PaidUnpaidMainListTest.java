/*
 * Opens the pending-students list with batch 7, a group row parsed by Gson for group 3, the mode
 * "fromPending" and the stub server's origin. The test checks that this produces a PendingStudent
 * report request for that group and batch. It also checks that the student's pendingAmount of
 * 15750 is shown as "15.75 K".
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.Fragments.misdashboard.MisTestCase;
import com.obtanor.mvpminstitutes.response.FeesResponse;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class PaidUnpaidMainListTest extends MisTestCase {

    @Test
    public void theStudentsWhoStillOweAreListedWithTheirAmounts() throws Exception {
        signIn();
        answer("/api/dashboard/feestatusorg", "{\"statusCode\":1,\"feeConsolidateLists\":[{\"name\":\"Asha Verma\",\"code\":\"ADM-301\","
                + "\"paidAmount\":20000,\"pendingAmount\":15750}]}");
        launch();
        PaidUnpaidMainListFragment list = new PaidUnpaidMainListFragment();
        list.setArgument("7", new Gson().fromJson("{\"orgGroupId\":\"3\",\"orgGroupName\":\"North Campus\"}", FeesResponse.FeeConsolidateList.class),
                "fromPending", server.origin());
        push(list);
        waitForText("Asha Verma");
        waitForText("15.75 K");
        SchoolServer.Request request = request("/api/dashboard/feestatusorg");
        assertEquals("PendingStudent", request.param("ReportType"));
        assertEquals("3", request.param("OrgGroupId"));
        assertEquals("7", request.param("CommonOrgGroupBatchId"));
    }
}

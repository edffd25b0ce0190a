/*
 * Tests for the fees MIS dashboard, which shows fee heads, receipt totals and a fee collection
 * split by payment type. open() signs in with three ids, answers the four dashboard paths and
 * pushes the fragment. The tests then change the grouping spinner and the receipt dates and check
 * what each new request carries and what the screen shows.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.widget.Spinner;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FeesMISDashboardTest extends MisTestCase {

    private static final String COLLECTION = "{\"statusCode\":1,\"FeeCollectionPayTypeList\":[{\"ReceiptBookId\":\"21\","
            + "\"ReceiptBookName\":\"Book A\",\"UserId\":\"101\",\"UserName\":\"Accounts desk\",\"Total\":\"215000\",\"Cash\":\"120000\","
            + "\"Cheque\":\"40000\",\"DD\":\"0\",\"CreditCard\":\"15000\",\"Netbanking\":\"40000\",\"ByBank\":\"0\"}]}";

    private void open() throws Exception {
        signIn(30501, 30502, 30621);
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/feetotallist", FEE_HEADS);
        answer("/api/dashboard/feestatusorg", RECEIPTS);
        answer("/api/dashboard/feecollection", COLLECTION);
        launch();
        push(new FeesMISDashboardFragment());
    }

    @Test
    public void feeStatusReceiptsAndCollectionAreShown() throws Exception {
        open();
        waitForText("Book A");
        // COLLECTION's Total of 215000 is expected as 2.15 L, that is 215000 / 100000. The
        // per-type amounts, such as Cash 120000, are expected exactly as sent.
        waitForText("6.23 L");
        waitForText("2.15 L");
        waitFor(() -> texts().containsAll(java.util.Arrays.asList("Tuition", "Transport", "70 %", "42", "5.25 K", "Receipt Book", "120000")));
        SchoolServer.Request collection = last("/api/dashboard/feecollection");
        // The collection starts grouped with GroupBy 11 under the Receipt Book heading. Choosing
        // the second spinner entry switches to GroupBy 12 and shows user names under User.
        assertEquals("11", collection.param("GroupBy"));
        assertEquals(today("yyyy-MM-dd"), collection.param("FromDate"));
    }

    @Test
    public void theGroupingAndTheDatesChosenAreAskedFor() throws Exception {
        open();
        waitForText("Book A");
        ((Spinner) view(R.id.spnnr_type)).setSelection(1);
        idle();
        waitFor(() -> "12".equals(last("/api/dashboard/feecollection").param("GroupBy")));
        waitForText("Accounts desk");
        assertTrue(shows("User"));
        tap(R.id.receiptFromLayout);
        // Only the from date is picked, so the next fee status request must still send today as
        // ToDate.
        pick(2026, 6, 1);
        waitFor(() -> "2026-06-01".equals(last("/api/dashboard/feestatusorg").param("FromDate")));
        assertEquals(today("yyyy-MM-dd"), last("/api/dashboard/feestatusorg").param("ToDate"));
        waitForText("01/06/2026");
    }

    @Test
    public void emptyFeesSaySo() throws Exception {
        open();
        waitForText("Book A");
        // The empty answer replaces the earlier one before the to date changes, so the request
        // that the new date triggers gets an empty list.
        answer("/api/dashboard/feestatusorg", "{\"statusCode\":1,\"feeConsolidateLists\":[]}");
        tap(R.id.receiptToLayout);
        pick(2026, 6, 2);
        waitForText("No data found");
    }
}

/*
 * Tests the fee-collection drill-down against a stubbed server. Each step first registers a canned
 * JSON answer with answer(), then performs the action that triggers the fetch, then checks the
 * recorded request parameters and the visible text. The level-one fragment groups totals by
 * whichever type the spinner selects. Tapping a total opens FeesCollectionSecondListFragment,
 * which queries the date-wise endpoint using the grouping and id taken from the tapped row.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.v7.widget.AppCompatSpinner;

import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeesCollectionTest extends EisTestCase {

    static final String COLLECTION = "/api/dashboard/feecollection";
    /**
     * One receipt-book row whose Total of 90000 is Cash 40000 plus Cheque 50000. The second test
     * reuses it with every "ReceiptBook" key renamed to "CommonFee", so the same row becomes a
     * fee-head row with id 31.
     */
    static final String BY_BOOK = "{\"statusCode\":1,\"FeeCollectionPayTypeList\":[{\"ReceiptBookId\":\"31\","
            + "\"ReceiptBookName\":\"Tuition\",\"Total\":\"90000\",\"Cash\":\"40000\",\"Cheque\":\"50000\",\"ByBank\":\"0\","
            + "\"Netbanking\":\"0\",\"DD\":\"0\",\"CreditCard\":\"0\"}]}";

    /**
     * The level-one fragment is pushed with the batch/grouping value 11, organisation group 1 and
     * the June 2024 range. The tests then expect exactly these values back as request parameters.
     */
    private void openLevelOne() throws Exception {
        signIn();
        launch();
        FeesCollectionLevelOneFragment levelOne = new FeesCollectionLevelOneFragment();
        levelOne.setArgument("11", "1", "2024-06-01", "2024-06-30", Common_Methods.getHostUrl(activity, "1"));
        push(levelOne);
    }

    @Test
    public void collectionByTypeShowsAndATotalOpensItDateWise() throws Exception {
        // The answer is registered before the screen opens because opening it immediately issues
        // the first collection request.
        answer(COLLECTION, BY_BOOK);
        openLevelOne();
        SchoolServer.Request byBook = request(COLLECTION);
        assertEquals("11", byBook.param("GroupBy"));
        assertEquals("11", byBook.param("CommonOrgGroupBatchId"));
        assertEquals("2024-06-01", byBook.param("FromDate"));
        assertEquals("1", byBook.param("OrgGroupId"));
        waitForText("Tuition");
        assertTrue(shows("Receipt Book"));
        assertTrue(shows("50000"));

        // A new answer replaces BY_BOOK before the spinner changes, because the selection triggers
        // a fresh collection request.
        answer(COLLECTION, "{\"statusCode\":1,\"FeeCollectionPayTypeList\":[{\"UserId\":\"77\",\"UserName\":\"Cashier One\","
                + "\"Total\":\"25000\",\"Cash\":\"25000\",\"Cheque\":\"0\",\"ByBank\":\"0\",\"Netbanking\":\"0\",\"DD\":\"0\",\"CreditCard\":\"0\"}]}");
        ((AppCompatSpinner) view(R.id.spnnr_type)).setSelection(1);
        // Spinner index 1 switches grouping to GroupBy 12, which is by user, so the rows and the
        // column header now show users.
        requestWhere(COLLECTION, "GroupBy", "12");
        waitForText("Cashier One");
        assertTrue(shows("User"));

        answer("/api/dashboard/feecollectiondatewise", "{\"statusCode\":1,\"FeeCollectionPayTypeList\":["
                + "{\"ReceiptDate\":\"2024-06-03T00:00:00\",\"Total\":\"15000\",\"Cash\":\"15000\",\"Cheque\":\"0\","
                + "\"ByBank\":\"0\",\"Netbanking\":\"0\",\"DD\":\"0\",\"CreditCard\":\"0\"}]}");
        // Tapping the user row's total asks for date-wise figures with GroupBy 22 and CollectedBy
        // set to the row's UserId 77. ReceiptBookId is left empty because the row is not a receipt
        // book.
        tapText("25000");
        waitForScreen(FeesCollectionSecondListFragment.class);
        SchoolServer.Request dateWise = request("/api/dashboard/feecollectiondatewise");
        assertEquals("22", dateWise.param("GroupBy"));
        assertEquals("77", dateWise.param("CollectedBy"));
        assertEquals("", dateWise.param("ReceiptBookId"));
        assertEquals("2024-06-30", dateWise.param("ToDate"));
        // The ReceiptDate 2024-06-03T00:00:00 is displayed as 03/06/2024. The header shows the
        // level-one range in the same day/month/year form.
        waitForText("03/06/2024");
        assertTrue(shows("01/06/2024 - 30/06/2024"));
        assertTrue(shows("15000"));
    }

    @Test
    public void noCollectionAndAFailedRequestShowNoData() throws Exception {
        answer(COLLECTION, "{\"statusCode\":1,\"FeeCollectionPayTypeList\":[]}");
        openLevelOne();
        request(COLLECTION);
        // An empty FeeCollectionPayTypeList shows the no-data view and hides the list container.
        waitFor(() -> isShown(R.id.no_data_found));
        assertFalse(isShown(R.id.llAttendancboard));

        // Spinner index 3 groups by fee head. Tapping that row later sends GroupBy 24 and
        // FeeHeadId 31, taken from the renamed CommonFeeId.
        answer(COLLECTION, BY_BOOK.replace("ReceiptBook", "CommonFee"));
        ((AppCompatSpinner) view(R.id.spnnr_type)).setSelection(3);
        waitForText("Tuition");
        assertTrue(shows("Fee Head"));
        tapText("90000");
        waitForScreen(FeesCollectionSecondListFragment.class);
        SchoolServer.Request dateWise = request("/api/dashboard/feecollectiondatewise");
        assertEquals("24", dateWise.param("GroupBy"));
        assertEquals("31", dateWise.param("FeeHeadId"));
        // No date-wise answer is registered in this test, so that request gets a 404. The screen
        // reports it and falls back to the no-data view.
        waitForText("Server error 404, please try again");
        waitFor(() -> isShown(R.id.no_data_found));
    }
}

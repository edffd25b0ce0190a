/*
 * Tests the fee-receipt dashboard and its two drill-down levels, all served by the single
 * feestatusorg endpoint. The ReportType parameter tells the levels apart: ReceiptOrganization for
 * the dashboard, ReceiptBookCollectionGroup for the book list, and
 * ReceiptBookCollectionGroupDetail for individual receipts. Because every level shares one path,
 * each test re-answers FEES before the tap that opens the next level. openDashboard must run first
 * in every test; it registers the batch list and the organisation totals, then waits until the
 * group name is shown.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.obtanor.mvpminstitutes.Fragments.circular_new.AddCircularPrimaryFragment;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FeesReceiptDashboardTest extends EisTestCase {

    static final String FEES = "/api/dashboard/feestatusorg";
    /**
     * A receiptAmount of 125000 is displayed as "1.25 L" and a cancelAmount of 1250 as "1.25 K".
     * The tests tap these exact strings.
     */
    static final String ORG_GROUP_RECEIPTS = "{\"statusCode\":1,\"feeConsolidateLists\":[{\"orgGroupId\":\"1\","
            + "\"orgGroupName\":\"North Campus\",\"receiptCount\":\"42\",\"receiptAmount\":125000,\"cancelAmount\":1250}]}";
    /**
     * The first book carries the collection name "Term 1" and an amount of 91250, shown as "91.25
     * K". The second book has no receiptCollection, so its book name "Transport" is shown in its
     * place.
     */
    static final String RECEIPT_BOOKS = "{\"statusCode\":1,\"feeConsolidateLists\":["
            + "{\"orgGroupId\":\"1\",\"receiptBookId\":\"31\",\"receiptBookName\":\"Tuition\",\"collectionGroupId\":\"41\","
            + "\"receiptCollection\":\"Term 1\",\"receiptCount\":\"30\",\"receiptAmount\":91250,\"cancelAmount\":1250},"
            + "{\"orgGroupId\":\"1\",\"receiptBookId\":\"32\",\"receiptBookName\":\"Transport\",\"collectionGroupId\":\"42\","
            + "\"receiptCount\":\"12\",\"receiptAmount\":35000,\"cancelAmount\":0}]}";
    /**
     * Only R-2 is marked isObsolete true, which lets the cancelled view be checked for listing
     * just that receipt.
     */
    static final String RECEIPTS = "{\"statusCode\":1,\"feeConsolidateLists\":["
            + "{\"SourceId\":\"501\",\"receiptNumber\":\"R-1\",\"code\":\"S1\",\"name\":\"Asha Rao\",\"receiptAmount\":60000,\"isObsolete\":\"false\"},"
            + "{\"SourceId\":\"502\",\"receiptNumber\":\"R-2\",\"code\":\"S2\",\"name\":\"Ravi Kumar\",\"receiptAmount\":1500,\"isObsolete\":\"true\"}]}";

    private void openDashboard() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer(FEES, ORG_GROUP_RECEIPTS);
        signIn();
        launch();
        push(new FeesReceiptEISDashboard());
        waitForText("North Campus");
    }

    @Test
    public void receiptTotalsOfTodayShowAndAPickedDateReloadsThem() throws Exception {
        openDashboard();
        // The date is formatted with the English locale so the digits match the yyyy-MM-dd string
        // the request carries.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        SchoolServer.Request receipts = request(FEES);
        assertEquals("ReceiptOrganization", receipts.param("ReportType"));
        assertEquals("11", receipts.param("CommonOrgGroupBatchId"));
        assertEquals(today, receipts.param("FromDate"));
        assertEquals(today, receipts.param("ToDate"));
        assertEquals("201", receipts.param("UserSourceId"));
        assertTrue(shows("42"));
        assertTrue(shows("1.25 L"));
        assertTrue(shows("1.25 K"));

        tap(R.id.receiptFromLayout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 5 is June. The label becomes 01/06/2024, the
        // request sends 2024-06-01, and ToDate stays today.
        picker.updateDate(2024, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("01/06/2024", ((android.widget.TextView) view(R.id.txtfeesFromDateReceipt)).getText().toString());
        assertEquals(today, requestWhere(FEES, "FromDate", "2024-06-01").param("ToDate"));
    }

    @Test
    public void receiptAmountOpensTheReceiptBooksAndABookItsReceipts() throws Exception {
        openDashboard();
        answer(FEES, RECEIPT_BOOKS);
        // Tapping the receipt amount opens the book list and requests it for organisation group 1
        // and batch 11.
        tapText("1.25 L");
        waitForScreen(ReceiptBookFragment.class);
        SchoolServer.Request books = requestWhere(FEES, "ReportType", "ReceiptBookCollectionGroup");
        assertEquals("1", books.param("OrgGroupId"));
        assertEquals("11", books.param("CommonOrgGroupBatchId"));
        waitFor(() -> shows("Receipt Amount") && shows("Term 1") && shows("91.25 K"));

        answer(FEES, RECEIPTS);
        // Tapping a book's amount requests its receipts using that row's receiptBookId 31 and
        // collectionGroupId 41.
        tapText("91.25 K");
        waitForScreen(ReceiptBookDetailFragment.class);
        SchoolServer.Request detail = requestWhere(FEES, "ReportType", "ReceiptBookCollectionGroupDetail");
        assertEquals("31", detail.param("ReceiptBookId"));
        assertEquals("41", detail.param("CollectionGroupId"));
        waitForText("Asha Rao");
        assertTrue(shows("R-2"));
        assertTrue(shows("60000"));

        // The ivCircular action leads from the receipt list to the circular composer.
        tap(R.id.ivCircular);
        waitForScreen(AddCircularPrimaryFragment.class);
    }

    @Test
    public void aBookWithoutCollectionShowsItsNameAndCancelledListsOnlyCancelledReceipts() throws Exception {
        openDashboard();
        answer(FEES, RECEIPT_BOOKS);
        // Tapping the cancel amount instead of the receipt amount opens the book list with a
        // Cancel Amount column.
        tapText("1.25 K");
        waitForText("Cancel Amount");
        waitForText("Transport");

        answer(FEES, RECEIPTS);
        // On the book list, Tuition's cancelAmount of 1250 again reads "1.25 K". Tapping it opens
        // the detail in cancelled mode, which keeps only receipts with isObsolete true.
        tapText("1.25 K");
        waitForScreen(ReceiptBookDetailFragment.class);
        waitForText("Ravi Kumar");
        assertFalse(shows("Asha Rao"));
    }

    @Test
    public void failedReceiptBooksShowNoData() throws Exception {
        openDashboard();
        // Deleting the stored answer for FEES makes the next book request fail with 404.
        java.nio.file.Files.delete(data.resolve("api/dashboard/feestatusorg.json"));
        // Tapping the receipt count "42" opens the same book list as the amount does.
        tapText("42");
        waitForScreen(ReceiptBookFragment.class);
        waitForText("Server error 404, please try again");
        waitFor(() -> isShown(R.id.no_data_found));
        assertFalse(isShown(R.id.llAttendancboard));
    }
}

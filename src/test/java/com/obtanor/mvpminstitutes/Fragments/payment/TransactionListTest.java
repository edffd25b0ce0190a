/*
 * Drives the payment transaction list screen against canned server replies and checks both what
 * the screen sends and what it shows. Each test sets its own transaction, status-check and receipt
 * replies and then calls openList, which signs a user in, launches, pushes
 * TransacationListFragment and expects the gateway request and then the transaction request.
 * checkStatus taps the status button of the first row. That leads to a status-check request and,
 * for a reply the tests treat as paid, to a receipt request and the receipt screen. The last test
 * instead goes through the date checks of the filter dialog.
 */
package com.obtanor.mvpminstitutes.Fragments.payment;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TransactionListTest extends AppTestCase {

    /**
     * One transaction in the list reply. Its Code and ReceiptBook are what the status check must
     * send, its PaymentTransactionId is what the receipt request must send, and its PayAmount is
     * what the receipt screen must show.
     */
    private static final String PENDING = "{\"statusCode\":1,\"PaymentTransactionList\":[{\"PaymentTransactionId\":\"5002\","
            + "\"Code\":\"TXN5002\",\"Name\":\"Transport fee\",\"PayAmount\":\"3000.00\",\"PayDateTime\":\"2026-06-12T09:10:00\","
            + "\"TransactionStatus\":\"Payment Initiated\",\"ReceiptBook\":\"RB-2026\",\"BankName\":\"State Bank\",\"TransactionSourceId\":\"1\"}]}";

    /**
     * Saves a row marked as the current user before launch, so the list opens for a signed-in
     * user; no test in this file checks these ids in a request.
     */
    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setOrgGroupBatchId("1");
        user.setBatchId("1");
        user.setAcademicId("1");
        user.setCurrentUser(true);
        user.save();
    }

    /** Opens the list once both the gateway and the transactions have come back. */
    private void openList() throws Exception {
        // Only the gateway reply is fixed here, and tests answer the transaction path themselves
        // before calling openList. Its paymentGatewayId 2 is the value checkStatus waits to see on
        // the adapter.
        answer("/api/payment/gateways", "{\"statusCode\":1,\"gatewayList\":[{\"paymentGatewayId\":2}]}");
        signIn();
        launch();
        push(new TransacationListFragment());
        request("/api/payment/gateways");
        request("/api/payment/transactions");
    }

    private void checkStatus() {
        RecyclerView list = view(R.id.rv_lesson_plan_list);
        TransacationListFragment screen = (TransacationListFragment) current();
        settle();
        // The tap is held until the first row is bound and the adapter holds gateway id 2 from
        // openList's reply. PENDING has a single transaction, so child 0 is that row.
        waitFor(() -> list.getChildCount() > 0 && screen.adapter.gateWayId == 2);
        list.getChildAt(0).findViewById(R.id.btnStatus).performClick();
        idle();
    }

    @Test
    public void aPendingPaymentFoundPaidGetsItsReceipt() throws Exception {
        answer("/api/payment/transactions", PENDING);
        answer("/api/payment/statuscheck", "{\"StatusCode\":\"11\",\"Message\":\"Payment received\"}");
        answer("/api/payment/createfeereceipt", "{\"statusCode\":1,\"message\":\"Receipt created\"}");
        openList();
        // The default range runs from one month back to today, both in yyyy-MM-dd. The expected
        // value uses Calendar.add, which on a day the earlier month lacks (the 31st, say) falls
        // back to that month's last day, so the screen's FromDate must follow the same rule.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        SchoolServer.Request list = request("/api/payment/transactions");
        assertEquals(day.format(monthAgo.getTime()), list.param("FromDate"));
        assertEquals(day.format(Calendar.getInstance().getTime()), list.param("ToDate"));
        waitForText("Payment Initiated");
        // PENDING's ISO PayDateTime is expected on screen as dd/MM/yyyy, without its time.
        assertTrue(shows("12/06/2026"));

        checkStatus();
        // The status check carries PENDING's Code and ReceiptBook; with StatusCode "11" in the
        // reply the test then expects a receipt request.
        SchoolServer.Request status = request("/api/payment/statuscheck");
        assertEquals("TXN5002", status.param("Code"));
        assertEquals("RB-2026", status.param("ReceiptBook"));
        SchoolServer.Request receipt = request("/api/payment/createfeereceipt");
        assertEquals("5002", receipt.param("PaymentTransactionId"));
        assertEquals("4", receipt.param("PaymentModeId"));
        waitForScreen(PaymentReceiptFragment.class);
        assertTrue(shows("3000.00"));
        assertTrue(shows("Receipt"));
        // The success line is the screen's own text, not the "Receipt created" message from the
        // reply.
        assertTrue(shows("Payment successful, fee receipt generated"));
    }

    @Test
    public void anUnpaidPaymentShowsTheServerMessage() throws Exception {
        answer("/api/payment/transactions", PENDING);
        // With StatusCode "0" the reply's Message is shown; last giving null means no receipt
        // request was sent.
        answer("/api/payment/statuscheck", "{\"StatusCode\":\"0\",\"Message\":\"Payment not received\"}");
        openList();
        checkStatus();
        request("/api/payment/statuscheck");
        waitForText("Payment not received");
        assertNull(last("/api/payment/createfeereceipt"));
    }

    @Test
    public void aRefusedReceiptIsShownAndTheListStays() throws Exception {
        answer("/api/payment/transactions", PENDING);
        // A paid status with an empty Message still goes on to the receipt request. The receipt
        // reply's statusCode 0 puts its message on screen, and the screen stays on the list
        // instead of moving to the receipt.
        answer("/api/payment/statuscheck", "{\"StatusCode\":\"11\",\"Message\":\"\"}");
        answer("/api/payment/createfeereceipt", "{\"statusCode\":0,\"message\":\"Receipt book closed\"}");
        openList();
        checkStatus();
        request("/api/payment/createfeereceipt");
        waitForText("Receipt book closed");
        assertTrue(current() instanceof TransacationListFragment);
    }

    @Test
    public void theFilterAsksForItsRangeAndRefusesAWrongOne() throws Exception {
        answer("/api/payment/transactions", "{\"statusCode\":1,\"PaymentTransactionList\":[]}");
        openList();
        waitForText("No transactions found");
        // Clearing here makes the later null from last() cover only requests made from the dialog,
        // not the opening load.
        clearRequests();
        view(R.id.cvFilter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.acetFromDate)).setText("20/05/2026");
        ((TextView) dialog.findViewById(R.id.acetToDate)).setText("10/05/2026");
        // A From date later than the To date is refused with a toast.
        dialog.findViewById(R.id.acbApply).performClick();
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.acetToDate)).setText("");
        // With To empty, the emptiness message is given instead, and neither refusal sends a
        // transaction request.
        dialog.findViewById(R.id.acbApply).performClick();
        assertEquals("Either Name OR From Date and To Date should not be empty", ShadowToast.getTextOfLatestToast());
        assertNull(last("/api/payment/transactions"));

        ((TextView) dialog.findViewById(R.id.acetToDate)).setText("31/05/2026");
        // The day-first dates typed in the dialog go out reordered as yyyy-MM-dd. The header then
        // shows the range as the from-date, a hyphen and the to-date, both still day-first.
        dialog.findViewById(R.id.acbApply).performClick();
        SchoolServer.Request filtered = request("/api/payment/transactions");
        assertEquals("2026-05-20", filtered.param("FromDate"));
        assertEquals("2026-05-31", filtered.param("ToDate"));
        waitForText("20/05/2026-31/05/2026");
    }
}

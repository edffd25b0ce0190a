/*
 * Checks the staff query queue. The queue request carries the user, batch and status, and two
 * spinners filter by category and status. A row opens the query's detail with its sender and
 * comments, and from there the query can be closed or given a remark. answerQueue cans the queue,
 * its categories and one comment. openQueue waits until both rows and all three category spinner
 * entries show, and openFeeReceipt then opens query 301. Notifications are a second way in, and a
 * query absent from the queue must be asked for only once.
 */
package com.obtanor.mvpminstitutes.Fragments.QueryQueue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.obtanor.mvpminstitutes.Fragments.StaffTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The queue of queries staff answer: by category and status, and answering or closing one. */
public class QueryQueueTest extends StaffTestCase {

    /**
     * Both queued queries carry status 209, "Open", and only the first has a remark, sender
     * details, class and school.
     */
    private static final String QUEUE = "[{\"QueryId\":\"301\",\"QueryCategoryId\":\"2\",\"QueryCategoryTitle\":\"Fees\","
            + "\"QueryTitle\":\"Fee receipt\",\"QueryRemark\":\"No receipt yet.\",\"QueryStatusId\":\"209\",\"QueryStatus\":\"Open\","
            + "\"QueryCreatedDateTime\":\"16/12/2026\",\"SourceName\":\"Ravi Kumar\",\"SourceType\":\"Parent\","
            + "\"ClasDivOrDept\":\"Class 5 - A\",\"OrgTitle\":\"Hill School\"},"
            + "{\"QueryId\":\"302\",\"QueryCategoryId\":\"1\",\"QueryCategoryTitle\":\"Transport\",\"QueryTitle\":\"Bus stop\","
            + "\"QueryStatusId\":\"209\",\"QueryStatus\":\"Open\",\"SourceName\":\"Meena Shah\",\"SourceType\":\"Student\"}]";

    private void answerQueue() throws Exception {
        answer("/api/queryqueue/list", QUEUE);
        answer("/api/queryqueue/categories", "[{\"QueryCategoryId\":\"1\",\"QueryCategoryTitle\":\"Transport\"},"
                + "{\"QueryCategoryId\":\"2\",\"QueryCategoryTitle\":\"Fees\"}]");
        answer("/api/query/comments", "[{\"QueryCommentId\":\"5\",\"QueryId\":\"301\",\"UserName\":\"Ravi Kumar\","
                + "\"Remark\":\"Please check.\",\"CreatedDateTime\":\"16/12/2026\"}]");
    }

    private void openQueue() throws Exception {
        answerQueue();
        signInAndLaunch();
        push(new QueryQueueListFragment());
        waitForScreen(QueryQueueListFragment.class);
        // There are three spinner entries for the two canned categories, and waiting for that
        // count keeps later selections from landing on a half-filled spinner.
        waitFor(() -> shows("Fee receipt") && shows("Bus stop") && ((Spinner) view(R.id.sp_query)).getCount() == 3);
    }

    private void openFeeReceipt() throws Exception {
        openQueue();
        // The waits expect row 1 to open query 301, the only one with a remark, so the list is not
        // in the server's order.
        tapRow(R.id.rv_query, 1, 0);
        waitForScreen(QueryQueueDetailFragment.class);
        waitFor(() -> shows("No receipt yet.") && shows("Please check."));
    }

    @Test
    public void theQueueShowsByCategoryAndStatusAndAQueryOpens() throws Exception {
        openQueue();
        SchoolServer.Request sent = request("/api/queryqueue/list");
        assertEquals("1", sent.param("OrgGroupBatchId"));
        // The queue is first asked for status 209, the open queries.
        assertEquals("209", sent.param("StatusId"));
        assertEquals("201", sent.param("UserSourceId"));
        assertEquals("95", sent.param("UserSourceTypeId"));
        assertEquals("1", request("/api/queryqueue/categories").param("OrgGroupId"));
        ((Spinner) view(R.id.sp_query)).setSelection(2);
        // Position 2 of the category spinner, chosen just above, filters to Fees and hides the
        // Transport query.
        waitFor(() -> !shows("Bus stop") && shows("Fee receipt"));
        ((Spinner) view(R.id.sp_status)).setSelection(1);
        // Choosing status position 1 sends 210. The canned answer is still the same list of 209
        // queries, and the screen is expected to show none of them.
        waitFor(() -> "210".equals(last("/api/queryqueue/list").param("StatusId")));
        // settle lets the reload finish before the empty text is checked.
        settle();
        waitForText("No queries found");
        ((Spinner) view(R.id.sp_status)).setSelection(0);
        settle();
        waitForText("Fee receipt");
        // Back on status 209 with the Fees filter still chosen, the fee receipt query is the only
        // row, so row 0 opens it.
        tapRow(R.id.rv_query, 0, 0);
        waitForScreen(QueryQueueDetailFragment.class);
        waitFor(() -> shows("No receipt yet.") && shows("Ravi Kumar") && shows("Parent") && shows("Class 5 - A")
                && shows("Hill School") && shows("Please check."));
        assertEquals("301", last("/api/query/comments").param("QueryId"));
    }

    @Test
    public void closingReachesTheServerAndTheQueueReloads() throws Exception {
        answer("/api/queryqueue/statusupdate", "{\"Result\":\"1\"}");
        openFeeReceipt();
        // The list count taken before closing lets the test see that closing triggers another list
        // request.
        int lists = count("/api/queryqueue/list");
        assertEquals("Close", ((Button) view(R.id.btn_reopen_close)).getText().toString());
        tap(R.id.btn_reopen_close);
        // Closing an open query sends status 210.
        SchoolServer.Request sent = request("/api/queryqueue/statusupdate");
        assertEquals("301", sent.param("QueryId"));
        assertEquals("210", sent.param("StatusId"));
        // On Result 1 the button turns to Reopen, the status reads Closed, and remarks can no
        // longer be added.
        waitFor(() -> "Reopen".equals(((Button) view(R.id.btn_reopen_close)).getText().toString()) && shows("Closed"));
        assertEquals(View.GONE, view(R.id.btn_add_comment).getVisibility());
        waitFor(() -> count("/api/queryqueue/list") > lists);
    }

    @Test
    public void aRefusedChangeLeavesTheQueryOpen() throws Exception {
        // Result 0 refuses the change, so the query must stay open with its Close and add-comment
        // buttons.
        answer("/api/queryqueue/statusupdate", "{\"Result\":\"0\"}");
        openFeeReceipt();
        tap(R.id.btn_reopen_close);
        request("/api/queryqueue/statusupdate");
        idle();
        assertEquals("Close", ((Button) view(R.id.btn_reopen_close)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.btn_add_comment).getVisibility());
    }

    @Test
    public void aRemarkReachesTheServerAndAnEmptyOneIsStopped() throws Exception {
        answer("/api/query/addcomment", "\"1\"");
        openFeeReceipt();
        tap(R.id.btn_add_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The empty remark is refused before any request, and the same dialog is then filled in
        // and sent.
        dialog.findViewById(R.id.btn_add_comment).performClick();
        waitForText("Please enter your message");
        assertNull(last("/api/query/addcomment"));
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText("Sent it today.");
        dialog.findViewById(R.id.btn_add_comment).performClick();
        SchoolServer.Request sent = request("/api/query/addcomment");
        assertEquals("301", sent.param("QueryId"));
        assertEquals("Sent it today.", sent.param("Remark"));
        assertEquals("101", sent.param("UserId"));
        // After a successful remark the dialog closes and the comments are requested a second
        // time.
        waitFor(() -> !dialog.isShowing() && count("/api/query/comments") == 2);
    }

    @Test
    public void aQueueNotificationOpensTheQuery() throws Exception {
        answerQueue();
        // The notification's third value, 301, is the id of the queued query it opens.
        openNotifications(notification("5", "52", "301", "New query", "16/12/2026 04:15 PM"));
        tapRow(R.id.rv_circular, 0, R.id.llMain);
        waitForScreen(QueryQueueDetailFragment.class);
        waitFor(() -> shows("Fee receipt") && shows("Ravi Kumar"));
    }

    @Test
    public void aQueryMissingFromTheQueueIsAskedForOnce() throws Exception {
        answerQueue();
        // Id 399 is not in the queue, so the detail screen asks once and must not repeat the
        // request.
        openNotifications(notification("5", "52", "399", "New query", "16/12/2026 04:15 PM"));
        tapRow(R.id.rv_circular, 0, R.id.llMain);
        waitForScreen(QueryQueueDetailFragment.class);
        request("/api/queryqueue/list");
        linger();
        assertEquals(1, count("/api/queryqueue/list"));
    }

    @Test
    public void anEmptyQueueShowsAsSuch() throws Exception {
        // With an empty queue and empty categories, the list still makes its request and shows the
        // empty text.
        answer("/api/queryqueue/list", "[]");
        answer("/api/queryqueue/categories", "[]");
        signInAndLaunch();
        push(new QueryQueueListFragment());
        waitForScreen(QueryQueueListFragment.class);
        request("/api/queryqueue/list");
        waitForText("No queries found");
    }
}

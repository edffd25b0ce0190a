/*
 * Checks a query's detail screen opened by id. The screen finds the query in the query list, loads
 * its comments, lets a comment be added while the query is open, and does not retry when the query
 * is missing. openQuery cans the list, categories and comments, then starts at an unrelated
 * timeline item to get the app running. It then pushes the detail for query 101, and the status
 * passed in decides whether the query is open or closed.
 */
package com.obtanor.mvpminstitutes.Fragments.Query;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.obtanor.mvpminstitutes.Fragments.TimeLineTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

/** A query with its comments, and commenting on it. */
public class QueryDetailTest extends TimeLineTestCase {

    private void openQuery(String statusId) throws Exception {
        answer("/api/query/list", "[{\"QueryId\":\"101\",\"QueryCategoryMaster\":\"Transport\",\"Title\":\"Bus timing\","
                + "\"Remark\":\"The bus came late.\",\"StatusId\":\"" + statusId + "\",\"StatusMaster\":\"Open\",\"CreatedDateTime\":\"16/12/2026\"}]");
        answer("/api/query/categories", "[{\"QueryCategoryId\":\"1\",\"Title\":\"Transport\"}]");
        answer("/api/query/comments", "[{\"QueryCommentId\":\"1\",\"QueryId\":\"101\",\"UserName\":\"Transport office\","
                + "\"Remark\":\"We changed the route.\",\"CreatedDateTime\":\"16/12/2026\"}]");
        // The timeline item only brings up the signed-in app, and the query screen is pushed on
        // top of it.
        startAtTimeline(item("11", "20085", "Winter break", "School stays closed."));
        waitForText("Winter break");
        push(QueryDetailFragment.newInstance("101"));
        waitForText("We changed the route.");
        waitForText("Bus timing");
    }

    @Test
    public void commentReachesTheServerAndTheCommentsReload() throws Exception {
        answer("/api/query/addcomment", "\"1\"");
        // 209 is the status the canned data pairs with "Open", and it keeps the add-comment
        // button.
        openQuery("209");
        assertEquals("1", request("/api/query/list").param("OrgGroupBatchId"));
        assertEquals("101", request("/api/query/comments").param("QueryId"));
        waitFor(() -> shows("The bus came late.") && shows("Transport") && shows("Open"));
        tap(R.id.btn_add_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText("Thanks");
        dialog.findViewById(R.id.btn_add_comment).performClick();
        SchoolServer.Request added = request("/api/query/addcomment");
        assertEquals("101", added.param("QueryId"));
        assertEquals("Thanks", added.param("Remark"));
        assertEquals("101", added.param("UserId"));
        assertEquals("1", added.param("OrgId"));
        // IsClosed is sent as false, since commenting leaves the query open.
        assertEquals("false", added.param("IsClosed"));
        waitFor(() -> !dialog.isShowing());
        // A second comments request shows the list was reloaded after the comment was added.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/query/comments")).count() == 2);
    }

    @Test
    public void aQueryTheServerNoLongerListsIsAskedForOnce() throws Exception {
        answer("/api/query/list", "[]");
        answer("/api/query/categories", "[]");
        answer("/api/query/comments", "[]");
        startAtTimeline(item("11", "20085", "Winter break", "School stays closed."));
        waitForText("Winter break");
        push(QueryDetailFragment.newInstance("101"));
        request("/api/query/list");
        // Lingering gives the screen time to ask again, and the count must stay at one.
        linger();
        assertEquals(1, count("/api/query/list"));
    }

    @Test
    public void closedQueryTakesNoComment() throws Exception {
        // With status 210 the add-comment button is hidden.
        openQuery("210");
        assertEquals(View.GONE, view(R.id.btn_add_comment).getVisibility());
    }
}

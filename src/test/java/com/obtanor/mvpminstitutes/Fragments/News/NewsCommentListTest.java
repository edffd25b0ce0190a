/*
 * Checks the comment list of a news item reached from the timeline: it is asked for with the
 * item's id and shown, an added comment goes to the server and reloads the list, and an empty
 * comment or a refusal is reported. openComments cans the news and comment answers, then walks the
 * timeline, detail and comment screens in that order. comment then types into the add-comment
 * dialog and sends it.
 */
package com.obtanor.mvpminstitutes.Fragments.News;

import android.app.Dialog;
import android.widget.EditText;

import com.obtanor.mvpminstitutes.Fragments.TimeLineTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The comments of a news item that the timeline opens, and adding one. */
public class NewsCommentListTest extends TimeLineTestCase {

    private void openComments(String comments) throws Exception {
        answer("/api/news/list", "[{\"NewsId\":91,\"Title\":\"Chess champions\",\"NewsRemark\":\"<p>We won.</p>\","
                + "\"NewsCreatedUserName\":\"Sports desk\",\"NewsCreatedDateTime\":\"17/12/2026\"}]");
        answer("/api/news/comments", comments);
        // The timeline item's id 91 matches the NewsId in the canned news list, and the detail
        // screen finds its story through that id.
        startAtTimeline(item("91", "20104", "Chess champions", "A new story."));
        tapItem(0);
        waitForScreen(NewsDetailFragment.class);
        tap(R.id.btnComments);
        waitForScreen(NewsCommentListFragment.class);
    }

    private void comment(String text) {
        // On the comment list screen the same button id opens the add-comment dialog, and the
        // latest dialog is the one just shown.
        tap(R.id.btnComments);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(text);
        dialog.findViewById(R.id.btn_add_comment).performClick();
        idle();
    }

    @Test
    public void commentReachesTheServerAndTheListReloads() throws Exception {
        answer("/api/news/addcomment", "{\"StatusId\":\"1\",\"StatusText\":\"Comment added\"}");
        openComments("[{\"NewsCommentId\":\"1\",\"NewsId\":\"91\",\"UserName\":\"Asha\",\"Remark\":\"Well played!\",\"CreatedDateTime\":\"17/12/2026\"}]");
        SchoolServer.Request list = request("/api/news/comments");
        assertEquals("91", list.param("NewsId"));
        assertEquals("1", list.param("OrgGroupBatchId"));
        waitFor(() -> shows("Asha") && shows("Well played!"));
        comment("Congratulations");
        SchoolServer.Request added = request("/api/news/addcomment");
        assertEquals("91", added.param("NewsId"));
        assertEquals("Congratulations", added.param("Remark"));
        assertEquals("101", added.param("UserId"));
        assertEquals("1", added.param("OrgGroupId"));
        // A second request to the comments path shows the list reloaded after the comment was
        // accepted.
        waitFor(() -> count("/api/news/comments") == 2);
    }

    @Test
    public void emptyCommentIsStoppedAndRefusalIsShown() throws Exception {
        answer("/api/news/addcomment", "{\"StatusId\":\"0\",\"StatusText\":\"Comments are closed\"}");
        openComments("[]");
        waitForText("No data found");
        comment("");
        waitForText("Please enter your message");
        assertNull(last("/api/news/addcomment"));
        // The dialog stays open after the empty-comment warning, so it is closed here before
        // comment opens a new one.
        ShadowDialog.getLatestDialog().dismiss();
        comment("Hello");
        // A StatusId of 0 is a refusal, and its StatusText is what the user sees.
        waitForText("Comments are closed");
    }
}

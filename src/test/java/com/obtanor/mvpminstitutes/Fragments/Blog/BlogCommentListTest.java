/*
 * Reaches a blog post's comment list from a timeline item and checks loading, adding and refusing
 * comments. openComments answers the blog list and the post's comments, then moves from the
 * timeline to the post detail to the comment list. comment opens the add dialog from the list
 * screen and submits the given text.
 */
package com.obtanor.mvpminstitutes.Fragments.Blog;

import android.app.Dialog;
import android.widget.EditText;

import com.obtanor.mvpminstitutes.Fragments.TimeLineTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The comments of a blog post that the timeline opens, and adding one. */
public class BlogCommentListTest extends TimeLineTestCase {

    private void openComments(String comments) throws Exception {
        // The timeline item carries the post's id, 81, which the comment requests later send as
        // BlogId.
        answer("/api/blog/list", "[{\"BlogId\":81,\"Title\":\"Reading habits\",\"BlogRemark\":\"<p>Read daily.</p>\","
                + "\"BlogCreatedUserName\":\"Librarian\",\"BlogCreatedDateTime\":\"17/12/2026\"}]");
        answer("/api/blog/comments", comments);
        startAtTimeline(item("81", "20099", "Reading habits", "A new post."));
        tapItem(0);
        waitForScreen(BlogDetailFragment.class);
        tap(R.id.btnComments);
        waitForScreen(BlogCommentListFragment.class);
    }

    /**
     * On the comment list, the same btnComments id opens the dialog whose text field and add
     * button are used here.
     */
    private void comment(String text) {
        tap(R.id.btnComments);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(text);
        dialog.findViewById(R.id.btn_add_comment).performClick();
        idle();
    }

    @Test
    public void commentReachesTheServerAndTheListReloads() throws Exception {
        answer("/api/blog/addcomment", "{\"StatusId\":\"1\",\"StatusText\":\"Comment added\"}");
        openComments("[{\"BlogId\":\"81\",\"UserName\":\"Asha\",\"Remark\":\"Great tips!\",\"CreatedDateTime\":\"17/12/2026\"}]");
        assertEquals("81", request("/api/blog/comments").param("BlogId"));
        waitForText("Great tips!");
        comment("Thank you");
        SchoolServer.Request added = request("/api/blog/addcomment");
        assertEquals("81", added.param("BlogId"));
        assertEquals("Thank you", added.param("Remark"));
        // Besides the post and the text, the add request carries user 101 and group 1.
        assertEquals("101", added.param("UserId"));
        assertEquals("1", added.param("OrgGroupId"));
        // A second comments request shows that the list reloads after a successful add.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/blog/comments")).count() == 2);
    }

    @Test
    public void emptyCommentIsStoppedAndRefusalIsShown() throws Exception {
        answer("/api/blog/addcomment", "{\"StatusId\":\"0\",\"StatusText\":\"Comments are closed\"}");
        openComments("[]");
        waitForText("No comments yet");
        comment("");
        waitForText("Please enter your message");
        // last does not wait, so this checks that an empty text is refused before any request goes
        // out.
        assertNull(last("/api/blog/addcomment"));
        // The latest dialog is dismissed before comment opens the dialog again.
        ShadowDialog.getLatestDialog().dismiss();
        comment("Hello");
        // A StatusId of "0" makes the screen show the answer's StatusText.
        waitForText("Comments are closed");
    }
}

/*
 * Each case registers server answers, starts the app at the timeline through startAtTimeline with
 * feed items built by item(), and then checks what the timeline shows or what tapping a row opens.
 * A feed item's ScreenId decides the row's label and the screen that a tap routes to, while the
 * item's Id or Title becomes a parameter of the request that screen makes. Most detail screens
 * show fields of the record returned by the module's list request, not the feed item's own remark.
 * tapItem waits for the timeline screen and the row before clicking, so a case can tap again after
 * pressing back.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.obtanor.mvpminstitutes.Fragments.Activity.ActivityFragment;
import com.obtanor.mvpminstitutes.Fragments.Assignment.AssignmentDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Behaviour.BehaviourViewFragment;
import com.obtanor.mvpminstitutes.Fragments.Birthday.BirthdayFragment;
import com.obtanor.mvpminstitutes.Fragments.Blog.BlogDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Circular.CircularDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.mvpminstitutes.Fragments.Gallery.FragmentGalleryDetail;
import com.obtanor.mvpminstitutes.Fragments.News.NewsDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.Poll.PollDetailFragment;
import com.obtanor.mvpminstitutes.Fragments.homework.HomeworkDetailFragment;
import com.obtanor.mvpminstitutes.GalleryActivity;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The timeline lists the day's items from the server; a tapped item opens its screen. */
public class TimeLineTest extends TimeLineTestCase {

    @Test
    public void listsTheItemsOfTheDayFromTheServer() throws Exception {
        startAtTimeline(item("11", "20085", "Winter break", "School stays closed."), item("91", "20104", "Chess champions", "We won."));
        // The feed request carries the signed-in user's id, batch and batch group ids from
        // startAtTimeline, along with today's date written year-first.
        SchoolServer.Request feed = request("/api/timeline/dailyfeed");
        assertEquals("101", feed.param("UserId"));
        assertEquals("1", feed.param("BatchId"));
        assertEquals("1", feed.param("OrgGroupBatchId"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), feed.param("Date"));
        waitForText("Winter break");
        // The label under the title comes from the item's ScreenId, since the answer has no field
        // holding it.
        assertTrue(shows("Circular"));
        assertTrue(shows("School stays closed."));
        waitFor(() -> shows("Chess champions") && shows("News"));
        // With items in the feed, the dashboard button stays visible.
        assertEquals(View.VISIBLE, activity.ib_dashboard.getVisibility());
    }

    @Test
    public void noItemsOpenTheHub() throws Exception {
        answer("/api/dashboard/modules", "[]");
        // startAtTimeline replaces the feed answer only when it is given items, so the empty feed
        // has to be registered here.
        answer("/api/timeline/dailyfeed", "{\"dailyFeedLists\":[]}");
        startAtTimeline();
        waitForScreen(DashBoardFragment.class);
    }

    @Test
    public void failedRequestShowsTheErrorAndNoItems() throws Exception {
        // Deleting the stored answer file for the feed makes its request fail, and the screen
        // reports this with the 404 message below.
        java.nio.file.Files.delete(data.resolve("api/timeline/dailyfeed.json"));
        startAtTimeline();
        waitForText("Server error 404, please try again");
        // A failed load leaves the adapter with no rows.
        assertEquals(0, rows().getAdapter().getItemCount());
    }

    @Test
    public void unknownItemOnlySaysSo() throws Exception {
        // A ScreenId that the routing does not handle only shows a toast and leaves the timeline
        // on screen.
        startAtTimeline(item("5", "99999", "Staff meeting", "At noon."));
        tapItem(0);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof TimeLineFragment);
    }

    @Test
    public void circularOpensWithTheStoredRecord() throws Exception {
        // The list answer's remark differs from the feed item's remark, so the checks below prove
        // that the detail screen shows the record from the circular list request.
        answer("/api/circular/list", "[{\"CircularId\":11,\"Title\":\"Winter break\",\"Remark\":\"Closed till 2 January.\","
                + "\"StartDate\":\"17/12/2026\",\"CreatedUserName\":\"Principal\",\"CircularType\":\"Holiday\",\"AttachmentCount\":\"1\"}]");
        startAtTimeline(item("11", "20085", "Winter break", "School stays closed."));
        tapItem(0);
        assertEquals("101", request("/api/circular/list").param("UserId"));
        waitForScreen(CircularDetailFragment.class);
        assertTrue(shows("Closed till 2 January."));
        assertTrue(shows("Principal"));
        assertTrue(shows("Holiday"));
    }

    @Test
    public void assignmentOpensWithTheStoredRecord() throws Exception {
        answer("/api/assignment/list", "[{\"AssignmentId\":21,\"Title\":\"Science project\",\"SubjectName\":\"Science\","
                + "\"Remark\":\"Build a model.\",\"StartDate\":\"17/12/2026\",\"EndDate\":\"24/12/2026\",\"AttachmentCount\":\"0\"}]");
        startAtTimeline(item("21", "20093", "Science project", "Due next week."));
        tapItem(0);
        // The assignment list is requested for the signed-in user's batch.
        assertEquals("1", request("/api/assignment/list").param("BatchId"));
        waitForScreen(AssignmentDetailFragment.class);
        assertTrue(shows("Build a model."));
        assertTrue(shows("24/12/2026"));
    }

    @Test
    public void missingRecordSaysNoData() throws Exception {
        // An empty list still opens the detail screen, which then shows the no-data text.
        answer("/api/assignment/list", "[]");
        startAtTimeline(item("21", "20093", "Science project", "Due next week."));
        tapItem(0);
        waitForScreen(AssignmentDetailFragment.class);
        assertTrue(shows("No data available."));
    }

    @Test
    public void newsOpensWithTheStoredRecord() throws Exception {
        answer("/api/news/list", "[{\"NewsId\":91,\"Title\":\"Chess champions\",\"NewsRemark\":\"<p>District cup won.</p>\","
                + "\"NewsCreatedUserName\":\"Sports desk\",\"NewsCreatedDateTime\":\"17/12/2026\"}]");
        startAtTimeline(item("91", "20104", "Chess champions", "We won."));
        tapItem(0);
        // The news list is requested by the feed item's title rather than by its id.
        assertEquals("Chess champions", request("/api/news/list").param("Title"));
        waitForScreen(NewsDetailFragment.class);
        assertTrue(shows("Created By: Sports desk"));
        WebView webView = current().getView().findViewById(R.id.webView);
        // The remark's HTML goes into the WebView through loadDataWithBaseURL, and the shadow
        // keeps the last data it was given.
        assertEquals("<p>District cup won.</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void blogOpensWithTheStoredRecordAndItsComments() throws Exception {
        answer("/api/blog/list", "[{\"BlogId\":81,\"Title\":\"Reading habits\",\"BlogRemark\":\"<p>Read daily.</p>\","
                + "\"BlogCreatedUserName\":\"Librarian\",\"BlogCreatedDateTime\":\"17/12/2026\"}]");
        answer("/api/blog/comments", "[{\"BlogId\":\"81\",\"UserName\":\"Asha\",\"Remark\":\"Great tips!\",\"CreatedDateTime\":\"17/12/2026\"}]");
        startAtTimeline(item("81", "20099", "Reading habits", "A new post."));
        tapItem(0);
        // This only checks that the list was requested; its parameters are not checked.
        request("/api/blog/list");
        waitForScreen(BlogDetailFragment.class);
        assertTrue(shows("Reading habits"));
        assertTrue(shows("Created By: Librarian"));
        tap(R.id.btnComments);
        // The comments button requests the comments for the blog id of the opened item.
        assertEquals("81", request("/api/blog/comments").param("BlogId"));
        waitForText("Great tips!");
    }

    @Test
    public void aBlogTheServerNoLongerListsIsAskedForOnlyOnceMore() throws Exception {
        answer("/api/blog/list", "[]");
        startAtTimeline(item("81", "20099", "Reading habits", "A new post."));
        tapItem(0);
        waitForScreen(BlogDetailFragment.class);
        // Requests are counted only after the screen has had time to settle, and the count must
        // not grow over a further wait, so the screen does not keep asking for a blog that the
        // empty list leaves out.
        linger();
        int lists = count("/api/blog/list");
        linger();
        assertEquals(lists, count("/api/blog/list"));
    }

    @Test
    public void pollOpensWithItsAnswers() throws Exception {
        answer("/api/poll/list", "[{\"PollId\":\"41\",\"PollTitle\":\"Annual day theme\",\"PollRemark\":\"Pick one.\","
                + "\"IsOpen\":true,\"PollResultUserId\":\"0\"}]");
        answer("/api/poll/answers", "[{\"PollAnswerId\":\"1\",\"PollAnswer\":\"Space\"},{\"PollAnswerId\":\"2\",\"PollAnswer\":\"Oceans\"}]");
        startAtTimeline(item("41", "20204", "Annual day theme", "Vote now."));
        tapItem(0);
        waitForScreen(PollDetailFragment.class);
        // The answers are requested with the feed item's Id as PollId.
        assertEquals("41", request("/api/poll/answers").param("PollId"));
        waitFor(() -> shows("Space") && shows("Oceans"));
        assertTrue(shows("Pick one."));
    }

    @Test
    public void homeworkOpensForItsDay() throws Exception {
        answer("/api/homework/detail", "[{\"SubjectName\":\"Mathematics\",\"TeacherName\":\"Mr. Iyer\",\"Classwork\":\"Fractions\",\"Homework\":\"Exercise 4.2\"}]");
        startAtTimeline(item("61", "20563", "Homework for today", "Maths."));
        tapItem(0);
        waitForScreen(HomeworkDetailFragment.class);
        SchoolServer.Request homework = request("/api/homework/detail");
        assertEquals("61", homework.param("HomeworkId"));
        // The Date parameter is the item's created date, rewritten from year-first slashes to
        // day-first slashes, with the time dropped.
        assertEquals("17/12/2026", homework.param("Date"));
        waitForText("Mathematics");
        // Classwork and homework share one text, joined by a newline.
        assertTrue(shows("Classwork: Fractions\nHomework: Exercise 4.2"));
    }

    @Test
    public void galleryOpensItsPicturesAndATileOpensThemFullScreen() throws Exception {
        String picture = "{\"URL\":\"" + server.origin() + "/gallery/1.png\"}";
        answer("/api/gallery/attachments", "[" + picture + "]");
        // This item carries two attachments, which makes the row show the photoView2 layout
        // checked below.
        startAtTimeline("{\"Id\":\"31\",\"ScreenId\":\"20183\",\"Title\":\"Sports day\",\"Remark\":\"Pictures.\","
                + "\"CreatedDateTime\":\"2026/12/17 09:00:00\",\"dailyFeedAttachmentLists\":[" + picture + "," + picture + "]}");
        waitForScreen(TimeLineFragment.class);
        // startAtTimeline does not wait, so the row must be bound before its views are read.
        waitFor(() -> rows().findViewHolderForAdapterPosition(0) != null);
        View row = rows().findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.photoView2).getVisibility());
        // Tapping the second tile starts GalleryActivity with the item's Id and the tile's
        // zero-based position, 1; the -1 default makes a missing extra fail the check.
        row.findViewById(R.id.photoView2img2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("31", intent.getStringExtra("ID"));
        assertEquals(1, intent.getIntExtra("POSITION", -1));
        // Tapping the row itself, rather than a tile, opens the gallery detail screen, which
        // requests the attachments by GalleryId.
        tapItem(0);
        waitForScreen(FragmentGalleryDetail.class);
        assertEquals("31", request("/api/gallery/attachments").param("GalleryId"));
        assertTrue(shows("Pictures."));
        assertTrue(shows("Sports day"));
    }

    @Test
    public void activityBehaviourAndBirthdayOpenTheirLists() throws Exception {
        answer("/api/activity/list", "[{\"Title\":\"Tree planting\",\"Remark\":\"On Friday.\",\"ActivityDate\":\"19/12/2026\"}]");
        answer("/api/behaviour/student", "[{\"BehaviourTypeTitle\":\"Appreciation\",\"BehaviourTitle\":\"Helped a classmate\","
                + "\"BehaviourRemark\":\"Well done.\",\"BehaviourDate\":\"16/12/2026\",\"CreatedUserName\":\"Mr. Iyer\"}]");
        answer("/api/birthday/list", "[{\"Name\":\"Asha Patil\",\"ClassDiv\":\"5 - A\",\"BirthDate\":\"17/12/2016\"}]");
        startAtTimeline(item("52", "20209", "Tree planting", "Friday."), item("71", "20130", "Behaviour note", "A note."),
                item("53", "20577", "Birthdays today", "Wish Asha."));
        // Back returns to the timeline between taps, and each of the three ScreenIds opens its own
        // list screen.
        tapItem(0);
        waitForScreen(ActivityFragment.class);
        waitForText("On Friday.");
        activity.onBackPressed();
        waitForScreen(TimeLineFragment.class);
        tapItem(1);
        waitForScreen(BehaviourViewFragment.class);
        assertEquals("101", request("/api/behaviour/student").param("UserId"));
        // A behaviour row joins its type title and its behaviour title with a colon.
        waitForText("Appreciation: Helped a classmate");
        activity.onBackPressed();
        waitForScreen(TimeLineFragment.class);
        tapItem(2);
        waitForScreen(BirthdayFragment.class);
        waitForText("Asha Patil");
    }
}

/*
 * Tests for the lost-and-found register and its full-size photo screen. Each list test stores a
 * current user, opens the register and checks the date range sent. By default the range runs from
 * one month before today to today; after filtering it is the range typed in the dialog, entered as
 * day/month/year and sent as year-month-day. A range that ends before it starts must be refused
 * before any request is made, and an empty register shows its empty text. Tapping a photo starts
 * the photo activity with the item's image URL, and that activity copes with an image it cannot
 * load.
 */
package com.obtanor.mvpminstitutes.Fragments.lostAndFound;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LostAndFoundTest extends AppTestCase {

    private static final String REGISTER = "{\"statusCode\":1,\"lostFoundRegisterList\":[{\"foundDate\":\"02/06/2026\","
            + "\"itemType\":\"Water bottle\",\"itemDescription\":\"Blue steel bottle\",\"itemPhotoURL\":\"http://127.0.0.1:1/b.png\"}]}";

    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgGroupId("1");
        user.setCurrentUser(true);
        user.save();
    }

    /**
     * Opens the filter dialog from the button and sets both date fields' text directly instead of
     * using pickers. It then applies the criteria and runs the main looper, so any resulting
     * request is made before the caller checks it.
     */
    private void filter(String from, String to) {
        tap(R.id.fabFilter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.acetFromDate)).setText(from);
        ((TextView) dialog.findViewById(R.id.acetToDate)).setText(to);
        dialog.findViewById(R.id.acbApplyCriteria).performClick();
        idle();
    }

    @Test
    public void theLastMonthShowsAndAFilterAsksForItsRange() throws Exception {
        answer("/api/lostandfound/register", REGISTER);
        signIn();
        launch();
        push(new LostAndFoundListFragment());
        // The expected dates are built the same way as the default range: today minus one calendar
        // month, and today, both in yyyy-MM-dd form.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        SchoolServer.Request first = request("/api/lostandfound/register");
        assertEquals(day.format(monthAgo.getTime()), first.param("FromDate"));
        assertEquals(day.format(Calendar.getInstance().getTime()), first.param("ToDate"));
        waitForText("Blue steel bottle");

        // Clearing the recorded requests makes the following lookup refer to the filtered load
        // rather than the first one.
        clearRequests();
        // The dates 01/05/2026 and 31/05/2026 must be sent as 2026-05-01 and 2026-05-31. They must
        // also appear in the header joined by a dash with no spaces.
        filter("01/05/2026", "31/05/2026");
        SchoolServer.Request filtered = request("/api/lostandfound/register");
        assertEquals("2026-05-01", filtered.param("FromDate"));
        assertEquals("2026-05-31", filtered.param("ToDate"));
        waitForText("01/05/2026-31/05/2026");

        // The first row's photo is tapped, and the started intent must name the photo activity and
        // carry the item's itemPhotoURL as ImageUrl.
        RecyclerView list = view(R.id.rvLostAndFoundList);
        list.getChildAt(0).findViewById(R.id.ivLostThing).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/b.png", open.getStringExtra("ImageUrl"));
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefused() throws Exception {
        answer("/api/lostandfound/register", REGISTER);
        signIn();
        launch();
        push(new LostAndFoundListFragment());
        waitForText("Blue steel bottle");
        clearRequests();
        // The from date 10/05/2026 falls after the to date 01/05/2026, so a toast must appear and
        // no register request may be recorded.
        filter("10/05/2026", "01/05/2026");
        assertEquals("From date must not be after to date", ShadowToast.getTextOfLatestToast());
        assertNull(last("/api/lostandfound/register"));
    }

    @Test
    public void anEmptyRegisterShowsNoItems() throws Exception {
        answer("/api/lostandfound/register", "{\"statusCode\":1,\"lostFoundRegisterList\":[]}");
        signIn();
        launch();
        push(new LostAndFoundListFragment());
        waitForText("No items found");
    }

    @Test
    public void aPhotoThatCannotBeLoadedShowsAMessageAndCloseReturns() {
        // With an empty ImageUrl the activity must show its no-image label, and the close view
        // must then finish it.
        Intent intent = new Intent().putExtra("ImageUrl", "");
        FullImageViewActivity photo = Robolectric.buildActivity(FullImageViewActivity.class, intent).setup().get();
        assertEquals(android.view.View.VISIBLE, photo.findViewById(R.id.actvNoImage).getVisibility());
        photo.findViewById(R.id.tv_close).performClick();
        idle();
        assertTrue(photo.isFinishing());
    }
}

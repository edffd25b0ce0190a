/*
 * Tests the behaviour record list. It searches the last month by default, searches a range picked
 * in two date dialogs, refuses a reversed range without calling the server, and reports empty or
 * unreachable results. open launches first, lets the launch screen route, then saves the staff
 * user and pushes the list. signInStaff is shared with the add-record tests.
 */
package com.obtanor.mvpminstitutes.Fragments.createBehavior;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.BehaviourSearchList_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateBehaviorListFragmentTest extends AppTestCase {

    /**
     * Holds a single record in the array form the search returns; its fields appear in the list
     * rows and on the detail screen.
     */
    static final String RECORDS = "[{\"BehaviourId\":501,\"IdNo\":\"S-1021\",\"StudentName\":\"Meera Joshi\",\"ClassDiv\":\"VII - A\","
            + "\"BehaviourTypeTitle\":\"Appreciation\",\"BehaviourDate\":\"10/12/2026\",\"BehaviourTitle\":\"Helped at the fair\","
            + "\"BehaviourRemark\":\"Set up the stalls\"}]";

    /** Stores the sample staff user as signed in. */
    public static void signInStaff() {
        // Parsed with Gson so the JSON keys map onto the stored user table. UserId 101 and BatchId
        // 1 come back as search parameters.
        new Gson().fromJson("{\"UserId\":\"101\",\"OrgId\":\"1\",\"OrgGroupId\":\"1\",\"BatchId\":\"1\","
                + "\"UserSourceId\":\"201\",\"UserSourceTypeId\":\"95\",\"IsCurrentUser\":true}", Login_Response_Table.class).save();
    }

    /** Signs in once the launch screen has routed (to registration, nobody being signed in yet). */
    void open() {
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        signInStaff();
        push(new CreateBehaviorListFragment());
    }

    /** Picks the date in the picker on top and confirms it. */
    void pick(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so pick(2026, 10, 1) means 1 November 2026, which is
        // sent as 2026-11-01.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void theLastMonthsRecordsShowAndOneOpens() throws Exception {
        answer("/api/behaviour/search", RECORDS);
        open();
        waitForText("Meera Joshi");
        Calendar c = Calendar.getInstance();
        SchoolServer.Request search = request("/api/behaviour/search");
        // The default range runs from one calendar month before today up to today, both in
        // yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()), search.param("ToDate"));
        c.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()), search.param("FromDate"));
        assertEquals("101", search.param("UserId"));
        assertEquals("1", search.param("BatchId"));
        assertTrue(shows("ID S-1021, VII - A"));
        assertTrue(shows("Appreciation on 10/12/2026"));

        ((RecyclerView) view(R.id.rvBehaviourList)).getChildAt(0).performClick();
        waitForScreen(CreateBehaviourDetailFragment.class);
        assertTrue(shows("Set up the stalls"));
        assertTrue(shows("Helped at the fair"));
        // Recreating the activity must keep the detail screen and its record.
        activity = controller.recreate().get();
        waitForScreen(CreateBehaviourDetailFragment.class);
        waitForText("Helped at the fair");
    }

    @Test
    public void aPickedRangeIsSearchedAndAWrongOneIsNot() throws Exception {
        answer("/api/behaviour/search", RECORDS);
        open();
        request("/api/behaviour/search");
        tap(R.id.llDatePicker);
        // The first dialog sets the from date and the second the to date, and the list shows the
        // range as dd/MM/yyyy.
        pick(2026, 10, 1);
        pick(2026, 11, 15);
        waitFor(() -> "2026-11-01".equals(last("/api/behaviour/search").param("FromDate")));
        assertEquals("2026-12-15", last("/api/behaviour/search").param("ToDate"));
        assertTrue(shows("01/11/2026 - 15/12/2026"));

        // The request count is taken before the reversed range, so the check after it proves that
        // no search was sent.
        int searches = server.requests().size();
        tap(R.id.fabMenu);
        tap(R.id.llSearch);
        pick(2026, 11, 20);
        pick(2026, 11, 19);
        waitForText("The to date cannot be before the from date");
        assertEquals(searches, server.requests().size());
    }

    @Test
    public void noRecordsOrAFailedSearchSaySo() throws Exception {
        answer("/api/behaviour/search", "[]");
        // A stored record, parsed from the single object inside RECORDS, exists before the screen
        // opens. An empty server reply must still show the no-records state.
        new Gson().fromJson(RECORDS.substring(1, RECORDS.length() - 1), BehaviourSearchList_Table.class).save();
        open();
        request("/api/behaviour/search");
        waitForText("No behaviour records found");
        assertEquals(View.GONE, view(R.id.rvBehaviourList).getVisibility());

        // Stopping the server makes the next range search fail to connect, and the empty state
        // stays.
        server.stop();
        tap(R.id.llDatePicker);
        pick(2026, 11, 1);
        pick(2026, 11, 2);
        waitForText("Unable to reach the server, please try again");
        assertTrue(shows("No behaviour records found"));
    }
}

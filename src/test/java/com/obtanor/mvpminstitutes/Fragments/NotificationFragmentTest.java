/*
 * Checks the notification screen for a staff user: the date range it sends and shows, the listed
 * notifications, and opening the query one points at. It also covers deleting rows one by one or
 * all at once, plus the empty and failed cases. openNotifications comes from the base case. The
 * range tests compare the text on screen with the request parameters through serverDate. The
 * delete test reads the local Notification table to see that rows leave storage as well as the
 * list.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.Query.QueryDetailFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Notification_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user's notifications: the range sent, the list, opening one, removing them. */
public class NotificationFragmentTest extends StaffTestCase {

    /**
     * Turns a shown date in "dd/MM/yyyy" form into the server's "yyyy-MM-dd" form: "16/12/2026"
     * splits into 16, 12 and 2026 and becomes "2026-12-16".
     */
    private static String serverDate(String shown) {
        String[] d = shown.split("/");
        return d[2] + "-" + d[1] + "-" + d[0];
    }

    @Test
    public void theRangeReachesTheServerAndAQueryNotificationOpensTheQuery() throws Exception {
        answer("/api/query/list", "[{\"QueryId\":\"101\",\"QueryCategoryMaster\":\"Transport\",\"Title\":\"Bus timing\","
                + "\"Remark\":\"The bus came late.\",\"StatusId\":\"209\",\"StatusMaster\":\"Open\",\"CreatedDateTime\":\"16/12/2026\"}]");
        answer("/api/query/categories", "[{\"QueryCategoryId\":\"1\",\"Title\":\"Transport\"}]");
        answer("/api/query/comments", "[]");
        // The notification's third value, 101, is the QueryId of the canned query, and that is the
        // query the tap later opens.
        openNotifications(notification("6", "49", "101", "Query answered", "17/12/2026 09:30 AM"));
        SchoolServer.Request sent = request("/api/notification/list");
        // The shown range reads "from-to", and splitting on "-" works only because the dates
        // themselves use "/".
        String[] range = ((TextView) view(R.id.txtFromDateToDate)).getText().toString().split("-");
        assertEquals(serverDate(range[0]), sent.param("FromDate"));
        assertEquals(serverDate(range[1]), sent.param("ToDate"));
        assertEquals("101", sent.param("UserId"));
        assertEquals("201", sent.param("UserSourceId"));
        assertEquals("95", sent.param("UserSourceTypeId"));
        waitFor(() -> shows("Query answered") && shows("17/12/2026 09:30 AM"));
        // The clear-all button is shown once the list holds rows, while the empty tests expect it
        // gone.
        assertEquals(View.VISIBLE, activity.ib_clearAll.getVisibility());
        tapRow(R.id.rv_circular, 0, R.id.llMain);
        waitForScreen(QueryDetailFragment.class);
        waitForText("Bus timing");
    }

    @Test
    public void aChosenRangeIsSentAndABackwardOneRefused() throws Exception {
        openNotifications();
        // Waiting for the first list request before opening the filter keeps it apart from the
        // request the new range sends.
        request("/api/notification/list");
        tap(R.id.filter_relative_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.acetFromDate)).setText("16/12/2026");
        ((EditText) dialog.findViewById(R.id.acetToDate)).setText("01/12/2026");
        dialog.findViewById(R.id.acbApply).performClick();
        // A from date after the to date is refused with a toast, and the dialog stays open so the
        // dates can be fixed.
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.acetFromDate)).setText("01/12/2026");
        ((EditText) dialog.findViewById(R.id.acetToDate)).setText("16/12/2026");
        dialog.findViewById(R.id.acbApply).performClick();
        // The new range is sent as yyyy-MM-dd and shown back as dd/MM/yyyy-dd/MM/yyyy.
        waitFor(() -> "2026-12-01".equals(last("/api/notification/list").param("FromDate")));
        assertEquals("2026-12-16", last("/api/notification/list").param("ToDate"));
        assertEquals("01/12/2026-16/12/2026", ((TextView) view(R.id.txtFromDateToDate)).getText().toString());
    }

    @Test
    public void rowsAreRemovedOneByOneOrAllAtOnce() throws Exception {
        openNotifications(notification("2", "55", "91", "News", "16/12/2026 11:00 AM"),
                notification("1", "13", "0", "Attendance", "14/12/2026 09:00 AM"));
        waitFor(() -> shows("News") && shows("Attendance"));
        tapRow(R.id.rv_circular, 0, R.id.llDelete);
        waitFor(() -> !shows("News"));
        // Two rows were stored when the screen opened, and deleting one must also remove it from
        // the database.
        assertEquals(1, new Select().from(Notification_Table.class).queryList().size());
        // Clear-all asks first, and only the positive button empties both the list and the table.
        activity.ib_clearAll.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForText("No data found");
        assertFalse(shows("Attendance"));
        assertEquals(View.GONE, activity.ib_clearAll.getVisibility());
        assertEquals(0, new Select().from(Notification_Table.class).queryList().size());
    }

    @Test
    public void noNotificationsShowAsSuch() throws Exception {
        openNotifications();
        waitForText("No data found");
        assertEquals(View.GONE, activity.ib_clearAll.getVisibility());
    }

    @Test
    public void aNotificationOutsideTheBatchIsNotOpened() throws Exception {
        openNotifications(notification("1", "13", "0", "Attendance", "14/05/2026 09:00 AM"));
        waitForText("Attendance");
        tapRow(R.id.rv_circular, 0, R.id.llMain);
        // The tap yields a toast and the notification screen stays current, with no detail screen
        // pushed.
        assertEquals("Data not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof NotificationFragment);
    }

    @Test
    public void aFailedRequestIsShown() throws Exception {
        signInAndLaunch();
        push(NotificationFragment.newInstance());
        // No answer is canned for the list path, and the test expects the 404 error text.
        request("/api/notification/list");
        waitForText("Server error 404, please try again");
    }
}

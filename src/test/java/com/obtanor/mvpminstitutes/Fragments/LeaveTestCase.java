/*
 * Sets up leave screens' tests: a signed-in staff member linked to an employee record, canned
 * replies for the leave masters, a builder for leave rows as the lists return them, and helpers
 * that pick items from list dialogs and press their buttons.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.TeacherProfile;

import org.robolectric.shadows.ShadowDialog;

/** A signed-in staff member and the leave masters, for the leave screens' tests. */
public abstract class LeaveTestCase extends AppTestCase {

    /**
     * Source type 2 marks the user as staff here; the teacher profile, built from JSON so only
     * UserId and EmployeeId are set, links user 101 to employee 301.
     */
    protected void signInStaff() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setBatchId("1");
        user.setOrgGroupBatchId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId("2");
        user.setCurrentUser(true);
        user.save();
        new Gson().fromJson("{\"UserId\":\"101\",\"EmployeeId\":\"301\"}", TeacherProfile.class).save();
    }

    /**
     * Two leave types, one reason and seven available days, enough for the forms' pickers and
     * balance to fill.
     */
    protected void answerLeaveMasters() throws Exception {
        answer("/api/leave/leavetypemaster", "[{\"LeaveTypeId\":\"5\",\"LeaveTypeTitle\":\"Casual Leave\"},"
                + "{\"LeaveTypeId\":\"6\",\"LeaveTypeTitle\":\"Sick Leave\"}]");
        answer("/api/leave/leavereasonmaster", "[{\"LeaveReasonId\":\"3\",\"LeaveReasonTitle\":\"Family function\"}]");
        answer("/api/leave/availableleave", "{\"AvilableLeave\":\"7\"}");
    }

    /** A leave as the lists return it. */
    protected static String leave(String id, String name, String status) {
        // The employee is 302, not the signed-in 301, so rows read as another person's leave;
        // leave("9", …) gives EmployeeCode EMP9, and StatusId stays 549 whatever status text is
        // passed.
        return "{\"LeaveId\":\"" + id + "\",\"EmployeeId\":\"302\",\"EmployeeName\":\"" + name + "\","
                + "\"EmployeeCode\":\"EMP" + id + "\",\"LeaveTypeId\":\"6\",\"LeaveType\":\"Sick Leave\","
                + "\"LeavePeriodId\":\"1\",\"ReportDate\":\"10/03/2025\",\"FromDate\":\"10/03/2025\","
                + "\"ToDate\":\"11/03/2025\",\"NoOfLeave\":\"2\",\"LeaveReason\":\"Not feeling well\","
                + "\"Status\":\"" + status + "\",\"StatusId\":\"549\",\"ActionByEmployee\":\"\",\"LeaveRemark\":\"\"}";
    }

    /** The alert on top, if the latest dialog is one. */
    protected AlertDialog dialog() {
        // Returns null rather than failing when the latest dialog is some other kind, so waits can
        // poll it.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog ? (AlertDialog) latest : null;
    }

    /** Waits for a list dialog with the item, taps it, then presses the button (0 for none). */
    protected void choose(String item, int button) {
        // Also waits until the dialog shows and its list has items, since a dialog may exist
        // before its adapter is filled.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().getListView() != null
                && dialog().getListView().getCount() > 0);
        ListView list = dialog().getListView();
        int position = -1;
        // There is no break, so with duplicate labels the last match is tapped; -1 marks no match.
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                position = i;
            }
        }
        if (position < 0) {
            throw new AssertionError("no " + item + " in the dialog");
        }
        // A null view is enough here: the click goes to the list's item listener with the position
        // as id.
        list.performItemClick(null, position, position);
        idle();
        // Dialog button constants are negative, so 0 can stand for no button.
        if (button != 0) {
            press(button);
        }
    }

    /**
     * Needs an alert on top; idle lets the click's handlers run before the test goes on.
     */
    protected void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Shorthand for the positive button, passed to choose and press.
     */
    protected static final int DONE = DialogInterface.BUTTON_POSITIVE;
}

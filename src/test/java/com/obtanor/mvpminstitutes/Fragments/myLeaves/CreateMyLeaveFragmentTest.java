/*
 * Drives the newer create-leave form from the leave list: opening it, filling dates, period,
 * times, type and reason, attaching a picked file and submitting. The test then checks the fields
 * sent to createorupdate, and that the attachment upload carried the same LeaveId. It also checks
 * that a to-date before the from-date is cleared and that a missing leave type blocks submission.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.TextView;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.obtanor.mvpminstitutes.Fragments.LeaveTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateMyLeaveFragmentTest extends LeaveTestCase {

    /**
     * Shared entry to the form, reached from LeaveListFragment_Old with an empty leave list and
     * the leave master answers in place. It waits until the leave-type spinner holds three
     * entries.
     */
    private void openForm() throws Exception {
        answerLeaveMasters();
        answer("/api/leave/myleaves", "[]");
        signInStaff();
        launch();
        // A plain Fragment is pushed under the list, so the list is not the first screen on the
        // stack.
        push(new Fragment());
        push(new LeaveListFragment_Old());
        tap(R.id.btnCreateLeave);
        waitForScreen(CreateMyLeaveFragment.class);
        request("/api/leave/leavetypemaster");
        waitFor(() -> ((AppCompatSpinner) view(R.id.acsLeaveType)).getCount() == 3);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void leaveWithAnAttachmentIsAppliedUnderOneUniqueText() throws Exception {
        answer("/api/employee/uploadleaveattachment", "{\"StatusId\":\"101\",\"StatusText\":\"Uploaded\"}");
        answer("/api/leave/createorupdate", "{\"StatusId\":\"1\",\"StatusText\":\"Leave applied\"}");
        openForm();
        type(R.id.acetReportDate, "01/04/2025");
        ((AppCompatSpinner) view(R.id.acsLeavePeriod)).setSelection(1);
        idle();
        // Choosing period position 1 makes the time row visible, so the from and to times can be
        // typed.
        assertEquals(View.VISIBLE, view(R.id.llTime).getVisibility());
        type(R.id.acetFromTime, "09:00");
        type(R.id.acetToTime, "13:00");
        ((AppCompatSpinner) view(R.id.acsLeaveType)).setSelection(2);
        // Selecting type position 2 asks for that type's balance with LeaveTypeId 6.
        assertEquals("6", request("/api/leave/availableleave").param("LeaveTypeId"));
        waitFor(() -> text(R.id.acetAvailableLeave).equals("7"));
        type(R.id.acetFromDate, "01/04/2025");
        type(R.id.acetToDate, "04/04/2025");
        // 01/04/2025 to 04/04/2025 counts both ends, giving 4 days.
        assertEquals("4", text(R.id.acetNoOfLeave));
        tap(R.id.acibSearchReason);
        choose("Family function", 0);
        assertEquals("Family function", text(R.id.acetLeaveReason));

        File file = Files.createTempFile("ticket", ".pdf").toFile();
        tap(R.id.cvAttachment);
        // The picker was started for a result; answering it with RESULT_OK and the file path extra
        // feeds the path back to the form.
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, file.getPath()));
        // The upload body is kept so that the LeaveId sent later can be looked for in it.
        String upload = request("/api/employee/uploadleaveattachment").body;
        waitForText(file.getName());

        tap(R.id.acbCreateLeave);
        SchoolServer.Request sent = request("/api/leave/createorupdate");
        assertEquals("2", sent.param("LeavePeriodId"));
        assertEquals("6", sent.param("LeaveTypeId"));
        assertEquals("09:00", sent.param("FromTime"));
        assertEquals("2025-04-04", sent.param("ToDate"));
        // The day count goes out as a decimal, 4.0, although it is shown as 4.
        assertEquals("4.0", sent.param("NoOfLeave"));
        assertEquals("7", sent.param("AvailableLeave"));
        // The leave's LeaveId also appears in the attachment upload, tying the file to this leave.
        assertTrue(upload.contains(sent.param("LeaveId")));
        waitForScreen(LeaveListFragment_Old.class);
    }

    @Test
    public void toDateBeforeFromDateAndAMissingTypeAreStopped() throws Exception {
        openForm();
        type(R.id.acetFromDate, "05/04/2025");
        type(R.id.acetToDate, "04/04/2025");
        waitForText("Please enter valid to date");
        // After the to-date error, both the to-date and the day count are left empty.
        assertEquals("", text(R.id.acetToDate));
        assertEquals("", text(R.id.acetNoOfLeave));

        type(R.id.acetReportDate, "01/04/2025");
        tap(R.id.acbCreateLeave);
        waitForText("Please select a leave type");
        // A missing leave type stops the submit before any createorupdate request.
        assertNull(last("/api/leave/createorupdate"));
    }
}

/*
 * Tests the older apply/edit leave form reached from LeaveListFragment_Old. A new leave is filled
 * through pickers and choosers and sent with the form's UniqueText as LeaveId, and the list
 * reloads afterwards. An existing leave opens prefilled, lists and downloads its attachment, and
 * is updated under its own id. Other tests check that a picked file or image is uploaded as
 * multipart form data, that an attachment can be deleted, and that each empty field blocks
 * submission while a failed submit keeps the form open.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.obtanor.mvpminstitutes.Fragments.LeaveTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaveCreateFragmentOldTest extends LeaveTestCase {

    /**
     * Answers the leave masters and the given my-leaves body, signs a staff user in and opens the
     * list, then waits for its my-leaves request.
     */
    private void openFromMyLeaves(String leaves) throws Exception {
        answerLeaveMasters();
        answer("/api/leave/myleaves", leaves);
        signInStaff();
        launch();
        push(new Fragment());
        push(new LeaveListFragment_Old());
        request("/api/leave/myleaves");
    }

    /**
     * Reads the form's listLeaveReasonType field directly and waits until the reason master reply
     * has filled it.
     */
    private void waitForMasters() {
        request("/api/leave/leavereasonmaster");
        waitFor(() -> ((LeaveCreateFragment_Old) current()).listLeaveReasonType.size() > 0);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * The month goes to updateDate unchanged, so it is 0-based: pickDate(id, 2025, 2, 10) selects
     * 10 March 2025, sent later as 2025-03-10.
     */
    private void pickDate(int id, int year, int month, int day) {
        tap(id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void appliedLeaveIsSentAndTheListShowsAgain() throws Exception {
        answer("/api/leave/createorupdate", "{\"StatusId\":\"1\",\"StatusText\":\"Leave applied\"}");
        openFromMyLeaves("[" + leave("9001", "Asha Rao", "Pending") + "]");
        tap(R.id.btnApplyLeave);
        waitForScreen(LeaveCreateFragment_Old.class);
        waitForMasters();

        pickDate(R.id.btnReportDate, 2025, 2, 10);
        tap(R.id.btnLeavePeriod);
        // Choosing the Half period shows the from-time row.
        choose("Half", DONE);
        assertEquals(View.VISIBLE, view(R.id.rl_from_time).getVisibility());
        tap(R.id.btnLeaveType);
        choose("Casual Leave", DONE);
        // Waits for both the balance of 7 and the chooser dialog to close, so the next date tap
        // opens a fresh dialog.
        waitFor(() -> "7".equals(text(R.id.btnAvailableLeave)) && !ShadowDialog.getLatestDialog().isShowing());
        pickDate(R.id.btnFromDate, 2025, 2, 10);
        pickDate(R.id.btnToDate, 2025, 2, 12);
        // 10 to 12 March inclusive gives 3 days.
        assertEquals("3", text(R.id.etNoOfLeave));
        tap(R.id.tvSelReasons);
        choose("Family function", DONE);
        // UniqueText is read before submitting so it can be matched with the LeaveId sent.
        String uniqueText = ((LeaveCreateFragment_Old) current()).UniqueText;
        tap(R.id.btnSubmit);

        SchoolServer.Request sent = request("/api/leave/createorupdate");
        assertEquals("2025-03-10", sent.param("FromDate"));
        assertEquals("2025-03-12", sent.param("ToDate"));
        assertEquals("2025-03-10", sent.param("ReportDate"));
        assertEquals("5", sent.param("LeaveTypeId"));
        assertEquals("2", sent.param("LeavePeriodId"));
        // The day count is sent as the decimal 3.0.
        assertEquals("3.0", sent.param("NoOfLeave"));
        assertEquals("7", sent.param("AvailableLeave"));
        assertEquals("Family function", sent.param("LeaveReason"));
        assertEquals("549", sent.param("StatusId"));
        assertEquals("201", sent.param("UserSourceId"));
        assertEquals(uniqueText, sent.param("LeaveId"));
        waitForScreen(LeaveListFragment_Old.class);
        // A second my-leaves request shows the list was reloaded after a successful apply.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/leave/myleaves")).count() == 2);
    }

    @Test
    public void editedLeaveIsPrefilledDownloadsItsAttachmentAndIsUpdatedUnderItsId() throws Exception {
        // The test later expects a request to /files/note.pdf, so this FilePath ends up pointing
        // at the test server.
        answer("/api/leave/attachmentlist", "[{\"FullFileName\":\"note.pdf\",\"FilePath\":\"{{ORIGIN}}/files/note.pdf\"}]");
        Files.createDirectories(data.resolve("files"));
        // The attachment bytes are written under the server's data directory, where
        // /files/note.pdf is served from.
        Files.write(data.resolve("files/note.pdf"), "%PDF note".getBytes());
        answer("/api/leave/createorupdate", "{\"StatusId\":\"1\",\"StatusText\":\"Leave updated\"}");
        openFromMyLeaves("[" + leave("9001", "Asha Rao", "Pending") + "]");
        waitForText("Sick Leave");
        RecyclerView list = view(R.id.rvMyLeaves);
        // Tapping the first row opens the form in edit mode for leave 9001.
        list.getChildAt(0).performClick();
        waitForScreen(LeaveCreateFragment_Old.class);
        waitForMasters();
        assertEquals("9001", request("/api/leave/attachmentlist").param("LeaveId"));
        waitForText("note.pdf");
        // Dates from the stored leave are shown as day/month/year.
        assertEquals("10/03/2025", text(R.id.btnFromDate));
        assertEquals("Sick Leave", text(R.id.btnLeaveType));
        assertEquals("Full", text(R.id.btnLeavePeriod));
        // In edit mode the submit button reads Update instead of the apply label.
        assertEquals("Update", text(R.id.btnSubmit));
        ((LinearLayout) view(R.id.llAttFiles)).getChildAt(0).performClick();
        // Tapping the listed attachment downloads it from the server, and success is reported by a
        // toast.
        request("/files/note.pdf");
        waitFor(() -> "Download successful".equals(ShadowToast.getTextOfLatestToast()));
        tap(R.id.btnSubmit);
        // The update keeps the existing id 9001 rather than a new UniqueText.
        assertEquals("9001", request("/api/leave/createorupdate").param("LeaveId"));
    }

    /** Opens Apply Leave and picks the file in the file picker. */
    private SchoolServer.Request pickAndUpload(File file) throws Exception {
        // Opens a fresh Apply Leave form, confirms the attachment prompt, answers the started file
        // picker with the file's path and returns the upload request the form then sends.
        answer("/api/employee/uploadleaveattachment", "{\"StatusId\":\"101\",\"StatusText\":\"Uploaded\"}");
        openFromMyLeaves("[]");
        tap(R.id.btnApplyLeave);
        waitForScreen(LeaveCreateFragment_Old.class);
        waitForMasters();
        tap(R.id.llAttachment);
        press(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // The activity started for a result has to be the library's FilePickerActivity.
        assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, file.getPath()));
        return request("/api/employee/uploadleaveattachment");
    }

    @Test
    public void pickedFileIsUploadedAndCanBeDeleted() throws Exception {
        answer("/api/leave/deleteattachment", "{\"StatusId\":\"101\",\"StatusText\":\"Deleted\"}");
        File file = Files.createTempFile("leave", ".txt").toFile();
        Files.write(file.toPath(), "doctor's note".getBytes());

        SchoolServer.Request upload = pickAndUpload(file);
        assertTrue(upload.body.contains("filename=\"" + file.getName() + "\""));
        assertTrue(upload.body.contains("doctor's note"));
        // Splits the multipart body on the "--*****" boundary followed by CRLF; part 0 is whatever
        // comes before the first boundary, so checking starts at 1.
        String[] parts = upload.body.split("--\\*{5}\r\n");
        for (int i = 1; i < parts.length; i++) {
            assertTrue(parts[i], parts[i].startsWith("Content-Disposition: form-data; name="));
        }
        // The upload carries the form's UniqueText, the same value later sent as LeaveId.
        assertTrue(upload.body.contains(((LeaveCreateFragment_Old) current()).UniqueText));
        waitForText(file.getName());

        LinearLayout files = view(R.id.llAttFiles);
        // The rlA22 view in the attachment row asks for deletion, which the positive button then
        // confirms.
        files.getChildAt(0).findViewById(R.id.rlA22).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(request("/api/leave/deleteattachment").body.contains(file.getName()));
        // The row is removed from llAttFiles only after the delete request has gone out.
        waitFor(() -> files.getChildCount() == 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageIsCompressedAndUploaded() throws Exception {
        File image = Files.createTempFile("leave", ".png").toFile();
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8x8 ARGB image; the quality of 100 is ignored for PNG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the file name in the upload is checked, not the compressed bytes.
        assertTrue(pickAndUpload(image).body.contains("filename=\"" + image.getName() + "\""));
    }

    @Test
    public void eachEmptyFieldStopsTheSubmitAndAFailedSubmitKeepsTheForm() throws Exception {
        openFromMyLeaves("[]");
        tap(R.id.btnApplyLeave);
        waitForScreen(LeaveCreateFragment_Old.class);
        waitForMasters();
        tap(R.id.btnSubmit);
        waitForText("Please enter a valid report date");
        type(R.id.btnReportDate, "10/03/2025");
        tap(R.id.btnSubmit);
        waitForText("Please select a leave period");
        // type sets the button texts directly, skipping the pickers and choosers.
        type(R.id.btnLeavePeriod, "Full");
        type(R.id.btnLeaveType, "Sick Leave");
        type(R.id.btnFromDate, "10/03/2025");
        type(R.id.btnToDate, "10/03/2025");
        type(R.id.etNoOfLeave, "1");
        tap(R.id.btnSubmit);
        waitForText("Please enter a leave reason");
        // No createorupdate request has been made while a field is missing.
        assertTrue(last("/api/leave/createorupdate") == null);

        type(R.id.etLeaveReason, "Fever");
        tap(R.id.btnSubmit);
        // createorupdate is not answered in this test, so the server reply is a 404, which the
        // form shows as an error while staying open.
        request("/api/leave/createorupdate");
        waitForText("Server error 404, please try again");
        assertTrue(current() instanceof LeaveCreateFragment_Old);

        type(R.id.etNoOfLeave, "");
        tap(R.id.btnSubmit);
        waitForText("Please enter the number of days");
        // Clearing the day count blocks the second submit, so only the earlier failed request was
        // sent.
        assertEquals(1, count("/api/leave/createorupdate"));
    }
}

/*
 * Drives the staff assignment screens: the list of the user's own assignments, the form that
 * creates one, its checks, and attachment upload and removal. openList writes answers for the
 * list, the subjects and the divisions, then opens the list screen. openForm goes on to the form
 * and waits until both subjects are loaded, and pickScope then chooses a subject and one division.
 * Requests are cleared before submitting, so the list request awaited afterwards proves a reload.
 */
package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.content.DialogInterface;
import android.view.View;

import com.obtanor.mvpminstitutes.Fragments.HomeworkTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.MyPreferences;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CreateAssignmentTest extends HomeworkTestCase {

    private void openList() throws Exception {
        // With an AttachmentCount of 1 the row shows its pin. The remark is the text that the
        // detail screen later shows.
        answer("/api/assignment/list", "[{\"AssignmentId\":21,\"Title\":\"Science project\",\"SubjectName\":\"Science\","
                + "\"Remark\":\"Build a model\",\"StartDate\":\"17/12/2026\",\"EndDate\":\"24/12/2026\",\"CreatedUserName\":\"Anita Rao\","
                + "\"AttachmentCount\":\"1\"}]");
        answer("/api/assignment/employeesubjectlist", "[{\"SubjectId\":\"11\",\"SubjectTitle\":\"Mathematics\"},"
                + "{\"SubjectId\":\"12\",\"SubjectTitle\":\"Science\"}]");
        // The answer is kept per path only, so every subject gets this same division list whatever
        // SubjectId is sent.
        answer("/api/assignment/scopelist", "[{\"DivisionId\":\"51\",\"ClassDivision\":\"V - A\"},{\"DivisionId\":\"52\",\"ClassDivision\":\"V - B\"}]");
        open(new CreateAssignmentMainFragment(), STAFF);
        waitForText("Science project");
    }

    private void openForm() throws Exception {
        openList();
        tap(R.id.fabAdd);
        waitForScreen(CreateAssignment.class);
        request("/api/assignment/employeesubjectlist");
        // The subject list must hold both answered subjects before a subject can be chosen by its
        // title.
        waitFor(() -> ((CreateAssignment) current()).subjectList.size() == 2);
    }

    private void pickScope(String subject, String division) {
        // The subject comes first because the scope button refuses to look up divisions until a
        // subject is chosen.
        tap(R.id.btnSubject);
        choose(subject);
        tap(R.id.btnScope);
        choose(division);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void myAssignmentsAreListedAndOpenTheirDetail() throws Exception {
        openList();
        SchoolServer.Request list = request("/api/assignment/list");
        assertEquals("95", list.param("UserSourceTypeId"));
        assertEquals("1", list.param("BatchId"));
        // This screen is opened without the extra number that AssignmentQueueTest passes, so the
        // top layout is hidden.
        assertEquals(View.GONE, view(R.id.llTopLayout).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.rvAssignment, 0, R.id.rlPin).getVisibility());

        // Tapping the row opens the detail and also saves the row's AssignmentId as a preference.
        row(R.id.rvAssignment, 0, R.id.llMain).performClick();
        idle();
        waitForScreen(AssignmentDetailFragment.class);
        waitForText("Build a model");
        assertEquals("21", MyPreferences.getPref(activity, "AssignmentId"));
    }

    @Test
    public void aNewAssignmentIsScopedAttachedAndSaved() throws Exception {
        answer("/api/assignment/uploadattachment", "{\"statusCode\":1}");
        answer("/api/assignment/save", "{\"statusCode\":1,\"message\":\"Assignment saved\"}");
        openForm();
        type(R.id.etAsgTitle, "Water cycle model");
        type(R.id.etAsgRemark, "Bring it on Friday");
        pickScope("Science", "V - A");
        // Choosing Science makes the division lookup send its id, 12.
        assertEquals("12", request("/api/assignment/scopelist").param("SubjectId"));
        waitForText("V - A");
        type(R.id.tvStartDate, "17/12/2026");
        type(R.id.tvEndDate, "24/12/2026");
        attach("model.pdf");
        // Attaching uploads the file at once, before the form is submitted.
        SchoolServer.Request upload = request("/api/assignment/uploadattachment");
        assertTrue(upload.body.contains("filename=\"model.pdf\""));
        waitForText("model.pdf");

        // Clearing here makes the list request awaited after saving the reload that follows the
        // save, not the first load.
        clearRequests();
        tap(R.id.btn_submit);
        SchoolServer.Request save = request("/api/assignment/save");
        assertEquals("Water cycle model", save.param("Title"));
        assertEquals("Bring it on Friday", save.param("Remark"));
        assertEquals("12", save.param("SubjectId"));
        // Division V - A is sent by its id, 51. The dates typed as day/month/year go out in
        // year-month-day form.
        assertEquals("51", save.param("DivisionIds"));
        assertEquals("2026-12-17", save.param("StartDate"));
        assertEquals("2026-12-24", save.param("EndDate"));
        // The save's UniqueText value also appears in the body of the earlier upload, so the
        // upload and the save share that value.
        assertTrue(upload.body.contains(save.param("UniqueText")));
        waitForScreen(CreateAssignmentMainFragment.class);
        waitForText("Assignment saved");
        request("/api/assignment/list");
    }

    @Test
    public void formNeedsTitleSubjectClassesAndOrderedDates() throws Exception {
        openForm();
        // Each submit stops at the first missing input, checked in this order: title, subject,
        // classes, dates, then the order of the dates.
        tap(R.id.btn_submit);
        waitForText("Please enter title");
        type(R.id.etAsgTitle, "Water cycle model");
        tap(R.id.btnScope);
        waitForText("Please select subject");
        // last does not wait, so this checks that the refused scope tap sent no division lookup.
        assertNull(last("/api/assignment/scopelist"));
        tap(R.id.btnSubject);
        choose("Mathematics");
        tap(R.id.btn_submit);
        waitForText("Please select classes");
        tap(R.id.btnScope);
        choose("V - B");
        press(DialogInterface.BUTTON_POSITIVE);
        tap(R.id.btn_submit);
        waitForText("Please select start date and end date");
        type(R.id.tvStartDate, "24/12/2026");
        type(R.id.tvEndDate, "17/12/2026");
        tap(R.id.btn_submit);
        waitForText("End date can not be before the start date");
        // None of the refused submits reached the save endpoint.
        assertNull(last("/api/assignment/save"));
        // Changing the subject drops the division that was chosen for the old subject.
        tap(R.id.btnSubject);
        choose("Science");
        assertFalse(shows("V - B"));

        // Delete asks for confirmation first, and once confirmed the app returns to the list
        // screen.
        tap(R.id.btn_delete);
        press(DialogInterface.BUTTON_POSITIVE);
        waitForScreen(CreateAssignmentMainFragment.class);
    }

    @Test
    public void anAttachmentIsRemovedAndARefusedUploadIsShown() throws Exception {
        answer("/api/assignment/uploadattachment", "{\"statusCode\":1}");
        answer("/api/assignment/deleteattachment", "{\"statusCode\":1}");
        openForm();
        attach("model.pdf");
        waitForText("model.pdf");
        // Tapping the attachment row asks before deleting. The delete request names the file, and
        // the row disappears once the delete succeeds.
        tap(R.id.rlA22);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("model.pdf", request("/api/assignment/deleteattachment").param("FileName"));
        waitFor(() -> !shows("model.pdf"));

        // Rewriting the answer makes the next upload refused. Its message is shown, and its file
        // is not added to the list.
        answer("/api/assignment/uploadattachment", "{\"statusCode\":0,\"message\":\"File is too large\"}");
        attach("video.mp4");
        waitForText("File is too large");
        assertFalse(shows("video.mp4"));
    }
}

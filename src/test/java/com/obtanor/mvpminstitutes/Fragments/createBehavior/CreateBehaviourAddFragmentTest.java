/*
 * Tests the screen that adds a behaviour record. A single student is found by ID number, or
 * several IDs are typed with the multiple option. Type, title, remark and attachments from the
 * file picker or camera are sent as one multipart request. The helpers open the screen signed in
 * as the shared staff user, read text parts out of the multipart body, and answer the activity
 * that a tap started for a result. Further tests check the order of the validation messages, a
 * refused request, an ID edited after its search and a missing type list.
 */
package com.obtanor.mvpminstitutes.Fragments.createBehavior;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateBehaviourAddFragmentTest extends AppTestCase {

    /**
     * Two behaviour types. With no prompt entry in the spinner, position 1 is Discipline, which is
     * sent as BehaviourTypeId 2.
     */
    static final String TYPES = "[{\"BehaviourTypeId\":1,\"BehaviourTypeTitle\":\"Appreciation\"},"
            + "{\"BehaviourTypeId\":2,\"BehaviourTypeTitle\":\"Discipline\"}]";

    /** Signs the staff user in once the launch screen has routed (to registration, nobody being signed in yet). */
    private void open(Fragment screen) {
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CreateBehaviorListFragmentTest.signInStaff();
        push(screen);
    }

    /** The value of a text part of a multipart body. */
    public static String part(String body, String name) {
        // Finds the part's name header, skips to the blank line that ends its headers and takes
        // the text up to the next line break. For a part name="IdNo" followed by its headers, a
        // blank line and S-1021, it returns S-1021.
        int start = body.indexOf("\r\n\r\n", body.indexOf("name=\"" + name + "\"")) + 4;
        return body.substring(start, body.indexOf("\r\n", start));
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Answers the activity that the last tap started. */
    private void answerPicker(String action, Intent result) {
        // Takes the activity started for a result by the last tap and checks it by its action.
        // When the intent has no action, as with the file picker intent, it checks the component
        // class instead. It then sends back RESULT_OK with the given data.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction() != null ? started.intent.getAction() : started.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void aRecordForOneStudentIsSentWithItsAttachments() throws Exception {
        answer("/api/behaviour/search", "[]");
        answer("/api/behaviour/types", TYPES);
        answer("/api/student/search", "{\"StudentId\":3021,\"StudentName\":\"Meera Joshi\",\"ClassDiv\":\"VII - A\"}");
        answer("/api/behaviour/add", "{\"StatusId\":1,\"StatusText\":\"Behaviour added successfully\"}");
        open(new CreateBehaviorListFragment());
        tap(R.id.fabMenu);
        tap(R.id.llAddBehaviour);
        waitForScreen(CreateBehaviourAddFragment.class);
        // Types are requested for the signed-in user's OrgId 1 as the screen opens.
        assertEquals("1", request("/api/behaviour/types").param("OrgId"));

        type(R.id.acetIdNo, "S-1021");
        tap(R.id.acibSearchIdNo);
        assertEquals("S-1021", request("/api/student/search").param("IdNo"));
        // The search reply fills the name and class fields.
        waitFor(() -> text(R.id.acetName).equals("Meera Joshi"));
        assertEquals("VII - A", text(R.id.acetClass));
        waitFor(() -> ((Spinner) view(R.id.acsType)).getCount() == 2);
        ((Spinner) view(R.id.acsType)).setSelection(1);
        type(R.id.acetTitle, "Late to class");
        type(R.id.acetRemark, "Third time this week");

        File note = new File(Files.createTempDirectory("docs").toFile(), "note.pdf");
        Files.write(note.toPath(), "note".getBytes());
        // Tapping the attachment area opens the chooser card, and choosing a source closes it
        // before the picker starts.
        tap(R.id.nsvAttachment);
        assertEquals(View.VISIBLE, view(R.id.cvAttachment).getVisibility());
        tap(R.id.llDocument);
        assertEquals(View.GONE, view(R.id.cvAttachment).getVisibility());
        answerPicker(FilePickerActivity.class.getName(), new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, note.getPath()));
        tap(R.id.nsvAttachment);
        tap(R.id.llCamera);
        // The camera returns a 4 by 4 bitmap in the data extra. It is sent as a second Attachment
        // part whose file name starts with behaviour_.
        answerPicker(MediaStore.ACTION_IMAGE_CAPTURE, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertEquals(2, ((RecyclerView) view(R.id.rvAttachment)).getAdapter().getItemCount());
        waitForText("note.pdf");

        tap(R.id.acbAddBehaviour);
        String body = request("/api/behaviour/add").body;
        assertEquals("S-1021", part(body, "IdNo"));
        assertEquals("2", part(body, "BehaviourTypeId"));
        // BehaviourDate is today's date, since none was chosen.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), part(body, "BehaviourDate"));
        assertEquals("Late to class", part(body, "BehaviourTitle"));
        assertEquals("Third time this week", part(body, "BehaviourRemark"));
        assertEquals("101", part(body, "UserId"));
        assertTrue(body.contains("name=\"Attachment\"; filename=\"note.pdf\""));
        assertTrue(body.contains("name=\"Attachment\"; filename=\"behaviour_"));
        waitForText("Behaviour added successfully");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog returns to the list.
        waitForScreen(CreateBehaviorListFragment.class);
    }

    @Test
    public void eachMissingFieldStopsTheRequestAndARefusalKeepsTheForm() throws Exception {
        answer("/api/behaviour/types", TYPES);
        answer("/api/behaviour/add", "{\"StatusId\":0,\"StatusText\":\"ID S-1099 not found\"}");
        open(new CreateBehaviourAddFragment());
        waitFor(() -> ((Spinner) view(R.id.acsType)).getCount() == 2);
        // Validation runs in this order: an ID for the search, a found student, then in multiple
        // mode the ID numbers, the title and the remark. Nothing is posted until all of them pass.
        tap(R.id.acibSearchIdNo);
        waitForText("Please enter an ID number or code");
        tap(R.id.acbAddBehaviour);
        waitForText("Please search and select a student");
        // The multiple option swaps the single-ID row for the multiple-ID field.
        tap(R.id.cbIdMultiple);
        assertEquals(View.VISIBLE, view(R.id.llMultipleId).getVisibility());
        assertEquals(View.GONE, view(R.id.llIdSingle).getVisibility());
        tap(R.id.acbAddBehaviour);
        waitForText("Please enter the ID numbers");
        type(R.id.acetIdNoMultiple, "S-1021, S-1099");
        tap(R.id.acbAddBehaviour);
        waitForText("Please enter a title");
        type(R.id.acetTitle, "Class monitors");
        tap(R.id.acbAddBehaviour);
        waitForText("Please enter a remark");
        assertNull(last("/api/behaviour/add"));

        type(R.id.acetRemark, "Chosen for the term");
        tap(R.id.acbAddBehaviour);
        // In multiple mode the typed IDs are sent as one IdNo value, comma included.
        assertEquals("S-1021, S-1099", part(request("/api/behaviour/add").body, "IdNo"));
        waitForText("ID S-1099 not found");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A refusal with StatusId 0 shows its text in a dialog, and confirming it keeps the form.
        assertTrue(current() instanceof CreateBehaviourAddFragment);
    }

    @Test
    public void anIdNumberChangedAfterTheSearchIsStopped() throws Exception {
        answer("/api/behaviour/types", TYPES);
        answer("/api/student/search", "{\"StudentId\":3021,\"StudentName\":\"Meera Joshi\",\"ClassDiv\":\"VII - A\"}");
        open(new CreateBehaviourAddFragment());
        waitFor(() -> ((Spinner) view(R.id.acsType)).getCount() == 2);
        type(R.id.acetIdNo, "S-1021");
        tap(R.id.acibSearchIdNo);
        waitFor(() -> text(R.id.acetName).equals("Meera Joshi"));
        // Editing the ID after a successful search drops the found student, so adding asks for a
        // new search.
        type(R.id.acetIdNo, "S-1099");
        type(R.id.acetTitle, "Late to class");
        type(R.id.acetRemark, "Third time this week");
        tap(R.id.acbAddBehaviour);
        waitForText("Please search and select a student");
        assertNull(last("/api/behaviour/add"));
    }

    @Test
    public void withoutTypesNothingIsSent() throws Exception {
        open(new CreateBehaviourAddFragment());
        // No types reply is registered, so the types request gets the 404 message and the spinner
        // stays empty.
        waitForText("Server error 404, please try again");
        tap(R.id.cbIdMultiple);
        type(R.id.acetIdNoMultiple, "S-1021");
        type(R.id.acetTitle, "Class monitor");
        type(R.id.acetRemark, "Chosen for the term");
        tap(R.id.acbAddBehaviour);
        waitForText("Please select a behaviour type");
        // The request paths are checked directly because no add request may appear at all.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/api/behaviour/add")));
    }
}

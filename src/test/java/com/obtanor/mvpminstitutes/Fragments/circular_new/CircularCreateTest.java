/*
 * Walks the three-step circular creation flow against canned replies. The first step takes title,
 * remark, date, type, assignee, recipients and attachments. Next posts the recipients as scope
 * under a temporary circular id, and the last step lists them and sends the create request. The
 * temporary id is read from the static AddCircularPrimaryFragment.circularId, which the upload,
 * scope and create requests are all checked to carry. Further tests cover the validation order of
 * the first step, recipients handed in from the dashboard, removing recipients and attachments on
 * the server, and refusals that keep the user on the current step.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircularCreateTest extends AppTestCase {

    /** Stands in for the hub, which the dashboard path returns to by its back-stack name. */
    public static class DashBoardFragment extends Fragment {
    }

    private static final String SCOPE = "{\"statusCode\":1,\"getCircularScopeList\":["
            + "{\"sourceId\":1,\"source\":\"Green Valley School\",\"sourceTypeId\":7,\"sourceType\":\"Organisation\"}]}";

    /**
     * The circular requests are expected to carry UserId 101 and OrgGroupId 1 from this user, as
     * the scope body check shows.
     */
    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setOrgGroupBatchId("1");
        user.setBatchFromDate("2024-04-01T00:00:00");
        user.setBatchToDate("2025-03-31T00:00:00");
        user.setCurrentUser(true);
        user.save();
    }

    /**
     * Registers the replies every test needs: one circular type with id 4, one assignee with id
     * 201, one organisation with source type 7, a successful scope post and the scope listing.
     * Tests that expect a refusal register addscope again after calling this.
     */
    private void answerLists() throws Exception {
        answer("/api/circular/typelist", "{\"statusCode\":1,\"circularTypeList\":[{\"circularTypeId\":4,\"circularTypeTitle\":\"Event\"}]}");
        answer("/api/circular/employeelist", "{\"statusCode\":1,\"employeeLists\":[{\"sourceId\":201,\"sourceTitle\":\"Anita Rao\"}]}");
        answer("/api/organisation/list", "[{\"sourceId\":1,\"sourceTitle\":\"Green Valley School\",\"sourceTypeId\":7,\"sourceTypeTitle\":\"Organisation\"}]");
        answer("/api/circular/addscope", "{\"statusCode\":1}");
        answer("/api/circular/scope", SCOPE);
    }

    /**
     * Spinner entries arrive from the server after the screen opens, so this waits until the
     * position exists before selecting it. Position 1 is used because the type and assignee ids
     * sent later (4 and 201) belong to the single listed entries.
     */
    private void pick(int spinner, int position) {
        waitFor(() -> ((Spinner) view(spinner)).getCount() > position);
        ((Spinner) view(spinner)).setSelection(position);
        idle();
    }

    private void fill(String title, String date) {
        type(R.id.acetTitle, title);
        type(R.id.acetRemarks, "Sports day on Friday");
        type(R.id.acetDate, date);
    }

    /**
     * Clicks a button of the newest AlertDialog, such as a confirmation, and then lets pending
     * work run.
     */
    private void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * findViewHolderForAdapterPosition returns null when the row is not laid out, so callers wait
     * for the row's text before calling this.
     */
    private View row(int list, int position, int id) {
        RecyclerView recyclerView = view(list);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Writes a real file, taps Attach, checks that the file picker was started and feeds its path
     * back as the picker's result, which the screen then uploads.
     */
    private void attach(String name) throws Exception {
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), "notice".getBytes());
        tap(R.id.acbAttach);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, file.getPath()));
        idle();
    }

    @Test
    public void circularIsWrittenScopedAndCreatedFromTheList() throws Exception {
        answerLists();
        answer("/api/circular/employeecircularlist", "{\"statusCode\":1,\"employeeCircularList\":[{\"CircularId\":301,"
                + "\"Title\":\"Fee reminder\",\"StartDate\":\"01/06/2024\",\"CircularTypeTitle\":\"Notice\"}]}");
        answer("/api/circular/uploadattachment", "{\"statusCode\":1}");
        answer("/api/circular/create", "{\"statusId\":1,\"statusText\":\"Created\"}");
        signIn();
        launch();
        push(new Fragment());
        push(new CircularListFragment());
        waitForText("Fee reminder");

        tap(R.id.acbAddCircular);
        waitForScreen(AddCircularPrimaryFragment.class);
        fill("Sports day", "05/06/2024");
        pick(R.id.acsCircularType, 1);
        pick(R.id.acsAssignee, 1);
        pick(R.id.acsOrganisation, 1);
        attach("notice.txt");
        SchoolServer.Request upload = request("/api/circular/uploadattachment");
        // The upload is tied to the temporary id before any scope or create request exists.
        assertTrue(upload.body.contains(AddCircularPrimaryFragment.circularId));
        assertTrue(upload.body.contains("filename=\"notice.txt\""));
        waitForText("notice.txt");

        tap(R.id.acbNext);
        SchoolServer.Request scope = request("/api/circular/addscope");
        // The scope body is compared whole, so field order and which values are quoted both
        // matter: SourceTypeId is a number while the ids are strings.
        assertEquals("[{\"OrgGroupId\":\"1\",\"SourceId\":\"1\",\"SourceTypeId\":7,\"TempCircularId\":\"" + AddCircularPrimaryFragment.circularId
                + "\",\"TokenKey\":\"YOUR_TOKEN_KEY\",\"UserId\":\"101\"}]", scope.body);
        waitForScreen(AddCircularTertiaryFragment.class);
        // The last step reads the scope back under the same temporary id.
        assertEquals(AddCircularPrimaryFragment.circularId, request("/api/circular/scope").param("TempCircularId"));
        waitForText("Green Valley School");
        assertTrue(shows("Anita Rao") && shows("Event") && shows("notice.txt"));

        clearRequests();
        tap(R.id.rlAdd);
        // Tapping add asks for confirmation, and the create request follows its positive button.
        press(DialogInterface.BUTTON_POSITIVE);
        SchoolServer.Request create = request("/api/circular/create");
        assertEquals("Sports day", create.param("Title"));
        assertEquals("Sports day on Friday", create.param("Remark"));
        // The date typed as 05/06/2024 is sent as 2024-06-05.
        assertEquals("2024-06-05", create.param("StartDate"));
        assertEquals("201", create.param("AssigneeId"));
        assertEquals("4", create.param("CircularTypeId"));
        assertEquals(AddCircularPrimaryFragment.circularId, create.param("TempCircularId"));
        // After success the flow returns to the list, which is requested again.
        waitForScreen(CircularListFragment.class);
        request("/api/circular/employeecircularlist");
    }

    @Test
    public void eachRuleOfTheFirstStepStopsIt() throws Exception {
        answerLists();
        signIn();
        launch();
        push(new AddCircularPrimaryFragment());
        request("/api/organisation/list");
        // Each tap of Next stops at the first rule not met, in the order title, date, circular
        // type, recipients, so filling one field at a time walks through every message.
        tap(R.id.acbNext);
        waitForText("Please enter title");
        fill("Sports day", "");
        tap(R.id.acbNext);
        waitForText("Please select date");
        fill("Sports day", "05/06/2024");
        tap(R.id.acbNext);
        waitForText("Please select circular type");
        pick(R.id.acsCircularType, 1);
        pick(R.id.acsAssignee, 1);
        tap(R.id.acbNext);
        waitForText("Please select whom to send it to");
        // No scope post is made while any of these rules fails.
        assertNull(last("/api/circular/addscope"));
    }

    @Test
    public void dashboardStudentsBecomeTheScopeAndCreatingReturnsToTheHub() throws Exception {
        answerLists();
        answer("/api/circular/create", "{\"statusId\":11,\"statusText\":\"Sent for approval\"}");
        signIn();
        launch();
        push(new DashBoardFragment());
        push(new Fragment());
        AddCircularPrimaryFragment primary = new AddCircularPrimaryFragment();
        // The two student ids handed in from the dashboard take the place of the organisation
        // picker, so the organisation list is not requested.
        primary.setArguments("2024-04-01", "2025-03-31", new ArrayList<>(Arrays.asList("3001", "3002")), "fromDashboard", "student");
        push(primary);
        assertTrue(shows("2 student recipients chosen"));
        request("/api/circular/employeelist");
        fill("Fees due", "05/06/2025");
        pick(R.id.acsCircularType, 1);
        pick(R.id.acsAssignee, 1);
        tap(R.id.acbNext);
        // 05/06/2025 falls after the 2025-03-31 end that was handed in, so Next is refused until a
        // date inside the year is typed.
        waitForText("Please select a date within the academic year");

        type(R.id.acetDate, "05/06/2024");
        tap(R.id.acbNext);
        String body = request("/api/circular/addscope").body;
        // Each dashboard student becomes its own scope entry with source type 2003.
        assertTrue(body.contains("\"SourceId\":\"3001\",\"SourceTypeId\":2003"));
        assertTrue(body.contains("\"SourceId\":\"3002\",\"SourceTypeId\":2003"));
        assertNull(last("/api/organisation/list"));
        waitForScreen(AddCircularTertiaryFragment.class);
        tap(R.id.rlAdd);
        press(DialogInterface.BUTTON_POSITIVE);
        request("/api/circular/create");
        // Even with statusId 11, Sent for approval, the flow pops back to the dashboard fragment,
        // past the blank fragment pushed above it.
        waitFor(() -> current() instanceof DashBoardFragment);
    }

    @Test
    public void recipientsAndAttachmentsAreRemovedOnTheServer() throws Exception {
        answerLists();
        answer("/api/circular/uploadattachment", "{\"statusCode\":1}");
        answer("/api/circular/removescope", "{\"statusCode\":1}");
        answer("/api/circular/deleteattachment", "{\"statusCode\":1}");
        signIn();
        launch();
        push(new AddCircularPrimaryFragment());
        fill("Sports day", "05/06/2024");
        pick(R.id.acsCircularType, 1);
        pick(R.id.acsAssignee, 1);
        pick(R.id.acsOrganisation, 1);
        attach("notice.txt");
        waitForText("notice.txt");
        tap(R.id.acbNext);
        waitForScreen(AddCircularTertiaryFragment.class);
        waitForText("Green Valley School");

        // Removing the only recipient posts its source id and type with the temporary id, and then
        // shows the empty-recipients text.
        row(R.id.rvSelectedList, 0, R.id.rlRemove).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        String removed = request("/api/circular/removescope").body;
        assertTrue(removed.contains("\"SourceId\":1,\"SourceTypeId\":7,\"TempCircularId\":\"" + AddCircularPrimaryFragment.circularId + "\""));
        waitForText("Nobody has been added to this circular yet");

        row(R.id.rvAttachment, 0, R.id.rlRemove).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        // Attachments are deleted by full file name, and the emptied list is hidden.
        assertTrue(request("/api/circular/deleteattachment").body.contains("\"FullFileName\":\"notice.txt\""));
        waitFor(() -> view(R.id.rvAttachment).getVisibility() == View.GONE);

        // Going back shows that the first step has also lost the attachment.
        activity.onBackPressed();
        waitForScreen(AddCircularPrimaryFragment.class);
        waitForText("No file attached");
    }

    @Test
    public void refusedScopeOrFailedCreateKeepsTheStep() throws Exception {
        answerLists();
        answer("/api/circular/addscope", "{\"statusCode\":0,\"message\":\"Organisation is closed\"}");
        signIn();
        launch();
        push(new AddCircularPrimaryFragment());
        fill("Sports day", "05/06/2024");
        pick(R.id.acsCircularType, 1);
        pick(R.id.acsAssignee, 1);
        pick(R.id.acsOrganisation, 1);
        tap(R.id.acbNext);
        // A scope post with statusCode 0 shows the server message and keeps the first step on top.
        waitForText("Organisation is closed");
        assertTrue(current() instanceof AddCircularPrimaryFragment);

        answer("/api/circular/addscope", "{\"statusCode\":1}");
        tap(R.id.acbNext);
        waitForScreen(AddCircularTertiaryFragment.class);
        tap(R.id.rlAdd);
        press(DialogInterface.BUTTON_POSITIVE);
        request("/api/circular/create");
        // With no create reply registered, the test expects the 404 message and the last step to
        // stay on top.
        waitForText("Server error 404, please try again");
        assertTrue(current() instanceof AddCircularTertiaryFragment);
    }
}

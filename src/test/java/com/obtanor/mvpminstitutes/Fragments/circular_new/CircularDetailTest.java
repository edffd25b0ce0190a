/*
 * Covers reading a saved circular: opening it from the list, loading its scope and attachments,
 * downloading one attachment and opening it, and showing the same data offline from what the first
 * online visit stored. answerCircular registers the list, scope and attachment replies. It also
 * writes the attachment bytes under the test data directory at the path named by the attachment's
 * filePath on the test server. Failures of the list request and of the attachment request show
 * server messages.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CircularDetailTest extends AppTestCase {

    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setOrgGroupBatchId("1");
        user.setCurrentUser(true);
        user.save();
    }

    private void answerCircular() throws Exception {
        answer("/api/circular/employeecircularlist", "{\"statusCode\":1,\"employeeCircularList\":[{\"CircularId\":301,"
                + "\"Title\":\"Sports day\",\"Remark\":\"Sports day on Friday\",\"StartDate\":\"05/06/2024\","
                + "\"CircularTypeTitle\":\"Event\",\"Assignee\":\"Anita Rao\"}]}");
        answer("/api/circular/scope", "{\"statusCode\":1,\"getCircularScopeList\":[{\"sourceId\":1,"
                + "\"source\":\"Green Valley School\",\"sourceTypeId\":7,\"sourceType\":\"Organisation\"}]}");
        // filePath points at the test server, so the download in the first test is a real request
        // for /files/circular/notice.txt.
        answer("/api/circular/attachmentlist", "{\"statusCode\":1,\"employeeCircularAttachmentList\":[{\"fileName\":\"notice\","
                + "\"fullFileName\":\"notice.txt\",\"fileExtension\":\"txt\",\"fileSize\":\"6 B\","
                + "\"filePath\":\"" + server.origin() + "/files/circular/notice.txt\"}]}");
        // The file holds the six bytes of "notice", in line with the 6 B size the reply reports.
        Path file = data.resolve("files/circular/notice.txt");
        Files.createDirectories(file.getParent());
        Files.write(file, "notice".getBytes());
    }

    /**
     * Opens the list above an empty fragment and taps the first row, which must be the Sports day
     * circular, to reach the detail screen.
     */
    private void openFromList() {
        signIn();
        launch();
        push(new Fragment());
        push(new CircularListFragment());
        waitForText("Sports day");
        RecyclerView list = view(R.id.rvCircular);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForScreen(CircularDetail_New_Fragment.class);
    }

    /**
     * Only going offline is simulated. Clearing the active network info leaves no connection, and
     * passing true leaves the connectivity shadow untouched.
     */
    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    @Test
    public void circularShowsItsScopeAndDownloadsThenOpensAnAttachment() throws Exception {
        answerCircular();
        openFromList();
        assertTrue(shows("Sports day on Friday") && shows("Anita Rao") && shows("Event"));
        SchoolServer.Request scope = request("/api/circular/scope");
        assertEquals("301", scope.param("TempCircularId"));
        // A saved circular's scope is requested with its real id and IsTemp false, unlike the
        // temporary id used while creating.
        assertEquals("false", scope.param("IsTemp"));
        assertEquals("301", request("/api/circular/attachmentlist").param("CircularId"));
        waitForText("Green Valley School");
        waitForText("notice.txt");
        assertTrue(shows("6 B"));

        RecyclerView attachments = view(R.id.rvAttachment);
        attachments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDownloadOrView).performClick();
        request("/files/circular/notice.txt");
        // The download counts as done once the toast reports success.
        waitFor(() -> "Download successful".equals(ShadowToast.getTextOfLatestToast()));

        attachments.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Tapping the row opens the downloaded copy with a VIEW intent, and its path includes the
        // circular id 301.
        assertTrue(open.getData().getPath().endsWith("/Circular/301/notice.txt"));
    }

    @Test
    public void offlineTheStoredCircularsAndTheirDetailsShow() throws Exception {
        answerCircular();
        openFromList();
        waitForText("Green Valley School");
        waitForText("notice.txt");
        activity.onBackPressed();
        waitForScreen(CircularListFragment.class);

        // Requests are cleared here so the final check sees only what happens offline.
        clearRequests();
        setOnline(false);
        push(new CircularListFragment());
        waitForText("Please check your internet connection");
        RecyclerView list = view(R.id.rvCircular);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForScreen(CircularDetail_New_Fragment.class);
        assertTrue(shows("Green Valley School") && shows("notice.txt"));
        // Offline, the list and the detail come from what the first visit stored, and no request
        // at all is made.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void noCircularsOrAFailedListAreShown() throws Exception {
        answer("/api/circular/employeecircularlist", "{\"statusCode\":1,\"employeeCircularList\":[]}");
        signIn();
        launch();
        push(new CircularListFragment());
        // An empty circular list shows a placeholder text.
        waitForText("No circulars yet");

        // A list reply with statusCode 0 makes the list show the server message instead.
        answer("/api/circular/employeecircularlist", "{\"statusCode\":0,\"message\":\"Batch is closed\"}");
        push(new CircularListFragment());
        waitForText("Batch is closed");

        // This detail is built from a circular parsed straight from JSON. With no attachment reply
        // registered, it is expected to show the 404 message.
        CircularDetail_New_Fragment detail = new CircularDetail_New_Fragment();
        detail.setArguments(new com.google.gson.Gson().fromJson("{\"CircularId\":302,\"Title\":\"Holiday\"}",
                com.obtanor.mvpminstitutes.response.circular_new.Circular_New_Table.class));
        push(detail);
        request("/api/circular/attachmentlist");
        waitForText("Server error 404, please try again");
    }
}

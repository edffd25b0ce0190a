/*
 * Exercises the album screens that a staff user manages: the album list, adding an album, editing
 * one with a new picture, deleting it, and the add form's checks. Each test writes the answers it
 * needs and opens a screen through open, which launches the app, signs in the staff user and
 * pushes the screen. The test then works the form and its dialogs. Scope dialogs are ticked by row
 * and confirmed, and success dialogs are confirmed to return to the album list, which then
 * reloads.
 */
package com.obtanor.mvpminstitutes.Fragments.GalleryCreate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.Fragments.createBehavior.CreateBehaviorListFragmentTest;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import schoolserver.SchoolServer;

import static com.obtanor.mvpminstitutes.Fragments.createBehavior.CreateBehaviourAddFragmentTest.part;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GalleryCreateMainFragmentTest extends AppTestCase {

    /**
     * There is one album, and its PictureCount and scope titles make up its summary line in the
     * list.
     */
    static final String ALBUMS = "[{\"GalleryId\":301,\"Title\":\"Annual Day 2026\",\"Remark\":\"On the main stage\",\"SourceTypeId\":2003,"
            + "\"OrgId\":\"1\",\"PictureCount\":12,\"Scope\":[{\"ScopeId\":7,\"ScopeTitle\":\"VII - A\"},{\"ScopeId\":8,\"ScopeTitle\":\"VII - B\"}]}]";
    /**
     * There are three scopes. Rows 0 and 2 have ids 7 and 9, which the save sends as a comma list.
     */
    static final String SCOPES = "[{\"ScopeId\":7,\"ScopeTitle\":\"VII - A\"},{\"ScopeId\":8,\"ScopeTitle\":\"VII - B\"},"
            + "{\"ScopeId\":9,\"ScopeTitle\":\"VIII - A\"}]";

    /** Signs the staff user in once the launch screen has routed (to registration, nobody being signed in yet). */
    private void open(Fragment screen) {
        launch();
        // Sign-in comes only after both waits, so the launch screen's routing is done before the
        // screen is pushed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CreateBehaviorListFragmentTest.signInStaff();
        push(screen);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void openAlbums() throws Exception {
        answer("/api/gallery/albums", ALBUMS);
        open(new GalleryCreateMainFragment());
        waitForText("Annual Day 2026");
    }

    private void tapDialogButton(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /** Ticks the given rows of the scope dialog and confirms. */
    private void tickScopes(int... rows) {
        // Each row number is passed as both the position and the id of the clicked item.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int row : rows) {
            dialog.getListView().performItemClick(null, row, row);
        }
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void theAlbumsShowAndANewOneIsSaved() throws Exception {
        answer("/api/registration/organisations", "[{\"Id\":\"1\",\"DisplayTitle\":\"Green Valley High School\"},"
                + "{\"Id\":\"2\",\"DisplayTitle\":\"Green Valley Junior College\"}]");
        answer("/api/gallery/scopes", SCOPES);
        answer("/api/gallery/save", "{\"StatusId\":1,\"StatusText\":\"Album saved successfully\"}");
        openAlbums();
        assertEquals("101", request("/api/gallery/albums").param("UserId"));
        // The summary joins the picture count with the album's scope titles, separated by ", ".
        assertTrue(shows("12 pictures, for VII - A, VII - B"));

        tap(R.id.fbtn_create_gallery);
        waitForScreen(GalleryCreateSubMainFragment.class);
        // Opened from the create button, the form is in add mode: the button reads Add, and both
        // the delete card and the picture button's container are hidden.
        assertEquals("Add", text(R.id.btn_add_update));
        assertEquals(View.GONE, view(R.id.cvDelete).getVisibility());
        assertEquals(View.GONE, ((View) view(R.id.fbtn_create_gallery).getParent()).getVisibility());
        // The organisation row appears once the two organisations load. With only one, as in the
        // edit test, the row stays hidden and that organisation's name shows instead.
        waitFor(() -> view(R.id.rlOrganisation).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.llOrgLabel).getVisibility());

        type(R.id.edt_title, "Sports Day");
        type(R.id.acetRemark, "Relay races");
        ((Spinner) view(R.id.acsSourceType)).setSelection(1);
        ((Spinner) view(R.id.acsOrganisation)).setSelection(1);
        // Position 1 of the source type spinner is sent as 95, and position 1 of the organisation
        // spinner as the second organisation's id, 2.
        idle();
        tap(R.id.btn_scope);
        // The scope lookup follows the chosen source type and organisation.
        assertEquals("95", request("/api/gallery/scopes").param("SourceTypeId"));
        assertEquals("2", request("/api/gallery/scopes").param("OrgId"));
        waitForText("VIII - A");
        tickScopes(0, 2);
        // The ticked titles are joined with ", ".
        assertEquals("VII - A, VIII - A", text(R.id.tv_choose_scope));

        tap(R.id.btn_add_update);
        SchoolServer.Request save = request("/api/gallery/save");
        // A new album goes out with GalleryId 0, and the ticked scopes go out as their ids joined
        // by a comma.
        assertEquals("0", save.param("GalleryId"));
        assertEquals("Sports Day", save.param("Title"));
        assertEquals("Relay races", save.param("Remark"));
        assertEquals("95", save.param("SourceTypeId"));
        assertEquals("2", save.param("OrgId"));
        assertEquals("7,9", save.param("ScopeIds"));
        assertEquals("101", save.param("UserId"));
        waitForText("Album saved successfully");
        // Counting before confirming means any later request is the reload that the return to the
        // list sends.
        int loads = server.requests().size();
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForScreen(GalleryCreateMainFragment.class);
        waitFor(() -> server.requests().size() > loads);
    }

    @Test
    public void anAlbumOpensForEditingTakesPicturesAndIsDeleted() throws Exception {
        answer("/api/registration/organisations", "[{\"Id\":\"1\",\"DisplayTitle\":\"Green Valley High School\"}]");
        answer("/api/gallery/addpictures", "{\"StatusId\":1,\"StatusText\":\"Pictures added successfully\"}");
        answer("/api/gallery/delete", "{\"StatusId\":1,\"StatusText\":\"Album deleted successfully\"}");
        openAlbums();
        ((RecyclerView) view(R.id.rv_gallery)).getChildAt(0).performClick();
        waitForScreen(GalleryCreateSubMainFragment.class);
        assertEquals("Annual Day 2026", text(R.id.edt_title));
        assertEquals("Update", text(R.id.btn_add_update));
        assertEquals("VII - A, VII - B", text(R.id.tv_choose_scope));
        waitForText("Green Valley High School");
        // With a single organisation, the spinner row stays hidden and the organisation's name is
        // shown as text.
        assertEquals(View.GONE, view(R.id.rlOrganisation).getVisibility());

        // A real file is written so that its content can be read when the chosen URI comes back.
        File picture = new File(Files.createTempDirectory("pictures").toFile(), "stage.jpg");
        Files.write(picture.toPath(), "jpeg".getBytes());
        tap(R.id.fbtn_create_gallery);
        // The picture button starts a content picker for a result. Feeding that result the file's
        // URI starts the upload.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        String body = request("/api/gallery/addpictures").body;
        // The multipart body names the album in a GalleryId part and carries the file in a Picture
        // part with its file name.
        assertEquals("301", part(body, "GalleryId"));
        assertTrue(body.contains("name=\"Picture\"; filename=\"stage.jpg\""));
        waitForText("Pictures added successfully");

        tap(R.id.btn_delete);
        // Delete asks first. last does not wait, so this checks that no request left before the
        // confirmation.
        assertNull(last("/api/gallery/delete"));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("301", request("/api/gallery/delete").param("GalleryId"));
        waitForText("Album deleted successfully");
        // Confirming the success dialog returns to the album list.
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForScreen(GalleryCreateMainFragment.class);
    }

    @Test
    public void anAlbumNeedsATitleAndAScopeOfItsOwnSourceType() throws Exception {
        answer("/api/gallery/scopes", "[]");
        // The form is opened directly, and no answer is written for the organisation list, so that
        // load ends in the 404 message that the screen shows.
        open(new GalleryCreateSubMainFragment());
        waitForText("Server error 404, please try again");
        // Save is refused first for the title and then for the scope, before any save request is
        // sent.
        tap(R.id.btn_add_update);
        waitForText("Please enter a title");
        type(R.id.edt_title, "Sports Day");
        tap(R.id.btn_add_update);
        waitForText("Please choose the scope");
        tap(R.id.btn_scope);
        // An empty scope answer shows its own message, and the lookup still sent OrgId 1.
        waitForText("No scope found");
        assertEquals("1", request("/api/gallery/scopes").param("OrgId"));

        // Rewriting the answer lets the next scope tap list all three scopes.
        answer("/api/gallery/scopes", SCOPES);
        tap(R.id.btn_scope);
        waitForText("VIII - A");
        tickScopes(1);
        assertEquals("VII - B", text(R.id.tv_choose_scope));
        ((Spinner) view(R.id.acsSourceType)).setSelection(1);
        idle();
        // Changing the source type clears the chosen scope, so save is refused again and nothing
        // is sent.
        assertEquals("Choose scope", text(R.id.tv_choose_scope));
        tap(R.id.btn_add_update);
        waitForText("Please choose the scope");
        assertNull(last("/api/gallery/save"));
    }
}

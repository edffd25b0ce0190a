/*
 * Opens the useful-links screen for a signed-in student with a fixed answer of three links. It
 * checks the list's order, the browser intent a row starts, the search filter, and what happens
 * when a later request fails or the answer is empty. openLinks registers the answer before
 * launching, and search fills both fields before tapping the search button.
 */
package com.obtanor.mvpminstitutes.Fragments.UsefulLinks;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtanor.mvpminstitutes.Fragments.StudentTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row is laid out. */
@Config(qualifiers = "w400dp-h1000dp")
public class UsefulLinksFragmentTest extends StudentTestCase {

    /**
     * IdVal runs 3, 7, 5 in the answer, while the first test expects the rows in the order 7, 5,
     * 3, so the screen sorts by IdVal with the highest first.
     */
    private static final String LINKS = "[{\"IdVal\":3,\"Title\":\"Library Catalogue\",\"LinkTag\":\"Books\",\"Link\":\"https://library.example.org\"},"
            + "{\"IdVal\":7,\"Title\":\"Exam Timetable\",\"LinkTag\":\"Exams\",\"Link\":\"https://exams.example.org\"},"
            + "{\"IdVal\":5,\"Title\":\"Bus Routes\",\"LinkTag\":\"Transport\",\"Link\":\"https://bus.example.org\"}]";

    private void openLinks() throws Exception {
        answer("/api/usefullink/list", LINKS);
        signInStudent();
        launch();
        push(UsefulLinksFragment.newInstance());
        waitForText("Library Catalogue");
    }

    private RecyclerView list() {
        return view(R.id.rv_circular);
    }

    private String titleAt(int position) {
        // A child's index matches its list position only while the list is unscrolled and all rows
        // are laid out, which the tall screen provides.
        View row = list().getChildAt(position);
        return ((android.widget.TextView) row.findViewById(R.id.tvTitle)).getText().toString();
    }

    private void search(String name, String tag) {
        type(R.id.etName, name);
        type(R.id.etCat, tag);
        tap(R.id.acibSearch);
    }

    @Test
    public void linksAreShownNewestFirstAndOpenInTheBrowser() throws Exception {
        openLinks();
        assertEquals("1", request("/api/usefullink/list").param("OrgId"));
        assertEquals("Exam Timetable", titleAt(0));
        assertEquals("Bus Routes", titleAt(1));
        assertEquals("Library Catalogue", titleAt(2));
        list().getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://exams.example.org", opened.getDataString());
    }

    @Test
    public void searchMatchesTitleOrTag() throws Exception {
        openLinks();
        // Matching ignores case: a lower-case word finds a capitalized title or tag.
        search("exam", "");
        waitFor(() -> list().getAdapter().getItemCount() == 1);
        assertFalse(shows("Library Catalogue"));
        search("", "transport");
        waitFor(() -> shows("Bus Routes") && !shows("Exam Timetable"));
        // A name and a tag together give the union of their matches, here one row matched by title
        // and one by tag.
        search("library", "transport");
        waitFor(() -> list().getAdapter().getItemCount() == 2 && shows("Library Catalogue") && shows("Bus Routes"));
        search("canteen", "");
        waitForText("No links found");
        // A blank name brings back all three links and hides the no-data text.
        search(" ", "");
        waitFor(() -> list().getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, view(R.id.tvNoData).getVisibility());
    }

    @Test
    public void failedRequestKeepsTheStoredLinks() throws Exception {
        openLinks();
        activity.onBackPressed();
        // With the answer file gone, reopening the screen makes a second request, and that request
        // fails.
        Files.delete(data.resolve("api/usefullink/list.json"));
        push(UsefulLinksFragment.newInstance());
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/usefullink/list")).count() == 2);
        waitForAnswer();
        assertEquals(true, shows("Server error 404, please try again"));
        // The links from the first load are still listed after the failure.
        assertEquals(true, shows("Exam Timetable"));
    }

    @Test
    public void noLinksShowsTheEmptyMessage() throws Exception {
        answer("/api/usefullink/list", "[]");
        signInStudent();
        launch();
        push(UsefulLinksFragment.newInstance());
        request("/api/usefullink/list");
        waitForText("No links found");
    }
}

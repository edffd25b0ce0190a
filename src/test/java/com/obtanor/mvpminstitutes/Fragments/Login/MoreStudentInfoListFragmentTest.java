/*
 * Tests the list of extra profile sections reached from the student profile or opened on its own.
 * Rows are found among the list's laid-out children by title, and only rows with a visible title
 * area count. It checks which sections the list shows, that a section opens its fields, that a
 * failed reply shows nothing, and that a failed request falls back to stored sections.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtanor.mvpminstitutes.Fragments.StudentTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import java.nio.file.Files;

import static com.obtanor.mvpminstitutes.Fragments.Login.MyProfileFragmentStudentTest.PROFILE;
import static com.obtanor.mvpminstitutes.Fragments.Login.MyProfileFragmentStudentTest.SECTIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class MoreStudentInfoListFragmentTest extends StudentTestCase {

    /**
     * Only children laid out by the RecyclerView are searched, and rows with a hidden title area
     * are skipped.
     */
    private void tapRow(String title) {
        RecyclerView list = view(R.id.rv_stumorelist);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.llClass);
            if (row.getVisibility() == View.VISIBLE && title.equals(((android.widget.TextView) row.findViewById(R.id.actvconfigName)).getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The profile and the list each request the sections, so two requests are awaited; the list
     * omits admission details, and an empty section shows the no-information text.
     */
    @Test
    public void sectionsFromTheProfileOpenTheirFields() throws Exception {
        answer("/api/user/profile", PROFILE);
        answer("/api/student/moreprofile", SECTIONS);
        signInStudent();
        MyProfileFragmentStudentTest.allowMoreStudentInfo();
        launch();
        push(new MyProfileFragment_Student());
        waitForText("Asha Patel");
        // The profile stores the same sections in the background; the list is opened once it has.
        waitForSections();
        tap(R.id.cardMoreInformation);
        waitForScreen(MoreStudentInfoListFragment.class);
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/student/moreprofile")).count() == 2);
        waitForText("Medical Details");
        waitForText("Transport Details");
        waitForText("More Student Info");
        assertFalse(shows("Admission Details"));
        tapRow("Medical Details");
        waitForScreen(MoreStudentInfoDetailFragment.class);
        waitForText("Allergies");
        waitForText("None");
        activity.onBackPressed();
        waitForScreen(MoreStudentInfoListFragment.class);
        tapRow("Transport Details");
        waitForText("No information found");
    }

    @Test
    public void aReplyWithoutSuccessShowsNoSections() throws Exception {
        // A statusCode of 0 is treated as no sections: the list is hidden and the no-information
        // text shown.
        answer("/api/student/moreprofile", "{\"statusCode\":0}");
        signInStudent();
        launch();
        push(new MoreStudentInfoListFragment());
        request("/api/student/moreprofile");
        waitForText("No information found");
        assertEquals(View.GONE, view(R.id.rv_stumorelist).getVisibility());
    }

    /**
     * The first visit stores the sections; deleting the reply file makes the second request fail
     * with 404, and the list then comes from the stored copy.
     */
    @Test
    public void failedRequestShowsTheStoredSections() throws Exception {
        answer("/api/student/moreprofile", SECTIONS);
        signInStudent();
        launch();
        push(new MoreStudentInfoListFragment());
        waitForText("Medical Details");
        activity.onBackPressed();
        Files.delete(data.resolve("api/student/moreprofile.json"));
        push(new MoreStudentInfoListFragment());
        waitForText("Server error 404, please try again");
        waitForText("Medical Details");
        tapRow("Medical Details");
        waitForText("Allergies");
    }
}

/*
 * Robolectric tests of the lesson plan screens, run against canned JSON answers for each API path.
 * A signed-in user and a matching profile are stored first, so the listing can fill its request
 * parameters from those rows. The tests then check the parameters sent, the text shown and the
 * screen reached after a tap. A refused reply (statusCode 0) must show its message, and a path
 * with no canned answer must show the 404 error text.
 */
package com.obtanor.mvpminstitutes.Fragments.lessonPlan;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LessonPlanListingTest extends AppTestCase {

    private static final String SUBJECTS = "{\"statusCode\":1,\"message\":\"\",\"lessonPlanSubjectList\":["
            + "{\"subjectId\":11,\"subjectName\":\"Mathematics\"},{\"subjectId\":12,\"subjectName\":\"Science\"}]}";

    /**
     * Stores the login row and the profile row for the same user. The later assertions expect
     * AcademicId 3, UserId 101, DivisionId 51 and BatchId 1, and these values are where they come
     * from.
     */
    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgGroupId("1");
        user.setAcademicId("3");
        user.setBatchId("1");
        user.setCurrentUser(true);
        user.save();
        UserProfileResponse_Table profile = new UserProfileResponse_Table();
        profile.setUserId("101");
        profile.setDivisionId("51");
        profile.save();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so
     * callers wait for the row's text before using this.
     */
    private View row(int list, int position, int id) {
        RecyclerView recyclerView = view(list);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void open() {
        signIn();
        launch();
        push(new Fragment());
        push(new LessonPlanListingFragment());
    }

    @Test
    public void subjectOpensItsLessonPlans() throws Exception {
        // Both answers are registered before open(), so the first requests the screens make
        // already find them.
        answer("/api/lessonplan/subjectlist", SUBJECTS);
        answer("/api/lessonplan/list", "{\"statusCode\":1,\"lessonPlanList\":[{\"topicName\":\"Fractions\","
                + "\"objective\":\"Add fractions\",\"startDate\":\"03/06/2024\",\"endDate\":\"07/06/2024\",\"status\":\"Completed\"}]}");
        open();
        SchoolServer.Request subjects = request("/api/lessonplan/subjectlist");
        assertEquals("3", subjects.param("AcademicId"));
        assertEquals("101", subjects.param("UserId"));
        waitForText("Science");

        // Position 1 is the second subject in SUBJECTS, Science with subjectId 12, so the detail
        // request must carry SubjectId 12.
        row(R.id.rvLessionPlanList, 1, R.id.actvSubject).performClick();
        waitForScreen(LessonPlanDetailFragment.class);
        SchoolServer.Request plans = request("/api/lessonplan/list");
        assertEquals("12", plans.param("SubjectId"));
        assertEquals("51", plans.param("DivisionId"));
        assertEquals("1", plans.param("BatchId"));
        waitForText("Topic: Fractions");
        assertTrue(shows("03/06/2024 - 07/06/2024"));
        assertTrue(shows("Completed"));
    }

    @Test
    public void noSubjectsShowsNoData() throws Exception {
        answer("/api/lessonplan/subjectlist", "{\"statusCode\":1,\"lessonPlanSubjectList\":[]}");
        open();
        request("/api/lessonplan/subjectlist");
        waitFor(() -> view(R.id.llNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.rvLessionPlanList).getVisibility());
    }

    @Test
    public void refusedOrFailedRequestsAreShown() throws Exception {
        answer("/api/lessonplan/subjectlist", "{\"statusCode\":0,\"message\":\"No academic year\"}");
        open();
        waitForText("No academic year");
        assertEquals(View.VISIBLE, view(R.id.llNoDataFound).getVisibility());

        // The detail screen is given its subject directly, without going through the listing.
        LessonPlanDetailFragment detail = new LessonPlanDetailFragment();
        detail.setArguments("Science", 12);
        push(detail);
        // No answer was registered for the plan list path in this test, so the detail screen's
        // request fails and must show the 404 error text.
        request("/api/lessonplan/list");
        waitForText("Server error 404, please try again");
    }
}

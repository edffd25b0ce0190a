/*
 * Drives the student e-test screens: the available list, answering a test, and viewing a completed
 * test's result. Assigned tests are listed first; tapping one loads its questions by participant
 * id. Choosing an option per question and submitting sends a JSON body of the test id and the
 * chosen option ids, then returns to a reloaded list with a toast. Other cases cover HTML question
 * text, a blocked submit when a question is unanswered, and the empty messages for no tests and no
 * result.
 */
package com.obtanor.mvpminstitutes.Fragments.myeTest;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ETestTest extends AppTestCase {

    /**
     * The %s fills the first test's isHtml flag; the first test has status 543 and is Assigned,
     * the second has status 545 and is Completed.
     */
    private static final String TESTS = "{\"statusCode\":1,\"availableTestsList\":["
            + "{\"testId\":31,\"testParticipantId\":901,\"test\":\"Unit 1\",\"subjectName\":\"Maths\",\"totalMarks\":\"20\","
            + "\"testStatusId\":543,\"testStatus\":\"Assigned\",\"isHtml\":%s},"
            + "{\"testId\":30,\"testParticipantId\":900,\"test\":\"Chapter 2\",\"subjectName\":\"Science\",\"totalMarks\":\"20\","
            + "\"testStatusId\":545,\"testStatus\":\"Completed\",\"isHtml\":false}]}";
    /**
     * Two questions with two options each; the first question's text contains bold markup.
     */
    private static final String QUESTIONS = "{\"statusCode\":1,\"questionList\":["
            + "{\"questionId\":1,\"question\":\"What is <b>7 x 8</b>?\",\"optionList\":[{\"optionId\":11,\"option\":\"54\"},{\"optionId\":12,\"option\":\"56\"}]},"
            + "{\"questionId\":2,\"question\":\"Pick a prime\",\"optionList\":[{\"optionId\":21,\"option\":\"9\"},{\"optionId\":23,\"option\":\"13\"}]}]}";

    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgGroupId("1");
        user.setBatchId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId("1");
        user.setCurrentUser(true);
        user.save();
    }

    private void openList(boolean html) throws Exception {
        // String.format writes true or false into the isHtml slot of the first test.
        answer("/api/etest/available", String.format(TESTS, html));
        answer("/api/etest/questions", QUESTIONS);
        signIn();
        launch();
        push(new AvailableETestListingFragment());
        waitForText("Unit 1");
    }

    private void tapFirstTest() {
        RecyclerView list = view(R.id.rveTestList);
        // The click goes to the cvTest card inside the first row, not to the row itself.
        list.getChildAt(0).findViewById(R.id.cvTest).performClick();
        idle();
    }

    /**
     * Picks option number option of question number question, both 0-based; choose(0, 1) picks
     * option 12, "56".
     */
    private void choose(int question, int option) {
        ViewGroup questions = view(R.id.llQuestions);
        RadioGroup options = questions.getChildAt(question).findViewById(R.id.rgOptions);
        options.getChildAt(option).performClick();
    }

    @Test
    public void anAssignedTestIsAnsweredAndHandedIn() throws Exception {
        answer("/api/etest/submit", "{\"statusCode\":1,\"message\":\"Test submitted\"}");
        openList(false);
        // The default list holds only assigned tests, so the completed "Chapter 2" is absent.
        assertFalse(shows("Chapter 2"));
        assertEquals("201", request("/api/etest/available").param("UserSourceId"));
        tapFirstTest();
        waitForScreen(TestFragment.class);
        assertEquals("901", request("/api/etest/questions").param("TestParticipantId"));
        // With isHtml false, the markup is shown as raw text.
        waitForText("What is <b>7 x 8</b>?");
        assertTrue(shows("Maths - Unit 1"));
        choose(0, 1);
        choose(1, 1);
        // Clears earlier requests so the available-list request awaited at the end must be the
        // reload after submitting, not the first load.
        clearRequests();
        tap(R.id.btnSubmitTest);

        JsonObject sent = new JsonParser().parse(request("/api/etest/submit").body).getAsJsonObject();
        assertEquals(31, sent.get("TestId").getAsLong());
        JsonArray answers = sent.getAsJsonArray("Answers");
        // Answers follow question order: option 12 for question 1, then option 23 for question 2.
        assertEquals(12, answers.get(0).getAsJsonObject().get("OptionId").getAsLong());
        assertEquals(23, answers.get(1).getAsJsonObject().get("OptionId").getAsLong());
        waitForScreen(AvailableETestListingFragment.class);
        assertEquals("Test submitted", ShadowToast.getTextOfLatestToast());
        request("/api/etest/available");
    }

    @Test
    public void anHtmlTestShowsItsMarkupAsText() throws Exception {
        openList(true);
        tapFirstTest();
        // With isHtml true, the bold tags are rendered, so the visible text no longer contains
        // them.
        waitForText("What is 7 x 8?");
    }

    @Test
    public void anUnansweredQuestionStopsTheSubmission() throws Exception {
        openList(false);
        tapFirstTest();
        waitForText("Pick a prime");
        // Only the first question is answered, so the submit has to be refused.
        choose(0, 0);
        tap(R.id.btnSubmitTest);
        waitForText("Please answer all questions");
        assertNull(last("/api/etest/submit"));
    }

    @Test
    public void aCompletedTestOpensItsResult() throws Exception {
        answer("/api/etest/result", "{\"statusCode\":1,\"totalMarks\":\"20\",\"obtainedMarks\":\"16\",\"resultStatus\":\"Pass\"}");
        openList(false);
        tap(R.id.fabMenu);
        // The fab menu's Completed entry switches the list to completed tests, making Chapter 2
        // the first row.
        tap(R.id.llCompleted);
        waitForText("Chapter 2");
        tapFirstTest();
        waitForScreen(TestResultFragment.class);
        // The result is asked for by TestId 30, not by the participant id.
        assertEquals("30", request("/api/etest/result").param("TestId"));
        waitForText("16");
        assertTrue(shows("Pass"));
        assertTrue(shows("Science - Chapter 2"));
    }

    @Test
    public void noTestsOrNoResultAreShownAsSuch() throws Exception {
        answer("/api/etest/available", "{\"statusCode\":1,\"availableTestsList\":[]}");
        signIn();
        launch();
        push(new AvailableETestListingFragment());
        waitForText("No tests found");

        answer("/api/etest/result", "{\"statusCode\":0}");
        TestResultFragment result = new TestResultFragment();
        // The result screen is opened directly with test id 30 and its title, without going
        // through the list.
        result.setArguments(30, "Science - Chapter 2");
        push(result);
        // statusCode 0 in the result reply shows the no-result message.
        waitForText("No result found");
    }
}

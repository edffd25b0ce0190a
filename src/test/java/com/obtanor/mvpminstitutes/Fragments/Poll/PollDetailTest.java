/*
 * Checks voting in a poll reached from the timeline. The poll is found in the poll list by its id
 * and its answers come from a second request. A chosen answer is sent with the user and group, and
 * on success the results replace the choices. The tests also check that a failed vote leaves the
 * choices and submit button in place, and that a poll absent from the list shows a no-data
 * message.
 */
package com.obtanor.mvpminstitutes.Fragments.Poll;

import android.view.View;
import android.widget.RadioButton;

import com.obtanor.mvpminstitutes.Fragments.TimeLineTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Voting in a poll that the timeline opens. */
public class PollDetailTest extends TimeLineTestCase {

    private static final String POLL = "[{\"PollId\":\"41\",\"PollTitle\":\"Annual day theme\",\"PollRemark\":\"Pick one.\","
            + "\"PollCreatedDateTime\":\"17/12/2026\",\"IsOpen\":true,\"PollResultUserId\":\"0\"}]";

    private void openPoll(String polls) throws Exception {
        answer("/api/poll/list", polls);
        answer("/api/poll/answers", "[{\"PollAnswerId\":\"1\",\"PollAnswer\":\"Space\",\"TotalPollAnswerVote\":\"8\","
                + "\"PercentagePollAnswerVote\":\"66.7\"},{\"PollAnswerId\":\"2\",\"PollAnswer\":\"Oceans\","
                + "\"TotalPollAnswerVote\":\"1\",\"PercentagePollAnswerVote\":\"33.3\"}]");
        startAtTimeline(item("41", "20204", "Annual day theme", "Vote now."));
        tapItem(0);
        waitForScreen(PollDetailFragment.class);
    }

    /**
     * Each answer's radio button is tagged with its PollAnswerId, so tag "1" picks "Space".
     */
    private void vote(String answerId) {
        waitForText("Space");
        View llMain = view(R.id.llMain);
        ((RadioButton) llMain.findViewWithTag(answerId)).performClick();
        tap(R.id.btn_submit);
    }

    @Test
    public void voteReachesTheServerAndTheResultsShow() throws Exception {
        answer("/api/poll/addanswer", "\"501\"");
        openPoll(POLL);
        assertEquals("1", request("/api/poll/list").param("OrgGroupBatchId"));
        assertTrue(shows("Annual day theme"));
        assertTrue(shows("Pick one."));
        vote("1");
        SchoolServer.Request vote = request("/api/poll/addanswer");
        assertEquals("41", vote.param("PollId"));
        assertEquals("1", vote.param("PollAnswerId"));
        assertEquals("101", vote.param("UserId"));
        assertEquals("1", vote.param("OrgGroupId"));
        // Result rows read "answer  percent%   (n Votes)", with the singular "Vote" when n is 1,
        // as the second row shows.
        waitForText("Space  66.7%   (8 Votes)");
        assertTrue(shows("Oceans  33.3%   (1 Vote)"));
        // After a successful vote the submit button is removed from the layout, not just hidden.
        assertNull(view(R.id.btn_submit));
    }

    @Test
    public void failedVoteKeepsTheChoices() throws Exception {
        openPoll(POLL);
        vote("2");
        // No answer is canned for addanswer, so this vote fails with the 404 text.
        request("/api/poll/addanswer");
        waitForText("Server error 404, please try again");
        assertTrue(view(R.id.btn_submit).isShown());
        assertFalse(shows("Space  66.7%   (8 Votes)"));
    }

    @Test
    public void pollMissingFromTheListSaysNoData() throws Exception {
        // An empty poll list means the poll opened from the timeline cannot be found, and the
        // detail screen says so.
        openPoll("[]");
        waitForText("No data available.");
    }
}

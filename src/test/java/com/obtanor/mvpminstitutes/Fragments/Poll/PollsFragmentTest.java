/*
 * Checks the polls screen for a student. One request fetches the polls of the student's batch, and
 * they are split over two tabs by whether each poll is open. The tests also cover tapping a poll
 * to open its detail, the empty message on both tabs, and falling back to stored polls when the
 * request fails. The tests read each tab's page through the fragment's pages array, tabLayout and
 * viewPager fields. They seed the local database directly with polls for the fallback case.
 */
package com.obtanor.mvpminstitutes.Fragments.Poll;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.Fragments.StudentTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.PollList;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class PollsFragmentTest extends StudentTestCase {

    private static final String POLLS = "[{\"PollId\":\"41\",\"PollTitle\":\"Annual day theme\",\"PollCreatedDateTime\":\"17/12/2026 09:15\","
            + "\"IsOpen\":true,\"PollResultUserId\":\"0\",\"TotalPollVote\":\"12\"},"
            + "{\"PollId\":\"38\",\"PollTitle\":\"School trip\",\"PollCreatedDateTime\":\"02/11/2026 10:00\","
            + "\"IsOpen\":false,\"PollResultUserId\":\"0\",\"TotalPollVote\":\"57\"}]";

    /**
     * In every test here, the screen pushed last is the polls fragment.
     */
    private PollsFragment polls() {
        return (PollsFragment) current();
    }

    /** The titles that the tab's page lists. */
    private List<String> titles(int tab) {
        // Only the row views the RecyclerView currently holds are read, and none while the list is
        // hidden, so an empty result means nothing is shown.
        List<String> titles = new ArrayList<>();
        RecyclerView list = polls().pages[tab].findViewById(R.id.rvPolls);
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    private void openPolls() {
        signInStudent();
        launch();
        push(new PollsFragment());
    }

    @Test
    public void pollsAreAskedForAndShownByTab() throws Exception {
        answer("/api/poll/list", POLLS);
        openPolls();
        SchoolServer.Request asked = request("/api/poll/list");
        assertEquals("1", asked.param("OrgGroupBatchId"));
        assertEquals("101", asked.param("UserId"));
        assertEquals("1", asked.param("UserSourceTypeId"));
        waitForText("Annual day theme");
        waitForText("Votes: 12");
        waitForText("Polls");
        // The open poll is on the first tab, and the closed one, with IsOpen false, is on the
        // second.
        assertEquals("[Annual day theme]", titles(0).toString());
        // Selecting the tab must also move the pager, which the next lines check.
        polls().tabLayout.getTabAt(1).select();
        idle();
        assertEquals(1, polls().viewPager.getCurrentItem());
        assertEquals("[School trip]", titles(1).toString());
    }

    @Test
    public void aPollOpensItsDetail() throws Exception {
        answer("/api/poll/list", POLLS);
        answer("/api/poll/answers", "[{\"PollAnswerId\":\"1\",\"PollAnswer\":\"Space\",\"TotalPollAnswerVote\":\"8\"}]");
        openPolls();
        waitForText("Annual day theme");
        ((RecyclerView) polls().pages[0].findViewById(R.id.rvPolls)).getChildAt(0).performClick();
        idle();
        waitForScreen(PollDetailFragment.class);
        assertEquals("41", request("/api/poll/answers").param("PollId"));
        waitForText("Space");
    }

    @Test
    public void noPollsShowsTheEmptyMessageOnBothTabs() throws Exception {
        answer("/api/poll/list", "[]");
        openPolls();
        request("/api/poll/list");
        // With an empty list, each tab shows its own no-data view rather than an empty list.
        waitFor(() -> polls().pages[0].findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, polls().pages[1].findViewById(R.id.tvNoData).getVisibility());
        assertEquals(true, shows("No polls"));
    }

    /**
     * Saves a poll for user 101 in batch 1, the same user and batch the screen asks for, so the
     * screen's stored-poll lookup finds it.
     */
    private static void store(String id, String title) {
        PollList poll = new Gson().fromJson("{\"PollId\":\"" + id + "\",\"PollTitle\":\"" + title + "\",\"IsOpen\":true,"
                + "\"PollResultUserId\":\"0\",\"TotalPollVote\":\"3\"}", PollList.class);
        poll.setUserId("101");
        poll.setBatchId("1");
        poll.save();
    }

    @Test
    public void storedPollsShowWhenTheRequestFailsAndAgainWhenRefreshed() throws Exception {
        store("40", "Canteen menu");
        openPolls();
        request("/api/poll/list");
        // No answer is canned for the list, so the request fails and the screen falls back to what
        // is stored.
        waitForAnswer();
        assertEquals("[Canteen menu]", titles(0).toString());
        store("39", "Sports kit colour");
        // The "OpenPoll" broadcast makes the screen reload, and the second stored poll must then
        // appear next to the first.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("OpenPoll"));
        idle();
        assertEquals(2, titles(0).size());
        assertEquals(true, titles(0).contains("Sports kit colour"));
    }
}

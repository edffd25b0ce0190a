/*
 * Checks that the student's events screen asks the server for the signed-in student's events and
 * shows each event's title, description and start-to-end date. It also checks that the screen
 * keeps its stored copy in step with the server. Each test cans the server answer, signs in,
 * launches and pushes a fresh list fragment, then waits on the screen text. The last two tests
 * push the fragment a second time, so a second request runs against what the first one stored.
 */
package com.obtanor.mvpminstitutes.Fragments.MyEvents;

import android.view.View;

import com.obtanor.mvpminstitutes.Fragments.StudentTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import java.nio.file.Files;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class MyEventsListFragmentTest extends StudentTestCase {

    private static final String SPORTS_DAY = "{\"EventId\":\"71\",\"EventTitle\":\"Annual Sports Day\","
            + "\"EventDescription\":\"On the main ground\",\"StartDate\":\"12/01/2027\",\"EndDate\":\"13/01/2027\"}";

    /**
     * Counts every recorded request to the events path, so a test can wait until the reopened
     * screen has asked again.
     */
    private long asked() {
        return server.requests().stream().filter(r -> r.path.equals("/api/event/myevents")).count();
    }

    @Test
    public void eventsAreAskedForAndShown() throws Exception {
        answer("/api/event/myevents", "[" + SPORTS_DAY + "]");
        signInStudent();
        launch();
        push(MyEventsListFragment.newInstance());
        SchoolServer.Request asked = request("/api/event/myevents");
        assertEquals("1", asked.param("BatchId"));
        assertEquals("1", asked.param("OrgId"));
        assertEquals("201", asked.param("UserSourceId"));
        assertEquals("1", asked.param("UserSourceTypeId"));
        waitForText("Annual Sports Day");
        // The date line joins StartDate and EndDate with " to ", since the canned event gives
        // 12/01/2027 and 13/01/2027.
        waitForText("12/01/2027 to 13/01/2027");
        waitForText("On the main ground");
    }

    @Test
    public void eventsTheServerNoLongerListsAreDropped() throws Exception {
        answer("/api/event/myevents", "[" + SPORTS_DAY + "]");
        signInStudent();
        launch();
        push(MyEventsListFragment.newInstance());
        waitForText("Annual Sports Day");
        // The second answer is an empty list, and the earlier event must vanish rather than linger
        // from storage.
        answer("/api/event/myevents", "[]");
        activity.onBackPressed();
        push(MyEventsListFragment.newInstance());
        // Waiting for both conditions at once stops the check from passing on the screen left over
        // from before the second request.
        waitFor(() -> asked() == 2 && !shows("Annual Sports Day"));
        waitForText("No data found");
        assertEquals(View.GONE, view(R.id.rv_circular).getVisibility());
    }

    @Test
    public void failedRequestKeepsTheStoredEvents() throws Exception {
        answer("/api/event/myevents", "[" + SPORTS_DAY + "]");
        signInStudent();
        launch();
        push(MyEventsListFragment.newInstance());
        waitForText("Annual Sports Day");
        activity.onBackPressed();
        // Removing the canned answer file makes the second request fail, and the expected text
        // shows the server then answers with a 404.
        Files.delete(data.resolve("api/event/myevents.json"));
        push(MyEventsListFragment.newInstance());
        waitFor(() -> asked() == 2);
        waitForAnswer();
        assertEquals(true, shows("Server error 404, please try again"));
        assertEquals(true, shows("Annual Sports Day"));
    }
}

/*
 * Drives the assigned-task list screen against the test server. Each test sets canned answers for
 * the two task list paths, signs in, pushes the fragment, then checks the request parameters and
 * what the screen shows. The menu's status choice reloads both lists with the new StatusId, and
 * leaving a path unanswered is how a failed list is produced. Permission rows saved before opening
 * decide whether the add option leads to the form, and going back from the form reloads both
 * lists.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AssignedTaskListFragmentTest extends AppTestCase {

    /** Signs in once the launch screen has routed (to registration, nobody being signed in yet). */
    private void open() {
        launch();
        // Advancing the main looper three seconds runs the delayed routing the launch screen
        // posts, so signing in happens after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AssignTaskFragmentTest.signIn("95");
        push(new AssignedTaskListFragment());
    }

    @Test
    public void bothListsShowAndTheMenuFiltersBoth() throws Exception {
        answer("/api/task/assignedtome", AssignTaskFragmentTest.TO_ME);
        answer("/api/task/assignedbyme", AssignTaskFragmentTest.BY_ME);
        open();
        waitForText("Assigned by: Principal Rao");
        waitForText("Assigned to: Meera Joshi");
        assertEquals("201", request("/api/task/assignedtome").param("UserSourceId"));
        assertEquals("101", request("/api/task/assignedbyme").param("UserId"));
        // With no menu choice made yet, the first load asks with StatusId 4.
        assertEquals("4", request("/api/task/assignedbyme").param("StatusId"));
        assertEquals(View.GONE, view(R.id.llAddTask).getVisibility());

        tap(R.id.fabCreateTask);
        assertEquals(View.VISIBLE, view(R.id.llMenuMain).getVisibility());
        tap(R.id.llCompleted);
        // Completed reloads both lists, so the wait holds until the latest request of each path
        // carries StatusId 2.
        waitFor(() -> "2".equals(last("/api/task/assignedtome").param("StatusId"))
                && "2".equals(last("/api/task/assignedbyme").param("StatusId")));
        assertEquals(View.INVISIBLE, view(R.id.llMenuMain).getVisibility());
    }

    @Test
    public void anEmptyListAndAFailedListSaySo() throws Exception {
        answer("/api/task/assignedtome", "[]");
        open();
        waitForText("No tasks found");
        // Only assignedtome is answered, so the assignedbyme request gets the server's 404 and
        // that list shows its own message.
        waitForText("Server error 404, please try again");
        assertEquals(View.VISIBLE, view(R.id.actvNoRecordForToMe).getVisibility());
        assertEquals(View.GONE, view(R.id.rvToMe).getVisibility());
    }

    @Test
    public void addTaskOpensTheFormAndBackReloadsTheLists() throws Exception {
        answer("/api/task/assignedtome", "[]");
        answer("/api/task/assignedbyme", "[]");
        // A dashboard module row with Id 20171, plus a permission row granting Create on TaskId
        // 20171 to user 101, is what lets the add option open the form here.
        DashBoardResponse_Table module = new DashBoardResponse_Table();
        module.setId("20171");
        module.setCurrent_UserId("101");
        module.save();
        new Gson().fromJson("{\"UserId\":101,\"TaskId\":20171,\"Create\":1}", AppPermission_Table.class).save();
        open();
        // Waits for the first load, so the request count taken below already includes it.
        request("/api/task/assignedbyme");
        tap(R.id.fabCreateTask);
        tap(R.id.llAddTask);
        waitForScreen(CreateTaskFragment.class);
        int loads = server.requests().size();
        activity.onBackPressed();
        waitForScreen(AssignedTaskListFragment.class);
        // Back reloads both lists, so at least two new requests follow the snapshot.
        waitFor(() -> server.requests().size() >= loads + 2);
    }
}

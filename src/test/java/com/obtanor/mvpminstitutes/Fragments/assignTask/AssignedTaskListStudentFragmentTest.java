/*
 * Checks the student version of the task list, which loads only the assigned-to-me list and
 * filters it through a menu opened over a blurred overlay. Each test signs in before launch,
 * pushes the fragment, and reads the StatusId of the latest request after each menu choice.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.view.View;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AssignedTaskListStudentFragmentTest extends AppTestCase {

    private void open() {
        AssignTaskFragmentTest.signIn("1");
        launch();
        push(new AssignedTaskListStudentFragment());
    }

    @Test
    public void myTasksLoadAndTheMenuPicksAStatus() throws Exception {
        answer("/api/task/assignedtome", AssignTaskFragmentTest.TO_ME);
        open();
        waitForText("Assigned by: Principal Rao");
        assertTrue(shows("Submit the report"));
        assertEquals("201", request("/api/task/assignedtome").param("UserSourceId"));
        // The first load asks with StatusId 4 before any menu choice.
        assertEquals("4", request("/api/task/assignedtome").param("StatusId"));

        tap(R.id.fabMenu);
        assertEquals(View.VISIBLE, view(R.id.llMenuMain).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.llBlure).getVisibility());
        // Tapping the overlay hides the menu, leaving it INVISIBLE rather than GONE.
        tap(R.id.llBlure);
        assertEquals(View.INVISIBLE, view(R.id.llMenuMain).getVisibility());
        tap(R.id.fabMenu);
        tap(R.id.llClosed);
        // Closed maps to StatusId 3, and after the choice the overlay is GONE.
        waitFor(() -> "3".equals(last("/api/task/assignedtome").param("StatusId")));
        assertEquals(View.GONE, view(R.id.llBlure).getVisibility());
        assertTrue(shows("Closed"));
    }

    @Test
    public void noTasksOrAFailedRequestSaySo() throws Exception {
        answer("/api/task/assignedtome", "[]");
        open();
        waitForText("No tasks found");
        // Stopping the server makes the next request fail to connect, which shows a different
        // message from an HTTP error.
        server.stop();
        tap(R.id.fabMenu);
        tap(R.id.llPending);
        waitForText("Unable to reach the server, please try again");
    }
}

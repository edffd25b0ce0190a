/*
 * Checks that the older leave list asks for the signed-in user's leaves by org, batch and user
 * source, and shows each one's type, date range and status. An empty reply hides the list and
 * shows a message, and the two buttons open the create and leave-form screens.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.view.View;

import com.obtanor.mvpminstitutes.Fragments.LeaveTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class LeaveListFragmentOldTest extends LeaveTestCase {

    @Test
    public void myLeavesAreAskedForAndShown() throws Exception {
        answer("/api/leave/myleaves", "[" + leave("9001", "Asha Rao", "Pending") + "]");
        signInStaff();
        launch();
        push(new LeaveListFragment_Old());
        SchoolServer.Request asked = request("/api/leave/myleaves");
        assertEquals("1", asked.param("OrgId"));
        assertEquals("1", asked.param("BatchId"));
        assertEquals("201", asked.param("UserSourceId"));
        waitForText("Sick Leave");
        // A leave's from and to dates are joined as "dd/MM/yyyy to dd/MM/yyyy".
        waitForText("10/03/2025 to 11/03/2025");
        waitForText("Pending");
    }

    @Test
    public void noLeavesShowsTheEmptyMessage() throws Exception {
        answer("/api/leave/myleaves", "[]");
        signInStaff();
        launch();
        push(new LeaveListFragment_Old());
        waitForText("No leaves applied yet");
        // The RecyclerView is GONE when the reply is an empty array.
        assertEquals(View.GONE, view(R.id.rvMyLeaves).getVisibility());
    }

    @Test
    public void theButtonsOpenTheLeaveForms() throws Exception {
        answerLeaveMasters();
        answer("/api/leave/myleaves", "[]");
        signInStaff();
        launch();
        push(new LeaveListFragment_Old());
        tap(R.id.btnCreateLeave);
        waitForScreen(CreateMyLeaveFragment.class);
        // Back from the create screen returns to the list, so the second button can be tapped.
        activity.onBackPressed();
        waitForScreen(LeaveListFragment_Old.class);
        tap(R.id.btnLeaveForm);
        waitForScreen(LeaveFragment_Old.class);
    }
}

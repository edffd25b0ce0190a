/*
 * Checks that the older leave form fetches leave types by OrgId and reasons by OrgGroupId and
 * stores both in the database. Choosing a type asks for its balance and shows it, and choosing a
 * reason fills the reason field. When the type request fails, the error is shown and reasons are
 * never requested.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.LeaveTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.LeaveReasonType;
import com.obtanor.mvpminstitutes.response.LeaveReasonType_Table;
import com.obtanor.mvpminstitutes.response.LeaveType;
import com.obtanor.mvpminstitutes.response.LeaveType_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LeaveFragmentOldTest extends LeaveTestCase {

    @Test
    public void typesAndReasonsAreStoredAndTheChosenTypeShowsItsBalance() throws Exception {
        answerLeaveMasters();
        signInStaff();
        launch();
        push(new LeaveFragment_Old());
        assertEquals("1", request("/api/leave/leavetypemaster").param("OrgId"));
        assertEquals("1", request("/api/leave/leavereasonmaster").param("OrgGroupId"));
        // Waits until the one reason row for group 1 is in the database; by then the test expects
        // two leave types stored for org 1.
        waitFor(() -> new Select().from(LeaveReasonType.class).where(LeaveReasonType_Table.OrgGroupId.eq("1")).queryList().size() == 1);
        assertEquals(2, new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq("1")).queryList().size());

        tap(R.id.btnLeaveType);
        choose("Sick Leave", DONE);
        // Choosing Sick Leave asks the balance for type id 6 and user source 201.
        SchoolServer.Request balance = request("/api/leave/availableleave");
        assertEquals("6", balance.param("LeaveTypeId"));
        assertEquals("201", balance.param("UserSourceId"));
        waitFor(() -> "7".equals(((TextView) view(R.id.btnAvailableLeave)).getText().toString()));
        assertEquals("Sick Leave", ((TextView) view(R.id.btnLeaveType)).getText().toString());

        tap(R.id.tvSelReasons);
        choose("Family function", DONE);
        assertEquals("Family function", ((TextView) view(R.id.etLeaveReason)).getText().toString());
    }

    @Test
    public void failedTypesRequestShowsTheErrorAndAsksNoReasons() throws Exception {
        signInStaff();
        launch();
        push(new LeaveFragment_Old());
        request("/api/leave/leavetypemaster");
        waitForText("Server error 404, please try again");
        // Reasons are asked only after types load, so a failed type request leaves no reason
        // request.
        assertNull(last("/api/leave/leavereasonmaster"));
    }
}

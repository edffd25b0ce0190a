/*
 * Drives the task screen, whose two tabs hold tasks assigned to the user and tasks the user
 * assigned, each loaded by its own list request. open() registers both answers, signs in a user
 * with source type 95 and waits until both tabs show a task, so each case starts with both lists
 * loaded. The cases check request parameters, the floating button's menu and its per-tab status
 * filter, and the create-permission check. They also check editing an assigned task through
 * CreateTaskFragment, after which both tabs reload.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AssignTaskFragmentTest extends AppTestCase {

    /**
     * The first tab's answer holds one task marked completed, which the tab shows as Completed.
     */
    static final String TO_ME = "[{\"assignTaskId\":11,\"assignedByName\":\"Principal Rao\",\"startDate\":\"14/12/2026\","
            + "\"dueDate\":\"21/12/2026\",\"remark\":\"Submit the report\",\"isCompleted\":true}]";
    /**
     * The second tab's answer carries the assignee's code and source ids, which the edit screen
     * fills in and sends back on save.
     */
    static final String BY_ME = "[{\"assignTaskId\":21,\"assignedByName\":\"Meera Joshi\",\"assignedByCode\":\"S-1021\","
            + "\"assignedBySourceId\":3021,\"assignedBySourceTypeId\":2003,\"startDate\":\"15/12/2026\","
            + "\"dueDate\":\"22/12/2026\",\"remark\":\"Bring the report card\"}]";

    static void signIn(String sourceTypeId) {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setBatchId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId(sourceTypeId);
        user.setCurrentUser(true);
        user.save();
    }

    private void open() throws Exception {
        answer("/api/task/assignedtome", TO_ME);
        answer("/api/task/assignedbyme", BY_ME);
        signIn("95");
        launch();
        push(new AssignTaskFragment());
        waitForText("Assigned by: Principal Rao");
        waitForText("Assigned to: Meera Joshi");
    }

    @Test
    public void eachTabListsItsTasksFromTheServer() throws Exception {
        open();
        assertEquals("201", request("/api/task/assignedtome").param("UserSourceId"));
        // The first load asks for status 4; the menu items below change this value.
        assertEquals("4", request("/api/task/assignedtome").param("StatusId"));
        assertEquals("101", request("/api/task/assignedbyme").param("UserId"));
        assertTrue(shows("Submit the report"));
        assertTrue(shows("Completed"));
        assertTrue(shows("15/12/2026 to 22/12/2026"));
        assertTrue(shows("Assigned to me"));
        assertTrue(shows("Assigned by me"));
        // The add-task item stays hidden until the floating button opens the menu.
        assertEquals(View.GONE, view(R.id.llAddTask).getVisibility());
    }

    @Test
    public void addTaskWithoutTheCreateRightSaysSo() throws Exception {
        // Stores module 20171 for the user, together with a permission row for that task id that
        // has no create right, so the add item is refused.
        DashBoardResponse_Table module = new DashBoardResponse_Table();
        module.setId("20171");
        module.setCurrent_UserId("101");
        module.save();
        new Gson().fromJson("{\"UserId\":101,\"TaskId\":20171,\"Create\":0}", AppPermission_Table.class).save();
        open();
        tap(R.id.fabCreateTask);
        tap(R.id.llAddTask);
        waitForText("You do not have permission for this action");
        assertTrue(current() instanceof AssignTaskFragment);
    }

    @Test
    public void theMenuFiltersTheShownTab() throws Exception {
        open();
        tap(R.id.fabCreateTask);
        assertEquals(View.VISIBLE, view(R.id.llMenuMain).getVisibility());
        tap(R.id.llCompleted);
        waitFor(() -> "2".equals(last("/api/task/assignedtome").param("StatusId")));
        // Choosing a filter closes the menu, leaving it invisible rather than gone.
        assertEquals(View.INVISIBLE, view(R.id.llMenuMain).getVisibility());
        ((ViewPager) view(R.id.vpAssign)).setCurrentItem(1);
        tap(R.id.fabCreateTask);
        tap(R.id.llClosed);
        waitFor(() -> "3".equals(last("/api/task/assignedbyme").param("StatusId")));
        // The filter applies only to the tab on screen: closed reloads the second tab with status
        // 3, while the first tab keeps status 2.
        assertEquals("2", last("/api/task/assignedtome").param("StatusId"));
    }

    @Test
    public void aTaskIAssignedOpensForEditingAndTheTabsReload() throws Exception {
        answer("/api/task/save", "{\"statusId\":\"1\",\"statusText\":\"Task updated\"}");
        open();
        ViewPager pager = view(R.id.vpAssign);
        pager.setCurrentItem(1);
        ((RecyclerView) view(R.id.rvByMe)).getChildAt(0).performClick();
        waitForScreen(CreateTaskFragment.class);
        assertEquals("S-1021", ((TextView) view(R.id.acetIdNo)).getText().toString());
        assertEquals("Meera Joshi", ((TextView) view(R.id.acetName)).getText().toString());
        // The assignee's code field is disabled when editing an existing task.
        assertFalse(view(R.id.acetIdNo).isEnabled());
        tap(R.id.accbIsCompleted);
        tap(R.id.cvSave);
        SchoolServer.Request save = request("/api/task/save");
        assertEquals("21", save.param("AssignTaskId"));
        assertEquals("3021", save.param("AssignedBySourceId"));
        assertEquals("2003", save.param("AssignedBySourceTypeId"));
        // The start date is sent year-first with dashes, converted from the day-first date in the
        // list answer.
        assertEquals("2026-12-15", save.param("StartDate"));
        assertEquals("true", save.param("IsCompleted"));
        waitForText("Task updated");
        // Requests are counted before confirming, so the wait below can see both tabs' reloads as
        // at least two more requests.
        int loads = server.requests().size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForScreen(AssignTaskFragment.class);
        waitFor(() -> server.requests().size() >= loads + 2);
        // The rebuilt pager shows the "to me" tab, and the menu filters that tab.
        tap(R.id.fabCreateTask);
        tap(R.id.llPending);
        waitFor(() -> "1".equals(last("/api/task/assignedtome").param("StatusId")));
    }
}

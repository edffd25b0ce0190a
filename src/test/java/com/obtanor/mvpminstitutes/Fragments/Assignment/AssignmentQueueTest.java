/*
 * Checks the assignment queue that a staff user reaches from the assignment screen: its search
 * request, the listed rows, approving and rejecting a row, and the filter dialog. Each test writes
 * the queue answer first. openQueue then fills the filter's subject, organisation and employee
 * lists before any row or filter is used. Requests are cleared before an action, so a later queue
 * request proves a reload rather than the first load.
 */
package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.HomeworkTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class AssignmentQueueTest extends HomeworkTestCase {

    /**
     * There is one row. The list shows its year-month-day start and end as day, short month and
     * year, joined by "to".
     */
    private static final String QUEUE = "{\"statusCode\":1,\"assignmentQueueSearchLists\":[{\"AssignmentId\":\"21\","
            + "\"Title\":\"Science project\",\"OrgName\":\"Main Campus School\",\"ClassName\":\"VI\",\"DivisionName\":\"B\","
            + "\"SubjectName\":\"Science\",\"TeacherName\":\"Anita Rao\",\"StartDate\":\"2026-12-17\",\"EndDate\":\"2026-12-24\","
            + "\"Status\":\"Pending\"}]}";

    private AssignmentQueueFragment openQueue() throws Exception {
        answer("/api/assignment/list", "[]");
        answer("/api/assignment/employeesubjectlist", "[{\"SubjectId\":\"12\",\"SubjectTitle\":\"Science\"}]");
        answer("/api/organisation/list", "[{\"sourceId\":1,\"sourceTitle\":\"Main Campus School\"}]");
        answer("/api/circular/employeelist", "{\"statusCode\":1,\"employeeLists\":[{\"sourceId\":201,\"sourceTitle\":\"Anita Rao\"}]}");
        open(new CreateAssignmentMainFragment(), STAFF, 30678);
        // Opened with the extra number, the screen shows the top layout that holds the queue
        // button; CreateAssignmentTest opens it without one and finds that layout gone.
        assertEquals(View.VISIBLE, view(R.id.llTopLayout).getVisibility());
        tap(R.id.btnAssignmentQueue);
        // The queue is a child fragment inside the assignment screen's frame, so it is found
        // through that screen's child fragment manager rather than through current().
        final AssignmentQueueFragment queue = (AssignmentQueueFragment) current().getChildFragmentManager().findFragmentById(R.id.frameLayout);
        // Each lookup is answered with one entry, yet the lists are waited for at size two. Each
        // list therefore holds one entry at position 0 ahead of the server's, and choosing
        // position 1 of a spinner picks the server's entry.
        waitFor(() -> queue.subjectNames.size() == 2 && queue.orgNames.size() == 2 && queue.employeeNames.size() == 2);
        return queue;
    }

    @Test
    public void pendingAssignmentsAreListedAndApproved() throws Exception {
        answer("/api/assignment/queue", QUEUE);
        answer("/api/assignment/approvereject", "{\"statusCode\":1}");
        openQueue();
        waitForText("Science project");
        waitForText("17 Dec 2026 to 24 Dec 2026");
        SchoolServer.Request search = request("/api/assignment/queue");
        // The untouched filter searches with status 549 and with 0 for both subject and employee,
        // and it ends on the day that day(0) gives.
        assertEquals("549", search.param("StatusId"));
        assertEquals("0", search.param("SubjectId"));
        assertEquals("0", search.param("EmployeeId"));
        assertEquals(day(0), search.param("ToDate"));

        // Clearing first means the queue request awaited after approving can only be the reload
        // that follows the approval.
        clearRequests();
        row(R.id.rv_circular, 0, R.id.btnApprove).performClick();
        SchoolServer.Request approve = request("/api/assignment/approvereject");
        assertEquals("21", approve.param("AssignmentId"));
        // Approve sends status 550 together with the row's AssignmentId.
        assertEquals("550", approve.param("StatusId"));
        request("/api/assignment/queue");
    }

    @Test
    public void filterTakesAValidRangeAndShowsTheStatus() throws Exception {
        answer("/api/assignment/queue", QUEUE);
        openQueue();
        waitForText("Pending");
        tap(R.id.fabSearch);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.acetFromDate)).setText("10/06/2026");
        ((TextView) filter.findViewById(R.id.acetToDate)).setText("01/06/2026");
        // With the from date after the to date, Apply is refused with a toast.
        filter.findViewById(R.id.acbApply).performClick();
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());

        clearRequests();
        // The reload is answered with an empty list, so the screen shows its empty message after
        // the filtered search.
        answer("/api/assignment/queue", "{\"statusCode\":1,\"assignmentQueueSearchLists\":[]}");
        ((Spinner) filter.findViewById(R.id.acsSubject)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.acsOrganisation)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.acsEmployee)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.acsStatus)).setSelection(2);
        ((TextView) filter.findViewById(R.id.acetToDate)).setText("30/06/2026");
        // Only the to date changes. The from date kept from the refused attempt is sent in
        // year-month-day form, and position 1 of each spinner sends the id of the single server
        // entry.
        filter.findViewById(R.id.acbApply).performClick();
        SchoolServer.Request search = request("/api/assignment/queue");
        assertEquals("12", search.param("SubjectId"));
        assertEquals("1", search.param("OrgId"));
        assertEquals("201", search.param("EmployeeId"));
        // Position 2 of the status spinner sends 550, the same value that approve sends, and the
        // screen labels it Approved.
        assertEquals("550", search.param("StatusId"));
        assertEquals("2026-06-10", search.param("FromDate"));
        waitForText("No data found");
        assertEquals("Approved", ((TextView) view(R.id.txtTagName)).getText().toString());
        // The typed from and to dates are shown joined by a hyphen, in the form they were typed.
        assertEquals("10/06/2026-30/06/2026", ((TextView) view(R.id.txtFromDateToDate)).getText().toString());
    }

    @Test
    public void aRefusedChangeIsShown() throws Exception {
        answer("/api/assignment/queue", QUEUE);
        answer("/api/assignment/approvereject", "{\"statusCode\":0,\"message\":\"Already rejected\"}");
        openQueue();
        waitForText("Science project");
        // Reject sends status 551. A statusCode of 0 makes the screen show the answer's message.
        row(R.id.rv_circular, 0, R.id.btnReject).performClick();
        waitForText("Already rejected");
        assertEquals("551", request("/api/assignment/approvereject").param("StatusId"));
    }
}

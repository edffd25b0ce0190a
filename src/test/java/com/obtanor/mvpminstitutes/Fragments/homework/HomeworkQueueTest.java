/*
 * Exercises the homework approval queue reached from the staff lecture list. openQueue registers
 * replies for subjects, organisations, employees and an empty day list. It opens the list with
 * 30662 as an extra argument, under which the top layout is visible, and taps the queue button. It
 * then waits until the queue fragment's three lists are filled. The tests check the default
 * search, approving and rejecting a row, and the filter dialog, reading each request the queue
 * sent.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.HomeworkTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeworkQueueTest extends HomeworkTestCase {

    /**
     * One pending entry whose ClassWorkDate is an ISO timestamp; the row shows it as day, short
     * month name and year.
     */
    private static final String QUEUE = "{\"statusCode\":1,\"classWorkHomeWorkQueueSearchLists\":["
            + "{\"ClassWorkId\":\"701\",\"OrgName\":\"Main Campus School\",\"ClassName\":\"VI\",\"DivisionName\":\"B\","
            + "\"SubjectName\":\"Science\",\"TeacherName\":\"Anita Rao\",\"Classwork\":\"Read chapter 4\",\"Homework\":\"Draw a leaf\","
            + "\"ClassWorkDate\":\"2026-12-17T00:00:00\",\"Status\":\"Pending\"}]}";

    private HomeworkQueueFragment openQueue() throws Exception {
        answer("/api/assignment/employeesubjectlist", "[{\"SubjectId\":\"11\",\"SubjectTitle\":\"Mathematics\"}]");
        answer("/api/organisation/list", "[{\"sourceId\":1,\"sourceTitle\":\"Main Campus School\"},{\"sourceId\":2,\"sourceTitle\":\"City Branch\"}]");
        answer("/api/circular/employeelist", "{\"statusCode\":1,\"employeeLists\":[{\"sourceId\":201,\"sourceTitle\":\"Anita Rao\"},"
                + "{\"sourceId\":202,\"sourceTitle\":\"Vikram Shah\"}]}");
        answer("/api/homework/employeelist", "{\"statusCode\":1,\"EmpHomeworkList\":[]}");
        open(new CreateClassworkMainFragment(), STAFF, 30662);
        assertEquals(View.VISIBLE, view(R.id.llTopLayout).getVisibility());
        tap(R.id.btnHomeworkQueue);
        // The queue sits in the current screen's child fragment manager under frameLayout, so its
        // lists can be read directly.
        final HomeworkQueueFragment queue = (HomeworkQueueFragment) current().getChildFragmentManager().findFragmentById(R.id.frameLayout);
        // The subject list counts two though the reply holds one, so it keeps one entry ahead of
        // the server's subjects. The organisation and employee lists match their replies one to
        // one. Waiting on all three keeps the filter from reading a half-filled spinner.
        waitFor(() -> queue.employeeNameList.size() == 2 && queue.orgNameList.size() == 2 && queue.tempSubjectList.size() == 2);
        return queue;
    }

    @Test
    public void pendingHomeworkIsListedAndApproved() throws Exception {
        answer("/api/homework/queue", QUEUE);
        answer("/api/homework/approvereject", "{\"statusCode\":1}");
        openQueue();
        waitForText("Draw a leaf");
        assertTrue(shows("VI - B"));
        assertTrue(shows("17 Dec 2026"));
        SchoolServer.Request search = request("/api/homework/queue");
        assertEquals("549", search.param("StatusId"));
        assertEquals("0", search.param("SubjectId"));
        assertEquals(day(0), search.param("ToDate"));
        // The opening search runs from one calendar month back to today. Calendar.add clamps the
        // day, so from the 31st a 30-day previous month yields its 30th.
        Calendar monthBack = Calendar.getInstance();
        monthBack.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(monthBack.getTime()), search.param("FromDate"));

        // Clearing first means the final queue lookup can only match a search made after
        // approving, showing the list reloads. Approve sends 550 for the row's id.
        clearRequests();
        row(R.id.rv_circular, 0, R.id.btnApprove).performClick();
        SchoolServer.Request approve = request("/api/homework/approvereject");
        assertEquals("701", approve.param("ClassWorkId"));
        assertEquals("550", approve.param("StatusId"));
        assertEquals("101", approve.param("UserId"));
        request("/api/homework/queue");
    }

    @Test
    public void filterTakesAValidRangeWithSubjectOrganisationTeacherAndStatus() throws Exception {
        answer("/api/homework/queue", QUEUE);
        openQueue();
        waitForText("Draw a leaf");
        tap(R.id.cvFilter);
        // The filter is the latest dialog. A from date later than the to date is refused with a
        // toast.
        Dialog filter = ShadowDialog.getLatestDialog();
        ((TextView) filter.findViewById(R.id.acetFromDate)).setText("10/06/2026");
        ((TextView) filter.findViewById(R.id.acetToDate)).setText("01/06/2026");
        filter.findViewById(R.id.acbApply).performClick();
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());

        clearRequests();
        ((Spinner) filter.findViewById(R.id.acsSubject)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.acsOrganisation)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.acsEmployee)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.acsStatus)).setSelection(3);
        // Lets the spinners' selection listeners run before Apply reads them.
        idle();
        ((TextView) filter.findViewById(R.id.acetToDate)).setText("30/06/2026");
        filter.findViewById(R.id.acbApply).performClick();
        SchoolServer.Request search = request("/api/homework/queue");
        assertEquals("11", search.param("SubjectId"));
        assertEquals("2", search.param("OrgId"));
        assertEquals("202", search.param("EmployeeId"));
        assertEquals("551", search.param("StatusId"));
        assertEquals("2026-06-10", search.param("FromDate"));
        assertEquals("2026-06-30", search.param("ToDate"));
        waitForText("10/06/2026-30/06/2026");
    }

    @Test
    public void aRefusedChangeIsShownAndAnEmptyQueueSaysSo() throws Exception {
        answer("/api/homework/queue", QUEUE);
        // A reply with statusCode 0 has its message shown as is; the reject button sends 551.
        answer("/api/homework/approvereject", "{\"statusCode\":0,\"message\":\"Already approved\"}");
        openQueue();
        waitForText("Draw a leaf");
        row(R.id.rv_circular, 0, R.id.btnReject).performClick();
        waitForText("Already approved");
        assertEquals("551", request("/api/homework/approvereject").param("StatusId"));

        // Registering the path again replaces the earlier reply, so applying the unchanged filter
        // finds no rows and the empty text replaces the old row.
        answer("/api/homework/queue", "{\"statusCode\":1,\"classWorkHomeWorkQueueSearchLists\":[]}");
        tap(R.id.cvFilter);
        ShadowDialog.getLatestDialog().findViewById(R.id.acbApply).performClick();
        waitForText("No data found");
        assertTrue(!shows("Draw a leaf"));
    }
}

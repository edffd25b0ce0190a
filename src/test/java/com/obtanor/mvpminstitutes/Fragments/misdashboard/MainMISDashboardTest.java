/*
 * Tests for the main MIS dashboard, whose sections for attendance, tasks, admissions and fees
 * appear only for the ids passed to signIn. answerAll() registers a canned answer for each
 * section's path. asked() counts requests for a path, which lets the tests tell stored figures
 * from freshly requested ones. The tests cover the first load with today's date, reuse of figures
 * on a second visit the same day, and sections that stay hidden and unrequested. They also cover
 * changing the batch entry and the task date, and the drill-down screens that fee, task and
 * admission figures open.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AdmissionInquiryClassWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.HomeworkClassWorkAssignedNotAssingedListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.PaidUnpaidMainListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TotalFeeCountListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainMISDashboardTest extends MisTestCase {

    private static final String ADMISSIONS = "{\"statusCode\":1,\"admissionCountInquiryLists\":[{\"OrgGroupId\":\"1\",\"OrgId\":\"4\","
            + "\"Organization\":\"North Campus\",\"InquiryStatusId\":\"3\",\"InquiryMainStatusId\":\"1\",\"Status\":\"Follow-up\",\"StatusCount\":\"6\"}]}";

    private void answerAll() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        answer("/api/dashboard/studentattendance", STUDENTS);
        answer("/api/dashboard/staffattendance", STAFF);
        answer("/api/dashboard/studenttasksummary", TASKS);
        answer("/api/dashboard/admissioncountandinquiry", ADMISSIONS);
        answer("/api/dashboard/feetotallist", FEE_HEADS);
        answer("/api/dashboard/feestatusorg", RECEIPTS);
    }

    /**
     * Counts every recorded request whose path equals the given one exactly, so repeated loads of
     * the same section add up.
     */
    private int asked(String path) {
        int count = 0;
        for (SchoolServer.Request r : server.requests()) {
            count += r.path.equals(path) ? 1 : 0;
        }
        return count;
    }

    /** The view with the id that reacts to a tap (a column repeats the id in its rows). */
    private static View tappable(ViewGroup group, int id) {
        // Searches depth-first in child order. A child is returned when it has the id and a click
        // listener; otherwise, if it is a group, its own children are searched. The first match
        // wins, and null means no clickable view with that id exists under the group.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child.getId() == id && child.hasOnClickListeners() ? child
                    : child instanceof ViewGroup ? tappable((ViewGroup) child, id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void open() {
        launch();
        push(new MainMISDashboardFragment());
    }

    @Test
    public void eachPermittedSectionShowsTheFirstEntrysFiguresOfToday() throws Exception {
        signIn(30501, 30502, 30505, 30506, 30507, 30508, 30573);
        answerAll();
        open();
        waitForText("Receipt Count : 42");
        SchoolServer.Request students = request("/api/dashboard/studentattendance");
        assertEquals("7", students.param("BatchId"));
        assertEquals(today("yyyy-MM-dd"), students.param("Date"));
        assertEquals(today("yyyy-MM-dd"), request("/api/dashboard/staffattendance").param("Date"));
        // The receipt request is matched by ReportType ReceiptOrganization and today's FromDate,
        // because the fee status path is also asked for other report types.
        assertTrue(server.requests().stream().anyMatch(r -> "ReceiptOrganization".equals(r.param("ReportType"))
                && today("yyyy-MM-dd").equals(r.param("FromDate"))));
        waitForText("South Campus");
        waitFor(() -> texts().containsAll(java.util.Arrays.asList("398", "Follow-up", "6", "Tuition", "6.23 L", "70 %", "30/09/2026", "13")));
    }

    @Test
    public void aSecondVisitTheSameDayShowsTheStoredFiguresUntilRefreshed() throws Exception {
        signIn(30505, 30508);
        answerAll();
        open();
        waitForText("398");
        waitForText("13");
        // A second dashboard pushed the same day must show the same figures while each path is
        // still requested only once. Only the refresh icon triggers new requests.
        push(new MainMISDashboardFragment());
        waitForText("398");
        waitForText("13");
        assertEquals(1, asked("/api/dashboard/studentattendance"));
        assertEquals(1, asked("/api/dashboard/studenttasksummary"));
        view(R.id.ivRefresh).performClick();
        waitFor(() -> asked("/api/dashboard/studentattendance") > 1 && asked("/api/dashboard/studenttasksummary") > 1);
    }

    @Test
    public void sectionsTheUserMayNotReadStayHiddenAndUnasked() throws Exception {
        // With only this one id, the student figures load, but the admission and fee paths must
        // never be requested and their headings must not show.
        signIn(30505);
        answerAll();
        open();
        waitForText("398");
        assertFalse(shows("Admissions"));
        assertFalse(shows("Staff attendance"));
        assertNull(last("/api/dashboard/admissioncountandinquiry"));
        assertNull(last("/api/dashboard/feetotallist"));
    }

    @Test
    public void anotherEntryIsAskedForAndKeepsItsAdmissions() throws Exception {
        signIn(30507);
        answerAll();
        open();
        waitForText("Follow-up");
        Spinner spinner = view(R.id.spnnr_attndnce_list_grp);
        // Choosing the second batch entry must send CommonOrgGroupBatchId 8 with the admissions
        // request, and the admissions section must stay visible.
        spinner.setSelection(1);
        idle();
        waitFor(() -> "8".equals(last("/api/dashboard/admissioncountandinquiry").param("CommonOrgGroupBatchId")));
        waitForText("Follow-up");
        assertTrue(shows("Admissions"));
    }

    @Test
    public void aFeeAmountOpensItsPaidUnpaidList() throws Exception {
        signIn(30501);
        answerAll();
        open();
        waitForText("6.23 L");
        // The fee rows repeat txtTotalAmount, so tappable finds the clickable one inside the first
        // row of the dynamic layout.
        tappable((ViewGroup) ((ViewGroup) view(R.id.dynamicLayout)).getChildAt(0), R.id.txtTotalAmount).performClick();
        idle();
        // The paid/unpaid list is detected by its fragment tag, not by its class.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TotalPaidUnpaidListFragment") != null);
    }

    @Test
    public void anOrganisationGroupsFeeAmountsOpenItsStudentsAndItsFeeTotals() throws Exception {
        signIn(30501);
        answerAll();
        // This answer replaces the receipts answer with an organisation group row. Its amounts
        // must be shown as 125000 to 1.25 L, 42000 to 42 K and 167000 to 1.67 L.
        answer("/api/dashboard/feestatusorg", "{\"statusCode\":1,\"feeConsolidateLists\":[{\"orgGroupId\":\"3\","
                + "\"orgGroupName\":\"West Campus\",\"paidAmount\":125000,\"pendingAmount\":42000,\"totalAmount\":167000}]}");
        open();
        waitFor(() -> texts().containsAll(java.util.Arrays.asList("West Campus", "1.25 L", "42 K", "1.67 L")));
        assertEquals("FeeStatusOrgGroup", request("/api/dashboard/feestatusorg").param("ReportType"));
        ((ViewGroup) view(R.id.rvFeesList)).getChildAt(0).findViewById(R.id.txtPaidAmount).performClick();
        waitForScreen(PaidUnpaidMainListFragment.class);
        // The paid list must be requested with ReportType PaidStudent and the tapped row's
        // orgGroupId 3.
        waitFor(() -> "PaidStudent".equals(last("/api/dashboard/feestatusorg").param("ReportType")));
        assertEquals("3", last("/api/dashboard/feestatusorg").param("OrgGroupId"));
        activity.onBackPressed();
        waitForScreen(MainMISDashboardFragment.class);
        ((ViewGroup) view(R.id.rvFeesList)).getChildAt(0).findViewById(R.id.txtTotalAmount).performClick();
        waitForScreen(TotalFeeCountListFragment.class);
        // The same row's total amount opens the fee totals, which must be requested with
        // OrgGroupId 3.
        waitFor(() -> "3".equals(last("/api/dashboard/feetotallist").param("OrgGroupId")));
    }

    @Test
    public void aTaskCountOpensTheClassesOfThePickedDay() throws Exception {
        signIn(30508);
        answerAll();
        answer("/api/dashboard/taskclasslist", "{\"statusCode\":1,\"taskClassLists\":[{\"ClassName\":\"Class 1 A\",\"Status\":\"Not assigned\"}]}");
        open();
        waitForText("13");
        tap(R.id.taskDateLayout);
        pick(2026, 6, 3);
        // Picking 3 June 2026 must request the task summary again with Date 2026-06-03 and show
        // 03/06/2026. The class list opened next must carry that picked date, not today's.
        waitFor(() -> "2026-06-03".equals(last("/api/dashboard/studenttasksummary").param("Date")));
        waitForText("03/06/2026");
        tap(R.id.txtAttendance);
        waitForScreen(HomeworkClassWorkAssignedNotAssingedListFragment.class);
        SchoolServer.Request classes = request("/api/dashboard/taskclasslist");
        assertEquals("2026-06-03", classes.param("Date"));
        assertEquals("fromattendance", classes.param("TaskType"));
        assertEquals("1", classes.param("OrgGroupId"));
        waitForText("Not assigned");
        assertTrue(shows("Class 1 A"));
    }

    @Test
    public void anAdmissionOrInquiryCountOpensItsClassWiseCount() throws Exception {
        signIn(30507, 30573);
        answerAll();
        open();
        // The admission and inquiry sections both get the same ADMISSIONS answer, so Follow-up
        // appears twice once both have loaded.
        waitFor(() -> texts().stream().filter("Follow-up"::equals).count() == 2);
        // The class-wise answer replaces the earlier one before the tap, so the drill-down
        // receives class rows.
        answer("/api/dashboard/admissioncountandinquiry", "{\"statusCode\":1,\"admissionCountInquiryLists\":["
                + "{\"ClassName\":\"Class 1\",\"StatusCount\":\"4\"},{\"ClassName\":\"Class 2\",\"StatusCount\":\"2\"}]}");
        tap(R.id.txtCount);
        waitForScreen(AdmissionInquiryClassWiseFragment.class);
        waitForText("Class 2");
        SchoolServer.Request classWise = last("/api/dashboard/admissioncountandinquiry");
        // The drill-down must be requested with GroupBy ClassWise and the row's InquiryStatusId 3
        // and OrgId 4. The first count found by tap sends AdmissionType 1.
        assertEquals("ClassWise", classWise.param("GroupBy"));
        assertEquals("3", classWise.param("InquiryStatusId"));
        assertEquals("4", classWise.param("OrgId"));
        assertEquals("1", classWise.param("AdmissionType"));
        assertTrue(shows("6"));
        activity.onBackPressed();
        waitForScreen(MainMISDashboardFragment.class);
        ((ViewGroup) view(R.id.rvAdmissionInqCount)).getChildAt(0).findViewById(R.id.txtCount).performClick();
        waitForScreen(AdmissionInquiryClassWiseFragment.class);
        // The row in rvAdmissionInqCount belongs to the other section and must send AdmissionType
        // 2.
        waitFor(() -> "2".equals(last("/api/dashboard/admissioncountandinquiry").param("AdmissionType")));
    }

    @Test
    public void aFailedOrEmptySectionSaysSo() throws Exception {
        signIn(30505, 30506);
        answerAll();
        answer("/api/dashboard/studentattendance", "{\"statusCode\":1,\"takeStudentAttendaceDashboardOrgGroupWises\":[]}");
        // Student attendance gets an empty list, and deleting the staff attendance answer file
        // makes its request fail. The test then expects the 404 error text and exactly two no-data
        // labels.
        data.resolve("api/dashboard/staffattendance.json").toFile().delete();
        open();
        request("/api/dashboard/staffattendance");
        waitForText("Server error 404, please try again");
        waitFor(() -> texts().stream().filter("No data found"::equals).count() == 2);
    }
}

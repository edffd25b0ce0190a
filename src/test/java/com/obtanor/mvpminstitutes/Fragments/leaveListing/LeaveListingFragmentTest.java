/*
 * Tests the staff leave search and the listing it opens. answerListing registers the leave
 * masters, one organisation, a configuration with approval by hierarchy turned on, an employee
 * lookup and the listing reply. It then signs in and shows the search screen above a plain
 * fragment. Each test fills or clears the search form and goes to the listing. It then reads the
 * requests sent and counts listing requests to tell a reload from the first load.
 */
package com.obtanor.mvpminstitutes.Fragments.leaveListing;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.Fragments.LeaveTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LeaveListingFragmentTest extends LeaveTestCase {

    private void answerListing(String leaves) throws Exception {
        answerLeaveMasters();
        answer("/api/organisation/list", "[{\"sourceId\":1,\"sourceTitle\":\"Main Campus\"}]");
        answer("/api/configuration/list", "{\"statusCode\":1,\"myTimeTableList\":[{\"ItemKey\":"
                + "\"sHrm.IsApproveEmployeeLeaveByHierarchy\",\"ItemValue\":\"true\"}]}");
        answer("/api/employee/search", "{\"name\":\"Vikram Shah\",\"userSourceId\":302}");
        answer("/api/leave/listing", leaves);
        signInStaff();
        launch();
        push(new Fragment());
        push(new LeaveListingSearchFragment_Old());
    }

    /**
     * Counts every listing request recorded so far; two means the first load plus one reload.
     */
    private long listings() {
        return server.requests().stream().filter(r -> r.path.equals("/api/leave/listing")).count();
    }

    /**
     * Waits until the list has laid out more than position children. getChildAt indexes the
     * visible children, which match adapter positions only while the list sits at its top.
     */
    private View row(int position) {
        waitFor(() -> ((RecyclerView) view(R.id.rvLeaveList)).getChildCount() > position);
        return ((RecyclerView) view(R.id.rvLeaveList)).getChildAt(position);
    }

    @Test
    public void searchedLeavesAreListedAndOneIsApproved() throws Exception {
        answer("/api/leave/approvereject", "{\"StatusId\":\"1\",\"StatusText\":\"Leave approved\"}");
        answerListing("[" + leave("9101", "Vikram Shah", "Pending") + "]");
        type(R.id.edt_id_no, "EMP102");
        tap(R.id.iv_search);
        // The lookup by employee code fills the name field, and the listing later sends that name
        // back as EmployeeName.
        assertEquals(true, request("/api/employee/search").body.contains("EMP102"));
        waitFor(() -> "Vikram Shah".equals(((TextView) view(R.id.edt_name)).getText().toString()));
        tap(R.id.btnStatus);
        // "- All -" is sent as status 0, and the from date defaults to the first of the current
        // month.
        choose("- All -", 0);
        tap(R.id.btn_search);

        waitForScreen(LeaveListingFragment.class);
        SchoolServer.Request listing = request("/api/leave/listing");
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DATE, 1);
        assertEquals(BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(first.getTime()), listing.param("FromDate"));
        assertEquals("0", listing.param("StatusId"));
        assertEquals("0", listing.param("OrgId"));
        assertEquals("EMP102", listing.param("EmployeeCode"));
        assertEquals("Vikram Shah", listing.param("EmployeeName"));
        waitForText("EMP9101");

        row(0).findViewById(R.id.btnApprove).performClick();
        SchoolServer.Request approve = request("/api/leave/approvereject");
        assertEquals("9101", approve.param("LeaveId"));
        assertEquals("550", approve.param("StatusId"));
        // Approval carries the row's leave id and from date with status 550.
        assertEquals("2025-03-10", approve.param("FromDate"));
        assertEquals("302", approve.param("EmployeeId"));
        assertEquals("201", approve.param("ActionBy"));
        waitForText("Leave approved");
        // Closing the result dialog reloads the listing, which listings() sees as a second
        // request.
        press(DONE);
        waitFor(() -> listings() == 2);
    }

    @Test
    public void aLeaveOpensInTheDetail() throws Exception {
        answerListing("[" + leave("9101", "Vikram Shah", "Pending") + "]");
        tap(R.id.btn_search);
        waitForScreen(LeaveListingFragment.class);
        row(0).findViewById(R.id.cvLeaveInfo).performClick();
        waitForScreen(LeaveListingDetailFragment.class);
        waitForText("Not feeling well");
        waitForText("EMP9101");
        // The detail screen and its loaded reason must survive the activity being recreated.
        activity = controller.recreate().get();
        waitForScreen(LeaveListingDetailFragment.class);
        waitForText("Not feeling well");
    }

    @Test
    public void theFilterDialogAppliesByHierarchy() throws Exception {
        answerListing("[]");
        tap(R.id.btn_search);
        waitForScreen(LeaveListingFragment.class);
        request("/api/configuration/list");
        waitForText("No leave requests found");
        tap(R.id.fabSearch);
        Dialog filter = null;
        // Idles until the latest dialog is the one holding acbApplyWithConfigration; no dialog or
        // an older one keeps it waiting.
        while (filter == null) {
            idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            filter = latest != null && latest.findViewById(R.id.acbApplyWithConfigration) != null ? latest : null;
        }
        filter.findViewById(R.id.acbApplyWithConfigration).performClick();
        waitFor(() -> listings() == 2);
        // With hierarchy approval on in the configuration reply, applying from this dialog sends
        // ApplyWithConfigration as 1.
        assertEquals("1", last("/api/leave/listing").param("ApplyWithConfigration"));
        assertEquals("549", last("/api/leave/listing").param("StatusId"));
    }

    @Test
    public void searchNeedsBothDatesAndAFailedApprovalIsShown() throws Exception {
        answerListing("[" + leave("9101", "Vikram Shah", "Rejected") + "]");
        // Clear empties the dates, so the search is refused before any listing request.
        tap(R.id.btn_clear);
        tap(R.id.btn_search);
        waitForText("Please select from date");
        assertNull(last("/api/leave/listing"));

        type(R.id.btnFromDate, "01/03/2025");
        type(R.id.btnToDate, "31/03/2025");
        tap(R.id.btn_search);
        waitForScreen(LeaveListingFragment.class);
        // Dates typed as dd/MM/yyyy go out as yyyy-MM-dd.
        assertEquals("2025-03-31", request("/api/leave/listing").param("ToDate"));
        // A rejected leave hides its reject button, but approve still works. With no approvereject
        // reply registered, the server answers 404 and that text is shown.
        assertEquals(View.GONE, row(0).findViewById(R.id.btnReject).getVisibility());
        row(0).findViewById(R.id.btnApprove).performClick();
        request("/api/leave/approvereject");
        waitForText("404 Not Found");
    }
}

/*
 * Checks the pay-slip screen: payroll years are asked with the user's source id, then slips for
 * the first year. A first tap on a slip downloads it to external storage, and a later tap offers
 * View, which opens the stored file. The test also covers a file the server lacks, which is
 * reported and not stored, and a years reply with statusCode 0, which shows the empty message and
 * asks for no slips.
 */
package com.obtanor.mvpminstitutes.Fragments.myPaySlip;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyPaySlipTest extends AppTestCase {

    /**
     * Saves a user with only the fields this screen reads; user id 101 later appears in the
     * storage path.
     */
    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgGroupId("1");
        user.setUserSourceId("201");
        user.setCurrentUser(true);
        user.save();
    }

    /**
     * One payroll year with id 7, and one June 2026 slip whose downloadURL points at the test
     * server's /files/ path with the given name.
     */
    private void answerYearsAndSlips(String file) throws Exception {
        answer("/api/payroll/years", "{\"statusCode\":1,\"employeePayrollYearOutList\":"
                + "[{\"payrollYearId\":7,\"payrollYear\":\"2026-2027\"}]}");
        answer("/api/payroll/slips", "{\"statusCode\":1,\"payrollPaySlipOutList\":[{\"monthTitle\":\"June\","
                + "\"salaryYear\":\"2026\",\"downloadURL\":\"" + server.origin() + "/files/" + file + "\"}]}");
    }

    private View firstSlip() {
        RecyclerView list = view(R.id.rvPaySlip);
        // Waits until the slip list has drawn at least one row.
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    private File stored(String file) {
        // The test expects a download under the app folder, then user 101, then year 2026 and
        // month 6 for the June slip.
        return new File(Environment.getExternalStorageDirectory(), "MVPM Institutes/101/PaySlip/2026/6/" + file);
    }

    @Test
    public void yearsAndSlipsShowAndASlipIsDownloadedThenViewed() throws Exception {
        Files.createDirectories(data.resolve("files"));
        Files.write(data.resolve("files/slip_june.pdf"), "%PDF-1.4 june".getBytes(StandardCharsets.UTF_8));
        answerYearsAndSlips("slip_june.pdf");
        signIn();
        launch();
        push(new MyPaySlipFragment());
        // EmployeeId carries the user source id 201, and the slip request uses year id 7 from the
        // years reply.
        assertEquals("201", request("/api/payroll/years").param("EmployeeId"));
        assertEquals("7", request("/api/payroll/slips").param("PayrollYearId"));
        waitForText("Jun");
        assertTrue(shows("2026-2027"));

        firstSlip().performClick();
        request("/files/slip_june.pdf");
        waitFor(() -> "Download successful".equals(ShadowToast.getTextOfLatestToast()));
        // The stored file holds exactly the bytes the server served.
        assertEquals("%PDF-1.4 june", new String(Files.readAllBytes(stored("slip_june.pdf").toPath()), StandardCharsets.UTF_8));

        // With the file already stored, a second tap shows a dialog, and its negative button is
        // the View action.
        firstSlip().performClick();
        waitForText("View");
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data path ends with the stored file's absolute path.
        assertTrue(view.getData().getPath().endsWith(stored("slip_june.pdf").getAbsolutePath()));
    }

    @Test
    public void aSlipTheServerDoesNotHoldIsReportedAndNotStored() throws Exception {
        // No file is written to the server's files directory, so the download request fails.
        answerYearsAndSlips("missing.pdf");
        signIn();
        launch();
        push(new MyPaySlipFragment());
        firstSlip().performClick();
        request("/files/missing.pdf");
        waitFor(() -> "Requested file is not available".equals(ShadowToast.getTextOfLatestToast()));
        // A failed download leaves nothing at the storage path.
        assertFalse(stored("missing.pdf").exists());
    }

    @Test
    public void noPayrollYearShowsTheEmptyMessage() throws Exception {
        // statusCode 0 with an empty year list stops the screen before any slip request.
        answer("/api/payroll/years", "{\"statusCode\":0,\"employeePayrollYearOutList\":[]}");
        signIn();
        launch();
        push(new MyPaySlipFragment());
        waitForText("No pay slips found");
        assertNull(last("/api/payroll/slips"));
    }
}

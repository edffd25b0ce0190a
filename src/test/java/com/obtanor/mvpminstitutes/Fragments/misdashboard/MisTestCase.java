/*
 * Gives the MIS dashboard tests a shared setup: canned server JSON bodies for the batch list and
 * each dashboard, a sign-in that saves a current user plus one read-permission row per task id, a
 * formatter for today's date, and a helper that confirms a date in the latest date picker.
 * Subclasses call signIn before launch so the fragment finds the user and permissions in the
 * database. They call pick only after tapping a view that opens a DatePickerDialog.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A signed-in staff user with the MIS permissions a test grants, and a way to pick a date. */
public abstract class MisTestCase extends AppTestCase {

    /**
     * Two batch entries, Id 7 then Id 8; the staff test expects the first one (7) as the default
     * BatchId, and the student test selects spinner position 1 to get 8.
     */
    protected static final String BATCHES = "{\"statusCode\":1,\"commonOrgGroupBatchList\":["
            + "{\"Id\":\"7\",\"Title\":\"All campuses\"},{\"Id\":\"8\",\"Title\":\"North Campus\"}]}";

    /**
     * The figures here are the ones the student test later looks for on screen, such as 420 total,
     * 398 present and 22 absent.
     */
    protected static final String STUDENTS = "{\"statusCode\":1,\"takeStudentAttendaceDashboardOrgGroupWises\":[{\"OrgTitle\":\"North Campus\","
            + "\"Total\":\"420\",\"PresentStudent\":\"398\",\"AbsentStudent\":\"22\",\"LessThen70\":\"5\",\"HundredPer\":\"310\","
            + "\"LeaveRequest\":\"4\",\"AbsentCount\":\"21\",\"AttnNotTakenClass\":\"1\"}]}";
    /**
     * The staff test checks that 36, 33, 3 and 20 from this body appear after loading.
     */
    protected static final String STAFF = "{\"statusCode\":1,\"takeStaffAttendaceDashboardDetailsOuts\":[{\"OrgTitle\":\"South Campus\","
            + "\"Total\":\"36\",\"Present\":\"33\",\"Absent\":\"3\",\"HundredPerAttn\":\"20\",\"AB10\":\"0\",\"Leave\":\"2\","
            + "\"AB3Days\":\"1\",\"Leave3Day\":\"0\",\"AttnNotTaken\":\"0\"}]}";
    /**
     * The task test expects 14, 2, 12, 10, 3, 1 and 9 from this row on screen.
     */
    protected static final String TASKS = "{\"statusCode\":1,\"studentTaskLists\":[{\"orgGroupId\":\"1\",\"orgGroup\":\"North Campus\","
            + "\"TotalAttendance\":\"14\",\"PendingAttendance\":\"2\",\"ComplatedAttendance\":\"12\",\"ClassWorkAssigned\":\"10\","
            + "\"ClassWorkNotAssigned\":\"3\",\"ClassWorkNotApplicable\":\"1\",\"HomeWorkAssigned\":\"9\",\"HomeWorkNotApplicable\":\"2\","
            + "\"orgGroupAttendance\":\"13\",\"orgGroupHomeWork\":\"8\",\"orgGroupClassWork\":\"11\"}]}";
    /**
     * receiptCount is a JSON string, while both amounts are JSON numbers.
     */
    protected static final String RECEIPTS = "{\"statusCode\":1,\"feeConsolidateLists\":[{\"orgGroupId\":\"1\",\"orgGroupName\":\"North Campus\","
            + "\"receiptCount\":\"42\",\"receiptAmount\":215000,\"cancelAmount\":5250}]}";
    /**
     * Unlike the other bodies, this one has no statusCode; both fee heads point at the same
     * collection group 11 and receipt book 21.
     */
    protected static final String FEE_HEADS = "{\"feeConsolidateAPIList\":[{\"feeConsolidateFeeHeadList\":["
            + "{\"FeeHeadName\":\"Tuition\",\"receiptCollectionLists\":[{\"ReceiptCollection\":\"Term 1 - Book A\",\"CollectionGroupId\":\"11\","
            + "\"ReceiptBookId\":\"21\",\"TotalAmount\":500000,\"PaidAmount\":350000,\"PendingAmount\":150000,\"TotalStudentCount\":100,"
            + "\"PaidStudentCount\":70,\"PendingStudentCount\":30,\"EndDate\":\"2026-09-30T00:00:00\",\"LastPendingCount\":\"8\"}]},"
            + "{\"FeeHeadName\":\"Transport\",\"receiptCollectionLists\":[{\"ReceiptCollection\":\"Term 1 - Book A\",\"CollectionGroupId\":\"11\","
            + "\"ReceiptBookId\":\"21\",\"TotalAmount\":123400,\"PaidAmount\":90000,\"PendingAmount\":30000,\"TotalStudentCount\":40,"
            + "\"PaidStudentCount\":30,\"PendingStudentCount\":10,\"EndDate\":\"2026-09-30T00:00:00\",\"LastPendingCount\":\"3\"}]}]}]}";

    /**
     * A call with no task ids saves a user without any permission rows, which the staff test uses
     * to check that nothing is requested.
     */
    protected void signIn(long... readableTasks) {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setOrgGroupBatchId("1");
        user.setBatchId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId("2");
        user.setCurrentUser(true);
        // The user has to be saved with currentUser true before launch so the screens can read the
        // org, batch and user-source ids from it.
        user.save();
        for (long task : readableTasks) {
            // Each row is built by Gson from JSON, so its fields are filled by their serialized
            // names: UserId 101, the given TaskId, and Read 1.
            new Gson().fromJson("{\"UserId\":101,\"TaskId\":" + task + ",\"Read\":1}", AppPermission_Table.class).save();
        }
    }

    protected static String today(String pattern) {
        // Locale.ENGLISH keeps digits and month names fixed, and the default time zone applies;
        // with "yyyy-MM-dd" this gives the string the staff test compares with the request's Date
        // parameter.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** Sets the open date picker to the day and confirms it (month 1-12). */
    protected void pick(int year, int month, int day) {
        // The latest dialog has to be a DatePickerDialog, otherwise this cast throws.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, so pick(2026, 7, 15) passes 6, which is July.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the confirm click run before the test checks requests or text.
        idle();
    }
}

/*
 * Drives the hostel attendance flow against canned server replies: a choice screen loads
 * buildings, hostels, rooms, attendance types and absent reasons, then opens a register of
 * students whose marks are posted back. Each test saves a signed-in user and an active batch
 * before launching, because the register request reads the batch's start date. The shared choice
 * lists hold a single entry each, so the dropdowns settle on them without any taps.
 */
package com.obtanor.mvpminstitutes.Fragments;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Batch_List_Response;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HostelAttendanceTest extends AppTestCase {

    /**
     * Each list is linked by id: the hostel points at building 1 and the room at hostel 3. That is
     * why the register request below carries HostelId 3, RoomId 12 and type 2.
     */
    private static final String CHOICES = "{\"StatusCode\":1,"
            + "\"buildingList\":[{\"BuildingId\":\"1\",\"BuildingName\":\"North Block\"}],"
            + "\"hostelList\":[{\"HostelId\":\"3\",\"HostelName\":\"Boys Hostel\",\"BuildingId\":\"1\"}],"
            + "\"roomList\":[{\"RoomId\":\"12\",\"RoomName\":\"Room 12\",\"HostelId\":\"3\"}],"
            + "\"attendanceTypeList\":[{\"HostelAttendanceTypeId\":\"2\",\"AttendanceType\":\"Night\"}],"
            + "\"absentReasonList\":[{\"AbsentReasonId\":\"5\",\"AbsentReasonTitle\":\"Sick\"}]}";
    /**
     * Both students start present with reason id 0, so only rows the test changes differ in the
     * submitted marks.
     */
    private static final String REGISTER = "{\"StatusCode\":1,\"hostelAttendanceRegisterOutList\":["
            + "{\"StudentId\":\"301\",\"Name\":\"Ravi Kumar\",\"StudentPhoto\":\"\",\"IsPresent\":\"true\",\"AbsentReasonId\":\"0\"},"
            + "{\"StudentId\":\"302\",\"Name\":\"Arjun Rao\",\"StudentPhoto\":\"\",\"IsPresent\":\"true\",\"AbsentReasonId\":\"0\"}]}";

    /**
     * The batch is active and owned by user 101; its FromDate, cut to the date part, comes back as
     * the BatchFromDate parameter.
     */
    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setOrgGroupBatchId("1");
        user.setCurrentUser(true);
        user.save();
        Batch_List_Response batch = new Batch_List_Response();
        batch.setId("1");
        batch.setFromDate("2026-06-01T00:00:00");
        batch.setToDate("2027-04-30T00:00:00");
        batch.setUserId("101");
        batch.setActive(true);
        batch.save();
    }

    /**
     * Waiting for the room name ensures the dropdown reply has filled the spinners before the
     * button is tapped; without it the screen would reject the empty selection.
     */
    private void openRegister() {
        launch();
        push(new HostelAttendanceFrgmnt());
        request("/api/hostel/dropdownlist");
        waitForText("Room 12");
        tap(R.id.btnShowStudents);
        waitForScreen(HostelCreateAttendanceFrgmnt.class);
    }

    /**
     * Casts to the support AlertDialog; the save-result dialogs are framework AlertDialogs and are
     * cast separately below.
     */
    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void choicesOpenTheRegisterAndMarksAreSubmitted() throws Exception {
        answer("/api/hostel/dropdownlist", CHOICES);
        answer("/api/hostel/attendanceregister", REGISTER);
        answer("/api/hostel/createattendance", "{\"StatusId\":\"1\",\"StatusText\":\"Attendance saved\"}");
        signIn();
        openRegister();
        SchoolServer.Request list = request("/api/hostel/attendanceregister");
        // AttendanceDate is today in yyyy-MM-dd under the default locale, matching how the screen
        // stamps the register.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), list.param("AttendanceDate"));
        assertEquals("2026-06-01", list.param("BatchFromDate"));
        assertEquals("3", list.param("HostelId"));
        assertEquals("12", list.param("RoomId"));
        assertEquals("2", list.param("HostelAttendanceTypeId"));
        waitForText("Arjun Rao");
        assertTrue(shows("North Block"));

        // The checkbox click flips the second student from present to absent, and the more icon
        // then opens the absent reason list for that row.
        RecyclerView rows = view(R.id.rViewHostelAttndncList);
        ((CheckBox) rows.getChildAt(1).findViewById(R.id.cbAttndnc)).performClick();
        rows.getChildAt(1).findViewById(R.id.iv_more).performClick();
        waitForText("Sick");
        // Picks list position 1, and the sent marks below expect it to give that student reason id
        // 5; the positive button confirms the choice.
        dialog().getListView().performItemClick(null, 1, 1);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        tap(R.id.btnSubmitHostelAttndnc);

        // The marks array is read under the key as the payload spells it; its order follows the
        // register rows.
        JsonObject sent = new JsonParser().parse(request("/api/hostel/createattendance").body).getAsJsonObject();
        JsonArray marks = sent.getAsJsonArray("HostelAttendace");
        // The first student is untouched, so it keeps present and reason 0, while the second
        // carries false and 5.
        assertEquals("true", marks.get(0).getAsJsonObject().get("IsPresent").getAsString());
        assertEquals("0", marks.get(0).getAsJsonObject().get("AbsentReasonId").getAsString());
        assertEquals("false", marks.get(1).getAsJsonObject().get("IsPresent").getAsString());
        assertEquals("5", marks.get(1).getAsJsonObject().get("AbsentReasonId").getAsString());
        assertEquals("12", sent.get("RoomId").getAsString());
        // After the success text, pressing OK on the result dialog returns to the choice screen.
        waitForText("Attendance saved");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForScreen(HostelAttendanceFrgmnt.class);
    }

    @Test
    public void aRejectedSaveStaysOnTheRegister() throws Exception {
        answer("/api/hostel/dropdownlist", CHOICES);
        answer("/api/hostel/attendanceregister", REGISTER);
        // A StatusId of 0 means the save was refused; the message still shows but the register
        // screen stays.
        answer("/api/hostel/createattendance", "{\"StatusId\":\"0\",\"StatusText\":\"Attendance already taken\"}");
        signIn();
        openRegister();
        waitForText("Ravi Kumar");
        tap(R.id.btnSubmitHostelAttndnc);
        waitForText("Attendance already taken");
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(current() instanceof HostelCreateAttendanceFrgmnt);
    }

    @Test
    public void noHostelsOrNoStudentsAreShownAsSuch() throws Exception {
        // A StatusCode of 0 leaves every dropdown empty, so tapping the button only shows the
        // validation message and sends no register request.
        answer("/api/hostel/dropdownlist", "{\"StatusCode\":0}");
        signIn();
        launch();
        push(new HostelAttendanceFrgmnt());
        waitForText("No hostel found");
        tap(R.id.btnShowStudents);
        waitForText("Please select building, hostel, room and attendance type");
        assertNull(last("/api/hostel/attendanceregister"));

        // New replies are set before reopening: real choices, but an empty student list, which the
        // register reports as no students found.
        answer("/api/hostel/dropdownlist", CHOICES);
        answer("/api/hostel/attendanceregister", "{\"StatusCode\":1,\"hostelAttendanceRegisterOutList\":[]}");
        openRegister();
        waitForText("No students found");
    }
}

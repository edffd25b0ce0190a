/*
 * Exercises the create-task form: finding a student by ID number or an employee by code, checking
 * dates and the remark, and sending the save request. Each test fills fields through type and tap,
 * then reads the save request's parameters or the message shown. The date helper gives both the
 * dd/MM/yyyy form the fields take and the yyyy-MM-dd form the request carries, so expected values
 * move with the day the tests run. The validation test shows the order in which the form checks
 * its fields and that no save is sent until all of them pass.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CreateTaskFragmentTest extends AppTestCase {

    /** A date that many days from today, as the form shows it (dd/MM/yyyy) or sends it (yyyy-MM-dd). */
    static String day(int days, String pattern) {
        // Calendar.add rolls over month and year, so run on 28 January, day(7, "yyyy-MM-dd")
        // yields the 4th of February.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // SimpleDateFormat here uses the default locale.
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    private void openForm() {
        AssignTaskFragmentTest.signIn("95");
        launch();
        push(new CreateTaskFragment());
    }

    private String text(int id) {
        // Reads a field's current text, such as the name a search fills in.
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void aTaskForAStudentIsSentAndTheScreenCloses() throws Exception {
        answer("/api/task/assignedtome", "[]");
        answer("/api/task/assignedbyme", "[]");
        answer("/api/student/search", "{\"StudentId\":3021,\"StudentName\":\"Meera Joshi\",\"ClassDiv\":\"VII - A\"}");
        answer("/api/task/save", "{\"statusId\":\"1\",\"statusText\":\"Task saved successfully\"}");
        // Reaching the form through AssignTaskFragment, with a module row and Create permission
        // for TaskId 20171, checks both that the add option opens the form and that saving returns
        // there.
        AssignTaskFragmentTest.signIn("95");
        DashBoardResponse_Table module = new DashBoardResponse_Table();
        module.setId("20171");
        module.setCurrent_UserId("101");
        module.save();
        new Gson().fromJson("{\"UserId\":101,\"TaskId\":20171,\"Create\":1}", AppPermission_Table.class).save();
        launch();
        push(new AssignTaskFragment());
        tap(R.id.fabCreateTask);
        tap(R.id.llAddTask);
        waitForScreen(CreateTaskFragment.class);

        type(R.id.acetIdNo, "S-1021");
        tap(R.id.acibSearchId);
        SchoolServer.Request search = request("/api/student/search");
        // The student search goes with BatchId 1 and the typed ID number as parameters.
        assertEquals("1", search.param("BatchId"));
        assertEquals("S-1021", search.param("IdNo"));
        waitFor(() -> text(R.id.acetName).equals("Meera Joshi"));
        type(R.id.acetDueDate, day(7, "dd/MM/yyyy"));
        type(R.id.acetRemark, "Bring the report card");
        tap(R.id.cvSave);

        SchoolServer.Request save = request("/api/task/save");
        // A new task is sent with AssignTaskId 0, and the found StudentId 3021 becomes
        // AssignedBySourceId with type 2003.
        assertEquals("0", save.param("AssignTaskId"));
        assertEquals("3021", save.param("AssignedBySourceId"));
        assertEquals("2003", save.param("AssignedBySourceTypeId"));
        // The start date was never typed, so it goes as today; the due date typed as dd/MM/yyyy is
        // sent as yyyy-MM-dd.
        assertEquals(day(0, "yyyy-MM-dd"), save.param("StartDate"));
        assertEquals(day(7, "yyyy-MM-dd"), save.param("DueDate"));
        assertEquals("Bring the report card", save.param("Remark"));
        assertEquals("101", save.param("UserId"));
        assertEquals("false", save.param("IsClosed"));
        waitForText("Task saved successfully");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the success dialog's positive button, the form closes and the fragment manager no
        // longer holds it under its tag.
        waitForScreen(AssignTaskFragment.class);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("CreateTaskFragment"));
    }

    @Test
    public void anEmployeeIsFoundByCode() throws Exception {
        answer("/api/employee/search", "{}");
        answer("/api/task/save", "{\"statusId\":\"1\",\"statusText\":\"Task saved successfully\"}");
        openForm();
        tap(R.id.acrbEmployee);
        // Choosing employee relabels the ID field as a code.
        assertEquals("CODE :", text(R.id.actvNoYearFound));
        type(R.id.acetIdNo, "E-7");
        tap(R.id.acibSearchId);
        // The employee search is checked in the request body, as JSON carrying UserIdNo.
        assertTrue(request("/api/employee/search").body.contains("\"UserIdNo\":\"E-7\""));
        // An empty object as the answer means no employee was found, so the form names the code it
        // searched.
        waitForText("No detail available with this id : E-7");

        // Re-answering the same path changes what the next search gets.
        answer("/api/employee/search", "{\"name\":\"Anil Deshmukh\",\"userSourceId\":205}");
        tap(R.id.acibSearchId);
        waitFor(() -> text(R.id.acetName).equals("Anil Deshmukh"));
        // A due date of today passes, since a due date equal to the start date is allowed.
        type(R.id.acetDueDate, day(0, "dd/MM/yyyy"));
        type(R.id.acetRemark, "Check the lab stock");
        tap(R.id.cvSave);
        SchoolServer.Request save = request("/api/task/save");
        assertEquals("205", save.param("AssignedBySourceId"));
        // The found userSourceId 205 is sent, and the type id is 95, the same value openForm
        // passes to signIn.
        assertEquals("95", save.param("AssignedBySourceTypeId"));
    }

    @Test
    public void eachEmptyOrWrongFieldStopsTheRequest() throws Exception {
        answer("/api/student/search", "{\"StudentId\":3021,\"StudentName\":\"Meera Joshi\",\"ClassDiv\":\"VII - A\"}");
        openForm();
        tap(R.id.acibSearchId);
        waitForText("Please enter an ID number or code");
        tap(R.id.cvSave);
        // With every field empty, the due-date message comes first, because the start date already
        // holds today.
        waitForText("Please select a due date on or after the start date");
        type(R.id.acetStartDate, day(-1, "dd/MM/yyyy"));
        tap(R.id.cvSave);
        // With a past start date, the start-date message wins even though the due date is still
        // empty, so the start check runs before the due check.
        waitForText("The start date cannot be before today");
        type(R.id.acetStartDate, day(2, "dd/MM/yyyy"));
        type(R.id.acetDueDate, day(1, "dd/MM/yyyy"));
        tap(R.id.cvSave);
        // A due date before the start date is refused; the next step sets the two equal, which
        // passes.
        waitForText("Please select a due date on or after the start date");
        type(R.id.acetDueDate, day(2, "dd/MM/yyyy"));
        tap(R.id.cvSave);
        waitForText("Please search and select a student or employee");
        type(R.id.acetIdNo, "S-1021");
        tap(R.id.acibSearchId);
        waitFor(() -> text(R.id.acetName).equals("Meera Joshi"));
        tap(R.id.cvSave);
        waitForText("Please enter a remark");
        // Every save above stopped at validation, so no save request reached the server.
        assertNull(last("/api/task/save"));
    }

    @Test
    public void switchingToAnEmployeeDropsTheFoundStudent() throws Exception {
        answer("/api/student/search", "{\"StudentId\":3021,\"StudentName\":\"Meera Joshi\",\"ClassDiv\":\"VII - A\"}");
        openForm();
        type(R.id.acetIdNo, "S-1021");
        tap(R.id.acibSearchId);
        waitFor(() -> text(R.id.acetName).equals("Meera Joshi"));
        // Switching to employee after a student was found leaves nobody selected, as the save
        // below shows.
        tap(R.id.acrbEmployee);
        type(R.id.acetDueDate, day(3, "dd/MM/yyyy"));
        type(R.id.acetRemark, "Check the lab stock");
        tap(R.id.cvSave);
        waitForText("Please search and select a student or employee");
        assertNull(last("/api/task/save"));
    }

    @Test
    public void aFailedSaveKeepsTheForm() throws Exception {
        answer("/api/student/search", "{\"StudentId\":3021,\"StudentName\":\"Meera Joshi\",\"ClassDiv\":\"VII - A\"}");
        openForm();
        type(R.id.acetIdNo, "S-1021");
        tap(R.id.acibSearchId);
        waitFor(() -> text(R.id.acetName).equals("Meera Joshi"));
        type(R.id.acetDueDate, day(3, "dd/MM/yyyy"));
        type(R.id.acetRemark, "Bring the report card");
        tap(R.id.cvSave);
        // No save answer is set, so the request gets a 404; the form stays open and keeps its
        // typed remark.
        request("/api/task/save");
        waitForText("Server error 404, please try again");
        assertTrue(current() instanceof CreateTaskFragment);
        assertEquals("Bring the report card", text(R.id.acetRemark));
    }
}

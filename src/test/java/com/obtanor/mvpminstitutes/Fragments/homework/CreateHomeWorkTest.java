/*
 * Drives the staff homework screens: each test registers JSON replies for API paths, opens the
 * day's lecture list, taps a lecture to reach the entry form, acts on it, and then reads the
 * requests the form sent and the texts it shows. Dates go to the server in the form day() gives.
 * They are typed and read in the dd/MM/yyyy form that shown() builds.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.obtanor.mvpminstitutes.Fragments.HomeworkTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CreateHomeWorkTest extends HomeworkTestCase {

    /**
     * Two lectures for the day. The first has ClassWorkId 0 and empty work fields, so it opens as
     * a blank new entry. The second carries saved entry 701 with an end date and only its
     * classwork check set.
     */
    private static final String LECTURES = "{\"statusCode\":1,\"EmpHomeworkList\":["
            + "{\"ClassWorkId\":\"0\",\"ClassId\":\"5\",\"DivisionId\":\"51\",\"SubjectId\":\"11\",\"ClassName\":\"V\","
            + "\"DivisionName\":\"A\",\"SubjectName\":\"Mathematics\",\"Classwork\":\"\",\"Homework\":\"\",\"EndDate\":\"\",\"Status\":\"\"},"
            + "{\"ClassWorkId\":\"701\",\"ClassId\":\"6\",\"DivisionId\":\"61\",\"SubjectId\":\"12\",\"ClassName\":\"VI\","
            + "\"DivisionName\":\"B\",\"SubjectName\":\"Science\",\"Classwork\":\"Read chapter 4\",\"Homework\":\"Draw a leaf\","
            + "\"EndDate\":\"2026-12-18\",\"Status\":\"Pending\",\"IsClassWorkChecked\":true,\"IsHomeWorkChecked\":false}]}";

    /**
     * Shifts today by fromToday days and formats it as the screen shows it: shown(-1) is yesterday
     * and shown(2) is two days ahead. Calendar.add carries over month and year ends.
     */
    private static String shown(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime());
    }

    /**
     * Waits for the first row's class and division text before tapping, so the adapter holds its
     * rows when the position is used.
     */
    private void openLecture(int position) throws Exception {
        answer("/api/homework/employeelist", LECTURES);
        open(new CreateClassworkMainFragment(), STAFF);
        waitForText("V - A");
        tapRow(R.id.rvLectures, position);
        waitForScreen(CreateHomeWork.class);
    }

    @Test
    public void homeworkIsWrittenForALectureAndSaved() throws Exception {
        answer("/api/homework/save", "{\"statusCode\":1,\"message\":\"Homework saved\"}");
        openLecture(0);
        SchoolServer.Request list = request("/api/homework/employeelist");
        assertEquals(day(0), list.param("Date"));
        assertEquals("201", list.param("UserSourceId"));
        assertTrue(shows(shown(0)));
        assertTrue(shows("Mathematics"));
        // A new entry has nothing to delete, so the delete card stays hidden.
        assertEquals(View.GONE, view(R.id.cvDelete).getVisibility());

        type(R.id.etClassWork, "Fractions on the number line");
        type(R.id.etHomeWork, "Exercise 3.1");
        // Two days ahead passes the not-before-the-day rule and must reach the server in the form
        // of day(2).
        type(R.id.tvEndDate, shown(2));
        tap(R.id.btn_submit);
        SchoolServer.Request save = request("/api/homework/save");
        // ClassWorkId 0 and the division and subject ids all come from the blank row, so the save
        // creates the entry for that lecture.
        assertEquals("0", save.param("ClassWorkId"));
        assertEquals("51", save.param("DivisionId"));
        assertEquals("11", save.param("SubjectId"));
        assertEquals("Fractions on the number line", save.param("Classwork"));
        assertEquals("Exercise 3.1", save.param("Homework"));
        assertEquals(day(0), save.param("Date"));
        assertEquals(day(2), save.param("EndDate"));
        waitForScreen(CreateClassworkMainFragment.class);
        waitForText("Homework saved");
        assertEquals("Create Homework", ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void attachmentsAreUploadedUnderTheEntryAndRemoved() throws Exception {
        answer("/api/homework/uploadattachment", "{\"statusCode\":1}");
        answer("/api/homework/deleteattachment", "{\"statusCode\":1}");
        answer("/api/homework/save", "{\"statusCode\":1,\"message\":\"Homework saved\"}");
        openLecture(0);
        attach("worksheet.pdf");
        SchoolServer.Request upload = request("/api/homework/uploadattachment");
        assertTrue(upload.body.contains("filename=\"worksheet.pdf\""));
        waitForText("worksheet.pdf");

        // Clicking rlA22 in the first attachment row opens a confirmation, and only its positive
        // button sends the delete request with the file name.
        row(R.id.rvAttachment, 0, R.id.rlA22).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("worksheet.pdf", request("/api/homework/deleteattachment").param("FileName"));
        waitFor(() -> !shows("worksheet.pdf"));

        type(R.id.etClassWork, "Fractions");
        tap(R.id.btn_submit);
        // The upload and the later save carry the same UniqueText, so files sent before the save
        // can be matched to the entry.
        String uniqueText = request("/api/homework/save").param("UniqueText");
        assertTrue(upload.body.contains(uniqueText));
    }

    @Test
    public void formNeedsWorkAndAnEndDateNotBeforeTheDay() throws Exception {
        openLecture(0);
        // Checks run in a fixed order, each one stopping the submit: no work at all, then no end
        // date, then an end date before the lecture day.
        tap(R.id.btn_submit);
        waitForText("Please enter classwork or homework");
        type(R.id.etHomeWork, "Exercise 3.1");
        tap(R.id.btn_submit);
        waitForText("Please select end date");
        type(R.id.tvEndDate, shown(-1));
        tap(R.id.btn_submit);
        waitForText("End date can not be before the date");
        assertNull(last("/api/homework/save"));
    }

    @Test
    public void aSavedEntryIsCheckedShownAndDeleted() throws Exception {
        answer("/api/homework/check", "{\"statusCode\":1,\"message\":\"Check saved\"}");
        answer("/api/homework/delete", "{\"statusCode\":1,\"message\":\"Deleted\"}");
        // Row 1 opens the saved entry prefilled: its yyyy-MM-dd end date is shown as dd/MM/yyyy,
        // and the boxes follow IsClassWorkChecked and IsHomeWorkChecked.
        openLecture(1);
        assertTrue(shows("Read chapter 4"));
        assertTrue(shows("18/12/2026"));
        assertTrue(((CheckBox) view(R.id.chkClassWork)).isChecked());
        assertFalse(((CheckBox) view(R.id.chkHomework)).isChecked());

        tap(R.id.chkHomework);
        // The check button sends the current box states under the entry's id, so the newly ticked
        // homework flag goes out as true.
        tap(R.id.btn_Check);
        SchoolServer.Request check = request("/api/homework/check");
        assertEquals("701", check.param("ClassWorkId"));
        assertEquals("true", check.param("IsHomeWorkChecked"));
        waitForText("Check saved");

        tap(R.id.btn_View);
        waitForText("Pending");
        press(DialogInterface.BUTTON_POSITIVE);

        tap(R.id.btn_delete);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("701", request("/api/homework/delete").param("ClassWorkId"));
        waitForScreen(CreateClassworkMainFragment.class);
    }

    @Test
    public void withoutQueuePermissionOnlyTheDaysLecturesShowOrNone() throws Exception {
        // An empty day gives the no-lectures text. Opened without the extra argument passed in the
        // queue test, the top layout stays hidden.
        answer("/api/homework/employeelist", "{\"statusCode\":1,\"EmpHomeworkList\":[]}");
        open(new CreateClassworkMainFragment(), STAFF);
        waitForText("No lectures on this day");
        assertEquals(View.GONE, view(R.id.llTopLayout).getVisibility());

        tap(R.id.ibNext);
        waitFor(() -> day(1).equals(last("/api/homework/employeelist").param("Date")));
        assertTrue(shows(shown(1)));

        // With its reply file deleted, the path answers 404. The previous-day request still goes
        // out for today, and the empty text stays beside the error.
        java.nio.file.Files.delete(data.resolve("api/homework/employeelist.json"));
        tap(R.id.ibPrevious);
        waitForText("Server error 404, please try again");
        assertEquals(day(0), last("/api/homework/employeelist").param("Date"));
        assertTrue(shows("No lectures on this day"));
    }
}

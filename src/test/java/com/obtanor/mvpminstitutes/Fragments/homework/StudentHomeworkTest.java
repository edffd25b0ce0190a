/*
 * Covers the student homework screen. open(rows) registers the student list reply and shows the
 * screen for the student user. The tests then check the FromDate and ToDate sent for the day, week
 * and month views. They also check how rows split between the homework and classwork lists, that a
 * row opens its detail, and the error shown once the reply file is gone.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtanor.mvpminstitutes.Fragments.HomeworkTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class StudentHomeworkTest extends HomeworkTestCase {

    /**
     * Overloads the base open. The one reply registered here answers every later list request
     * until its file is deleted.
     */
    private void open(String rows) throws Exception {
        answer("/api/homework/studentlist", rows);
        open(new StudentHomeworkFragment(), STUDENT);
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    @Test
    public void theDaysHomeworkAndClassworkShowAndOpenTheDetail() throws Exception {
        // Both rows start today but only the first has homework, so the homework list shows one
        // item while the classwork list shows both.
        open("[{\"HomeworkId\":\"701\",\"SubjectName\":\"Science\",\"TeacherName\":\"Anita Rao\",\"ClassWork\":\"Read chapter 4\","
                + "\"HomeWork\":\"Draw a leaf\",\"WorkStartDate\":\"" + day(0) + "\",\"WorkEndDate\":\"2026-12-18\"},"
                + "{\"HomeworkId\":\"703\",\"SubjectName\":\"English\",\"TeacherName\":\"Vikram Shah\",\"ClassWork\":\"Poem: The Road\","
                + "\"HomeWork\":\"\",\"WorkStartDate\":\"" + day(0) + "\",\"WorkEndDate\":\"\"}]");
        SchoolServer.Request list = request("/api/homework/studentlist");
        assertEquals(day(0), list.param("FromDate"));
        assertEquals(day(0), list.param("ToDate"));
        assertEquals("201", list.param("UserSourceId"));
        waitForText("Draw a leaf");
        waitForText("Read chapter 4");
        // The classwork list is a child fragment under flClassWork with its own rvHomeWork,
        // separate from the screen's list of the same id.
        ClassworkListFragment classwork = (ClassworkListFragment) current().getChildFragmentManager().findFragmentById(R.id.flClassWork);
        waitFor(() -> classwork.rvHomeWork.getAdapter().getItemCount() == 2);
        assertEquals(1, ((RecyclerView) view(R.id.rvHomeWork)).getAdapter().getItemCount());

        tapRow(R.id.rvHomeWork, 0);
        waitForScreen(HomeworkDetailFragment.class);
        assertEquals("701", current().getArguments().getString("HomeworkId"));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().getTime()),
                current().getArguments().getString("Date"));
    }

    @Test
    public void weekAndMonthViewsStepByTheirPeriodAndAFailedLoadIsShown() throws Exception {
        open("[]");
        waitForText("No homework");
        tap(R.id.fabView);
        assertEquals(View.VISIBLE, view(R.id.llMenuMain).getVisibility());
        tap(R.id.llWeekView);
        Calendar monday = Calendar.getInstance();
        // Steps back to Monday. DAY_OF_WEEK runs from 1 for Sunday to 7, so Sunday gives (1 + 5) %
        // 7 = 6 days back, Monday 0 and Wednesday 2. The week then ends six days later, on Sunday.
        monday.add(Calendar.DATE, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DATE, 6);
        waitFor(() -> format(monday).equals(last("/api/homework/studentlist").param("FromDate")));
        assertEquals(format(sunday), last("/api/homework/studentlist").param("ToDate"));
        // Week view hides the day header and leaves the menu invisible rather than gone.
        assertEquals(View.GONE, view(R.id.llMainDayView).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.llMenuMain).getVisibility());

        tap(R.id.ibNext);
        monday.add(Calendar.DATE, 7);
        waitFor(() -> format(monday).equals(last("/api/homework/studentlist").param("FromDate")));

        tap(R.id.fabView);
        tap(R.id.llMonthView);
        // The month view follows the shown date, which next had moved one week on. It spans the
        // month holding today plus seven days, from day 1 to getActualMaximum, which is 28 to 31.
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.add(Calendar.DATE, 7);
        nextWeek.set(Calendar.DAY_OF_MONTH, 1);
        waitFor(() -> format(nextWeek).equals(last("/api/homework/studentlist").param("FromDate")));
        nextWeek.set(Calendar.DAY_OF_MONTH, nextWeek.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals(format(nextWeek), last("/api/homework/studentlist").param("ToDate"));

        // Removing the reply file makes the next load fail with 404, shown as the screen's error
        // text.
        Files.delete(data.resolve("api/homework/studentlist.json"));
        tap(R.id.ibPrevious);
        waitForText("Server error 404, please try again");
    }
}

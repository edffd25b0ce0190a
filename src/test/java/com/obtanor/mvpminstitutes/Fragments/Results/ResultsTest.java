/*
 * Follows a result notification to the results list and then to one result's marks, checking the
 * parameters each request carries and the text each screen shows; a second case checks the
 * empty-list message. Answers are registered before the notifications open, because the screens
 * request them as they open.
 */
package com.obtanor.mvpminstitutes.Fragments.Results;

import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.StaffTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

/** A result notification opens the results; a result opens its marks. */
public class ResultsTest extends StaffTestCase {

    @Test
    public void aResultOpensItsMarks() throws Exception {
        answer("/api/result/list", "[{\"ExamId\":\"7\",\"ResultId\":\"61\",\"ExamName\":\"First Term\",\"ResultDate\":\"15/12/2026\",\"Result\":\"Passed - 82%\"}]");
        answer("/api/result/detail", "[{\"SubjectName\":\"Mathematics\",\"MarksObtained\":\"88\",\"MaxMarks\":\"100\",\"Grade\":\"A\"}]");
        openNotifications(notification("3", "47", "61", "Result declared", "15/12/2026 10:00 AM"));
        tapRow(R.id.rv_circular, 0, R.id.llMain);
        waitForScreen(ResultsFragment.class);
        SchoolServer.Request list = request("/api/result/list");
        // BatchId and UserSourceId come from the staff user that StaffTestCase signs in, not from
        // the notification.
        assertEquals("1", list.param("BatchId"));
        assertEquals("201", list.param("UserSourceId"));
        waitFor(() -> shows("First Term") && shows("Passed - 82%"));
        tapRow(R.id.rvList, 0, 0);
        waitForScreen(ResultsDetailFragment.class);
        SchoolServer.Request detail = request("/api/result/detail");
        // The detail request takes ExamId and ResultId from the tapped result row, here 7 and 61
        // from the list answer.
        assertEquals("7", detail.param("ExamId"));
        assertEquals("61", detail.param("ResultId"));
        waitFor(() -> shows("Mathematics") && shows("88 / 100") && shows("Grade: A"));
        // The detail screen's title is the tapped result's exam name.
        assertEquals("First Term", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void noResultsShowAsSuch() throws Exception {
        answer("/api/result/list", "[]");
        openNotifications(notification("3", "47", "61", "Result declared", "15/12/2026 10:00 AM"));
        tapRow(R.id.rv_circular, 0, R.id.llMain);
        waitForScreen(ResultsFragment.class);
        waitForText("No data available.");
    }
}

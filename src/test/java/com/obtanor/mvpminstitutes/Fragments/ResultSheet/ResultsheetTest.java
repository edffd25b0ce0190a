/*
 * Follows a result-sheet notification to its file: tapping the notification opens the result sheet
 * screen, which requests the sheets with the signed-in user's source id. Tapping a listed sheet
 * then starts a view intent for the sheet's URL on the test server.
 */
package com.obtanor.mvpminstitutes.Fragments.ResultSheet;

import android.content.Intent;

import com.obtanor.mvpminstitutes.Fragments.StaffTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A result sheet notification lists the sheets; a sheet opens in a viewer. */
public class ResultsheetTest extends StaffTestCase {

    @Test
    public void aSheetOpensItsFile() throws Exception {
        answer("/api/result/sheets", "[{\"Title\":\"First Term result sheet\",\"SheetDate\":\"15/12/2026\","
                + "\"SheetUrl\":\"{{ORIGIN}}/files/result/first-term.txt\"}]");
        openNotifications(notification("2", "48", "62", "Result sheet", "15/12/2026 10:05 AM"));
        tapRow(R.id.rv_circular, 0, R.id.llMain);
        waitForScreen(ResultsheetFragment.class);
        assertEquals("201", request("/api/result/sheets").param("UserSourceId"));
        waitForText("First Term result sheet");
        tapRow(R.id.rvList, 0, 0);
        // Robolectric records started activities instead of running them, so this intent is the
        // one the sheet tap produced.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(server.origin() + "/files/result/first-term.txt", opened.getDataString());
    }
}

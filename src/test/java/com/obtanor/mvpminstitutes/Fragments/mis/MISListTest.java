/*
 * Tests for the MIS report list and its report page. The list is requested with the stored user's
 * organisation group and user id, and it shows one title per permitted report. Tapping a title
 * opens the detail screen, which requests that report with today's date and loads the returned
 * HTML into a WebView. The page must link a stylesheet found in the app's assets. The empty list
 * and a failed list request must each show their own message.
 */
package com.obtanor.mvpminstitutes.Fragments.mis;

import android.webkit.WebView;

import com.obtanor.mvpminstitutes.Fragments.misdashboard.MisTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MISListTest extends MisTestCase {

    @Test
    public void theUsersReportsAreListedAndOneOpensAsItsPage() throws Exception {
        signIn();
        answer("/api/mis/dashboardpermission", "{\"mISDashboardPermissionList\":[{\"id\":30502,\"title\":\"Fee receipt amount\"},"
                + "{\"id\":30501,\"title\":\"Fee status\"}]}");
        answer("/api/mis/feereceiptamount", "{\"statusCode\":1,\"hTMLString\":\"<table><tr><td>North Campus</td><td>42</td></tr></table>\"}");
        launch();
        push(new MISListFragment());
        waitForText("Fee status");
        SchoolServer.Request list = request("/api/mis/dashboardpermission");
        assertEquals("1", list.param("OrgGroupId"));
        assertEquals("101", list.param("UserId"));
        // The first title belongs to the first permission entry, id 30502. The detail request must
        // therefore go to the fee receipt amount path with TaskId 30502.
        tap(R.id.actvMisTitle);
        waitForScreen(MISDetailFragment.class);
        SchoolServer.Request report = request("/api/mis/feereceiptamount");
        assertEquals("30502", report.param("TaskId"));
        assertEquals(today("yyyy-MM-dd"), report.param("Date"));
        assertEquals("201", report.param("UserSourceId"));
        WebView page = view(R.id.wvMIS);
        // Until a loadDataWithBaseURL call has been recorded, the shadow returns null, so the test
        // waits for one before reading the page.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<td>North Campus</td><td>42</td>"));
    }

    @Test
    public void theReportPageTakesItsStylesheetFromThePackedAssets() throws Exception {
        signIn();
        answer("/api/mis/feereceiptamount", "{\"statusCode\":1,\"hTMLString\":\"<p>Fees</p>\"}");
        launch();
        push(new MISDetailFragment());
        WebView page = view(R.id.wvMIS);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(page).getLastLoadDataWithBaseURL();
        // With (?s) the pattern spans the whole page across lines and keeps only the LINK tag's
        // href. If no such tag exists, the text is left unchanged and opening it as an asset
        // fails.
        String stylesheet = loaded.data.replaceAll("(?s).*<LINK href=\"([^\"]+)\".*", "$1");
        assertEquals("file:///android_asset/", loaded.baseUrl);
        // The base URL is the assets root, so the relative href is the same path that
        // AssetManager.open takes.
        try (InputStream css = activity.getAssets().open(stylesheet)) {
            assertTrue(new String(css.readAllBytes(), StandardCharsets.UTF_8).contains("Bootstrap v3.4.1"));
        }
    }

    @Test
    public void noReportsOrAFailedListSaySo() throws Exception {
        signIn();
        answer("/api/mis/dashboardpermission", "{\"mISDashboardPermissionList\":[]}");
        launch();
        push(new MISListFragment());
        waitForText("No data found");
        // Deleting the stored answer file for the list path makes the next list request fail, and
        // the second screen must show the 404 error text.
        data.resolve("api/mis/dashboardpermission.json").toFile().delete();
        push(new MISListFragment());
        waitForText("Server error 404, please try again");
    }
}

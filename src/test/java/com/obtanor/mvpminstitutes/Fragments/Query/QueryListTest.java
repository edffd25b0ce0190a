/*
 * Checks a staff user's query list. The list and categories are requested for the user, the
 * category spinner filters the list, and a row opens the query's detail. The create screen
 * validates its fields, sends the query and returns to a reloaded list. openQueries cans the list,
 * two categories and the comments before signing in. permit sets whether the create button is
 * available, and query builds one canned query whose remark is "About " plus its title.
 */
package com.obtanor.mvpminstitutes.Fragments.Query;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.obtanor.mvpminstitutes.Fragments.StaffTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The user's queries by category, opening one, and raising a new one. */
public class QueryListTest extends StaffTestCase {

    private void openQueries(String queries) throws Exception {
        answer("/api/query/list", queries);
        answer("/api/query/categories", "[{\"QueryCategoryId\":\"1\",\"Title\":\"Transport\"},{\"QueryCategoryId\":\"2\",\"Title\":\"Fees\"}]");
        answer("/api/query/comments", "[]");
        signInAndLaunch();
        push(new QueryListFragment());
        waitForScreen(QueryListFragment.class);
    }

    /**
     * Each query is given status 209 and "Open", so it shows as an open query.
     */
    private static String query(String id, String categoryId, String category, String title) {
        return "{\"QueryId\":\"" + id + "\",\"QueryCategoryId\":\"" + categoryId + "\",\"QueryCategoryMaster\":\"" + category
                + "\",\"Title\":\"" + title + "\",\"Remark\":\"About " + title + "\",\"StatusId\":\"209\",\"StatusMaster\":\"Open\","
                + "\"CreatedDateTime\":\"16/12/2026\"}";
    }

    @Test
    public void queriesShowByCategoryAndOneOpens() throws Exception {
        openQueries("[" + query("101", "1", "Transport", "Bus timing") + "," + query("102", "2", "Fees", "Fee receipt") + "]");
        SchoolServer.Request sent = request("/api/query/list");
        assertEquals("1", sent.param("OrgGroupBatchId"));
        assertEquals("101", sent.param("UserId"));
        assertEquals("1", request("/api/query/categories").param("OrgId"));
        waitFor(() -> shows("Bus timing") && shows("Fee receipt"));
        ((Spinner) view(R.id.acsQuery)).setSelection(2);
        // Position 2 of the category spinner, chosen just above, filters to Fees and leaves only
        // the fee query.
        waitFor(() -> !shows("Bus timing"));
        assertEquals(1, ((RecyclerView) view(R.id.rv_query)).getAdapter().getItemCount());
        tapRow(R.id.rv_query, 0, 0);
        waitForScreen(QueryDetailFragment.class);
        // The detail reached from the filtered list shows the Fees query, whose remark is "About
        // Fee receipt".
        waitForText("About Fee receipt");
    }

    @Test
    public void aNewQueryReachesTheServerAndTheListReloads() throws Exception {
        // A second argument of 1 makes the create button available, while the last test passes 0
        // and expects the button gone.
        permit(20089, 1);
        answer("/api/query/create", "\"1\"");
        openQueries("[]");
        waitForText("No queries found");
        tap(R.id.fbtn_create_gallery);
        waitForScreen(QueryCreateFragment.class);
        // The category spinner defaults to the first category, Transport, which is sent as
        // QueryCategoryId 1.
        waitFor(() -> "Transport".equals(String.valueOf(((Spinner) view(R.id.acsQuery)).getSelectedItem())));
        type(R.id.edt_title, "Library hours");
        type(R.id.edt_comment, "Can the library stay open till six?");
        tap(R.id.btn_submit);
        SchoolServer.Request sent = request("/api/query/create");
        assertEquals("Library hours", sent.param("Title"));
        assertEquals("Can the library stay open till six?", sent.param("Remark"));
        assertEquals("1", sent.param("QueryCategoryId"));
        assertEquals("1", sent.param("OrgGroupBatchId"));
        assertEquals("101", sent.param("UserId"));
        assertEquals("95", sent.param("UserSourceTypeId"));
        waitForScreen(QueryListFragment.class);
        // After a successful create the app returns to the list, and a second list request shows
        // it reloaded.
        waitFor(() -> count("/api/query/list") == 2);
    }

    @Test
    public void emptyFieldsAndAFailedRequestKeepTheForm() throws Exception {
        permit(20089, 1);
        openQueries("[]");
        tap(R.id.fbtn_create_gallery);
        waitForScreen(QueryCreateFragment.class);
        // The title is checked before the message, so each empty field gets its own error and
        // nothing is sent.
        tap(R.id.btn_submit);
        waitForText("Please enter a title");
        type(R.id.edt_title, "Library hours");
        tap(R.id.btn_submit);
        waitForText("Please enter a message");
        assertNull(last("/api/query/create"));
        type(R.id.edt_comment, "Open till six?");
        tap(R.id.btn_submit);
        // No answer is canned for create, so the request fails with 404 and the form stays on
        // screen.
        request("/api/query/create");
        waitForText("Server error 404, please try again");
        assertFalse(current() instanceof QueryListFragment);
    }

    @Test
    public void theCreateButtonNeedsTheCreateRight() throws Exception {
        permit(20089, 0);
        openQueries("[]");
        waitForText("No queries found");
        assertEquals(View.GONE, view(R.id.fbtn_create_gallery).getVisibility());
    }
}

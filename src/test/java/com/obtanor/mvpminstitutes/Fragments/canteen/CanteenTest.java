/*
 * Exercises the canteen menu search screen, where the canteen list, then its breaks, then the menu
 * for the chosen break are requested in that order, and the menu is paged in a view pager. One
 * test follows the full online path and a change of break. In the other, no reply is set for the
 * canteen list, so a canteen row saved for the signed-in user supplies the canteen id, and a
 * refused menu shows its message.
 */
package com.obtanor.mvpminstitutes.Fragments.canteen;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.view.ViewPager;
import android.widget.Spinner;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.canteen.CanteenList_Table;
import com.rd.PageIndicatorView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CanteenTest extends AppTestCase {

    private static final String BREAKS = "{\"statusCode\":1,\"breakMenuList\":[{\"breakId\":\"2\",\"breakTitle\":\"Lunch\"}]}";

    /**
     * Saves user 101 in org group 1 as the current user, before launch in both tests.
     */
    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgGroupId("1");
        user.setCurrentUser(true);
        user.save();
    }

    @Test
    public void canteenBreakAndWeekMenuShowInWeeklyPages() throws Exception {
        answer("/api/canteen/list", "{\"statusCode\":1,\"canteenMenuList\":[{\"canteenId\":4,\"canteenTitle\":\"Main Canteen\"}]}");
        answer("/api/canteen/breaks", BREAKS);
        answer("/api/canteen/menu", "{\"statusCode\":1,\"searchCanteenMenuList\":["
                + "{\"menudate\":\"06/06/2026\",\"searchCanteenMenuDetailList\":[{\"break\":\"Lunch\",\"days\":\"Saturday\",\"item\":\"Rice, dal\",\"title\":\"Meal\"}]},"
                + "{\"menudate\":\"07/06/2026\",\"searchCanteenMenuDetailList\":[{\"break\":\"Lunch\",\"days\":\"Sunday\",\"item\":\"Pulao\",\"title\":\"Meal\"}]},"
                + "{\"menudate\":\"08/06/2026\",\"searchCanteenMenuDetailList\":[{\"break\":\"Lunch\",\"days\":\"Monday\",\"item\":\"Chapati\",\"title\":\"Meal\"}]}]}");
        signIn();
        launch();
        push(new CanteenSearchListFragment());
        assertEquals("4", request("/api/canteen/breaks").param("CanteenId"));
        // Before any break is chosen, the menu is requested with BreakId 0.
        assertEquals("0", request("/api/canteen/menu").param("BreakId"));
        waitForText("Lunch - Meal: Rice, dal");
        assertEquals("Main Canteen", ((Spinner) view(R.id.acsCanteenMenu)).getSelectedItem());
        ViewPager pager = view(R.id.viewPager);
        // Three menu dates give two pages, and the page indicator counts the same.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((PageIndicatorView) view(R.id.pageIndicatorView)).getCount());

        clearRequests();
        ((Spinner) view(R.id.acsBreak)).setSelection(1);
        // Position 1 is the Lunch break from BREAKS, so the new menu request carries its id 2.
        // Position 0 is the entry behind the initial BreakId 0.
        assertEquals("2", request("/api/canteen/menu").param("BreakId"));
    }

    @Test
    public void aFailedCanteenRequestFallsBackToTheStoredCanteens() throws Exception {
        answer("/api/canteen/breaks", BREAKS);
        answer("/api/canteen/menu", "{\"statusCode\":0,\"message\":\"Menu not published\"}");
        signIn();
        CanteenList_Table stored = new CanteenList_Table();
        stored.setCanteenId(9);
        stored.setCanteenTitle("Old Canteen");
        stored.setUserId(101);
        stored.setOrgGroupId(1);
        stored.save();
        launch();
        // Dialogs shown during launch are counted first, so the loop below checks only those the
        // canteen screen opened. None of those may still be a showing progress dialog after the
        // failure.
        int shownBefore = ShadowDialog.getShownDialogs().size();
        push(new CanteenSearchListFragment());
        request("/api/canteen/list");
        assertEquals("9", request("/api/canteen/breaks").param("CanteenId"));
        waitForText("Menu not published");
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shownBefore, ShadowDialog.getShownDialogs().size())) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}

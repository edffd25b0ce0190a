/*
 * Checks that each of the four buttons on the main EIS dashboard opens its own dashboard and that
 * back returns to the main one.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.support.v4.app.Fragment;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

public class EISMainDashboardTest extends EisDashboardTestCase {

    @Test
    public void eachButtonOpensItsDashboard() throws Exception {
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        signIn();
        launch();
        // A plain fragment is pushed first, so EISMainDashboard sits above another entry.
        push(new Fragment());
        push(new EISMainDashboard());
        waitForText("EIS Dashboard");
        // The two arrays pair by index, matching each button to the screen it should open.
        int[] buttons = {R.id.btnStudent, R.id.btnStaff, R.id.btnTask, R.id.btnResult};
        Class<?>[] screens = {StudentEISDashboard.class, StaffEISDashboard.class, TaskEISDashboard.class, ResultEISDashboard.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(buttons[i]);
            waitForScreen(screens[i].asSubclass(Fragment.class));
            activity.onBackPressed();
            waitForScreen(EISMainDashboard.class);
        }
    }
}

/*
 * Checks that each button on the MIS main screen opens its dashboard. Both fee buttons lead to the
 * fees dashboard and both admission buttons to the main dashboard.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.support.v4.app.Fragment;

import com.obtanor.mvpminstitutes.R;

import org.junit.Test;

public class MISMainDashboardTest extends MisTestCase {

    /**
     * A fresh main screen is pushed for each button, so every tap starts from that screen and not
     * from the dashboard the previous tap opened.
     */
    private void opens(int button, Class<? extends Fragment> dashboard) {
        push(new MISMainDashboard());
        tap(button);
        waitForScreen(dashboard);
    }

    @Test
    public void eachButtonOpensItsDashboard() throws Exception {
        signIn();
        answer("/api/dashboard/orggroupbatchlist", BATCHES);
        launch();
        opens(R.id.btnFees, FeesMISDashboardFragment.class);
        opens(R.id.btnFeesReceipt, FeesMISDashboardFragment.class);
        opens(R.id.btnAdmissionForm, MainMISDashboardFragment.class);
        opens(R.id.btnAdmissionInquiry, MainMISDashboardFragment.class);
        opens(R.id.btnStaff, StaffMISDashboardFragment.class);
        opens(R.id.btnStudent, StudentMISDashboardFragment.class);
        opens(R.id.btnTask, TaskMISDashboardFragment.class);
    }
}

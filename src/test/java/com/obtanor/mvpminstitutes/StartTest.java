/*
 * Covers the way into the app: school-code registration, sign-in, the checks on empty fields, and
 * where launch goes for a user already stored. answerRegistration and reachSignIn chain the
 * registration replies so each request carries an id from the reply before it, ending on the
 * sign-in screen with the batch spinner filled. The sign-in tests follow the loginid and login
 * requests to the timeline and check the stored user. The other tests store a user first, then
 * check the screen launch picks, the hub's module grid and the permissions it stores.
 */
package com.obtanor.mvpminstitutes;

import android.os.Looper;
import android.widget.GridView;
import android.widget.Spinner;

import com.obtanor.mvpminstitutes.Fragments.Activity.ActivityFragment;
import com.obtanor.mvpminstitutes.Fragments.DashBoard.DashBoardFragment;
import com.obtanor.mvpminstitutes.Fragments.Login.MainRegisterFragment;
import com.obtanor.mvpminstitutes.Fragments.Login.SecondaryRegisterFragment;
import com.obtanor.mvpminstitutes.Fragments.SchoolLogoFragment;
import com.obtanor.mvpminstitutes.Fragments.TimeLineFragment;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;

import java.time.Duration;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, registration, sign-in and the routing of the launch screen. */
public class StartTest extends AppTestCase {

    /**
     * Runs the main looper's tasks scheduled within the next three seconds of its clock; the logo
     * test needs this before the hub appears.
     */
    private void passSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * In these tests a stored user with no logo launches into the timeline, and one with a logo
     * URL on the test server goes to the logo screen and then the hub.
     */
    private void storeUser(String schoolLogo) {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setBatchId("1");
        user.setUserSourceTypeId("95");
        user.setSchoolLogo(schoolLogo);
        user.setCurrentUser(true);
        user.save();
    }

    /**
     * The replies chain: OrgGroupId 4 from the first is what the organisations request must send,
     * organisation Id 9 is what the batches request sends as OrgId, and the batch title is what
     * the spinner must show.
     */
    private void answerRegistration() throws Exception {
        answer("/api/registration/orggroup", "{\"StatusCode\":\"1\",\"OrgGroupId\":\"4\"}");
        answer("/api/registration/organisations", "[{\"Id\":\"9\",\"DisplayTitle\":\"Hill School\"}]");
        answer("/api/registration/batches", "[{\"Id\":\"3\",\"Title\":\"2026-2027\",\"OrgGroupBatchId\":\"8\"}]");
    }

    private void reachSignIn() {
        launch();
        waitForScreen(MainRegisterFragment.class);
        type(R.id.edt_school_code, "HILL");
        tap(R.id.btn_next);
        assertEquals("HILL", request("/api/registration/orggroup").param("Code"));
        waitForScreen(SecondaryRegisterFragment.class);
        assertEquals("4", request("/api/registration/organisations").param("OrgGroupId"));
        assertEquals("9", request("/api/registration/batches").param("OrgId"));
        // Waiting for the spinner's selected title means the batches reply has been applied before
        // the caller types credentials.
        waitFor(() -> ((Spinner) view(R.id.sp_batch)).getSelectedItem().equals("2026-2027"));
    }

    @Test
    public void registrationAndSignInReachTheTimelineWithTheUserStored() throws Exception {
        answerRegistration();
        answer("/api/user/loginid", "{\"UserID\":\"101\",\"Message\":\"\"}");
        // The login reply's ids are passed on: UserSourceId 201 into the teacher-profile request
        // and OrgGroupId 4 into the stored user.
        answer("/api/user/login", "{\"UserId\":\"101\",\"OrgId\":\"9\",\"OrgGroupId\":\"4\",\"BatchId\":\"3\","
                + "\"UserSourceId\":\"201\",\"UserSourceTypeId\":\"95\",\"SchoolLogo\":\"\"}");
        answer("/api/advertisement/configuration", "{\"statusCode\":1,\"configurationValue\":\"None\"}");
        answer("/api/user/teacherprofile", "{\"UserId\":\"101\",\"EmployeeId\":\"501\"}");
        reachSignIn();
        type(R.id.edt_login, "asha");
        type(R.id.edt_old_password, "pw1");
        tap(R.id.btn_login);
        SchoolServer.Request signIn = request("/api/user/loginid");
        assertEquals("asha", signIn.param("UserName"));
        assertEquals("pw1", signIn.param("Password"));
        // OrgId 9 is the organisation chosen during registration, since the loginid request goes
        // out before the login reply arrives.
        assertEquals("9", signIn.param("OrgId"));
        // OrgBatchId takes the batch's Id 3, not its OrgGroupBatchId 8.
        assertEquals("3", request("/api/user/login").param("OrgBatchId"));
        waitForScreen(TimeLineFragment.class);
        Login_Response_Table user = Common_Methods.getLoginUser(activity);
        assertEquals("101", user.getUserId());
        assertEquals("4", user.getOrgGroupId());
        assertEquals("201", request("/api/user/teacherprofile").param("UserSourceId"));
    }

    @Test
    public void aFailedAdKeyStillLeavesTheSignedInUserStored() throws Exception {
        answerRegistration();
        answer("/api/user/loginid", "{\"UserID\":\"101\",\"Message\":\"\"}");
        answer("/api/user/login", "{\"UserId\":\"101\",\"OrgId\":\"9\",\"OrgGroupId\":\"4\",\"BatchId\":\"3\","
                + "\"UserSourceId\":\"201\",\"UserSourceTypeId\":\"95\",\"SchoolLogo\":\"\"}");
        // With configuration "Google" the app asks for the ad key by OrgGroupId 4; no reply is set
        // for that path here, and the test still expects user 101 to be stored.
        answer("/api/advertisement/configuration", "{\"statusCode\":1,\"configurationValue\":\"Google\"}");
        reachSignIn();
        type(R.id.edt_login, "asha");
        type(R.id.edt_old_password, "pw1");
        tap(R.id.btn_login);
        assertEquals("4", request("/api/advertisement/key").param("OrgGroupId"));
        waitFor(() -> Common_Methods.getLoginUser(activity) != null);
        assertEquals("101", Common_Methods.getLoginUser(activity).getUserId());
    }

    @Test
    public void failedSignInShowsTheServerMessageAndStays() throws Exception {
        answerRegistration();
        // An empty UserID with a Message counts as refused: the message shows, no user is stored
        // and the login request is never sent.
        answer("/api/user/loginid", "{\"UserID\":\"\",\"Message\":\"Invalid username or password\"}");
        reachSignIn();
        type(R.id.edt_login, "asha");
        type(R.id.edt_old_password, "wrong");
        tap(R.id.btn_login);
        waitForText("Invalid username or password");
        assertTrue(current() instanceof SecondaryRegisterFragment);
        assertNull(Common_Methods.getLoginUser(activity));
        assertNull(last("/api/user/login"));
    }

    @Test
    public void emptySchoolCodeUsernameAndPasswordAreStopped() throws Exception {
        answerRegistration();
        launch();
        // Empty fields are checked in order: school code, then username, then password. At the
        // first login tap both username and password are empty, but only the username message is
        // expected.
        tap(R.id.btn_next);
        waitForText("Please enter the school code");
        type(R.id.edt_school_code, "HILL");
        tap(R.id.btn_next);
        waitForScreen(SecondaryRegisterFragment.class);
        waitFor(() -> ((Spinner) view(R.id.sp_batch)).getSelectedItem().equals("2026-2027"));
        tap(R.id.btn_login);
        waitForText("Please enter a valid username");
        type(R.id.edt_login, "asha");
        tap(R.id.btn_login);
        waitForText("Please enter a valid password");
        // None of the refused taps sends the loginid request.
        assertNull(last("/api/user/loginid"));
    }

    @Test
    public void signedInUserWithoutLogoGoesToTheTimeline() {
        storeUser("");
        launch();
        waitForScreen(TimeLineFragment.class);
    }

    @Test
    public void signedInUserWithLogoSeesItThenTheHub() throws Exception {
        answer("/api/dashboard/modules", "[]");
        storeUser(server.origin() + "/logo.png");
        launch();
        waitForScreen(SchoolLogoFragment.class);
        passSplash();
        waitForScreen(DashBoardFragment.class);
    }

    @Test
    public void theHubShowsTheListedModulesStoresThePermissionsAndOpensAModule() throws Exception {
        // Of the two listed modules, only the first is expected on the grid; permissions come from
        // a separate request.
        answer("/api/dashboard/modules", "[{\"Id\":\"20209\",\"Title\":\"Activity\"},{\"Id\":\"99999\",\"Title\":\"Elsewhere\"}]");
        answer("/api/dashboard/permissions", "[{\"TaskId\":20555,\"Read\":1,\"Create\":1}]");
        storeUser("");
        launch();
        waitForScreen(TimeLineFragment.class);
        activity.ib_dashboard.performClick();
        waitForScreen(DashBoardFragment.class);
        // The modules request carries the stored user's id 101.
        assertEquals("101", request("/api/dashboard/modules").param("UserId"));
        waitForText("Activity");
        assertFalse(shows("Elsewhere"));
        // Permission rows are saved to the database, and the wait polls for the row with TaskId
        // 20555.
        waitFor(() -> new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.TaskId.eq(20555L)).querySingle() != null);
        // querySingle with no condition takes a row from the table, which should be the only one
        // saved; its Create flag must be 1, as in the reply.
        assertEquals(1, new Select().from(AppPermission_Table.class).querySingle().getCreate());

        GridView modules = view(R.id.gvModules);
        // Grid position 0 is the Activity module, which opens ActivityFragment; a null view is
        // passed because only the position and id are given to the listener.
        modules.performItemClick(null, 0, 0);
        waitForScreen(ActivityFragment.class);
    }
}

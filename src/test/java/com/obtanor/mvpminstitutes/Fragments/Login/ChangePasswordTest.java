/*
 * Tests the change-password screen for a signed-in user: a successful change sends the typed
 * values and closes the screen, a rejected or failed request keeps it, and each local rule shows
 * its message before any request goes out.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.v4.app.Fragment;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ChangePasswordTest extends AppTestCase {

    /**
     * User 41 is the id the request must carry as UserId.
     */
    private void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("41");
        user.setOrgId("7");
        user.setOrgGroupId("5");
        user.setCurrentUser(true);
        user.save();
    }

    private void fill(String current, String fresh, String confirm) {
        type(R.id.edt_old_password, current);
        type(R.id.edt_new_pwd, fresh);
        type(R.id.edt_confirm_pwd, confirm);
        tap(R.id.btn_submit);
    }

    @Test
    public void changedPasswordIsSentAndTheScreenCloses() throws Exception {
        answer("/api/user/changepassword", "{\"StatusId\":\"1\",\"StatusText\":\"Password updated\"}");
        signIn();
        launch();
        // A plain fragment sits underneath so the screen has somewhere to go back to when it
        // closes after success.
        push(new Fragment());
        push(new ChangePasswordFragment());
        fill("old1", "new1", "new1");
        SchoolServer.Request request = request("/api/user/changepassword");
        assertEquals("41", request.param("UserId"));
        assertEquals("old1", request.param("OldPassword"));
        assertEquals("new1", request.param("NewPassword"));
        waitForText("Password updated");
        // No fragment under that tag remains once the success reply has been handled.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ChangePasswordFragment"));
    }

    @Test
    public void wrongCurrentPasswordKeepsTheScreen() throws Exception {
        // Any StatusId other than 1, here -11, counts as refused, so the message shows and the
        // screen stays.
        answer("/api/user/changepassword", "{\"StatusId\":\"-11\",\"StatusText\":\"Current password is wrong\"}");
        signIn();
        launch();
        push(new ChangePasswordFragment());
        fill("bad", "new1", "new1");
        waitForText("Current password is wrong");
        assertTrue(current() instanceof ChangePasswordFragment);
    }

    @Test
    public void eachRuleStopsTheRequest() throws Exception {
        signIn();
        launch();
        push(new ChangePasswordFragment());
        // Each fill clears the previous rule and breaks the next one, so the messages follow the
        // checking order: blank current (a single space counts), blank new, new equal to current,
        // blank confirm, mismatch.
        fill(" ", "new1", "new1");
        waitForText("Please enter a valid current password");
        fill("old1", "", "new1");
        waitForText("Please enter a valid new password");
        fill("old1", "old1", "old1");
        waitForText("Current password and new password can not be same");
        fill("old1", "new1", "");
        waitForText("Please enter a valid confirm password");
        fill("old1", "new1", "new2");
        waitForText("New password and confirm password does not match");
        // None of the five attempts reached the server.
        assertNull(last("/api/user/changepassword"));
    }

    @Test
    public void failedRequestKeepsTheTypedFields() throws Exception {
        signIn();
        launch();
        push(new ChangePasswordFragment());
        fill("old1", "new1", "new1");
        // No reply is registered for this path, so the server answers 404 and the typed current
        // password must survive.
        request("/api/user/changepassword");
        waitForText("Server error 404, please try again");
        assertEquals("old1", ((android.widget.TextView) view(R.id.edt_old_password)).getText().toString());
    }
}

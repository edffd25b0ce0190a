/*
 * Tests the forgot-password chain: a mobile number screen asks for an OTP, an OTP screen verifies
 * it, and a final screen sets the new password. Values flow forward through newInstance arguments
 * and replies, such as the org ids from the first screen and the UserId from the OTP reply. Other
 * tests push each screen directly to check its validation, its failure messages and the resend
 * offer.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgotPasswordTest extends AppTestCase {

    @Test
    public void mobileNumberOtpAndNewPasswordResetThePassword() throws Exception {
        answer("/api/user/mobilevalidateuser", "{\"StatusCode\":\"1\",\"Message\":\"OTP sent\"}");
        answer("/api/user/validateotpforgotpassword", "{\"StatusCode\":\"1\",\"Message\":\"\",\"UserId\":\"41\"}");
        answer("/api/user/mobilechangepassword", "{\"StatusCode\":\"1\",\"Message\":\"Password changed\"}");
        launch();
        // The arguments supply OrgGroupId 5, OrgId 7 and the user name that the requests below
        // must carry.
        push(ForgotPasswordFragment.newInstance("5", "7", "3", "ravi"));

        // Spaces around the number are trimmed before it is sent.
        type(R.id.edt_register_mobile_number, " 9876543210 ");
        tap(R.id.btn_req_otp);
        SchoolServer.Request validate = request("/api/user/mobilevalidateuser");
        assertEquals("9876543210", validate.param("MobileNumber"));
        assertEquals("ravi", validate.param("UserName"));
        assertEquals("7", validate.param("OrgId"));
        waitForScreen(OTPFragment.class);

        type(R.id.edt_otp, "1234");
        tap(R.id.btn_verify_otp);
        // The mobile number travels from the first screen into the OTP screen's request.
        SchoolServer.Request otp = request("/api/user/validateotpforgotpassword");
        assertEquals("1234", otp.param("Otp"));
        assertEquals("9876543210", otp.param("MobileNumber"));
        waitForScreen(VerifyOTPFragment.class);

        type(R.id.edt_new_pwd, "secret1");
        type(R.id.edt_confirm_pwd, "secret1");
        tap(R.id.btn_submit);
        // UserId 41 comes from the OTP reply and OrgGroupId 5 from the first screen's arguments.
        SchoolServer.Request change = request("/api/user/mobilechangepassword");
        assertEquals("41", change.param("UserId"));
        assertEquals("5", change.param("OrgGroupId"));
        assertEquals("secret1", change.param("Password"));
        waitForText("Password changed");
        // The screen stays while the result dialog shows; only its OK leads back to the register
        // screen.
        assertTrue(current() instanceof VerifyOTPFragment);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForScreen(MainRegisterFragment.class);
    }

    @Test
    public void unknownMobileNumberShowsTheServerMessageAndClearsTheField() throws Exception {
        // StatusCode 0 shows the server message, empties the number field and keeps the screen.
        answer("/api/user/mobilevalidateuser", "{\"StatusCode\":\"0\",\"Message\":\"Mobile number not registered\"}");
        launch();
        push(ForgotPasswordFragment.newInstance("5", "7", "3", "ravi"));
        type(R.id.edt_register_mobile_number, "9000000000");
        tap(R.id.btn_req_otp);
        request("/api/user/mobilevalidateuser");
        waitForText("Mobile number not registered");
        assertEquals("", textOf(R.id.edt_register_mobile_number));
        assertTrue(current() instanceof ForgotPasswordFragment);
    }

    /**
     * Each screen is pushed on its own with the arguments it needs; every check fails locally, so
     * the server never sees a request.
     */
    @Test
    public void emptyFieldsAndAShortOtpAreStoppedBeforeAnyRequest() throws Exception {
        launch();
        push(ForgotPasswordFragment.newInstance("5", "7", "3", "ravi"));
        tap(R.id.btn_req_otp);
        waitForText("Mobile number must have 10 digits");

        push(OTPFragment.newInstance("5", "7", "ravi", "9876543210"));
        type(R.id.edt_otp, "123");
        tap(R.id.btn_verify_otp);
        waitForText("OTP must have 4 digits");

        push(VerifyOTPFragment.newInstance("41", "5"));
        tap(R.id.btn_submit);
        waitForText("Please enter password");
        type(R.id.edt_new_pwd, "secret1");
        tap(R.id.btn_submit);
        waitForText("Please confirm password");
        type(R.id.edt_confirm_pwd, "secret2");
        tap(R.id.btn_submit);
        waitForText("Password is not matched with confirm password");
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void wrongOtpClearsTheFieldAndStays() throws Exception {
        // A wrong OTP empties the field and never adds the new-password screen.
        answer("/api/user/validateotpforgotpassword", "{\"StatusCode\":\"0\",\"Message\":\"Invalid OTP\"}");
        launch();
        push(OTPFragment.newInstance("5", "7", "ravi", "9876543210"));
        type(R.id.edt_otp, "9999");
        tap(R.id.btn_verify_otp);
        request("/api/user/validateotpforgotpassword");
        waitForText("Invalid OTP");
        assertEquals("", textOf(R.id.edt_otp));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VerifyOTPFragment"));
    }

    @Test
    public void aRejectedNewPasswordKeepsTheScreenAndShowsWhy() throws Exception {
        // A refused password change shows the server message and stays on the screen.
        answer("/api/user/mobilechangepassword", "{\"StatusCode\":\"0\",\"Message\":\"Password not changed\"}");
        launch();
        push(VerifyOTPFragment.newInstance("41", "5"));
        type(R.id.edt_new_pwd, "secret1");
        type(R.id.edt_confirm_pwd, "secret1");
        tap(R.id.btn_submit);
        request("/api/user/mobilechangepassword");
        waitForText("Password not changed");
        assertTrue(current() instanceof VerifyOTPFragment);
    }

    @Test
    public void aFailedResendOffersTheResendAgain() throws Exception {
        launch();
        push(OTPFragment.newInstance("5", "7", "ravi", "9876543210"));
        // Lets ten minutes of main-looper time pass so delayed tasks run, such as the one that
        // shows the resend card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(View.VISIBLE, view(R.id.cvResendOtp).getVisibility());
        // The resend uses the number the screen was given; with no reply registered it fails, and
        // the card must show again.
        tap(R.id.cvResendOtp);
        assertEquals("9876543210", request("/api/user/mobilevalidateuser").param("MobileNumber"));
        waitFor(() -> view(R.id.cvResendOtp).getVisibility() == View.VISIBLE);
    }

    /**
     * Current text of a TextView, used to check that fields were cleared or kept.
     */
    private String textOf(int id) {
        return ((android.widget.TextView) view(id)).getText().toString();
    }
}

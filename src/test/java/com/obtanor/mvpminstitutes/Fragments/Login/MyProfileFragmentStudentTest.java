/*
 * Tests the student profile screen: the profile request and the sections request it sends, the
 * labels its fields are shown under, and section cards that appear only when the dashboard module
 * for extra student info is stored. Other tests open a section card, go to change password and
 * back, and fall back to a stored profile when the request fails. The two reply constants are
 * shared with the section list's tests.
 */
package com.obtanor.mvpminstitutes.Fragments.Login;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.Fragments.StudentTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.DashBoardResponse_Table;
import com.obtanor.mvpminstitutes.response.UserProfileResponse_Table;

import org.junit.Test;

import schoolserver.SchoolServer;

import static org.junit.Assert.assertEquals;

public class MyProfileFragmentStudentTest extends StudentTestCase {

    /**
     * Field values come back on screen under labels such as "ID NO : " and "Class : ", as the
     * assertions below spell out.
     */
    static final String PROFILE = "{\"UserId\":\"101\",\"FirstName\":\"Asha Patel\",\"Code\":\"GV-2041\",\"ClassDiv\":\"8-A\","
            + "\"RollNo\":\"12\",\"BatchName\":\"2026-2027\",\"Gender\":\"Female\",\"DateOfBirth\":\"14/05/2013\","
            + "\"BloodGroup\":\"B+\",\"ParentEmail\":\"patel@example.com\",\"City\":\"Pune\"}";

    /**
     * Three sections: one with an admission number, one with a single field, and one with no
     * fields, which the detail screen shows as empty.
     */
    static final String SECTIONS = "{\"statusCode\":1,\"configurationList\":["
            + "{\"displayTitle\":\"Admission Details\",\"studentProfileDetailsList\":[{\"displayTitle\":\"Admission No\",\"displayValue\":\"ADM-118\"}]},"
            + "{\"displayTitle\":\"Medical Details\",\"studentProfileDetailsList\":[{\"displayTitle\":\"Allergies\",\"displayValue\":\"None\"}]},"
            + "{\"displayTitle\":\"Transport Details\",\"studentProfileDetailsList\":[]}]}";

    /** Gives the signed-in student the dashboard module that shows the profile's section cards. */
    static void allowMoreStudentInfo() {
        // The module belongs to user 101, the id the sections request carries as UserId.
        DashBoardResponse_Table module = new DashBoardResponse_Table();
        module.setId("30363");
        module.setTitle("More Student Info");
        module.setCurrent_UserId("101");
        module.save();
    }

    /** Opens the profile as the hub does, over a screen that shows the title bar. */
    void openProfile() {
        launch();
        push(new Fragment());
        activity.hideTitleBar(false);
        push(new MyProfileFragment_Student());
    }

    @Test
    public void profileIsAskedForAndShown() throws Exception {
        answer("/api/user/profile", PROFILE);
        answer("/api/student/moreprofile", SECTIONS);
        signInStudent();
        openProfile();
        // The profile is asked for with the user's source id 201 and batch 1.
        SchoolServer.Request asked = request("/api/user/profile");
        assertEquals("201", asked.param("UserSourceId"));
        assertEquals("1", asked.param("BatchId"));
        waitForText("Asha Patel");
        // Passing the text as the message names the missing one if any check fails.
        for (String text : new String[]{"ID NO : GV-2041", "Year : 2026-2027", "Class : 8-A", "Roll No. : 12",
                "D.O.B. : 14/05/2013", "Gender : Female", "B+", "patel@example.com", "Pune", "My Profile"}) {
            assertEquals(text, true, shows(text));
        }
        // The sections request has a JSON body whose StudentId is the user source id, not the user
        // id.
        JsonObject body = new Gson().fromJson(request("/api/student/moreprofile").body, JsonObject.class);
        assertEquals("201", body.get("StudentId").getAsString());
        assertEquals("101", body.get("UserId").getAsString());
        assertEquals("1", body.get("OrgGroupId").getAsString());
    }

    @Test
    public void sectionCardsNeedTheMoreStudentInfoModule() throws Exception {
        answer("/api/user/profile", PROFILE);
        signInStudent();
        launch();
        push(new MyProfileFragment_Student());
        // Visibility is decided when the screen opens, so the module is saved and the screen
        // pushed again before the cards appear.
        assertEquals(View.GONE, view(R.id.llPermissionBase).getVisibility());
        assertEquals(View.GONE, view(R.id.cardAdmissionDetails).getVisibility());
        activity.onBackPressed();
        allowMoreStudentInfo();
        push(new MyProfileFragment_Student());
        assertEquals(View.VISIBLE, view(R.id.llPermissionBase).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cardAdmissionDetails).getVisibility());
    }

    @Test
    public void aSectionCardOpensItsFields() throws Exception {
        answer("/api/user/profile", PROFILE);
        answer("/api/student/moreprofile", SECTIONS);
        signInStudent();
        allowMoreStudentInfo();
        launch();
        push(new MyProfileFragment_Student());
        waitForSections();
        // The admission card opens the detail screen with both the section title and its field.
        tap(R.id.cardAdmissionDetails);
        waitForScreen(MoreStudentInfoDetailFragment.class);
        waitForText("ADM-118");
        assertEquals(true, shows("Admission No"));
        assertEquals(true, shows("Admission Details"));
    }

    @Test
    public void changePasswordOpensFromTheProfileAndComesBack() throws Exception {
        answer("/api/user/profile", PROFILE);
        answer("/api/user/changepassword", "{\"StatusId\":\"1\",\"StatusText\":\"Password updated\"}");
        signInStudent();
        openProfile();
        waitForText("Asha Patel");
        // After the change succeeds the password screen closes and the profile is back on top with
        // its title.
        tap(R.id.btn_change_password);
        waitForScreen(ChangePasswordFragment.class);
        type(R.id.edt_old_password, "old1");
        type(R.id.edt_new_pwd, "new1");
        type(R.id.edt_confirm_pwd, "new1");
        tap(R.id.btn_submit);
        assertEquals("101", request("/api/user/changepassword").param("UserId"));
        waitForScreen(MyProfileFragment_Student.class);
        waitForText("My Profile");
    }

    @Test
    public void failedRequestShowsTheStoredProfile() throws Exception {
        signInStudent();
        // Only a few fields are stored; with no reply registered the request fails with 404 and
        // the screen shows these stored values.
        UserProfileResponse_Table stored = new UserProfileResponse_Table();
        stored.setUserId("101");
        stored.setFirstName("Asha Patel");
        stored.setClassDiv("8-A");
        stored.save();
        launch();
        push(new MyProfileFragment_Student());
        request("/api/user/profile");
        waitForText("Server error 404, please try again");
        waitForText("Asha Patel");
        waitForText("Class : 8-A");
    }
}

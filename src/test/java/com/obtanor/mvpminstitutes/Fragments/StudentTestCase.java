package com.obtanor.mvpminstitutes.Fragments;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.studentprofile.StudentMoreProfileDetailTable;
import com.raizlabs.android.dbflow.sql.language.Select;

/** A signed-in student, for the student screens' tests. */
public abstract class StudentTestCase extends AppTestCase {

    protected void signInStudent() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setBatchId("1");
        user.setOrgGroupBatchId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId("1");
        user.setCurrentUser(true);
        user.save();
    }

    /** Waits until the screen has handled the answer it asked for (its progress dialog is gone). */
    protected void waitForAnswer() {
        waitFor(() -> !shows("Please wait..."));
    }

    /** Waits until the profile screen has stored the sections it downloads in the background. */
    protected void waitForSections() {
        waitFor(() -> new Select().from(StudentMoreProfileDetailTable.class).queryList().size() == 2);
    }
}

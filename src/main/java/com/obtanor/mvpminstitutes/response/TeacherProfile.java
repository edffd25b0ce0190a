/*
 * Stores the staff profile in DBFlow with the user id as the only key, so there is one row per
 * user.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** The signed-in staff member's profile, stored under the login user's id. */
@Table
public class TeacherProfile extends BaseModel {

    @PrimaryKey
    @Column
    String UserId;
    @Column
    String EmployeeId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * The class has no setter for EmployeeId, so it is only read here.
     */
    public String getEmployeeId() {
        return EmployeeId;
    }
}

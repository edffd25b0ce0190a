package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of TeacherProfile, in the form DBFlow's generator writes them. */
public final class TeacherProfile_Table {

    public static final Property<String> UserId = new Property<String>(TeacherProfile.class, "UserId");
    public static final Property<String> EmployeeId = new Property<String>(TeacherProfile.class, "EmployeeId");
}

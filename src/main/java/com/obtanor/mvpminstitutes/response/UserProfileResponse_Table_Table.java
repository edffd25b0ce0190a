package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of UserProfileResponse_Table, in the form DBFlow's generator writes them. */
public final class UserProfileResponse_Table_Table {

    public static final Property<String> UserId = new Property<String>(UserProfileResponse_Table.class, "UserId");
}

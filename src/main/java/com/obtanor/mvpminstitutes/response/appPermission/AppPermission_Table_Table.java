package com.obtanor.mvpminstitutes.response.appPermission;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of AppPermission_Table, in the form DBFlow's generator writes them. */
public final class AppPermission_Table_Table {

    public static final Property<Long> UserId = new Property<Long>(AppPermission_Table.class, "UserId");
    public static final Property<Long> TaskId = new Property<Long>(AppPermission_Table.class, "TaskId");
}

package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of DashBoardResponse_Table, in the form DBFlow's generator writes them. */
public final class DashBoardResponse_Table_Table {

    public static final Property<String> Id = new Property<String>(DashBoardResponse_Table.class, "Id");
    public static final Property<String> Current_UserId = new Property<String>(DashBoardResponse_Table.class, "Current_UserId");
}

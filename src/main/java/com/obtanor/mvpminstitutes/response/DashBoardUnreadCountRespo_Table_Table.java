package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of DashBoardUnreadCountRespo_Table, in the form DBFlow's generator writes them. */
public final class DashBoardUnreadCountRespo_Table_Table {

    public static final Property<String> UserId = new Property<String>(DashBoardUnreadCountRespo_Table.class, "UserId");
}

package com.obtanor.mvpminstitutes.response.studentprofile;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of StudentMoreProfileListTable, in the form DBFlow's generator writes them. */
public final class StudentMoreProfileListTable_Table {

    public static final Property<String> userId = new Property<String>(StudentMoreProfileListTable.class, "userId");
    public static final Property<String> displayTitle = new Property<String>(StudentMoreProfileListTable.class, "displayTitle");
}

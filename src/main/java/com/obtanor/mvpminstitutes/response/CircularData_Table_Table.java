package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of CircularData_Table, in the form DBFlow's generator writes them. */
public final class CircularData_Table_Table {

    public static final Property<String> CircularId = new Property<String>(CircularData_Table.class, "CircularId");
    public static final Property<String> UserId = new Property<String>(CircularData_Table.class, "UserId");
    public static final Property<Long> batchId = new Property<Long>(CircularData_Table.class, "batchId");
}

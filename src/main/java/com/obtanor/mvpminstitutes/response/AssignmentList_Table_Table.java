package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of AssignmentList_Table, in the form DBFlow's generator writes them. */
public final class AssignmentList_Table_Table {

    public static final Property<String> AssignmentId = new Property<String>(AssignmentList_Table.class, "AssignmentId");
    public static final Property<String> UserId = new Property<String>(AssignmentList_Table.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(AssignmentList_Table.class, "BatchId");
}

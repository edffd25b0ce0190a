package com.obtanor.mvpminstitutes.response.circular_new;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of EmployeeCircularAttachmentList_Table, in the form DBFlow's generator writes them. */
public final class EmployeeCircularAttachmentList_Table_Table {

    public static final Property<Long> CircularId = new Property<Long>(EmployeeCircularAttachmentList_Table.class, "CircularId");
}

package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of LeaveType, in the form DBFlow's generator writes them. */
public final class LeaveType_Table {

    public static final Property<String> LeaveTypeId = new Property<String>(LeaveType.class, "LeaveTypeId");
    public static final Property<String> LeaveTypeTitle = new Property<String>(LeaveType.class, "LeaveTypeTitle");
    public static final Property<String> OrgId = new Property<String>(LeaveType.class, "OrgId");
}

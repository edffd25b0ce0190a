package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of LeaveReasonType, in the form DBFlow's generator writes them. */
public final class LeaveReasonType_Table {

    public static final Property<String> LeaveReasonId = new Property<String>(LeaveReasonType.class, "LeaveReasonId");
    public static final Property<String> LeaveReasonTitle = new Property<String>(LeaveReasonType.class, "LeaveReasonTitle");
    public static final Property<String> OrgGroupId = new Property<String>(LeaveReasonType.class, "OrgGroupId");
}

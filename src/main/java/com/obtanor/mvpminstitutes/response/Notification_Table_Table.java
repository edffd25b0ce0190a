package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of Notification_Table, in the form DBFlow's generator writes them. */
public final class Notification_Table_Table {

    public static final Property<String> NotificationId = new Property<String>(Notification_Table.class, "NotificationId");
    public static final Property<String> UserId = new Property<String>(Notification_Table.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(Notification_Table.class, "BatchId");
}

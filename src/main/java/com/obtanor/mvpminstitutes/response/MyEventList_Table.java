/*
 * Offers typed properties for the context columns of stored events, so cached events can be
 * selected or deleted for one user, source, batch or organisation.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of MyEventList, in the form DBFlow's generator writes them. */
public final class MyEventList_Table {

    public static final Property<String> UserId = new Property<String>(MyEventList.class, "UserId");
    public static final Property<String> UserSourceId = new Property<String>(MyEventList.class, "UserSourceId");
    public static final Property<String> UserSourceTypeId = new Property<String>(MyEventList.class, "UserSourceTypeId");
    public static final Property<String> BatchId = new Property<String>(MyEventList.class, "BatchId");
    public static final Property<String> OrgId = new Property<String>(MyEventList.class, "OrgId");
}

/*
 * Declares DBFlow properties for CanteenList_Table's four columns, used to filter cached canteens
 * by user and organisation group.
 */
package com.obtanor.mvpminstitutes.response.canteen;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of CanteenList_Table, in the form DBFlow's generator writes them. */
public final class CanteenList_Table_Table {

    /**
     * These strings must match the entity's field names exactly.
     */
    public static final Property<Long> CanteenId = new Property<Long>(CanteenList_Table.class, "CanteenId");
    public static final Property<Long> UserId = new Property<Long>(CanteenList_Table.class, "UserId");
    public static final Property<Long> OrgGroupId = new Property<Long>(CanteenList_Table.class, "OrgGroupId");
    public static final Property<String> CanteenTitle = new Property<String>(CanteenList_Table.class, "CanteenTitle");
}

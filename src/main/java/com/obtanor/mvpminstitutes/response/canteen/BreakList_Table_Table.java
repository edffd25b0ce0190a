/*
 * Declares typed DBFlow column properties for BreakList_Table, used to build where-clauses such as
 * BreakList_Table_Table.CanteenId.eq(id).
 */
package com.obtanor.mvpminstitutes.response.canteen;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of BreakList_Table, in the form DBFlow's generator writes them. */
public final class BreakList_Table_Table {

    /**
     * Each column name string must match the field name in BreakList_Table exactly, or a query on
     * it targets a missing column.
     */
    public static final Property<Long> BreakId = new Property<Long>(BreakList_Table.class, "BreakId");
    public static final Property<Long> CanteenId = new Property<Long>(BreakList_Table.class, "CanteenId");
    public static final Property<Long> UserId = new Property<Long>(BreakList_Table.class, "UserId");
    public static final Property<Long> OrgGroupId = new Property<Long>(BreakList_Table.class, "OrgGroupId");
    public static final Property<String> BreakTitle = new Property<String>(BreakList_Table.class, "BreakTitle");
}

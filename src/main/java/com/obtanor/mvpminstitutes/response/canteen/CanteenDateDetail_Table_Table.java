/*
 * Declares typed DBFlow properties for every column of CanteenDateDetail_Table, so queries can
 * filter by canteen, break, user, group or date without raw column names.
 */
package com.obtanor.mvpminstitutes.response.canteen;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of CanteenDateDetail_Table, in the form DBFlow's generator writes them. */
public final class CanteenDateDetail_Table_Table {

    /**
     * Item rows store this value as refDateVal.
     */
    public static final Property<Long> idVal = new Property<Long>(CanteenDateDetail_Table.class, "idVal");
    /**
     * Menudate is dd/MM/yyyy text, so ordering on it sorts by day first, not by calendar date.
     */
    public static final Property<String> Menudate = new Property<String>(CanteenDateDetail_Table.class, "Menudate");
    public static final Property<Long> BreakId = new Property<Long>(CanteenDateDetail_Table.class, "BreakId");
    public static final Property<Long> CanteenId = new Property<Long>(CanteenDateDetail_Table.class, "CanteenId");
    public static final Property<Long> UserId = new Property<Long>(CanteenDateDetail_Table.class, "UserId");
    public static final Property<Long> OrgGroupId = new Property<Long>(CanteenDateDetail_Table.class, "OrgGroupId");
}

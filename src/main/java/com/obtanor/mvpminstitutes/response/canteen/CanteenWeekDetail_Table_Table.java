/*
 * Declares DBFlow properties for every column of CanteenWeekDetail_Table.
 */
package com.obtanor.mvpminstitutes.response.canteen;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of CanteenWeekDetail_Table, in the form DBFlow's generator writes them. */
public final class CanteenWeekDetail_Table_Table {

    public static final Property<Long> idVal = new Property<Long>(CanteenWeekDetail_Table.class, "idVal");
    /**
     * Filter on refDateVal equal to a date row's idVal to get that date's items. No foreign key is
     * declared, so deleting a date row leaves its items in place.
     */
    public static final Property<Long> refDateVal = new Property<Long>(CanteenWeekDetail_Table.class, "refDateVal");
    public static final Property<String> Break = new Property<String>(CanteenWeekDetail_Table.class, "Break");
    public static final Property<String> Days = new Property<String>(CanteenWeekDetail_Table.class, "Days");
    public static final Property<String> Item = new Property<String>(CanteenWeekDetail_Table.class, "Item");
    public static final Property<String> Title = new Property<String>(CanteenWeekDetail_Table.class, "Title");
}

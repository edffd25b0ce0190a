package com.obtanor.mvpminstitutes.response.circular_new;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of GetCircularScopeList_Table, in the form DBFlow's generator writes them. */
public final class GetCircularScopeList_Table_Table {

    public static final Property<Long> CircularId = new Property<Long>(GetCircularScopeList_Table.class, "CircularId");
}

/*
 * Holds typed DBFlow column properties for StudentMoreProfileDetailTable, each naming one column
 * by its field name, so that queries can build conditions on idVal, displayTitleId or userId.
 */
package com.obtanor.mvpminstitutes.response.studentprofile;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of StudentMoreProfileDetailTable, in the form DBFlow's generator writes them. */
public final class StudentMoreProfileDetailTable_Table {

    public static final Property<Integer> idVal = new Property<Integer>(StudentMoreProfileDetailTable.class, "idVal");
    public static final Property<String> displayTitleId = new Property<String>(StudentMoreProfileDetailTable.class, "displayTitleId");
    public static final Property<String> userId = new Property<String>(StudentMoreProfileDetailTable.class, "userId");
}

package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of UsefulLinks, in the form DBFlow's generator writes them. */
public final class UsefulLinks_Table {

    public static final Property<String> OrgId = new Property<String>(UsefulLinks.class, "OrgId");
}

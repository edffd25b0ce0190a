package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of NewsList, in the form DBFlow's generator writes them. */
public final class NewsList_Table {

    public static final Property<String> NewsId = new Property<String>(NewsList.class, "NewsId");
    public static final Property<String> UserId = new Property<String>(NewsList.class, "UserId");
    public static final Property<String> OrgGroupBatchId = new Property<String>(NewsList.class, "OrgGroupBatchId");
    public static final Property<String> OrgId = new Property<String>(NewsList.class, "OrgId");
}

package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of BlogList, in the form DBFlow's generator writes them. */
public final class BlogList_Table {

    public static final Property<String> BlogId = new Property<String>(BlogList.class, "BlogId");
    public static final Property<String> UserId = new Property<String>(BlogList.class, "UserId");
    public static final Property<String> OrgGroupBatchId = new Property<String>(BlogList.class, "OrgGroupBatchId");
    public static final Property<String> OrgId = new Property<String>(BlogList.class, "OrgId");
}

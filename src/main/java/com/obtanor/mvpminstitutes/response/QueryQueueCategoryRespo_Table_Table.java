package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of QueryQueueCategoryRespo_Table, in the form DBFlow's generator writes them. */
public final class QueryQueueCategoryRespo_Table_Table {

    public static final Property<String> QueryCategoryId = new Property<String>(QueryQueueCategoryRespo_Table.class, "QueryCategoryId");
    public static final Property<String> Login_UserId = new Property<String>(QueryQueueCategoryRespo_Table.class, "Login_UserId");
}

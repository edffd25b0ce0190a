/*
 * Column handles for building DBFlow queries on QueryListResponse_Table, each naming its column by
 * the field's exact name, so renaming a field there breaks the match. Only these four columns can
 * be filtered through this class.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of QueryListResponse_Table, in the form DBFlow's generator writes them. */
public final class QueryListResponse_Table_Table {

    public static final Property<String> QueryId = new Property<String>(QueryListResponse_Table.class, "QueryId");
    public static final Property<String> Login_UserId = new Property<String>(QueryListResponse_Table.class, "Login_UserId");
    public static final Property<String> BatchId = new Property<String>(QueryListResponse_Table.class, "BatchId");
    public static final Property<String> QueryCategoryId = new Property<String>(QueryListResponse_Table.class, "QueryCategoryId");
}

/*
 * DBFlow column handles for QueryQueueList_Table, each bound to its column by the field's exact
 * name.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of QueryQueueList_Table, in the form DBFlow's generator writes them. */
public final class QueryQueueList_Table_Table {

    public static final Property<String> QueryId = new Property<String>(QueryQueueList_Table.class, "QueryId");
    public static final Property<String> Login_UserId = new Property<String>(QueryQueueList_Table.class, "Login_UserId");
    public static final Property<String> BatchId = new Property<String>(QueryQueueList_Table.class, "BatchId");
    public static final Property<String> QueryCategoryId = new Property<String>(QueryQueueList_Table.class, "QueryCategoryId");
    /**
     * Because QueryStatusId is included, queue rows can be narrowed to one status together with
     * user, batch and category in a single where clause.
     */
    public static final Property<String> QueryStatusId = new Property<String>(QueryQueueList_Table.class, "QueryStatusId");
}

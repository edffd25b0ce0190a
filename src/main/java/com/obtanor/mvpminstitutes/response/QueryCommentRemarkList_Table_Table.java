package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of QueryCommentRemarkList_Table, in the form DBFlow's generator writes them. */
public final class QueryCommentRemarkList_Table_Table {

    public static final Property<String> QueryCommentId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCommentId");
    public static final Property<String> Login_UserId = new Property<String>(QueryCommentRemarkList_Table.class, "Login_UserId");
    public static final Property<String> QueryId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryId");
}

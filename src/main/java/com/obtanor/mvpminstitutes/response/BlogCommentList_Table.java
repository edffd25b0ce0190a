/*
 * Names, as typed DBFlow properties, four BlogCommentList columns: the local key, plus the three
 * that select a post's comments within a batch and organisation.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of BlogCommentList, in the form DBFlow's generator writes them. */
public final class BlogCommentList_Table {

    /**
     * Property<Long> matches the long idVal field.
     */
    public static final Property<Long> idVal = new Property<Long>(BlogCommentList.class, "idVal");
    public static final Property<String> BlogId = new Property<String>(BlogCommentList.class, "BlogId");
    public static final Property<String> OrgGrpBatchId = new Property<String>(BlogCommentList.class, "OrgGrpBatchId");
    public static final Property<String> OrdId = new Property<String>(BlogCommentList.class, "OrdId");
}

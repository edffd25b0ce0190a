/*
 * Exposes the comment columns used to query stored comments: the generated id, the news item, and
 * the batch and organisation they were saved under.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of NewsCommentList, in the form DBFlow's generator writes them. */
public final class NewsCommentList_Table {

    /**
     * Long-typed to match the autoincrement key.
     */
    public static final Property<Long> idVal = new Property<Long>(NewsCommentList.class, "idVal");
    public static final Property<String> NewsId = new Property<String>(NewsCommentList.class, "NewsId");
    public static final Property<String> OrgGrpBatchId = new Property<String>(NewsCommentList.class, "OrgGrpBatchId");
    public static final Property<String> OrdId = new Property<String>(NewsCommentList.class, "OrdId");
}

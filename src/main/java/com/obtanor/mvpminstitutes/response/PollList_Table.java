package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of PollList, in the form DBFlow's generator writes them. */
public final class PollList_Table {

    public static final Property<String> PollId = new Property<String>(PollList.class, "PollId");
    public static final Property<String> UserId = new Property<String>(PollList.class, "UserId");
    public static final Property<String> BatchId = new Property<String>(PollList.class, "BatchId");
}

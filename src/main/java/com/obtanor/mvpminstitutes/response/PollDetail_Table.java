package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of PollDetail, in the form DBFlow's generator writes them. */
public final class PollDetail_Table {

    public static final Property<String> PollId = new Property<String>(PollDetail.class, "PollId");
    public static final Property<String> UserId = new Property<String>(PollDetail.class, "UserId");
}

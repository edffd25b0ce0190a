package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of Batch_List_Response, in the form DBFlow's generator writes them. */
public final class Batch_List_Response_Table {

    public static final Property<String> Id = new Property<String>(Batch_List_Response.class, "Id");
    public static final Property<Boolean> active = new Property<Boolean>(Batch_List_Response.class, "active");
    public static final Property<String> userId = new Property<String>(Batch_List_Response.class, "userId");
}

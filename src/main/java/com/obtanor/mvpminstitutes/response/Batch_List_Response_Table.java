package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of Batch_List_Response, in the form DBFlow's generator writes them. */
public final class Batch_List_Response_Table {

    public static final Property<String> Id = new Property<String>(Batch_List_Response.class, "Id");
    public static final Property<String> Title = new Property<String>(Batch_List_Response.class, "Title");
    public static final Property<String> Code = new Property<String>(Batch_List_Response.class, "Code");
    public static final Property<String> FromDate = new Property<String>(Batch_List_Response.class, "FromDate");
    public static final Property<String> ToDate = new Property<String>(Batch_List_Response.class, "ToDate");
    public static final Property<Integer> OrderIndex = new Property<Integer>(Batch_List_Response.class, "OrderIndex");
    public static final Property<Boolean> IsObsolete = new Property<Boolean>(Batch_List_Response.class, "IsObsolete");
    public static final Property<String> OrgGroupBatchId = new Property<String>(Batch_List_Response.class, "OrgGroupBatchId");
    public static final Property<Boolean> IsHistory = new Property<Boolean>(Batch_List_Response.class, "IsHistory");
    public static final Property<Boolean> active = new Property<Boolean>(Batch_List_Response.class, "active");
    public static final Property<String> userId = new Property<String>(Batch_List_Response.class, "userId");
}

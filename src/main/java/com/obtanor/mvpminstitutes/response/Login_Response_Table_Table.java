/*
 * Gives typed properties for the stored login columns, used to build queries such as finding the
 * current user by IsCurrentUser or one row by UserId.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of Login_Response_Table, in the form DBFlow's generator writes them. */
public final class Login_Response_Table_Table {

    /**
     * UserId is the table's only key, so an equality match on it finds at most one row.
     */
    public static final Property<String> UserId = new Property<String>(Login_Response_Table.class, "UserId");
    public static final Property<String> OrgId = new Property<String>(Login_Response_Table.class, "OrgId");
    public static final Property<String> OrgGroupId = new Property<String>(Login_Response_Table.class, "OrgGroupId");
    public static final Property<String> OrgGroupBatchId = new Property<String>(Login_Response_Table.class, "OrgGroupBatchId");
    public static final Property<String> UserIdNo = new Property<String>(Login_Response_Table.class, "UserIdNo");
    public static final Property<String> UserSourceId = new Property<String>(Login_Response_Table.class, "UserSourceId");
    public static final Property<String> UserSourceTypeId = new Property<String>(Login_Response_Table.class, "UserSourceTypeId");
    public static final Property<String> AcademicId = new Property<String>(Login_Response_Table.class, "AcademicId");
    public static final Property<String> BatchFromDate = new Property<String>(Login_Response_Table.class, "BatchFromDate");
    public static final Property<String> BatchToDate = new Property<String>(Login_Response_Table.class, "BatchToDate");
    public static final Property<String> BatchId = new Property<String>(Login_Response_Table.class, "BatchId");
    public static final Property<String> SchoolLogo = new Property<String>(Login_Response_Table.class, "SchoolLogo");
    /**
     * The two flags are Boolean properties, so conditions compare them with true or false, which
     * SQLite stores as 1 and 0.
     */
    public static final Property<Boolean> IsCurrentUser = new Property<Boolean>(Login_Response_Table.class, "IsCurrentUser");
    public static final Property<Boolean> IsLogout = new Property<Boolean>(Login_Response_Table.class, "IsLogout");
}

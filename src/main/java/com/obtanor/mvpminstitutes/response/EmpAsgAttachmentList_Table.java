package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The column properties of EmpAsgAttachmentList, in the form DBFlow's generator writes them. */
public final class EmpAsgAttachmentList_Table {

    public static final Property<String> EmployeeId = new Property<String>(EmpAsgAttachmentList.class, "EmployeeId");
    public static final Property<String> FilePath = new Property<String>(EmpAsgAttachmentList.class, "FilePath");
    public static final Property<String> DownloadFile = new Property<String>(EmpAsgAttachmentList.class, "DownloadFile");
}

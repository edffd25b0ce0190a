package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** Where an employee's downloaded attachment (server path FilePath) was saved on the device. */
@Table
public class EmpAsgAttachmentList extends BaseModel {

    @PrimaryKey
    @Column
    String EmployeeId;
    @PrimaryKey
    @Column
    String FilePath;
    @Column
    String DownloadFile;

    public String getDownloadFile() {
        return DownloadFile;
    }
}

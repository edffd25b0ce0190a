/*
 * A DBFlow table row for one attachment of a circular. CircularId and FilePath together form the
 * primary key, so a circular can hold many files but each path only once. Its fields mirror
 * GetEmployeeCircularAttachmentListResponse.EmployeeCircularAttachmentList, plus CircularId, which
 * that item lacks and which must be set separately.
 */
package com.obtanor.mvpminstitutes.response.circular_new;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One file attached to a circular, stored under the circular's id. */
@Table
public class EmployeeCircularAttachmentList_Table extends BaseModel {

    @PrimaryKey
    @Column
    long CircularId;
    @Column
    String FileName;
    @Column
    String FullFileName;
    @Column
    String FileExtension;
    /**
     * FilePath is part of the key, so two attachments with the same path under one circular end up
     * as one row.
     */
    @PrimaryKey
    @Column
    String FilePath;
    /**
     * FileSize is stored as the text received, not as a number.
     */
    @Column
    String FileSize;
    @Column
    boolean IsTemp;

    public void setCircularId(long circularId) {
        this.CircularId = circularId;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        this.FullFileName = fullFileName;
    }

    public void setFileExtension(String fileExtension) {
        this.FileExtension = fileExtension;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        this.FilePath = filePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        this.FileSize = fileSize;
    }

    public void setIsTemp(boolean isTemp) {
        this.IsTemp = isTemp;
    }
}

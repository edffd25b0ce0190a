/*
 * Stores circulars in a DBFlow table keyed by CircularId and UserId, so each signed-in user keeps
 * its own copy and its own read flag. Server fields come with getters and setters. UserId, batchId
 * and isRead are set by the client, and CircularData_Table_Table exposes CircularId, UserId and
 * batchId for queries.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A circular as the server lists it, stored per signed-in user and batch. */
@Table
public class CircularData_Table extends BaseModel {

    @PrimaryKey
    @Column
    long CircularId;
    @PrimaryKey
    @Column
    String UserId;
    /**
     * batchId is a plain column, not part of the key. The same circular saved under two batches
     * for one user therefore stays one row, holding the batchId saved last.
     */
    @Column
    long batchId;
    @Column
    String Title;
    @Column
    String Remark;
    @Column
    String StartDate;
    @Column
    String CreatedUserName;
    @Column
    String CircularType;
    @Column
    String HighlightColor;
    /**
     * The count arrives as text, so callers must parse it before treating it as a number.
     */
    @Column
    String AttachmentCount;
    /**
     * isRead is local state only. A fresh server copy saved over the row without setting it writes
     * false, the boolean default.
     */
    @Column
    boolean isRead;

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        this.CircularId = circularId;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        this.CreatedUserName = createdUserName;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        this.HighlightColor = highlightColor;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        this.StartDate = startDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        this.AttachmentCount = attachmentCount;
    }

    public String getCircularType() {
        return CircularType;
    }

    public void setCircularType(String circularType) {
        this.CircularType = circularType;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }

    /** 1 marks the row read, 0 unread. */
    public void setRead(int read) {
        // Any non-zero value counts as read; for example 2 or -1 both give true, and only 0 gives
        // false.
        this.isRead = read != 0;
    }
}

/*
 * Keeps an assignment the server lists as a DBFlow row keyed by assignment and user, with getters
 * and setters for what the list shows, plus setters for the owner, the batch and the read mark.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** An assignment as the server lists it, stored per signed-in user and batch. */
@Table
public class AssignmentList_Table extends BaseModel {

    /**
     * Together with UserId this forms a composite key, so one assignment can be stored once for
     * each user who signs in on the device.
     */
    @PrimaryKey
    @Column
    long AssignmentId;
    @PrimaryKey
    @Column
    String UserId;
    /**
     * Not part of the key, so storing the same assignment for the same user under another batch
     * lands on the same row.
     */
    @Column
    String BatchId;
    @Column
    String Title;
    @Column
    String SubjectName;
    @Column
    String Remark;
    @Column
    String StartDate;
    @Column
    String EndDate;
    @Column
    String CreatedUserName;
    @Column
    String AttachmentCount;
    /**
     * The read mark has no getter in this class; it is set through either setRead overload.
     */
    @Column
    boolean isRead;

    public long getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(long assignmentId) {
        this.AssignmentId = assignmentId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        this.CreatedUserName = createdUserName;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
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

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        this.SubjectName = subjectName;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        this.AttachmentCount = attachmentCount;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }

    /** 1 marks the row read, 0 unread. */
    public void setRead(int read) {
        // Any nonzero value counts as read, so 2 gives true just as 1 does, and only 0 gives
        // false.
        this.isRead = read != 0;
    }
}

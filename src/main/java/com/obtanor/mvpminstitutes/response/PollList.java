/*
 * Stores a poll's title, remark, creation time, open flag and total votes locally, keyed by poll
 * id together with user id, with the batch id kept for filtering. Its answers are stored as
 * separate per-answer rows holding the same PollId and UserId, so the two can be matched on those
 * columns.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A poll as the server lists it, stored per signed-in user and batch. */
@Table
public class PollList extends BaseModel {

    @PrimaryKey
    @Column
    String PollId;
    @PrimaryKey
    @Column
    String UserId;
    @Column
    String BatchId;
    /**
     * Defaults to false on a new object, so a poll counts as closed until setIsOpen is called.
     */
    @Column
    boolean IsOpen;
    @Column
    String PollTitle;
    @Column
    String PollRemark;
    @Column
    String PollCreatedDateTime;
    @Column
    String PollResultUserId;
    /**
     * Text like the per-answer counts, so it must be parsed before any sum or ratio.
     */
    @Column
    String TotalPollVote;

    public boolean getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.IsOpen = isOpen;
    }

    public String getPollCreatedDateTime() {
        return PollCreatedDateTime;
    }

    public void setPollCreatedDateTime(String pollCreatedDateTime) {
        this.PollCreatedDateTime = pollCreatedDateTime;
    }

    public String getPollId() {
        return PollId;
    }

    public void setPollId(String pollId) {
        this.PollId = pollId;
    }

    public String getPollRemark() {
        return PollRemark;
    }

    public void setPollRemark(String pollRemark) {
        this.PollRemark = pollRemark;
    }

    public String getPollResultUserId() {
        return PollResultUserId;
    }

    public void setPollResultUserId(String pollResultUserId) {
        this.PollResultUserId = pollResultUserId;
    }

    public String getPollTitle() {
        return PollTitle;
    }

    public void setPollTitle(String pollTitle) {
        this.PollTitle = pollTitle;
    }

    public String getTotalPollVote() {
        return TotalPollVote;
    }

    public void setTotalPollVote(String totalPollVote) {
        this.TotalPollVote = totalPollVote;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }
}

/*
 * Stores one answer of a poll with its vote count and percentage, keyed by poll, answer and user
 * id together, so each answer is kept once per user. Counts and percentages are strings as
 * received, so any arithmetic needs parsing first. The setters for PollId, UserId and BatchId
 * attach the row to its poll and owner before saving.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One answer of a poll with its votes so far, stored per signed-in user. */
@Table
public class PollDetail extends BaseModel {

    /**
     * Three-part key: saving again with the same poll, answer and user updates that row in place.
     */
    @PrimaryKey
    @Column
    String PollId;
    @PrimaryKey
    @Column
    String PollAnswerId;
    @PrimaryKey
    @Column
    String UserId;
    @Column
    String BatchId;
    @Column
    String PollAnswer;
    @Column
    String TotalPollAnswerVote;
    @Column
    String PercentagePollAnswerVote;

    public String getPercentagePollAnswerVote() {
        return PercentagePollAnswerVote;
    }

    public void setPercentagePollAnswerVote(String percentagePollAnswerVote) {
        this.PercentagePollAnswerVote = percentagePollAnswerVote;
    }

    public String getPollAnswer() {
        return PollAnswer;
    }

    public void setPollAnswer(String pollAnswer) {
        this.PollAnswer = pollAnswer;
    }

    public String getTotalPollAnswerVote() {
        return TotalPollAnswerVote;
    }

    public void setTotalPollAnswerVote(String totalPollAnswerVote) {
        this.TotalPollAnswerVote = totalPollAnswerVote;
    }

    public String getPollAnswerId() {
        return PollAnswerId;
    }

    public void setPollAnswerId(String pollAnswerId) {
        this.PollAnswerId = pollAnswerId;
    }

    public void setPollId(String pollId) {
        this.PollId = pollId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }
}

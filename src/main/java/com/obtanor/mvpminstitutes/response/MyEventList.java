/*
 * Stores an event's title, description and date range locally, keyed by event id together with
 * user id, so the same event is kept once for each user. The setters attach the user's source,
 * source type, batch and organisation ids before saving, so stored events can be filtered by them.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** An event of the signed-in user, stored under the user's keys. */
@Table
public class MyEventList extends BaseModel {

    @PrimaryKey
    @Column
    String EventId;
    @Column
    String EventTitle;
    @Column
    String EventDescription;
    @Column
    String StartDate;
    @Column
    String EndDate;
    @PrimaryKey
    @Column
    String UserId;
    @Column
    String UserSourceId;
    @Column
    String UserSourceTypeId;
    @Column
    String BatchId;
    @Column
    String OrgId;

    public String getEventTitle() {
        return EventTitle;
    }

    public String getEventDescription() {
        return EventDescription;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    /**
     * Half of the key: set it before saving, or rows of different users for the same event
     * overwrite each other.
     */
    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setUserSourceId(String userSourceId) {
        this.UserSourceId = userSourceId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        this.UserSourceTypeId = userSourceTypeId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }
}

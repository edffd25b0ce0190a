/*
 * Stores a news item's title, text, author and time locally, keyed by numeric news id together
 * with user id, so each user keeps a separate copy. The caller sets the batch and organisation ids
 * before saving, so items can be filtered by them.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A news item as the server lists it, stored per signed-in user. */
@Table
public class NewsList extends BaseModel {

    /**
     * A long, unlike the string ids elsewhere; it starts at 0 until a value is assigned.
     */
    @PrimaryKey
    @Column
    long NewsId;
    @PrimaryKey
    @Column
    String UserId;
    @Column
    String OrgGroupBatchId;
    @Column
    String OrgId;
    @Column
    String Title;
    @Column
    String NewsRemark;
    @Column
    String NewsCreatedUserName;
    @Column
    String NewsCreatedDateTime;

    public long getNewsId() {
        return NewsId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        this.OrgGroupBatchId = orgGroupBatchId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public String getTitle() {
        return Title;
    }

    public String getNewsRemark() {
        return NewsRemark;
    }

    public String getNewsCreatedUserName() {
        return NewsCreatedUserName;
    }

    public String getNewsCreatedDateTime() {
        return NewsCreatedDateTime;
    }
}

/*
 * Stores a leave reason's id and title locally, keyed by reason id together with organisation
 * group id, so one reason id is kept once per group.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A ready-made leave reason of an organisation group, stored per group. */
@Table
public class LeaveReasonType extends BaseModel {

    @PrimaryKey
    @Column
    String LeaveReasonId;
    @Column
    String LeaveReasonTitle;
    @PrimaryKey
    @Column
    String OrgGroupId;

    public String getLeaveReasonId() {
        return LeaveReasonId;
    }

    public String getLeaveReasonTitle() {
        return LeaveReasonTitle;
    }

    /**
     * Must be set before saving, since the group id is half of the key.
     */
    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }
}

/*
 * Stores a leave type's id and title locally, keyed by type id together with organisation id, so
 * one type id is kept once per organisation.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A leave type of an organisation, stored per organisation. */
@Table
public class LeaveType extends BaseModel {

    @PrimaryKey
    @Column
    String LeaveTypeId;
    @Column
    String LeaveTypeTitle;
    @PrimaryKey
    @Column
    String OrgId;

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return LeaveTypeTitle;
    }

    /**
     * Must be set before saving, since the organisation id is half of the key.
     */
    public void setOrgId(String orgId) {
        OrgId = orgId;
    }
}

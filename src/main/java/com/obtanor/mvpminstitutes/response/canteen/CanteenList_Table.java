/*
 * A DBFlow table row for one canteen, cached per user and organisation group. CanteenId, UserId
 * and OrgGroupId together form the primary key, so the same canteen is stored once for each user
 * and group.
 */
package com.obtanor.mvpminstitutes.response.canteen;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A canteen as last loaded for a user and organisation group. */
@Table
public class CanteenList_Table extends BaseModel {

    /**
     * UserId and OrgGroupId have setters but no getters. They only scope the cached rows.
     */
    @PrimaryKey
    @Column
    long CanteenId;
    @PrimaryKey
    @Column
    long UserId;
    @PrimaryKey
    @Column
    long OrgGroupId;
    @Column
    String CanteenTitle;

    public long getCanteenId() {
        return CanteenId;
    }

    public void setCanteenId(long canteenId) {
        CanteenId = canteenId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getCanteenTitle() {
        return CanteenTitle;
    }

    public void setCanteenTitle(String canteenTitle) {
        CanteenTitle = canteenTitle;
    }
}

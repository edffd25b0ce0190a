/*
 * A DBFlow table row for one break of a canteen, cached per user and organisation group. Its four
 * ids form a composite primary key, so the same break is stored once for each combination of
 * canteen, user and group.
 */
package com.obtanor.mvpminstitutes.response.canteen;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A break of a canteen as last loaded for a user and organisation group. */
@Table
public class BreakList_Table extends BaseModel {

    /**
     * Set all four keys before saving. An unset long is 0, so rows that leave a key unset share
     * that key value and collide.
     */
    @PrimaryKey
    @Column
    long BreakId;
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
    String BreakTitle;

    public long getBreakId() {
        return BreakId;
    }

    public void setBreakId(long breakId) {
        BreakId = breakId;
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

    public String getBreakTitle() {
        return BreakTitle;
    }

    public void setBreakTitle(String breakTitle) {
        BreakTitle = breakTitle;
    }
}

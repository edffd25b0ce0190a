/*
 * A DBFlow table row for one menu date of a canteen break, cached per user and organisation group.
 * Its key is an auto-incremented idVal rather than the ids, so saving the same date twice adds a
 * second row unless the old rows are deleted first.
 */
package com.obtanor.mvpminstitutes.response.canteen;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One menu date (dd/MM/yyyy) of a canteen and break; its items refer to idVal. */
@Table
public class CanteenDateDetail_Table extends BaseModel {

    /**
     * The database assigns idVal on insert. Read it with getIdVal only after saving, because
     * before that it is 0.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long idVal;
    @Column
    String Menudate;
    @Column
    long BreakId;
    @Column
    long CanteenId;
    @Column
    long UserId;
    @Column
    long OrgGroupId;

    public long getIdVal() {
        return idVal;
    }

    public String getMenudate() {
        return Menudate;
    }

    public void setMenudate(String menudate) {
        Menudate = menudate;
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
}

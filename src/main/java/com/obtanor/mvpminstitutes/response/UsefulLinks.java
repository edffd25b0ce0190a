/*
 * Caches links in a DBFlow table keyed only by IdVal, with OrgId as a plain column that
 * UsefulLinks_Table lets queries filter by.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A link the school lists for its organisation, with a tag to search by. */
@Table
public class UsefulLinks extends BaseModel {

    @PrimaryKey
    @Column
    long IdVal;
    @Column
    String Title;
    @Column
    String LinkTag;
    @Column
    String Link;
    /**
     * OrgId is outside the key, so one link id saved for two organisations stays a single row
     * holding the last OrgId saved.
     */
    @Column
    String OrgId;

    public long getIdVal() {
        return IdVal;
    }

    public String getTitle() {
        return Title;
    }

    public String getLinkTag() {
        return LinkTag;
    }

    public String getLink() {
        return Link;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }
}

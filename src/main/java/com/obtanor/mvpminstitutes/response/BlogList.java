/*
 * Stores blog posts in a DBFlow table under the composite key BlogId plus UserId, so each
 * signed-in user keeps a separate copy of the same post. The client sets UserId, OrgGroupBatchId
 * and OrgId after loading. The getters supply title, text, author and time for display.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A blog post as the server lists it, stored per signed-in user. */
@Table
public class BlogList extends BaseModel {

    /**
     * BlogId and UserId form the key together, so setUserId has to run before saving. Otherwise
     * the row's key lacks its user part.
     */
    @PrimaryKey
    @Column
    long BlogId;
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
    String BlogRemark;
    @Column
    String BlogCreatedUserName;
    @Column
    String BlogCreatedDateTime;

    public long getBlogId() {
        return BlogId;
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

    public String getBlogRemark() {
        return BlogRemark;
    }

    public String getBlogCreatedUserName() {
        return BlogCreatedUserName;
    }

    public String getBlogCreatedDateTime() {
        return BlogCreatedDateTime;
    }
}

/*
 * Stores a news comment with its author, text and time. The key is idVal, which the database
 * assigns on insert, so saving the same NewsCommentId twice gives two rows.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A comment on a news item, stored under the batch and organisation it was loaded for. */
@Table
public class NewsCommentList extends BaseModel implements Comment {

    /**
     * Starts at 0 on a new object; the database replaces it with the next id when the row is
     * inserted.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long idVal;
    @Column
    String NewsCommentId;
    @Column
    String NewsId;
    @Column
    String OrgGrpBatchId;
    /**
     * Set through setOrdId, alongside OrgGrpBatchId, so stored comments can be filtered by batch
     * and organisation.
     */
    @Column
    String OrdId;
    @Column
    String UserName;
    @Column
    String Remark;
    @Column
    String CreatedDateTime;

    public String getNewsCommentId() {
        return NewsCommentId;
    }

    public void setOrgGrpBatchId(String orgGrpBatchId) {
        this.OrgGrpBatchId = orgGrpBatchId;
    }

    public void setOrdId(String ordId) {
        this.OrdId = ordId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getRemark() {
        return Remark;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }
}

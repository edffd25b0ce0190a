/*
 * Stores one batch per row in a DBFlow table. Each row holds the server's batch fields plus two
 * columns the client sets itself, active and userId. Batch_List_Response_Table exposes only Id,
 * active and userId as query properties, so those three are the columns other code filters on.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A batch of an organisation; the one the user signed in to is marked active. */
@Table
public class Batch_List_Response extends BaseModel {

    /**
     * Id is the only primary key, so one batch has a single row however many users sign in. A
     * second save with the same Id writes over that row, userId and active included.
     */
    @PrimaryKey
    @Column
    String Id;
    @Column
    String Title;
    @Column
    String Code;
    @Column
    String FromDate;
    @Column
    String ToDate;
    @Column
    String OrderIndex;
    @Column
    String OrgGroupBatchId;
    /**
     * IsObsolete and IsHistory are kept as the server's text rather than booleans, so callers must
     * compare their string values.
     */
    @Column
    String IsObsolete;
    @Column
    String IsHistory;
    /**
     * active is set on the client, not taken from the server. Nothing here clears it on other
     * rows, so a caller marking one batch active must reset the rest itself.
     */
    @Column
    boolean active;
    @Column
    String userId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        this.FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        this.ToDate = toDate;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        this.OrderIndex = orderIndex;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        this.OrgGroupBatchId = orgGroupBatchId;
    }

    public String getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        this.IsObsolete = isObsolete;
    }

    public String getIsHistory() {
        return IsHistory;
    }

    public void setIsHistory(String isHistory) {
        this.IsHistory = isHistory;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

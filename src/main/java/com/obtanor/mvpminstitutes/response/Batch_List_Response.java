package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A batch (academic year) of an organisation, as the batch list returns it; the signed-in user's is active. */
@Table
public class Batch_List_Response extends BaseModel {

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
    int OrderIndex;
    @Column
    boolean IsObsolete;
    @Column
    String OrgGroupBatchId;
    @Column
    boolean IsHistory;
    @Column
    boolean active;
    @Column
    String userId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    public boolean getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(boolean isObsolete) {
        IsObsolete = isObsolete;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public boolean getIsHistory() {
        return IsHistory;
    }

    public void setIsHistory(boolean isHistory) {
        IsHistory = isHistory;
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

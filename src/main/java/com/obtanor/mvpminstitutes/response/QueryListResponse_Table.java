/*
 * Caches the signed-in user's own queries in a DBFlow table keyed by query id and login user id.
 * The batch, category, status and a seen flag are plain columns. Rows are built with the setters
 * and saved, and QueryListResponse_Table_Table lets callers filter them by user, batch or
 * category. Category and status each appear as an id column next to a text column.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A query the signed-in user raised, as the server lists it, stored per user and batch. */
@Table
public class QueryListResponse_Table extends BaseModel {

    @PrimaryKey
    @Column
    String QueryId;
    @PrimaryKey
    @Column
    String Login_UserId;
    /**
     * BatchId is not part of the key, so the same query saved under two batches for one user stays
     * one row holding the last batch saved.
     */
    @Column
    String BatchId;
    @Column
    String QueryCategoryId;
    @Column
    String QueryCategoryMaster;
    @Column
    String Title;
    @Column
    String Remark;
    @Column
    String StatusId;
    @Column
    String StatusMaster;
    @Column
    String CreatedDateTime;
    /**
     * A primitive boolean, so a row built without calling setIsUserView reads false.
     */
    @Column
    boolean IsUserView;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        this.StatusId = statusId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        this.QueryCategoryId = queryCategoryId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.CreatedDateTime = createdDateTime;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        this.QueryId = queryId;
    }

    public String getStatusMaster() {
        return StatusMaster;
    }

    public void setStatusMaster(String statusMaster) {
        this.StatusMaster = statusMaster;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getQueryCategoryMaster() {
        return QueryCategoryMaster;
    }

    public void setQueryCategoryMaster(String queryCategoryMaster) {
        this.QueryCategoryMaster = queryCategoryMaster;
    }

    public boolean getIsUserView() {
        return IsUserView;
    }

    public void setIsUserView(boolean isUserView) {
        this.IsUserView = isUserView;
    }

    public void setLogin_UserId(String login_UserId) {
        this.Login_UserId = login_UserId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }
}

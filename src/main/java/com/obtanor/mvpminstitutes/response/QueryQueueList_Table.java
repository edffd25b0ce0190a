/*
 * Caches queue entries for staff in a DBFlow table keyed by query id and login user id. Each row
 * holds the query's category, title, remark, status and creation time. It also records who raised
 * the query: a source name and type, a class-division or department, and an organisation.
 * QueryQueueList_Table_Table filters these rows by user, batch, category or status.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A query in the queue that staff answer, as the server lists it, stored per user and batch. */
@Table
public class QueryQueueList_Table extends BaseModel {

    @PrimaryKey
    @Column
    String QueryId;
    /**
     * The composite key means one query is stored once per signed-in user on the device, and
     * saving it again for the same user overwrites the earlier row, including its status.
     */
    @PrimaryKey
    @Column
    String Login_UserId;
    /**
     * BatchId is not in the key, so the same query listed under a second batch replaces the first
     * row's BatchId rather than adding a row.
     */
    @Column
    String BatchId;
    @Column
    String QueryCategoryId;
    @Column
    String QueryCategoryTitle;
    @Column
    String QueryTitle;
    @Column
    String QueryRemark;
    /**
     * This id is the status column that QueryQueueList_Table_Table can filter on, while the
     * QueryStatus text has no such handle.
     */
    @Column
    String QueryStatusId;
    @Column
    String QueryStatus;
    @Column
    String QueryCreatedDateTime;
    @Column
    String SourceName;
    @Column
    String SourceType;
    @Column
    String ClasDivOrDept;
    @Column
    String OrgTitle;

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        this.QueryId = queryId;
    }

    /**
     * There is no getter for Login_UserId or BatchId, so these two are only written, for the key
     * and for filters.
     */
    public void setLogin_UserId(String login_UserId) {
        this.Login_UserId = login_UserId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        this.QueryCategoryId = queryCategoryId;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        this.QueryCategoryTitle = queryCategoryTitle;
    }

    public String getQueryTitle() {
        return QueryTitle;
    }

    public void setQueryTitle(String queryTitle) {
        this.QueryTitle = queryTitle;
    }

    public String getQueryRemark() {
        return QueryRemark;
    }

    public void setQueryRemark(String queryRemark) {
        this.QueryRemark = queryRemark;
    }

    public String getQueryStatusId() {
        return QueryStatusId;
    }

    public void setQueryStatusId(String queryStatusId) {
        this.QueryStatusId = queryStatusId;
    }

    public String getQueryStatus() {
        return QueryStatus;
    }

    public void setQueryStatus(String queryStatus) {
        this.QueryStatus = queryStatus;
    }

    public String getQueryCreatedDateTime() {
        return QueryCreatedDateTime;
    }

    public void setQueryCreatedDateTime(String queryCreatedDateTime) {
        this.QueryCreatedDateTime = queryCreatedDateTime;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        this.SourceName = sourceName;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        this.SourceType = sourceType;
    }

    public String getClasDivOrDept() {
        return ClasDivOrDept;
    }

    public void setClasDivOrDept(String clasDivOrDept) {
        this.ClasDivOrDept = clasDivOrDept;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        this.OrgTitle = orgTitle;
    }
}

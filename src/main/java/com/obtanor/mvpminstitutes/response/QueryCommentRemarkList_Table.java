/*
 * Keeps comments on queries in a local DBFlow table, keyed by comment id together with the
 * signed-in user's id, and also exposes them through the Comment interface. Each row records its
 * query, the comment text, the author's name and the time. It also records the id of the user who
 * raised the query and the id of the user who wrote the comment.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A comment on a query, stored per signed-in user. */
@Table
public class QueryCommentRemarkList_Table extends BaseModel implements Comment {

    @PrimaryKey
    @Column
    String QueryCommentId;
    /**
     * With Login_UserId in the key, one comment cached by two users on one device becomes two
     * rows, while saving the same pair again updates that row.
     */
    @PrimaryKey
    @Column
    String Login_UserId;
    @Column
    String QueryId;
    @Column
    String Remark;
    @Column
    String UserName;
    /**
     * CreatedDateTime stays as text, so any ordering on this column is by characters, not by time.
     */
    @Column
    String CreatedDateTime;
    @Column
    String QueryCreatedUserId;
    @Column
    String CommentCreatedUserId;

    public String getQueryCreatedUserId() {
        return QueryCreatedUserId;
    }

    public void setQueryCreatedUserId(String queryCreatedUserId) {
        this.QueryCreatedUserId = queryCreatedUserId;
    }

    public String getQueryCommentId() {
        return QueryCommentId;
    }

    public void setQueryCommentId(String queryCommentId) {
        this.QueryCommentId = queryCommentId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.CreatedDateTime = createdDateTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        this.QueryId = queryId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String commentCreatedUserId) {
        this.CommentCreatedUserId = commentCreatedUserId;
    }

    public void setLogin_UserId(String login_UserId) {
        this.Login_UserId = login_UserId;
    }
}

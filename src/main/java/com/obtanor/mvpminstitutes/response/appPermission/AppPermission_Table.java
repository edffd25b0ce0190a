/*
 * A DBFlow table row holding five action flags for one user and one task. UserId and TaskId
 * together form the composite primary key, so the table keeps at most one row for each pair.
 */
package com.obtanor.mvpminstitutes.response.appPermission;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** What the signed-in user may do in one module (task); 1 allows, 0 does not. */
@Table
public class AppPermission_Table extends BaseModel {

    /**
     * Only UserId has a setter. TaskId and the flags are package-private and have getters only.
     */
    @PrimaryKey
    @Column
    long UserId;
    @PrimaryKey
    @Column
    long TaskId;
    @Column
    int Read;
    @Column
    int Create;
    @Column
    int Update;
    @Column
    int Delete;
    @Column
    int Execute;

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getTaskId() {
        return TaskId;
    }

    public int getRead() {
        return Read;
    }

    public int getCreate() {
        return Create;
    }

    public int getUpdate() {
        return Update;
    }

    public int getDelete() {
        return Delete;
    }

    public int getExecute() {
        return Execute;
    }
}

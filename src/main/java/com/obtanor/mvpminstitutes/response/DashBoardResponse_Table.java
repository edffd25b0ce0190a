/*
 * Stores dashboard modules in a DBFlow table keyed by module Id and Current_UserId, so each user
 * signing in on the device keeps a separate module list. DashBoardResponse_Table_Table exposes
 * those two key columns for queries.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A module on the signed-in user's dashboard. */
@Table
public class DashBoardResponse_Table extends BaseModel {

    @PrimaryKey
    @Column
    String Id;
    @Column
    String Title;
    /**
     * OrderIndex is text, so ordering by the column compares characters: "10" sorts before "9".
     */
    @Column
    String OrderIndex;
    /**
     * Set by the client rather than sent with the module; it must be filled before save because it
     * is half of the key.
     */
    @PrimaryKey
    @Column
    String Current_UserId;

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

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        this.OrderIndex = orderIndex;
    }

    public String getCurrent_UserId() {
        return Current_UserId;
    }

    public void setCurrent_UserId(String current_UserId) {
        this.Current_UserId = current_UserId;
    }
}

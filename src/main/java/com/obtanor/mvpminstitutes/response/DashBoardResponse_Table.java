package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One module of the signed-in user's dashboard (Id is the module id, e.g. "20171" add task). */
@Table
public class DashBoardResponse_Table extends BaseModel {

    @PrimaryKey
    @Column
    String Id;
    @PrimaryKey
    @Column
    String Current_UserId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setCurrent_UserId(String current_UserId) {
        Current_UserId = current_UserId;
    }
}

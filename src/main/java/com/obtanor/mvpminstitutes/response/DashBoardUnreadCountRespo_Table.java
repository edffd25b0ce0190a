package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** Unread counts of a user's dashboard modules. */
@Table
public class DashBoardUnreadCountRespo_Table extends BaseModel {

    @Column
    String UserId;
}

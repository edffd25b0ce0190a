/*
 * A DBFlow table row for one circular, keyed by the server's CircularId alone, so saving a
 * circular with an existing id updates that row. It is the element type of
 * GetEmployeeCircularListResponse's list, and it offers getters only.
 */
package com.obtanor.mvpminstitutes.response.circular_new;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One circular a staff member created, as the circular list returns and stores it. */
@Table
public class Circular_New_Table extends BaseModel {

    @PrimaryKey
    @Column
    long CircularId;
    @Column
    String Title;
    @Column
    String Remark;
    /**
     * StartDate is kept as the text received and is not parsed.
     */
    @Column
    String StartDate;
    @Column
    String CircularTypeTitle;
    @Column
    String Assignee;

    public long getCircularId() {
        return CircularId;
    }

    public String getTitle() {
        return Title;
    }

    public String getRemark() {
        return Remark;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getCircularTypeTitle() {
        return CircularTypeTitle;
    }

    public String getAssignee() {
        return Assignee;
    }
}

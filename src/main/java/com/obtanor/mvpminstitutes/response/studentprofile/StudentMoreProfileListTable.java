/*
 * A DBFlow model whose annotated fields map to table columns, so saving it through BaseModel
 * writes one row for a user's profile section, with its title and owner.
 */
package com.obtanor.mvpminstitutes.response.studentprofile;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A stored profile section of a user; idVal is given on the first save. */
@Table
public class StudentMoreProfileListTable extends BaseModel {

    /**
     * This stays at the int default of zero until the first insert, when the database's
     * auto-increment key fills it; getIdVal reads it back.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    int idVal;
    @Column
    String displayTitle;
    @Column
    String userId;

    public int getIdVal() {
        return idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

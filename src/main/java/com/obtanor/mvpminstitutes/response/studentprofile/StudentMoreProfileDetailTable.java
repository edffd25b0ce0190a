/*
 * A DBFlow table row for one field of a student's profile section. idVal and displayTitle together
 * form the primary key, so a section holds each field title once, while userId and displayTitleId
 * are plain columns.
 */
package com.obtanor.mvpminstitutes.response.studentprofile;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One field of a stored profile section (idVal), with the section's title (displayTitleId) and user. */
@Table
public class StudentMoreProfileDetailTable extends BaseModel {

    /**
     * userId is not part of the key. Saving the same idVal and field title for a second user
     * therefore updates the first user's row instead of adding a new one.
     */
    @PrimaryKey
    @Column
    int idVal;
    @PrimaryKey
    @Column
    String displayTitle;
    @Column
    String displayTitleId;
    @Column
    String userId;
    @Column
    String displayValue;

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setDisplayTitleId(String displayTitleId) {
        this.displayTitleId = displayTitleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}

/*
 * Holds each behaviour record of the last search in a DBFlow table keyed by BehaviourId. The
 * getters only read values for display, and BehaviourSearchList_Table_Table names every column for
 * queries.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One behaviour record of the last search; dates are dd/MM/yyyy. */
@Table
public class BehaviourSearchList_Table extends BaseModel {

    /**
     * Fields are package-private with no setters, so only code in this package or the library
     * loading rows can fill them.
     */
    @PrimaryKey
    @Column
    long BehaviourId;
    @Column
    String IdNo;
    @Column
    String StudentName;
    @Column
    String ClassDiv;
    @Column
    String BehaviourTypeTitle;
    /**
     * Held as dd/MM/yyyy text, so ordering by this column compares day first, then month and year.
     */
    @Column
    String BehaviourDate;
    @Column
    String BehaviourTitle;
    @Column
    String BehaviourRemark;

    public String getIdNo() {
        return IdNo;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }
}

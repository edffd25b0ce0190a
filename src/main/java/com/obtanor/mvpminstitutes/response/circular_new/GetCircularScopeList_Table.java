/*
 * A DBFlow table row for one scope entry of a circular. CircularId, SourceId and SourceTypeId form
 * the primary key, so a source appears once per source type under each circular. The fields mirror
 * GetCircularScopeResponse.GetCircularScopeList, but that class holds sourceId and sourceTypeId as
 * longs while this row keeps them as strings. CircularId, which that class lacks, must be set
 * separately.
 */
package com.obtanor.mvpminstitutes.response.circular_new;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One entry of a circular's scope, stored under the circular's id. */
@Table
public class GetCircularScopeList_Table extends BaseModel {

    @PrimaryKey
    @Column
    long CircularId;
    /**
     * TempCircularId is stored but is not part of the key.
     */
    @Column
    String TempCircularId;
    /**
     * SourceId is a string here. Converting the response's long 42 with String.valueOf gives "42",
     * so the key compares as text.
     */
    @PrimaryKey
    @Column
    String SourceId;
    @Column
    String Source;
    @PrimaryKey
    @Column
    String SourceTypeId;
    @Column
    String SourceType;
    @Column
    String ClassDepartment;
    @Column
    String Code;
    @Column
    String RollNo;
    @Column
    String OrgName;

    public void setCircularId(long circularId) {
        this.CircularId = circularId;
    }

    public void setTempCircularId(String tempCircularId) {
        this.TempCircularId = tempCircularId;
    }

    public void setSourceId(String sourceId) {
        this.SourceId = sourceId;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        this.Source = source;
    }

    public void setSourceTypeId(String sourceTypeId) {
        this.SourceTypeId = sourceTypeId;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        this.SourceType = sourceType;
    }

    public void setClassDepartment(String classDepartment) {
        this.ClassDepartment = classDepartment;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setRollNo(String rollNo) {
        this.RollNo = rollNo;
    }

    public void setOrgName(String orgName) {
        this.OrgName = orgName;
    }
}

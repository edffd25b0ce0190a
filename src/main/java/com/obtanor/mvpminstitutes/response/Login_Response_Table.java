/*
 * Stores the login result locally, one row per user id: the organisation, group and batch ids, the
 * user's source ids, the academic year and batch dates, the school logo and the ad settings. Two
 * flags mark which stored user is the current one and whether that user has signed out, so several
 * users' rows can coexist on the device while the flags tell them apart.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** The signed-in user as the server's login call returns it, one stored row per user. */
@Table
public class Login_Response_Table extends BaseModel {

    /**
     * The only key column: calling save() with a UserId already stored updates that user's row
     * instead of adding a second one.
     */
    @PrimaryKey
    @Column
    String UserId;
    @Column
    String OrgId;
    @Column
    String OrgGroupId;
    @Column
    String OrgGroupBatchId;
    @Column
    String UserIdNo;
    @Column
    String UserSourceId;
    @Column
    String UserSourceTypeId;
    @Column
    String AcademicId;
    /**
     * Batch dates are kept as the server's text; nothing here parses them.
     */
    @Column
    String BatchFromDate;
    @Column
    String BatchToDate;
    @Column
    String BatchId;
    @Column
    String SchoolLogo;
    @Column
    String AdType;
    @Column
    String GoogleAdKey;
    /**
     * Nothing here keeps IsCurrentUser true on a single row; whoever sets it on one user must
     * clear it on the others.
     */
    @Column
    boolean IsCurrentUser;
    /**
     * Independent of IsCurrentUser; both start false on a new object.
     */
    @Column
    boolean IsLogout;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        this.OrgGroupId = orgGroupId;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        this.OrgGroupBatchId = orgGroupBatchId;
    }

    public String getUserIdNo() {
        return UserIdNo;
    }

    public void setUserIdNo(String userIdNo) {
        this.UserIdNo = userIdNo;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        this.UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        this.UserSourceTypeId = userSourceTypeId;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String academicId) {
        this.AcademicId = academicId;
    }

    public String getBatchFromDate() {
        return BatchFromDate;
    }

    public void setBatchFromDate(String batchFromDate) {
        this.BatchFromDate = batchFromDate;
    }

    public String getBatchToDate() {
        return BatchToDate;
    }

    public void setBatchToDate(String batchToDate) {
        this.BatchToDate = batchToDate;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }

    public String getSchoolLogo() {
        return SchoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.SchoolLogo = schoolLogo;
    }

    public void setAdType(String adType) {
        this.AdType = adType;
    }

    public void setGoogleAdKey(String googleAdKey) {
        this.GoogleAdKey = googleAdKey;
    }

    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public boolean isLogout() {
        return IsLogout;
    }

    public void setLogout(boolean logout) {
        IsLogout = logout;
    }
}

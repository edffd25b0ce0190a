/*
 * Caches the signed-in user's profile in DBFlow, one row per UserId. It covers identity, class
 * placement, personal and parent contact details, address and two image fields. Every column is a
 * string with a plain getter and setter, so nothing is checked or parsed on the way in or out.
 * UserProfileResponse_Table_Table exposes only the UserId column, so queries through it can select
 * a row only by user.
 */
package com.obtanor.mvpminstitutes.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** The signed-in user's profile as the server returns it, one stored row per user. */
@Table
public class UserProfileResponse_Table extends BaseModel {

    /**
     * UserId is the only key, so saving a profile again for the same UserId updates that row
     * instead of adding another.
     */
    @PrimaryKey
    @Column
    String UserId;
    @Column
    String FirstName;
    @Column
    String Code;
    /**
     * ClassId, DivisionId and DepartmentId are stored apart from the ClassDiv text, and setting
     * one does not change the others.
     */
    @Column
    String ClassId;
    @Column
    String DivisionId;
    @Column
    String DepartmentId;
    @Column
    String ClassDiv;
    /**
     * RollNo is text, so ordering rows by it compares characters, and "10" sorts before "9".
     */
    @Column
    String RollNo;
    @Column
    String BatchName;
    @Column
    String OrgTitle;
    /**
     * DateOfBirth is text as well, so this class does no date parsing or checking.
     */
    @Column
    String DateOfBirth;
    @Column
    String Gender;
    @Column
    String BloodGroup;
    @Column
    String ParentEmail;
    @Column
    String ParentContactNo;
    @Column
    String PresentAddress;
    @Column
    String City;
    @Column
    String State;
    @Column
    String Country;
    /**
     * PinCode is text, so a leading zero survives storage.
     */
    @Column
    String PinCode;
    /**
     * Image and StudentPhoto are two distinct columns, each with its own getter, and neither falls
     * back to the other.
     */
    @Column
    String Image;
    @Column
    String StudentPhoto;

    public String getUserId() {
        return UserId;
    }

    /**
     * UserId must be set before saving, since DBFlow identifies the row by this key.
     */
    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        this.ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        this.DivisionId = divisionId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.DepartmentId = departmentId;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        this.ClassDiv = classDiv;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        this.RollNo = rollNo;
    }

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String batchName) {
        this.BatchName = batchName;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        this.OrgTitle = orgTitle;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.DateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        this.Gender = gender;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.BloodGroup = bloodGroup;
    }

    public String getParentEmail() {
        return ParentEmail;
    }

    public void setParentEmail(String parentEmail) {
        this.ParentEmail = parentEmail;
    }

    public String getParentContactNo() {
        return ParentContactNo;
    }

    public void setParentContactNo(String parentContactNo) {
        this.ParentContactNo = parentContactNo;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.PresentAddress = presentAddress;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        this.Country = country;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        this.PinCode = pinCode;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public String getStudentPhoto() {
        return StudentPhoto;
    }

    /**
     * Any field left unset stays null and is saved as null.
     */
    public void setStudentPhoto(String studentPhoto) {
        this.StudentPhoto = studentPhoto;
    }
}

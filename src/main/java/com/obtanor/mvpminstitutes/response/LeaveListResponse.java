/*
 * Carries one leave application between screens as a Parcelable. The Parcel constructor reads the
 * sixteen string fields back in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances from a Parcel. Most fields are read-only; only the status, its id and the remark can
 * be changed, so a screen can update the outcome on the object it holds.
 */
package com.obtanor.mvpminstitutes.response;

import android.os.Parcel;
import android.os.Parcelable;

/** One leave application as the leave lists return it; dates are dd/MM/yyyy. */
public class LeaveListResponse implements Parcelable {

    String LeaveId;
    String EmployeeId;
    String EmployeeName;
    String EmployeeCode;
    String LeaveTypeId;
    String LeaveType;
    String LeavePeriodId;
    String ReportDate;
    String FromDate;
    String ToDate;
    String NoOfLeave;
    String LeaveReason;
    String Status;
    String StatusId;
    String ActionByEmployee;
    String LeaveRemark;

    /**
     * Leaves every field null; the no-argument form lets an object exist without a Parcel.
     */
    public LeaveListResponse() {
    }

    /**
     * Parcel reads are positional: each readString takes the next value written, so this order
     * must match writeToParcel field for field, and a new field must be added at the same position
     * in both.
     */
    protected LeaveListResponse(Parcel in) {
        LeaveId = in.readString();
        EmployeeId = in.readString();
        EmployeeName = in.readString();
        EmployeeCode = in.readString();
        LeaveTypeId = in.readString();
        LeaveType = in.readString();
        LeavePeriodId = in.readString();
        ReportDate = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        NoOfLeave = in.readString();
        LeaveReason = in.readString();
        Status = in.readString();
        StatusId = in.readString();
        ActionByEmployee = in.readString();
        LeaveRemark = in.readString();
    }

    /**
     * Writes every field, null ones included, since writeString accepts null and readString gives
     * null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LeaveId);
        dest.writeString(EmployeeId);
        dest.writeString(EmployeeName);
        dest.writeString(EmployeeCode);
        dest.writeString(LeaveTypeId);
        dest.writeString(LeaveType);
        dest.writeString(LeavePeriodId);
        dest.writeString(ReportDate);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(NoOfLeave);
        dest.writeString(LeaveReason);
        dest.writeString(Status);
        dest.writeString(StatusId);
        dest.writeString(ActionByEmployee);
        dest.writeString(LeaveRemark);
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by its name to unparcel the class, so it must keep
     * the name CREATOR.
     */
    public static final Creator<LeaveListResponse> CREATOR = new Creator<LeaveListResponse>() {
        @Override
        public LeaveListResponse createFromParcel(Parcel in) {
            return new LeaveListResponse(in);
        }

        @Override
        public LeaveListResponse[] newArray(int size) {
            return new LeaveListResponse[size];
        }
    };

    public String getLeaveId() {
        return LeaveId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public String getLeavePeriodId() {
        return LeavePeriodId;
    }

    public String getReportDate() {
        return ReportDate;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getNoOfLeave() {
        return NoOfLeave;
    }

    public String getLeaveReason() {
        return LeaveReason;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Changes only the status text; StatusId is set on its own, so callers set both to keep them
     * in step.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public String getActionByEmployee() {
        return ActionByEmployee;
    }

    public String getLeaveRemark() {
        return LeaveRemark;
    }

    public void setLeaveRemark(String leaveRemark) {
        LeaveRemark = leaveRemark;
    }
}

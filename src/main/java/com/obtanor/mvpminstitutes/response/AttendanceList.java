package com.obtanor.mvpminstitutes.response;

/** One day of the signed-in user's attendance: present, absent or late, and why. */
public class AttendanceList {

    public String AttendanceDate;
    public String Status;
    public String Remark;
}

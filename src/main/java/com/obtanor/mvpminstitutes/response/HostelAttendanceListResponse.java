package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The hostel attendance register of one date and room: each student and whether present. */
public class HostelAttendanceListResponse {

    public int StatusCode;
    public List<HostelAttendanceRegisterOutList> hostelAttendanceRegisterOutList;

    public static class HostelAttendanceRegisterOutList {
        public String StudentId;
        public String Name;
        public String StudentPhoto;
        public String IsPresent;
        public String AbsentReasonId;
    }
}

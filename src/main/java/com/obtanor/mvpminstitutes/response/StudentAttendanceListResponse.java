package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** The students behind one student attendance figure. */
public class StudentAttendanceListResponse {

    public int statusCode;
    public ArrayList<StudentAttendanceList> studentAttendanceLists;

    public static class StudentAttendanceList {
        public String StudentName;
        public String ClassName;
        public String DivisionName;
        /** Present, absent or on leave that day. */
        public String Status;
        /** What put the student in the list: a percentage, leave dates or an absence count. */
        public String Detail;
    }
}

package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** The staff behind one staff attendance figure. */
public class StaffAttendanceListResponse {

    public int statusCode;
    public ArrayList<StaffAttendanceList> staffAttendanceLists;

    public static class StaffAttendanceList {
        public String EmployeeName;
        public String DepartmentName;
        /** What put the employee in the list, such as the status or the days absent. */
        public String Detail;
    }
}

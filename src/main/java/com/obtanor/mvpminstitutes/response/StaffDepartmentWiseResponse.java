package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** Staff attendance figures of one date, a row per department. */
public class StaffDepartmentWiseResponse {

    public int statusCode;
    public ArrayList<DepartmentList> departmentLists;

    public static class DepartmentList {
        public String DepartmentName;
        public String Total;
        public String Present;
        public String Absent;
        public String Leave;
    }
}

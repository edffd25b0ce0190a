package com.obtanor.mvpminstitutes.response.circular_new;

import java.util.ArrayList;

/** The employees of an organisation. */
public class GetEmployeeListResponse {

    public int statusCode;
    public ArrayList<EmployeeList> employeeLists;

    public static class EmployeeList {
        public long sourceId;
        public String sourceTitle;
    }
}

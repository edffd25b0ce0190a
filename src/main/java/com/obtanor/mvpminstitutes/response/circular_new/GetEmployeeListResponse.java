package com.obtanor.mvpminstitutes.response.circular_new;

import java.util.List;

/** The employees of an organisation, each as a source id and title. */
public class GetEmployeeListResponse {

    public long statusCode;
    public String message;
    public List<EmployeeList> employeeLists;

    public static class EmployeeList {
        public long sourceId;
        public String sourceTitle;
    }
}

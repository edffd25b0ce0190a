package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** An employee's timesheet for a month: one entry a day with the first punch in and last punch out. */
public class EmployeeTimeSheetResponse {

    public List<MyTimeSheetList> MyTimeSheetList;

    public static class MyTimeSheetList {
        public String FirstIn;
        public String LastOut;
    }
}

package com.obtanor.mvpminstitutes.response.myTask;

/** The employee found for a code; name is null when none matched. */
public class GetEmployeeSearchResponse {

    public String name;
    public long userSourceId;
}

package com.obtanor.mvpminstitutes.response.myTask;

/** The employee found for an id number; name is null when none matches. */
public class GetEmployeeSearchResponse {

    public String name;
    public long userSourceId;
}

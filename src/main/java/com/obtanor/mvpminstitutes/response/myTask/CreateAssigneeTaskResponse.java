package com.obtanor.mvpminstitutes.response.myTask;

/** The server's answer to saving a task: statusId "1" is saved, statusText is shown either way. */
public class CreateAssigneeTaskResponse {

    public String statusId;
    public String statusText;
}

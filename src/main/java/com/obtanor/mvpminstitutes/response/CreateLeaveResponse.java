package com.obtanor.mvpminstitutes.response;

/** The server's answer to applying for or updating a leave; StatusId "1" is success. */
public class CreateLeaveResponse {

    String StatusId;
    String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }
}

package com.obtanor.mvpminstitutes.response;

/** The server's answer to approving or rejecting a leave; StatusId "1" is success. */
public class ApproveRejectedRequestResponse {

    String StatusId;
    String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }
}

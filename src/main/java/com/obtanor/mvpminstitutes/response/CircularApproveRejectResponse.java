package com.obtanor.mvpminstitutes.response;

/** The answer to a change sent to the server (approve, reject, save, delete, upload); statusCode 1 means done. */
public class CircularApproveRejectResponse {

    public int statusCode;
    public String message;
}

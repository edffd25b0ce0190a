/*
 * Carries the server's reply to an OTP check, with its status code, message and user id, all
 * read-only strings.
 */
package com.obtanor.mvpminstitutes.response;

public class Get_Validate_OTP_Response {

    String StatusCode;
    String Message;
    String UserId;

    public String getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public String getUserId() {
        return UserId;
    }
}

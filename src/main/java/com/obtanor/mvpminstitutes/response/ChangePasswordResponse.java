/*
 * Carries the server's status id and status text after a password change, both as strings.
 */
package com.obtanor.mvpminstitutes.response;

public class ChangePasswordResponse {

    String StatusId;
    String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }
}

/*
 * Holds a configuration call's status code and message as strings, with getters only.
 */
package com.obtanor.mvpminstitutes.response;

public class Get_Configration_Response {

    String StatusCode;
    String Message;

    public String getStatusCode() {
        return StatusCode;
    }

    public String getMessage() {
        return Message;
    }
}

/*
 * Carries the status code and message returned for an activity log request.
 */
package com.obtanor.mvpminstitutes.response.activityLog;

public class GetActivityLogResponse {

    public int statusCode;
    public String message;
}

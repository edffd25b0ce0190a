/*
 * Server answer to a lesson plan delete, with status code and message as public strings.
 */
package com.obtanor.mvpminstitutes.response;

public class DeleteLessonPlanResponse {

    public String StatusCode;
    public String Message;
}

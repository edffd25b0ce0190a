package com.obtanor.mvpminstitutes.response;

/** The answer to saving a lesson plan, new or edited. */
public class AddLessonPlanResponse {

    public String StatusCode;
    public String Message;
}

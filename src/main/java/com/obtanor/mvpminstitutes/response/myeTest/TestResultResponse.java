package com.obtanor.mvpminstitutes.response.myeTest;

/** The marks of a completed e-test. */
public class TestResultResponse {

    public int statusCode;
    public String totalMarks;
    public String obtainedMarks;
    public String resultStatus;
}

package com.obtanor.mvpminstitutes.response.myeTest;

/** The outcome of handing in an e-test's answers. */
public class SubmitTestResponse {

    public int statusCode;
    public String message;
}

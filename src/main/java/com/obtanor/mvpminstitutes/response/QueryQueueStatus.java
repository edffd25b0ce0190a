package com.obtanor.mvpminstitutes.response;

/** The server's answer to a change of a query's status: Result "1" when it was made. */
public class QueryQueueStatus {

    String Result;

    public String getResult() {
        return Result;
    }
}

package com.obtanor.mvpminstitutes.response;

/** The signed-in user's result of one exam. */
public class ResultList {

    public String ExamId;
    public String ResultId;
    public String ExamName;
    public String ResultDate;
    public String Result;
}

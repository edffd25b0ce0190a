package com.obtanor.mvpminstitutes.response;

/** The marks of one subject in a result. */
public class ResultDetailList {

    public String SubjectName;
    public String MarksObtained;
    public String MaxMarks;
    public String Grade;
}

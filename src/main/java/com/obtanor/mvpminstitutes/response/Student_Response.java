package com.obtanor.mvpminstitutes.response;

/** The student found for an id number; the name and class are null when none matched. */
public class Student_Response {

    long StudentId;
    String StudentName;
    String ClassDiv;

    public long getStudentId() {
        return StudentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }
}

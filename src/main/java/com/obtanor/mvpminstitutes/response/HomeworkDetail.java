package com.obtanor.mvpminstitutes.response;

/** The classwork and homework of one subject on one day. */
public class HomeworkDetail {

    public String SubjectName;
    public String TeacherName;
    public String Classwork;
    public String Homework;
}

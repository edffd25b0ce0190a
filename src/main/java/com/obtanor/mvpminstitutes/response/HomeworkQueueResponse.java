/*
 * Holds the reply to a classwork and homework queue search: a status code and the list of matching
 * entries.
 */
package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** Classwork and homework entries that match the queue filter; statusCode 1 means found. */
public class HomeworkQueueResponse {

    public int statusCode;
    public List<ClassWorkHomeWorkQueueSearchList> classWorkHomeWorkQueueSearchLists;

    /**
     * One search hit, identified by ClassWorkId; every field is a string, the date and status
     * included.
     */
    public static class ClassWorkHomeWorkQueueSearchList {
        public String ClassWorkId;
        public String OrgName;
        public String ClassName;
        public String DivisionName;
        public String SubjectName;
        public String TeacherName;
        public String Classwork;
        public String Homework;
        public String ClassWorkDate;
        public String Status;
    }
}

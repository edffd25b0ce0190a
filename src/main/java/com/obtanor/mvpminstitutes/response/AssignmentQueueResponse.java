/*
 * Carries the result of an assignment queue search: a status code and one entry per matching
 * assignment, with its ids, names, dates and status all held as strings.
 */
package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** Assignments that match the queue filter; statusCode 1 means found. */
public class AssignmentQueueResponse {

    public int statusCode;
    public List<AssignmentQueueSearchList> assignmentQueueSearchLists;

    public static class AssignmentQueueSearchList {
        public String AssignmentId;
        public String Title;
        public String OrgName;
        public String ClassName;
        public String DivisionName;
        public String SubjectName;
        public String TeacherName;
        public String StartDate;
        public String EndDate;
        public String Status;
    }
}

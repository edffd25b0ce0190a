/*
 * Carries a status code and one entry per organisation group with its attendance, classwork and
 * homework counts.
 */
package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** Task figures (attendance taken, classwork and homework given) per organisation group. */
public class DashboardTaskResponse {

    public int statusCode;
    public ArrayList<StudentTaskList> studentTaskLists;

    public static class StudentTaskList {
        public String orgGroupId;
        public String orgGroup;
        /**
         * Every count is a String, so callers must parse it before adding, comparing or computing
         * a share of attendance taken.
         */
        public String TotalAttendance;
        public String PendingAttendance;
        public String ComplatedAttendance;
        public String ClassWorkAssigned;
        public String ClassWorkNotAssigned;
        public String ClassWorkNotApplicable;
        public String HomeWorkAssigned;
        public String HomeWorkNotApplicable;
        public String orgGroupAttendance;
        public String orgGroupHomeWork;
        public String orgGroupClassWork;
    }
}

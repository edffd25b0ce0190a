package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** Pass and fail counts of one exam term, a row per organisation group. */
public class StudentResultResponse {

    public int statusCode;
    public ArrayList<StudentResultList> studentResultLists;

    public static class StudentResultList {
        public String OrgGroupId;
        public String OrgGroupName;
        public int PassStudentCount;
        public int FailStudentCount;
        public String PassStudentPercentage;
    }
}

package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/**
 * Students of one exam counted in seven score ranges, a row per class, division, subject or
 * teacher as the report type asks; the detail report types give a row per student.
 */
public class AssessmentDashboardResponse {

    public int statusCode;
    public ArrayList<AssessmentList> assessmentLists;

    public static class AssessmentList {
        public String ClassId;
        public String ClassName;
        public String DivisionId;
        public String DivisionName;
        public String SubjectId;
        public String SubjectName;
        public String EmployeeId;
        public String R91_100;
        public String R81_90;
        public String R71_80;
        public String R61_70;
        public String R51_60;
        public String R41_50;
        public String Below_40;
        public String StudentName;
        public String Percentage;
    }
}

package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** The best students of an organisation group in one exam term. */
public class BrightStudentListResponse {

    public int statusCode;
    public ArrayList<BrightStudentList> brightStudentLists;

    public static class BrightStudentList {
        public String StudentName;
        public String ClassName;
        public String DivisionName;
        public String Percentage;
    }
}

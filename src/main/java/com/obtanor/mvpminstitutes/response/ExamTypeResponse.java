package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** The exam terms of an organisation group. */
public class ExamTypeResponse {

    public int statusCode;
    public ArrayList<ExamTypeList> examTypeLists;

    public static class ExamTypeList {
        public String Id;
        public String Title;
    }
}

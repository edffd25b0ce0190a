package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The divisions an employee can choose from when writing a lesson plan. */
public class EmpLessonDivisonListResponse {

    public List<DivisionList> DivisionList;

    public static class DivisionList {
        public String DivisionId;
        public String DivisionTitle;
    }
}

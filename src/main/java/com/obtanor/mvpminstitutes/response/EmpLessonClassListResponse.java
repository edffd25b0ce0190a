package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The classes an employee can choose from when writing a lesson plan. */
public class EmpLessonClassListResponse {

    public List<ClassList> ClassList;

    public static class ClassList {
        public String ClassId;
        public String ClassTitle;
    }
}

package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The subjects an employee can choose from when writing a lesson plan. */
public class EmpLessonSubjectListResponse {

    public List<SubjectList> SubjectList;

    public static class SubjectList {
        public String SubjectId;
        public String SubjectName;
    }
}

package com.obtanor.mvpminstitutes.response.lessonPlan;

import java.util.List;

/** The subjects that have lesson plans for the user's academic year. */
public class GetSubjectListResponse {

    public int statusCode;
    public String message;
    public List<LessonPlanSubjectList> lessonPlanSubjectList;

    public static class LessonPlanSubjectList {
        public long subjectId;
        public String subjectName;
    }
}

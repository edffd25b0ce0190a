package com.obtanor.mvpminstitutes.response.lessonPlan;

import java.util.List;

/** The lesson plans of one subject for the user's division. */
public class GetLessonPlanListResponse {

    public int statusCode;
    public String message;
    public List<LessonPlanList> lessonPlanList;

    public static class LessonPlanList {
        public String topicName;
        public String objective;
        public String assessmentQuestion;
        public String startDate;
        public String endDate;
        public String status;
    }
}

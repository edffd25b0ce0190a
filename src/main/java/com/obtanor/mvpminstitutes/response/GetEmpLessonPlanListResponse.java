package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The lesson plans an employee wrote, for a date window and completion status. */
public class GetEmpLessonPlanListResponse {

    public int statusCode;
    public List<SearchLessonPlanList> SearchLessonPlanList;

    public static class SearchLessonPlanList {
        public String LessonPlanId;
        public String TopicName;
        public String SubjectName;
        public String ClassDivision;
        public String StartDate;
        public String EndDate;
        public String IsCompleted;
    }
}

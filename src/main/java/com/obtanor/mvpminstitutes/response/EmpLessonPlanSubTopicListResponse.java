package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The sub-topics an employee can choose from when writing a lesson plan. */
public class EmpLessonPlanSubTopicListResponse {

    public List<SubTopicList> SubTopicList;

    public static class SubTopicList {
        public String SubTopicId;
        public String SubTopicTitle;
    }
}

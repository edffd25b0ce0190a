package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The topics an employee can choose from when writing a lesson plan. */
public class EmpTopicListResponse {

    public List<TopicList> TopicList;

    public static class TopicList {
        public String TopicId;
        public String TopicTitle;
    }
}

package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The objective and summary written beforehand for a sub-topic. */
public class PredefineSubTopicForLessonPlan {

    public String StatusCode;
    public List<GetSubTopicPredifineList> GetSubTopicPredifineList;

    public static class GetSubTopicPredifineList {
        public String Objective;
        public String Summary;
    }
}

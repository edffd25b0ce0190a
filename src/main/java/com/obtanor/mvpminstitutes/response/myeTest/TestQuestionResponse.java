package com.obtanor.mvpminstitutes.response.myeTest;

import java.util.List;

/** The questions of an e-test, each with the options to choose its answer from. */
public class TestQuestionResponse {

    public int statusCode;
    public List<QuestionList> questionList;

    public static class QuestionList {
        public long questionId;
        public String question;
        public List<OptionList> optionList;
    }

    public static class OptionList {
        public long optionId;
        public String option;
    }
}

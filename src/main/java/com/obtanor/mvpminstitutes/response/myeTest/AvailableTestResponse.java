package com.obtanor.mvpminstitutes.response.myeTest;

import java.util.List;

/** The user's e-tests, assigned (status 543) and completed (545). */
public class AvailableTestResponse {

    public int statusCode;
    public List<AvailableTestsList> availableTestsList;

    public static class AvailableTestsList {
        public long testId;
        public long testParticipantId;
        public String test;
        public String subjectName;
        public String totalMarks;
        public int testStatusId;
        public String testStatus;
        /** True when the questions and options are HTML. */
        public boolean isHtml;
    }
}

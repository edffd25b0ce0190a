/*
 * Carries a lesson plan for editing: a string status code and a list of entries. Each entry holds
 * the class, division, subject and topic ids plus the plan's text fields.
 */
package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** One saved lesson plan, for editing. */
public class GetLessonPlanResponse {

    public String StatusCode;
    /**
     * A list even though it describes one plan, so callers must pick the entry they need and
     * handle an empty list.
     */
    public List<GetLessonPlanList> GetLessonPlanList;

    public static class GetLessonPlanList {
        public String ClassId;
        public String DivisionId;
        public String SubjectId;
        public String TopicId;
        public String SubTopic;
        public String StartDate;
        public String EndDate;
        public String NoOfPeriodRequired;
        public String Objective;
        public String LearningExperience;
        public String Summary;
        public String EssentialMaterial;
        public String ToolsAndTechniques;
        public String IndicativeHomework;
        public String AssessmentQuestion;
        public String TeacherExample;
        public String GuidedPractice;
        public String IndependentPractice;
        /**
         * IsCompleted is text, not a boolean, so callers compare its string value.
         */
        public String IsCompleted;
    }
}

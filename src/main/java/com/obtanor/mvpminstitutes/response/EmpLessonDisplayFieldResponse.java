package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** Which lesson plan fields the organisation shows; Selected is "true" or "false". */
public class EmpLessonDisplayFieldResponse {

    public List<DisplayFieldList> DisplayFieldList;

    public static class DisplayFieldList {
        public String DisplayFieldId;
        public String Selected;
    }
}

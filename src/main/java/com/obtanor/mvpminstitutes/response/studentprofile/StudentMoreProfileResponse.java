package com.obtanor.mvpminstitutes.response.studentprofile;

import java.util.List;

/** The student's extra profile sections, each a titled list of fields. */
public class StudentMoreProfileResponse {

    public int statusCode;
    public List<ConfigurationList> configurationList;

    public static class ConfigurationList {
        public String displayTitle;
        public List<StudentProfileDetailsList> studentProfileDetailsList;
    }

    public static class StudentProfileDetailsList {
        public String displayTitle;
        public String displayValue;
    }
}

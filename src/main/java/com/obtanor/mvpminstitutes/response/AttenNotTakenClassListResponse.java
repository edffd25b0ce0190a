package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** The classes whose attendance was not taken on a date. */
public class AttenNotTakenClassListResponse {

    public int statusCode;
    public ArrayList<ClassList> classLists;

    public static class ClassList {
        public String OrgTitle;
        public String ClassName;
        public String DivisionName;
        public String TeacherName;
    }
}

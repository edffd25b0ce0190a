package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** The classes behind one task figure: attendance, classwork or homework given or not. */
public class DashboardTaskListResponse {

    public int statusCode;
    public ArrayList<TaskList> taskLists;

    public static class TaskList {
        public String OrgTitle;
        public String ClassName;
        public String DivisionName;
        public String SubjectName;
        public String EmployeeName;
    }
}

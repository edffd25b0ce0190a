package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** The classes of an organisation group, each with whether a day's task was done for it. */
public class TaskAssignedNotAssignedResponse {

    public int statusCode;
    public ArrayList<TaskClassList> taskClassLists;

    public static class TaskClassList {
        public String ClassName;
        public String Status;
    }
}

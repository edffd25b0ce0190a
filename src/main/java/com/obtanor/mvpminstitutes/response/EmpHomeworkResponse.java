package com.obtanor.mvpminstitutes.response;

import java.io.Serializable;
import java.util.List;

/** The staff member's lectures on one day, each with the classwork and homework given in it. */
public class EmpHomeworkResponse {

    public int statusCode;
    public List<EmpHomework> EmpHomeworkList;

    /** ClassWorkId "0" is a lecture with nothing given yet. */
    public static class EmpHomework implements Serializable {
        public String ClassWorkId;
        public String ClassId;
        public String DivisionId;
        public String SubjectId;
        public String ClassName;
        public String DivisionName;
        public String SubjectName;
        public String Classwork;
        public String Homework;
        public String EndDate;
        public String Status;
        public boolean IsClassWorkChecked;
        public boolean IsHomeWorkChecked;
    }
}

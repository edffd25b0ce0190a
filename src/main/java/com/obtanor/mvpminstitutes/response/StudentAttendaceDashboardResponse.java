package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/**
 * Student attendance figures for one date, a row per organisation group (or per organisation
 * when one group is asked for).
 */
public class StudentAttendaceDashboardResponse {

    public int statusCode;
    public ArrayList<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

    public static class TakeStudentAttendaceDashboardOrgGroupWise {
        public String OrgGroupId;
        public String OrgGroupTitle;
        public String OrgId;
        public String OrgTitle;
        public String Total;
        public String PresentStudent;
        public String AbsentStudent;
        public String LessThen70;
        public String HundredPer;
        public String LeaveRequest;
        public String AbsentCount;
        public String AttnNotTakenClass;
    }
}

package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/**
 * Staff attendance figures for one date, a row per organisation group (or per organisation when
 * one group is asked for).
 */
public class StaffAttendaceDashboardResponse {

    public int statusCode;
    public ArrayList<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;

    public static class TakeStaffAttendaceDashboardDetailsOut {
        public String OrgGroupId;
        public String OrgGroupTitle;
        public String OrgId;
        public String OrgTitle;
        public String Total;
        public String Present;
        public String Absent;
        public String HundredPerAttn;
        public String AB10;
        public String Leave;
        public String AB3Days;
        public String Leave3Day;
        public String AttnNotTaken;
    }
}

package com.obtanor.mvpminstitutes.response.mis;

import java.util.ArrayList;

/** The MIS reports the signed-in user may open. */
public class GetMisPermissionResponse {

    public ArrayList<MISDashboardPermissionList> mISDashboardPermissionList;

    public static class MISDashboardPermissionList {
        /** The report's task id, which the report itself is asked for by. */
        public long id;
        public String title;
    }
}

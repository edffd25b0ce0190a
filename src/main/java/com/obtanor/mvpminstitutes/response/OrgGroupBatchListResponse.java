package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** The batches of the user's organisation groups that the dashboards offer in their spinner. */
public class OrgGroupBatchListResponse {

    public int statusCode;
    public ArrayList<CommonOrgGroupBatchList> commonOrgGroupBatchList;

    public static class CommonOrgGroupBatchList {
        public String Id;
        public String Title;
    }
}

package com.obtanor.mvpminstitutes.response.canteen;

import java.util.List;

/** The breaks a canteen serves food in. */
public class GetBreakListResponse {

    public int statusCode;
    public List<BreakMenuList> breakMenuList;

    public static class BreakMenuList {
        public String breakId;
        public String breakTitle;
    }
}

package com.obtanor.mvpminstitutes.response.canteen;

import java.util.List;

/** The canteens of the user's organisation group. */
public class GetCanteenListResponse {

    public int statusCode;
    public List<CanteenMenuList> canteenMenuList;

    public static class CanteenMenuList {
        public long canteenId;
        public String canteenTitle;
    }
}

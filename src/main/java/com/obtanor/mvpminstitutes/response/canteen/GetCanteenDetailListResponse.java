package com.obtanor.mvpminstitutes.response.canteen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A canteen's menu for a break (0 for all breaks): each date (dd/MM/yyyy) with its items. */
public class GetCanteenDetailListResponse {

    public int statusCode;
    public String message;
    public List<SearchCanteenMenuList> searchCanteenMenuList;

    public static class SearchCanteenMenuList {
        public String menudate;
        public List<SearchCanteenMenuDetailList> searchCanteenMenuDetailList;
    }

    public static class SearchCanteenMenuDetailList {
        /** The break's name; "break" is a Java keyword. */
        @SerializedName("break")
        public String _break;
        public String days;
        public String item;
        public String title;
    }
}

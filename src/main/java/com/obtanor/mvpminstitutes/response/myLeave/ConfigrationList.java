package com.obtanor.mvpminstitutes.response.myLeave;

import java.util.List;

/** The organisation's configuration settings as key and value pairs; statusCode 1 is success. */
public class ConfigrationList {

    public int statusCode;
    public List<ConfigrationItem> myTimeTableList;

    public static class ConfigrationItem {
        public String ItemKey;
        public String ItemValue;
    }
}

package com.obtanor.mvpminstitutes.response.circular_new;

import java.util.List;

/** The kinds of circular an organisation group uses. */
public class GetCircularTypeListResponse {

    public long statusCode;
    public String message;
    public List<CircularTypeList> circularTypeList;

    public static class CircularTypeList {
        public long circularTypeId;
        public String circularTypeTitle;
    }
}

package com.obtanor.mvpminstitutes.response.circular_new;

import java.util.List;

/** Who a circular goes to: one entry per source (an organisation, a class, a student...). */
public class GetCircularScopeResponse {

    public long statusCode;
    public String message;
    public List<GetCircularScopeList> getCircularScopeList;

    public static class GetCircularScopeList {
        public String tempCircularId;
        public long sourceId;
        public String source;
        public long sourceTypeId;
        public String sourceType;
        public String classDepartment;
        public String code;
        public String rollNo;
        public String orgName;
    }
}

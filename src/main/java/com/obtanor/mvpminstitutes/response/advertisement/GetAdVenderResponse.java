/*
 * Holds a status code, a message and a list of ad vendors, each with its banner, link and
 * organisation group.
 */
package com.obtanor.mvpminstitutes.response.advertisement;

import java.util.List;

public class GetAdVenderResponse {

    public int statusCode;
    public String message;
    public List<AdVendor> adVendorList;

    public static class AdVendor {
        public String id;
        public String title;
        public String code;
        public String adBanner;
        public String adUrl;
        /**
         * isObsolete is kept as a string, not a boolean.
         */
        public String isObsolete;
        public String orgGroupId;
    }
}

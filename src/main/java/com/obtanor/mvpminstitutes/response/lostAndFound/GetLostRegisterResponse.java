/*
 * Holds a status code and a list of lost-and-found entries, each with its found date, item type,
 * description and photo URL as strings.
 */
package com.obtanor.mvpminstitutes.response.lostAndFound;

import java.util.List;

/** The lost-and-found register entries found between two dates. */
public class GetLostRegisterResponse {

    public int statusCode;
    public List<LostFoundRegisterList> lostFoundRegisterList;

    public static class LostFoundRegisterList {
        public String foundDate;
        public String itemType;
        public String itemDescription;
        public String itemPhotoURL;
    }
}

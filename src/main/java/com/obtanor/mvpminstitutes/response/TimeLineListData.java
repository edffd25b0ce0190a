package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The signed-in user's daily feed: one item per thing that happened in a module today. */
public class TimeLineListData {

    public List<DailyFeedList> dailyFeedLists;

    /** One feed item; ScreenId names the module (e.g. "20085" circulars) and Id its record there. */
    public static class DailyFeedList {
        public String Id;
        public String ScreenId;
        public String Title;
        public String Remark;
        public String CreatedDateTime;
        public List<DailyFeedAttachmentList> dailyFeedAttachmentLists;
    }

    /** A picture attached to a feed item. */
    public static class DailyFeedAttachmentList {
        public String URL;
    }
}

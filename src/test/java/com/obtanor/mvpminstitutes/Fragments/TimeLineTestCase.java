package com.obtanor.mvpminstitutes.Fragments;

import android.support.v7.widget.RecyclerView;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;



/** Starts the app with the sample user signed in, so that the launch screen opens the timeline. */
public abstract class TimeLineTestCase extends AppTestCase {

    protected static String item(String id, String screenId, String title, String remark) {
        return "{\"Id\":\"" + id + "\",\"ScreenId\":\"" + screenId + "\",\"Title\":\"" + title + "\",\"Remark\":\"" + remark
                + "\",\"CreatedDateTime\":\"2026/12/17 09:30:00\",\"dailyFeedAttachmentLists\":[]}";
    }

    /** Launches, with the timeline answering the given items, and lets the launch screen route. */
    protected void startAtTimeline(String... items) throws Exception {
        if (items.length > 0) {
            answer("/api/timeline/dailyfeed", "{\"dailyFeedLists\":[" + String.join(",", items) + "]}");
        }
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setOrgGroupBatchId("1");
        user.setBatchId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId("1");
        user.setSchoolLogo("");
        user.setCurrentUser(true);
        user.save();
        launch();
    }

    protected RecyclerView rows() {
        return activity.findViewById(R.id.rv_timeline);
    }

    /** Taps the timeline row at the position. */
    protected void tapItem(int position) {
        waitForScreen(TimeLineFragment.class);
        rows().scrollToPosition(position);
        waitFor(() -> rows().findViewHolderForAdapterPosition(position) != null);
        rows().findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}

package com.obtanor.mvpminstitutes.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.response.Batch_List_Response;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

/**
 * Starts the app with the sample staff user signed in to batch 1 (June 2026 to April 2027), at
 * a timeline of one item.
 */
public abstract class StaffTestCase extends AppTestCase {

    protected static String notification(String id, String eventId, String documentId, String title, String date) {
        return "{\"NotificationId\":\"" + id + "\",\"EventId\":\"" + eventId + "\",\"DocumentId\":\"" + documentId
                + "\",\"MessageTitle\":\"" + title + "\",\"Message\":\"About " + title + "\",\"CreatedDateTime\":\"" + date + "\"}";
    }

    protected void signInAndLaunch() throws Exception {
        answer("/api/timeline/dailyfeed", "{\"dailyFeedLists\":[" + TimeLineTestCase.item("11", "20085", "Winter break", "") + "]}");
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setOrgGroupBatchId("1");
        user.setBatchId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId("95");
        user.setSchoolLogo("");
        user.setCurrentUser(true);
        user.save();
        Batch_List_Response batch = new Batch_List_Response();
        batch.setId("1");
        batch.setTitle("2026-2027");
        batch.setFromDate("2026-06-01");
        batch.setToDate("2027-04-30");
        batch.setActive(true);
        batch.setUserId("101");
        batch.save();
        launch();
        waitForText("Winter break");
    }

    /** Stores what the user may do in the module (task). */
    protected void permit(long taskId, int create) {
        new Gson().fromJson("{\"UserId\":101,\"TaskId\":" + taskId + ",\"Read\":1,\"Create\":" + create + "}",
                AppPermission_Table.class).save();
    }

    /** Opens the notifications, answering the given ones, as the hub's module does. */
    protected void openNotifications(String... items) throws Exception {
        answer("/api/notification/list", "[" + String.join(",", items) + "]");
        signInAndLaunch();
        push(NotificationFragment.newInstance());
        waitForScreen(NotificationFragment.class);
    }

    /** Taps the view with the id (the row itself for 0) in the row at the position of the list. */
    protected void tapRow(int listId, int position, int id) {
        RecyclerView rows = view(listId);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }
}

/*
 * Sets up what the EIS dashboard tests share: a saved current user with fixed ids, permission rows
 * granting read access per module, and a two-entry batch list answer. requestsWhere filters the
 * server's recorded requests by path and one parameter value. requestWhere waits until such a
 * request exists and returns the latest one. tapText finds visible text on the current screen and
 * clicks the nearest clickable view that holds it.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;

import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

/** The signed-in staff user, the batch list and the helpers the EIS dashboard tests share. */
public abstract class EisTestCase extends AppTestCase {

    /**
     * The dashboards ask with the first batch, Id 11, at first; spinner position 1 picks the
     * second, Id 12.
     */
    static final String BATCHES = "{\"statusCode\":1,\"commonOrgGroupBatchList\":["
            + "{\"Id\":\"11\",\"Title\":\"2024-25\"},{\"Id\":\"12\",\"Title\":\"2023-24\"}]}";

    void signIn() {
        // UserId 101 is the id the dashboard requests are expected to carry.
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setUserSourceId("201");
        user.setUserSourceTypeId("2");
        user.setCurrentUser(true);
        user.save();
    }

    /** Lets the signed-in user read the module (task). */
    void permit(long taskId) {
        // Grants Read on the given TaskId to user 101, matching the UserId signIn saves.
        new Gson().fromJson("{\"UserId\":101,\"TaskId\":" + taskId + ",\"Read\":1}", AppPermission_Table.class).save();
    }

    /** The requests the stand-in got for the path whose parameter has the value. */
    List<SchoolServer.Request> requestsWhere(String path, String name, String value) {
        List<SchoolServer.Request> found = new ArrayList<>();
        for (SchoolServer.Request r : server.requests()) {
            // Comparing with value.equals matches only requests whose parameter equals the given
            // value exactly.
            if (r.path.equals(path) && value.equals(r.param(name))) {
                found.add(r);
            }
        }
        return found;
    }

    SchoolServer.Request requestWhere(String path, String name, String value) {
        // Waiting first lets a request still in flight be found; when several match, the last one
        // recorded is returned.
        waitFor(() -> !requestsWhere(path, name, value).isEmpty());
        List<SchoolServer.Request> found = requestsWhere(path, name, value);
        return found.get(found.size() - 1);
    }

    /** Taps the first view on the current screen that shows the text (the tap lands on it or the row holding it). */
    void tapText(String text) {
        waitForText(text);
        View found = find(current().getView(), text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs from the matched text view to the first ancestor with a click listener, stopping
        // at the root, so tapping a label inside a row clicks the row.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        // idle lets the click's effects run before the test goes on.
        idle();
    }

    private static View find(View view, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first in child order, so the first match in layout order
                // wins.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    boolean isShown(int id) {
        // Only the view's own flag is checked, so a VISIBLE view inside a hidden parent still
        // counts as shown.
        return view(id).getVisibility() == View.VISIBLE;
    }
}

package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.AppTestCase;
import com.obtanor.mvpminstitutes.VidyalayaApplication;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupMappingGetList;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import schoolserver.SchoolServer;

/** A signed-in staff user and the taps the dashboards need: a shown text, a spinner position. */
public abstract class EisDashboardTestCase extends AppTestCase {

    protected static final String BATCHES = "{\"statusCode\":1,\"commonOrgGroupBatchList\":["
            + "{\"Id\":\"11\",\"Title\":\"2023-24\"},{\"Id\":\"12\",\"Title\":\"2024-25\"}]}";

    protected void signIn() {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("101");
        user.setOrgId("1");
        user.setOrgGroupId("1");
        user.setCurrentUser(true);
        user.save();
    }

    protected String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    protected String todayShown() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
    }

    /** Taps the visible view that shows the text on the current screen. */
    protected void tapText(String text) {
        waitForText(text);
        View found = find(current().getView(), text);
        if (found == null) {
            throw new AssertionError("no visible view shows " + text);
        }
        found.performClick();
        idle();
    }

    /** Picks the date in the date dialog on show (month counted from 0, as the dialog does). */
    protected void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Asks each organisation group at its own server, as the app does when its groups have one. */
    protected void mapGroups(String... orgGroupIds) {
        VidyalayaApplication.isDynamicUrl = true;
        for (String orgGroupId : orgGroupIds) {
            OrgGroupMappingGetList mapping = new OrgGroupMappingGetList();
            mapping.MapOrgGroupId = orgGroupId;
            mapping.MapApiUrl = "http://group" + orgGroupId + ".example";
            VidyalayaApplication.orgGroupMappingGetLists.add(mapping);
        }
    }

    @After
    public void unmapGroups() {
        VidyalayaApplication.isDynamicUrl = false;
        VidyalayaApplication.orgGroupMappingGetLists.clear();
    }

    protected List<SchoolServer.Request> requests(String path) {
        List<SchoolServer.Request> found = new ArrayList<>();
        for (SchoolServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    protected void select(int spinnerId, int position) {
        ((Spinner) view(spinnerId)).setSelection(position);
        idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

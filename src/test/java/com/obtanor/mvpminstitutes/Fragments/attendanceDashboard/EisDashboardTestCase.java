package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;

import com.obtanor.mvpminstitutes.VidyalayaApplication;
import com.obtanor.mvpminstitutes.response.OrgGroupMappingGetList;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import schoolserver.SchoolServer;

/** What the dashboards need beside EisTestCase: dates, a picked date, group servers, a spinner position. */
public abstract class EisDashboardTestCase extends EisTestCase {

    protected String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    protected String todayShown() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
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
}

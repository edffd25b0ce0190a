/*
 * Shows a dashboard of two per-group summary lists for a chosen batch and date: attendance counts
 * and class work / home work counts. On creation it reads the user's two task permissions and
 * loads the batch list into the spinner. Selecting a batch loads each list the user may read, and
 * the refresh button and the two date pickers start loads again. In single-server mode each list
 * comes from one request. When VidyalayaApplication.isDynamicUrl is set and group mappings exist,
 * one request goes to each mapped group's server, and the rows are merged when the last response
 * of that load arrives, with load ids and pending counters keeping overlapping loads apart.
 * Tapping a count opens a detail list fragment for that group, status key and date.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.VidyalayaApplication;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse.StudentTaskList;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * EIS  dashboard for attedance
 **/

public class TaskEISDashboard extends BaseFragment {

    /**
     * Id of the batch chosen in the spinner, taken from idList at the same position. Every summary
     * request and every detail fragment gets it. It stays "0" until a selection is made.
     */
    String selectedId = "0";
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Titles shown by the spinner. idList holds the matching ids at the same positions, and both
     * are rebuilt together from each successful batch list response, so spinner position i always
     * maps to idList.get(i).
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Attendance summary rows, one per organisation group. Its adapter is replaced with a new one
     * on each completed load rather than updated in place.
     */
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    /**
     * Shown in place of llMainTaskdetails when an attendance load ends with no rows, a status
     * other than 1, an error or an exception.
     */
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;

    /**
     * CW/HW counterpart of no_data_found_task, paired with llMainTaskcwhwdetails.
     */
    @BindView(R.id.no_data_found_task_cwhw)
    AppCompatTextView no_data_found_task_cwhw;

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;


    /**
     * Whole CW/HW section. A batch selection makes it visible only when the user's CW/HW
     * permission row exists and its read value is 1; otherwise it is hidden and no CW/HW request
     * is sent.
     */
    @BindView(R.id.llTaskcwhvdetails)
    LinearLayout llTaskcwhvdetails;

    /**
     * Whole attendance section, shown or hidden by permissionBeanForTask in the same way on every
     * batch selection.
     */
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;

    /**
     * Holds the attendance rows. It is hidden when a new date is picked and whenever a load ends
     * with nothing to show, and made visible by any response that carries rows.
     */
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;

    @BindView(R.id.llMainTaskcwhwdetails)
    LinearLayout llMainTaskcwhwdetails;

    @BindView(R.id.pdTask)
    ProgressBar pdTask;

    @BindView(R.id.pdTaskcwhw)
    ProgressBar pdTaskcwhw;

    /**
     * Attendance date in the SDF_DD_SLASH_MM_SLASH_YYYY form. The picker parses it back, batch
     * selections convert it with methods.convertDateFormat before sending it, and the detail
     * screens receive it as shown.
     */
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;

    /**
     * CW/HW date label. Unlike the attendance date it is the only source of the date in CW/HW
     * requests, because getTaskCWHWList and getTaskCWHWListForDynamic read it directly when they
     * build the request.
     */
    @BindView(R.id.txtTaskcwhwDate)
    AppCompatTextView txtTaskcwhwDate;

    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;

    @BindView(R.id.taskcwhwDateLayout)
    LinearLayout taskcwhwDateLayout;

    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;

    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;

    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;

    /**
     * Each RecyclerView gets its own LayoutManager instance; one instance cannot be attached to
     * two lists at once.
     */
    private RecyclerView.LayoutManager layoutManagerForTask;
    private RecyclerView.LayoutManager layoutManagerForTaskcwhw;

    @BindView(R.id.rvTaskcwhwList)
    RecyclerView rvTaskcwhwList;
    /**
     * Replaced by a new adapter over a fresh list each time a load finishes, so older adapters
     * keep the lists they were given.
     */
    private TaskDashboardAdapter taskDashboardAdapter;
    private TaskCWHWDashboardAdapter taskDashboardAdaptercwhw;

    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private boolean fromRefresh = false;


    /**
     * Parsed from the login user's id string and used to look up this user's permission rows.
     */
    private long userId;

    /**
     * This user's permission rows for task ids 30508 and 30607, read once in onCreateView.
     * permissionBeanForTask gates the attendance section and permissionBeanForTaskCWHW the CW/HW
     * section; a null row hides its section.
     */
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForTaskCWHW;
    private Login_Response_Table userBean;

    /**
     * Read by the single-server spinner handler to derive lastDate. Whenever it does not parse as
     * dd/MM/yyyy HH:mm, lastDate and currentDate keep their previous values.
     */
    private String strLastUpdatedTime = "";
    /**
     * Day parts (dd/MM/yyyy) of strLastUpdatedTime and of the current time, set together only when
     * that parse succeeds.
     */
    private String currentDate, lastDate;

    /**
     * Rows collected from every organisation group's attendance response for one load. The list is
     * cleared before each fan-out and every response of the current load appends to it. The last
     * pending response of the current load merges it into the displayed list.
     */
    private ArrayList<StudentTaskList> studentTaskListDynamic = new ArrayList<>();
    /**
     * Number of the current attendance fan-out and how many of its responses are still pending.
     * Responses from an earlier fan-out are ignored.
     */
    private int taskLoadId = 0;
    /**
     * Example: with three mapped groups it is set to 3, the responses bring it to 2, 1 and 0, and
     * the response that reaches 0 builds the list whatever order they arrived in.
     */
    private int taskResponsesLeft = 0;
    /**
     * CW/HW counterpart of studentTaskListDynamic, cleared at the start of each CW/HW fan-out and
     * merged by getTaskCWHWListForDynamic.
     */
    private ArrayList<StudentTaskList> studentTaskListDynamicForCWHW = new ArrayList<>();
    /**
     * Increased at the start of each CW/HW fan-out. A callback or delayed runnable carrying an
     * older value returns early, so a quick second date pick cannot mix its rows with the first.
     */
    private int cwhwLoadId = 0;
    /**
     * CW/HW responses still pending for the load numbered cwhwLoadId. The one that brings it to 0
     * merges the rows and hides pdTaskcwhw.
     */
    private int cwhwResponsesLeft = 0;

    /**
     * Binds the views, reads the login user and both task permissions, sets up the two lists and
     * starts loading the batch list. The refresh and date picker listeners are attached before the
     * view is returned, while the batch list response arrives later through its callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_task_eis_dashboard, container, false);
        // Must run before any bound field is used; the next lines already set text on txtTaskDate
        // and txtTaskcwhwDate.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Both dates start as today, so the first load after creation uses the current day for
        // both lists.
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());

        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();

        // onHiddenChanged reapplies the same title, title bar and drawer state.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Long.parseLong throws NumberFormatException if the user id string is not a plain number,
        // and then the view is not created.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle yields the first matching row or null. The row is read once here, so a
        // permission change shows only after the fragment is created again.
        permissionBeanForTask = new Select().from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();

        permissionBeanForTaskCWHW = new Select().from(AppPermission_Table.class).
                where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30607L)).querySingle();


        // Both lists scroll vertically and are not reversed.
        layoutManagerForTask = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForTaskcwhw = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvTaskList.setLayoutManager(layoutManagerForTask);
        rvTaskcwhwList.setLayoutManager(layoutManagerForTaskcwhw);

        // The per-group dashboard path runs only when dynamic URLs are on and at least one group
        // mapping exists. Otherwise the single-server version is used, whose spinner handler sends
        // one request per list.
        if (VidyalayaApplication.isDynamicUrl) {
            if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }

        // Repeats the startup path with today's date. After a successful batch list response the
        // spinner gets a new adapter with position 0 selected, so the dashboard falls back to the
        // first batch and reloads both lists for it.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh = true;
                // Reset before the batch list request, so the loads it leads to read today's date
                // from these labels.
                txtTaskDate.setText(getCurrentDateForDashboardDisplay());
                txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
                if (VidyalayaApplication.isDynamicUrl) {
                    if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                        getCommonOrgGroupListForDashboard();
                    } else {
                        getCommonOrgGroupList();
                    }
                } else {
                    getCommonOrgGroupList();
                }
            }
        });


        // Opens a date picker on the current attendance date and reloads only the attendance list
        // for the picked day; the CW/HW list is not touched.
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog.OnDateSetListener listener;
                DatePickerDialog dialog;
                final Calendar calendar = Calendar.getInstance();
                // An empty label sets the picker to now explicitly; a label that fails to parse
                // leaves it on now as well, because Calendar.getInstance() already holds the
                // current time.
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        final Calendar cal = Calendar.getInstance();
                        // DatePicker months are 0-based like Calendar's, so they pass through
                        // unchanged. The time of day stays at the moment of picking and does not
                        // appear in the formatted dates.
                        cal.set(year, month, dayOfMonth);

                        // The old rows stay hidden until a response of the new load carries rows
                        // again.
                        llMainTaskdetails.setVisibility(View.GONE);

                        if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                            // Clearing the shared list and increasing taskLoadId before any
                            // request is sent makes responses of an earlier load, which still
                            // carry the old id, return without touching the new rows or the
                            // counter.
                            studentTaskListDynamic.clear();
                            taskLoadId++;
                            taskResponsesLeft = VidyalayaApplication.orgGroupMappingGetLists.size();

                            // Sends one request per mapped organisation group, each to that
                            // group's own API URL. The last response of this load to arrive builds
                            // and shows the merged list. The request for index size - 1 is sent
                            // 2000 ms after the others.
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                    final int finalI2 = i;
                                    // Captured now so the delayed run can tell whether another
                                    // load began during the 2000 ms wait. If one did, this group's
                                    // request is never sent and the newer load's counter is left
                                    // alone.
                                    final int loadId = taskLoadId;
                                    // the last organisation group is requested with a delay
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (loadId == taskLoadId)
                                                getTaskListForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI2).MapApiUrl, finalI2, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI2).MapOrgGroupId);
                                        }
                                    }, 2000);
                                } else {
                                    // Other groups are requested at once. The group's MapApiUrl
                                    // chooses the server and MapOrgGroupId the group; the index
                                    // and group count go along as i and
                                    // orgGroupMappingGetListSize.
                                    getTaskListForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            // Single-server path: one request for all groups, sent with group id
                            // "0" to the default client.
                            getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), false);
                        }

                        // Set after the requests because this path passes the date explicitly.
                        // Later batch selections and row taps read the date back from this label.
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));

                    }
                };
                dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();

            }
        });
        // Same flow as the attendance picker, for the CW/HW list only.
        taskcwhwDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog.OnDateSetListener listener;
                DatePickerDialog dialog;
                final Calendar calendar = Calendar.getInstance();
                // As with the attendance picker, an empty or unparsable label opens the picker on
                // today.
                if (txtTaskcwhwDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskcwhwDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        final Calendar cal = Calendar.getInstance();
                        cal.set(year, month, dayOfMonth);

                        llMainTaskcwhwdetails.setVisibility(View.GONE);

                        // the CW/HW requests read the date from this field
                        txtTaskcwhwDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));

                        if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                            // Same reset as the attendance fan-out, applied to the CW/HW list, id
                            // and counter, so the two lists load independently and one can restart
                            // without cancelling the other.
                            studentTaskListDynamicForCWHW.clear();
                            cwhwLoadId++;
                            cwhwResponsesLeft = VidyalayaApplication.orgGroupMappingGetLists.size();

                            // Same fan-out as the attendance picker: the last group's request is
                            // delayed 2000 ms, and the last pending response merges and shows the
                            // list. The delayed call reads txtTaskcwhwDate when it runs, not when
                            // it is scheduled.
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                    final int finalI2 = i;
                                    final int loadId = cwhwLoadId;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (loadId == cwhwLoadId)
                                                getTaskCWHWListForDynamic(true, VidyalayaApplication.orgGroupMappingGetLists.get(finalI2).MapApiUrl, finalI2, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI2).MapOrgGroupId);
                                        }
                                    }, 2000);
                                } else {
                                    getTaskCWHWListForDynamic(true, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                }
                            }
                        } else {
                            // Single-server CW/HW load; it reads the date from the label set
                            // above.
                            getTaskCWHWList(true);
                        }

                    }
                };
                dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();

            }
        });


        return view;
    }

    /**
     * Fetches the user's batch list from the default server and, on status 1, fills the spinner.
     * The spinner's listener sends each list the user may read to every mapped group's server.
     * Without a connection only a snackbar is shown and nothing is loaded.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_CLIENT_CODE", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgBatchReportResponse, Response response) {
                    // Cleared together so the two lists stay index-aligned.
                    // Any status other than 1 leaves both lists as they were, and no new adapter
                    // or listener is installed.
                    if (orgBatchReportResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        // Titles and ids are appended in response order, one pair per entry, so
                        // spinner position i maps to idList.get(i).
                        for (int i = 0; i < orgBatchReportResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgBatchReportResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgBatchReportResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        // Stamps the time of this load in dd/MM/yyyy HH:mm; each batch selection
                        // stamps it again.
                        String currentDateTimeString = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(currentDateTimeString);

                        // A new adapter over spnnerList each time. spinner_item lays out the
                        // closed spinner and the support layout the drop-down rows.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // Position 0 is selected before the listener is attached. The spinner
                        // still reports the selection to the listener when it next lays out, and
                        // that is what starts the first load of both lists.
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Each selection, including the initial one, restarts both dynamic
                                // loads for the newly chosen batch with the dates currently in the
                                // labels.
                                String currentDateTimeString = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(currentDateTimeString);

                                // Must be set before the requests below, because each request
                                // reads selectedId when it is built, including the delayed one
                                // when it runs.
                                selectedId = idList.get(i);

                                if (permissionBeanForTask != null) {
                                    // Only a read value of exactly 1 shows and loads the section;
                                    // any other value, or no permission row, hides it without
                                    // sending a request.
                                    if (permissionBeanForTask.getRead() == 1) {
                                        llTaskdetails.setVisibility(View.VISIBLE);
                                        studentTaskListDynamic.clear();
                                        taskLoadId++;
                                        // The counter starts at the mapping count. With N groups,
                                        // the N-th response to come back merges the rows, and that
                                        // is not necessarily the delayed one.
                                        taskResponsesLeft = VidyalayaApplication.orgGroupMappingGetLists.size();
                                        for (int j = 0; j < VidyalayaApplication.orgGroupMappingGetLists.size(); j++) {
                                            if (j == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                                final int finalI2 = j;
                                                final int loadId = taskLoadId;
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (loadId == taskLoadId)
                                                            getTaskListForDynamic(methods.convertDateFormat(txtTaskDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI2).MapApiUrl, finalI2, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI2).MapOrgGroupId);
                                                    }
                                                }, 2000);
                                            } else {
                                                // The label holds the display form of the date, so
                                                // it is converted before being sent; the delayed
                                                // request converts it when it runs.
                                                getTaskListForDynamic(methods.convertDateFormat(txtTaskDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId);
                                            }
                                        }
                                    } else {
                                        llTaskdetails.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTaskdetails.setVisibility(View.GONE);
                                }

                                if (permissionBeanForTaskCWHW != null) {
                                    if (permissionBeanForTaskCWHW.getRead() == 1) {
                                        llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                        studentTaskListDynamicForCWHW.clear();
                                        // A separate load id lets the CW/HW fan-out restart
                                        // without cancelling the attendance one, and the reverse.
                                        cwhwLoadId++;
                                        cwhwResponsesLeft = VidyalayaApplication.orgGroupMappingGetLists.size();
                                        for (int j = 0; j < VidyalayaApplication.orgGroupMappingGetLists.size(); j++) {
                                            if (j == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                                final int finalI1 = j;
                                                final int loadId = cwhwLoadId;
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (loadId == cwhwLoadId)
                                                            getTaskCWHWListForDynamic(false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI1).MapApiUrl, finalI1, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId);
                                                    }
                                                }, 2000);
                                            } else {
                                                getTaskCWHWListForDynamic(false, VidyalayaApplication.orgGroupMappingGetLists.get(j).MapApiUrl, j, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(j).MapOrgGroupId);
                                            }
                                        }
                                    } else {
                                        llTaskcwhvdetails.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTaskcwhvdetails.setVisibility(View.GONE);
                                }
                            }

                            // A cleared selection changes nothing; both lists keep their last rows
                            // and selectedId keeps its value.
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }


                }

                // A failed batch list request changes neither the spinner nor the lists, so the
                // dashboard keeps what it last showed.
                @Override
                public void failure(RetrofitError error) {
                    // Hide Progress Bar
                    methods.isProgressHide();
                    // show error massage
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Single-server version of the batch list load. It sends the same request and sets up the
     * spinner the same way, but its selection listener sends one attendance request and one CW/HW
     * request to the default server instead of one per group.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_CLIENT_CODE", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgBatchReportResponse, Response response) {
                    if (orgBatchReportResponse.statusCode == 1) {
                        // Rebuilt as a pair, as in the dashboard version, keeping spinner
                        // positions and ids aligned.
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < orgBatchReportResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgBatchReportResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgBatchReportResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        String currentDateTimeString = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                        txtLastUpdatedDate.setText(currentDateTimeString);

                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Used only to reduce strLastUpdatedTime and the current time to
                                // their day parts.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdffff = new SimpleDateFormat("dd/MM/yyyy");

                                // A parse failure is printed and leaves lastDate and currentDate
                                // unchanged; the rest of the handler runs either way.
                                try {
                                    Date d = sdf.parse(strLastUpdatedTime);
                                    lastDate = sdffff.format(d);
                                    Date sdfddd = new Date();
                                    currentDate = sdffff.format(sdfddd);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                String currentDateTimeString = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(currentDateTimeString);

                                // Set before both requests, which read it when they are built.
                                selectedId = idList.get(i);
                                if (permissionBeanForTask != null) {
                                    if (permissionBeanForTask.getRead() == 1) {
                                        llTaskdetails.setVisibility(View.VISIBLE);
                                        // One request for all groups; the label's date is
                                        // converted to request form first.
                                        getTaskList(methods.convertDateFormat(txtTaskDate.getText().toString()), false);
                                    } else {
                                        llTaskdetails.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTaskdetails.setVisibility(View.GONE);
                                }

                                if (permissionBeanForTaskCWHW != null) {
                                    if (permissionBeanForTaskCWHW.getRead() == 1) {
                                        llTaskcwhvdetails.setVisibility(View.VISIBLE);

                                        // getTaskCWHWList reads its date from txtTaskcwhwDate
                                        // itself, so only the flag is passed.
                                        getTaskCWHWList(false);
                                    } else {
                                        llTaskcwhvdetails.setVisibility(View.GONE);
                                    }
                                } else {
                                    llTaskcwhvdetails.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Hide Progress Bar
                    methods.isProgressHide();
                    // show error massage
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Requests the attendance summary of one organisation group from apiUrl and adds its rows to
     * studentTaskListDynamic. i is this group's index and orgGroupMappingGetListSize is the group
     * count. Only the last pending response of the current load merges, sorts and displays the
     * rows and hides the progress bar.
     */
    private void getTaskListForDynamic(String selecteddate, boolean isCwhw, String apiUrl, int i, int orgGroupMappingGetListSize, String orgGroupId) {
        // Captured before the request so the callbacks can recognise a response whose load has
        // been replaced; the counter and shared list then belong to the newer load.
        final int loadId = taskLoadId;
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Every call shows the progress bar, but only the last pending response hides it.
                // It stays up while other groups are still pending.
                pdTask.setVisibility(View.VISIBLE);

                // getInstanceForDashboard gives a client for this group's apiUrl. The request asks
                // for the "Attendance" summary with type "1" for the selected batch, the date and
                // this group.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, selecteddate, orgGroupId, "Attendance", "1", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse orgBatchReportResponse, Response response) {
                        // Returns before the decrement, so a stale response can neither count
                        // toward the new load nor add rows to it.
                        if (loadId != taskLoadId) return;
                        // Decremented first, so the branches below see how many responses remain
                        // after this one; 0 means this is the last of the load.
                        taskResponsesLeft--;
                        // A status other than 1 switches to the no-data view even when earlier
                        // groups returned rows. Those rows stay in studentTaskListDynamic for the
                        // last pending response to merge.
                        if (orgBatchReportResponse.statusCode == 1) {
                            if (orgBatchReportResponse.studentTaskLists.size() > 0) {
                                // Any non-empty response makes the list visible, though the rows
                                // change only when the last one arrives. Until then the
                                // RecyclerView keeps the adapter of the previous load.
                                llMainTaskdetails.setVisibility(View.VISIBLE);
                                no_data_found_task.setVisibility(View.GONE);

                                // Last pending response: add its own rows, then build the
                                // displayed list from everything accumulated.
                                if (taskResponsesLeft == 0) {

                                    studentTaskListDynamic.addAll(orgBatchReportResponse.studentTaskLists);

                                    // keep one entry per organisation group
                                    List<StudentTaskList> list = new ArrayList<StudentTaskList>();
                                    // Keeps the first row met for each orgGroup name, in arrival
                                    // order; later rows with the same name are dropped, not added
                                    // together. Example: rows for groups X, Y and X again leave X
                                    // (the first) and Y.
                                    for (StudentTaskList map : studentTaskListDynamic) {
                                        boolean found = false;
                                        for (StudentTaskList mapcc : list) {
                                            if (mapcc.orgGroup.equals(map.orgGroup) || mapcc.equals(map)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) list.add(map);
                                    }

                                    // Sorts by orgGroupId ignoring case, so the order does not
                                    // depend on which server answered first. The comparison is by
                                    // characters, not numbers: ids "b2" and "A1" give "A1", "b2",
                                    // and ids "10" and "9" give "10", "9".
                                    Collections.sort(list, new Comparator<StudentTaskList>() {
                                        @Override
                                        public int compare(StudentTaskList o1, StudentTaskList o2) {
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });

                                    // A new adapter over the merged list replaces the previous
                                    // load's adapter.
                                    taskDashboardAdapter = new TaskDashboardAdapter(list);
                                    rvTaskList.setAdapter(taskDashboardAdapter);
                                    pdTask.setVisibility(View.GONE);

                                } else {
                                    // Responses still pending: rows are only stored and nothing is
                                    // displayed yet.
                                    studentTaskListDynamic.addAll(orgBatchReportResponse.studentTaskLists);
                                }

                                if (taskResponsesLeft == 0) {
                                    pdTask.setVisibility(View.GONE);
                                }

                            } else {
                                // An empty last pending response still shows the merged rows of
                                // the earlier ones.
                                if (taskResponsesLeft == 0) {
                                    pdTask.setVisibility(View.GONE);
                                    List<StudentTaskList> list = new ArrayList<StudentTaskList>();
                                    for (StudentTaskList map : studentTaskListDynamic) {
                                        boolean found = false;
                                        for (StudentTaskList mapcc : list) {
                                            if (mapcc.orgGroup.equals(map.orgGroup) || mapcc.equals(map)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) list.add(map);
                                    }

                                    Collections.sort(list, new Comparator<StudentTaskList>() {
                                        @Override
                                        public int compare(StudentTaskList o1, StudentTaskList o2) {
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });

                                    taskDashboardAdapter = new TaskDashboardAdapter(list);
                                    rvTaskList.setAdapter(taskDashboardAdapter);
                                    // Only an empty merge switches to the no-data view. With
                                    // merged rows, the visibility stays as earlier responses of
                                    // this load set it.
                                    if (list.isEmpty()) {
                                        llMainTaskdetails.setVisibility(View.GONE);
                                        no_data_found_task.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        } else {
                            // Hides the indicator only if nothing else is pending; the no-data
                            // view is shown either way.
                            if (taskResponsesLeft == 0) {
                                pdTask.setVisibility(View.GONE);
                            }
                            llMainTaskdetails.setVisibility(View.GONE);
                            no_data_found_task.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Stale failures are dropped like stale successes, so they neither
                        // decrement the new load's counter nor report an error for it.
                        if (loadId != taskLoadId) return;
                        taskResponsesLeft--;
                        // show error massage
                        mActivity.errorType(error);
                        // A failed group still counts as answered. If it was the last pending one,
                        // no merge runs, so rows stored from earlier groups are not shown.
                        if (taskResponsesLeft == 0) {
                            pdTask.setVisibility(View.GONE);
                        }
                        llMainTaskdetails.setVisibility(View.GONE);
                        no_data_found_task.setVisibility(View.VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Covers failures while building or sending the request. It counts as this group's
            // response, so the progress bar is hidden when no other response is pending.
            e.printStackTrace();
            if (--taskResponsesLeft == 0) {
                pdTask.setVisibility(View.GONE);
            }
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Single-server attendance load: one request with group id "0" to the default client. The rows
     * are shown as returned, with no merging, removal of repeated groups or sorting. No load id is
     * kept, so when two calls overlap, whichever response arrives last sets the list.
     */
    private void getTaskList(String selecteddate, boolean isCwhw) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdTask.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, selecteddate, "0", "Attendance", "1", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse orgBatchReportResponse, Response response) {
                        if (orgBatchReportResponse.statusCode == 1) {
                            if (orgBatchReportResponse.studentTaskLists.size() > 0) {
                                llMainTaskdetails.setVisibility(View.VISIBLE);
                                no_data_found_task.setVisibility(View.GONE);

                                // The adapter keeps the response's list as its data.
                                taskDashboardAdapter = new TaskDashboardAdapter(orgBatchReportResponse.studentTaskLists);
                                rvTaskList.setAdapter(taskDashboardAdapter);
                                pdTask.setVisibility(View.GONE);

                            } else {
                                // An empty result turns the indicator off and shows the no-data
                                // view instead of the list.
                                pdTask.setVisibility(View.GONE);
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTask.setVisibility(View.GONE);
                            llMainTaskdetails.setVisibility(View.GONE);
                            no_data_found_task.setVisibility(View.VISIBLE);
                        }
                    }

                    // Errors are reported through the activity and then end in the no-data view,
                    // like an empty result.
                    @Override
                    public void failure(RetrofitError error) {
                        // show error massage
                        mActivity.errorType(error);
                        pdTask.setVisibility(View.GONE);
                        llMainTaskdetails.setVisibility(View.GONE);
                        no_data_found_task.setVisibility(View.VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Exceptions while building or sending the request end the same way as a failed
            // request, but without an error report from the activity.
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }


    // CWHW
    private void getTaskCWHWListForDynamic(boolean isCwhw, String apiUrl, int i, int orgGroupMappingGetListSize, String orgGroupId) {
        // Requests the CW/HW summary of one organisation group and adds its rows to
        // studentTaskListDynamicForCWHW. i and orgGroupMappingGetListSize play the same role as in
        // getTaskListForDynamic, and so does the last pending response of the current load.
        final int loadId = cwhwLoadId;
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdTaskcwhw.setVisibility(View.VISIBLE);

                // The date is read from txtTaskcwhwDate at call time and converted. The request
                // passes "CW/HW" and "2" where the attendance request passes "Attendance" and "1",
                // and goes to this group's server with this group's id.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, methods.convertDateFormat(txtTaskcwhwDate.getText().toString()), orgGroupId, "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse orgBatchReportResponse, Response response) {
                        // Same stale-load guard as the attendance callback, on cwhwLoadId.
                        if (loadId != cwhwLoadId) return;
                        cwhwResponsesLeft--;
                        if (orgBatchReportResponse.statusCode == 1) {
                            if (orgBatchReportResponse.studentTaskLists.size() > 0) {
                                llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                no_data_found_task_cwhw.setVisibility(View.GONE);


                                // Last pending response: adds its own rows, then rebuilds the
                                // CW/HW list using the same first-row-per-orgGroup merge and
                                // case-insensitive orgGroupId sort as the attendance list.
                                if (cwhwResponsesLeft == 0) {

                                    studentTaskListDynamicForCWHW.addAll(orgBatchReportResponse.studentTaskLists);

                                    List<StudentTaskList> list = new ArrayList<StudentTaskList>();
                                    for (StudentTaskList map : studentTaskListDynamicForCWHW) {
                                        boolean found = false;
                                        for (StudentTaskList mapcc : list) {
                                            if (mapcc.orgGroup.equals(map.orgGroup) || mapcc.equals(map)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) list.add(map);
                                    }

                                    Collections.sort(list, new Comparator<StudentTaskList>() {
                                        @Override
                                        public int compare(StudentTaskList o1, StudentTaskList o2) {
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });

                                    // The indicator is hidden by the check below rather than here.
                                    taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(list);
                                    rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                } else {
                                    studentTaskListDynamicForCWHW.addAll(orgBatchReportResponse.studentTaskLists);
                                }

                                if (cwhwResponsesLeft == 0) {
                                    pdTaskcwhw.setVisibility(View.GONE);
                                }

                            } else {
                                // An empty last response still shows the merged rows of earlier
                                // groups. Here the list and no-data views keep their visibility
                                // even when the merge is empty.
                                if (cwhwResponsesLeft == 0) {
                                    pdTaskcwhw.setVisibility(View.GONE);
                                    List<StudentTaskList> list = new ArrayList<StudentTaskList>();
                                    for (StudentTaskList map : studentTaskListDynamicForCWHW) {
                                        boolean found = false;
                                        for (StudentTaskList mapcc : list) {
                                            if (mapcc.orgGroup.equals(map.orgGroup) || mapcc.equals(map)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) list.add(map);
                                    }

                                    Collections.sort(list, new Comparator<StudentTaskList>() {
                                        @Override
                                        public int compare(StudentTaskList o1, StudentTaskList o2) {
                                            return o1.orgGroupId.compareToIgnoreCase(o2.orgGroupId);
                                        }
                                    });

                                    taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(list);
                                    rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);

                                }
                            }
                        } else {
                            // Status other than 1: the indicator goes off only if nothing else is
                            // pending, and the CW/HW list is hidden either way.
                            if (cwhwResponsesLeft == 0) {
                                pdTaskcwhw.setVisibility(View.GONE);
                            }
                            llMainTaskcwhwdetails.setVisibility(View.GONE);
                            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Stale failures return early, so no error is shown for a load that has
                        // been replaced.
                        if (loadId != cwhwLoadId) return;
                        cwhwResponsesLeft--;
                        // show error massage
                        mActivity.errorType(error);
                        if (cwhwResponsesLeft == 0) {
                            pdTaskcwhw.setVisibility(View.GONE);
                        }
                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
            // A failure before the request goes out counts as this group's response, so the
            // counter can still reach 0.
            if (--cwhwResponsesLeft == 0) {
                pdTaskcwhw.setVisibility(View.GONE);
            }
            llMainTaskcwhwdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Single-server CW/HW load: one request with group id "0" to the default client, with the date
     * taken from txtTaskcwhwDate and the rows shown as returned. Overlapping calls are not told
     * apart.
     */
    private void getTaskCWHWList(boolean isCwhw) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdTaskcwhw.setVisibility(View.VISIBLE);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, methods.convertDateFormat(txtTaskcwhwDate.getText().toString()), "0", "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse orgBatchReportResponse, Response response) {
                        if (orgBatchReportResponse.statusCode == 1) {
                            if (orgBatchReportResponse.studentTaskLists.size() > 0) {
                                llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                no_data_found_task_cwhw.setVisibility(View.GONE);

                                taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(orgBatchReportResponse.studentTaskLists);
                                rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                pdTaskcwhw.setVisibility(View.GONE);

                            } else {
                                pdTaskcwhw.setVisibility(View.GONE);
                                llMainTaskcwhwdetails.setVisibility(View.GONE);
                                no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTaskcwhw.setVisibility(View.GONE);
                            llMainTaskcwhwdetails.setVisibility(View.GONE);
                            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // show error massage
                        mActivity.errorType(error);
                        pdTaskcwhw.setVisibility(View.GONE);
                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Build or send failures end in the no-data view without an error report from the
            // activity.
            e.printStackTrace();
            pdTaskcwhw.setVisibility(View.GONE);
            llMainTaskcwhwdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Binds attendance summary rows. Each row shows the group name and three counts, and tapping a
     * count opens TaskAttendanceListFragment for that group with "Total", "Pending" or "Done" and
     * the attendance date.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        /**
         * Stored as given. The fragment replaces the whole adapter on the next load instead of
         * changing this list.
         */
        List<StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<StudentTaskList> studentTaskLists) {
            studentLists = studentTaskLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each row is inflated from row_task_list with the parent given for layout parameters
            // but not attached; RecyclerView attaches it.
            View chat_view = LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, viewGroup, false);
            return new ViewHolder(chat_view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            StudentTaskList studentTaskList = studentLists.get(position);

            viewHolder.txtOrgName.setText(studentTaskList.orgGroup);
            // Column mapping: txtAttendance shows TotalAttendance, txtHomework PendingAttendance
            // and txtClassWork ComplatedAttendance. The click handlers below open the matching
            // "Total", "Pending" and "Done" lists.
            viewHolder.txtAttendance.setText(studentTaskList.TotalAttendance);
            viewHolder.txtHomework.setText(studentTaskList.PendingAttendance);
            viewHolder.txtClassWork.setText(studentTaskList.ComplatedAttendance);

            // Listeners are set on every bind, replacing those from the row's previous position,
            // so a recycled row opens the list of the group it now shows.
            viewHolder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With dynamic URLs the detail request must go to the row's own server. It is
                    // found by matching MapOrgGroupId to the row's orgGroupId ignoring case; the
                    // first match wins, and if none matches the tap does nothing.
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                                // The date is passed in display form, exactly as the label shows
                                // it, not converted like the summary requests.
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Total", txtTaskDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        // Single-server mode takes the host URL for the login user's organisation
                        // group.
                        TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Total", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }
                }
            });

            // Same server lookup as the total count, with "Pending".
            viewHolder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Pending", txtTaskDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Pending", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }
                }
            });

            // Same server lookup, with "Done".
            viewHolder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                                taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Done", txtTaskDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                        taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Done", txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Fields are filled by ButterKnife in the constructor; each id must exist in
         * row_task_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;

            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;

            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Binds CW/HW summary rows: the group name plus five counts. Each count opens
     * TaskCWHWListFragment for the row's group with its own status key and the CW/HW date label.
     */
    class TaskCWHWDashboardAdapter extends RecyclerView.Adapter<TaskCWHWDashboardAdapter.ViewHolder> {

        /**
         * Stored as given, like the attendance adapter's list.
         */
        List<StudentTaskList> studentLists;

        public TaskCWHWDashboardAdapter(List<StudentTaskList> studentTaskLists) {
            studentLists = studentTaskLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View chat_view = LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw_list, viewGroup, false);
            return new ViewHolder(chat_view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {

            StudentTaskList studentTaskList = studentLists.get(position);

            viewHolder.txtOrgName.setText(studentTaskList.orgGroup);
            // Column to status key: txtAssignCW "AssignCW", txtPendingCW "PendingCW", txtNACW
            // "NACW", txtAssignHW "AssignHW", txtNAHW "NAHW".
            viewHolder.txtAssignCW.setText(studentTaskList.ClassWorkAssigned);
            viewHolder.txtPendingCW.setText(studentTaskList.ClassWorkNotAssigned);
            viewHolder.txtNACW.setText(studentTaskList.ClassWorkNotApplicable);
            viewHolder.txtAssignHW.setText(studentTaskList.HomeWorkAssigned);
            viewHolder.txtNAHW.setText(studentTaskList.HomeWorkNotApplicable);


            // Same server lookup as the attendance rows: in dynamic mode the row's orgGroupId
            // picks the mapped API URL, and if no mapping matches nothing opens; otherwise the
            // login group's host URL is used.
            viewHolder.txtAssignCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                                // Passes txtTaskcwhwDate in display form, so the detail list opens
                                // for the CW/HW date, which can differ from the attendance date.
                                taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignCW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                        taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignCW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                    }

                }
            });

            // Same lookup, with "PendingCW".
            viewHolder.txtPendingCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                                taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "PendingCW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                        taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "PendingCW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                    }
                }
            });


            // Same lookup, with "NACW".
            viewHolder.txtNACW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                                taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NACW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                        taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NACW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                    }
                }
            });

            // Same lookup, with "AssignHW".
            viewHolder.txtAssignHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                                taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignHW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                        taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignHW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                    }
                }
            });

            // Same lookup, with "NAHW".
            viewHolder.txtNAHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).orgGroupId)) {
                                TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                                taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NAHW", txtTaskcwhwDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        TaskCWHWListFragment taskCWCWAttendanceListFragment = new TaskCWHWListFragment();
                        taskCWCWAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NAHW", txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(taskCWCWAttendanceListFragment, 3);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Bound through TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding; the six
         * ids must exist in row_task_cwhw_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtAssignCW)
            AppCompatTextView txtAssignCW;

            @BindView(R.id.txtPendingCW)
            AppCompatTextView txtPendingCW;

            @BindView(R.id.txtNACW)
            AppCompatTextView txtNACW;

            @BindView(R.id.txtAssignHW)
            AppCompatTextView txtAssignHW;
            @BindView(R.id.txtNAHW)
            AppCompatTextView txtNAHW;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Runs on each hide and show change, since hidden is not checked. It reapplies the title,
     * title bar and drawer state from onCreateView and does not reload either list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }


}

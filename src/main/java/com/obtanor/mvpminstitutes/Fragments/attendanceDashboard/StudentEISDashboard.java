/*
 * Shows per-group student attendance for a chosen batch and date in two aligned lists, one of
 * group names and one of counts. onCreateView loads the batch list; its success callback fills the
 * spinner and installs the selection listener that sends attendance requests, and the refresh
 * button and date picker reissue them. With dynamic URLs and group mappings present, one request
 * goes to each mapped group's URL, and the rows are merged when the round's last response arrives.
 * dynamicRound and dynamicResponseCount carry that round across callbacks. Tapping a name or count
 * opens a detail list for that group.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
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
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;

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

public class StudentEISDashboard extends BaseFragment {

    /**
     * Shown while an attendance request is in flight, and hidden when a response path ends that
     * request or the round.
     */
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    /**
     * Shows the time the batch list loaded or a batch was last selected, as day/month/year with
     * hours and minutes.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Lists batch titles from spnnerList. A selected position is looked up in idList to get the
     * batch id.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Holds the group-name column, while rvScrollable holds the count column. Both get adapters
     * over the same list so their row positions line up.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    ArrayAdapter<String> spnnerAdptr;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    /**
     * Shown in place of the board when a request returns no rows, returns a status other than 1,
     * or fails.
     */
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Hidden until the first spinner selection makes it visible.
     */
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    /**
     * Wraps both lists. It is hidden when a date is picked and shown again when a response with
     * rows arrives.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    /**
     * Holds the chosen date as dd/MM/yyyy. It is the date source for spinner-triggered requests,
     * the date picker's starting day, and every detail fragment opened from the lists.
     */
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    /**
     * Both adapters are replaced with new instances on each result rather than updated in place.
     */
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager layoutManager1;
    /**
     * Batch id sent as the first request argument. It is "0" until the spinner reports a
     * selection, so any request sent before that uses "0".
     */
    String selectedId = "0";
    /**
     * Titles for the spinner, with idList holding the matching batch ids at the same positions.
     * Both lists are cleared and refilled together on each successful batch load.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private Login_Response_Table userBean;
    private boolean isFromSpinner = false;
    private String fromDate = "", toDate = "", serverDate = "", serverToDate = "";
    SharedPreferences pref;
    private long userId;
    /**
     * Set true by the refresh button and the date picker, and nothing in this class sets it back
     * to false. Spinner-triggered requests send type "1" while it is true and "0" otherwise.
     */
    private boolean fromRefresh = false;
    private String strLastUpdatedTime = "", currentDate, lastDate;
    SharedPreferences.Editor preferences;
    /**
     * Collects rows from each mapped group's response during one round of requests. It is cleared
     * before each round and merged only when every group's response of that round has arrived.
     */
    private ArrayList<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> studentArrayListForDynamic = new ArrayList<>();
    /**
     * Round number for dynamic mode, incremented whenever a new set of per-group requests starts.
     * Each request and delayed task keeps the value current when it was made. Any callback whose
     * value no longer matches returns at once, so rows from an earlier batch or date never reach
     * the current list.
     */
    private int dynamicRound = 0;
    /**
     * Counts responses, successful or failed, received in the current round, and is reset to 0
     * with each new round. The response that brings it up to the group count is the last one and
     * completes the round.
     */
    private int dynamicResponseCount = 0;


    /**
     * Binds the layout, shows today's date, reads the logged-in user, sets the title bar and
     * starts the batch-list load. Attendance is not requested here directly. It follows from the
     * spinner listener installed when the batch list arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_eis_dashboard, container, false);
        ButterKnife.bind(this, view);
        // userBean supplies the org group id and user id sent with every request, so it must be
        // set before any loader runs.
        userBean = Common_Methods.getLoginUser(mActivity);
        // Set before the batch load so the first spinner selection has a date to convert for the
        // server.
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());

        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException for a non-numeric user id, which would abort
        // view creation.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView gets its own manager, because a LayoutManager can be attached to only
        // one RecyclerView at a time.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // Dynamic mode takes the per-group loader only when the mapping list exists and has at
        // least one entry. A null or empty list falls back to the single-server loader, the same
        // as when dynamic mode is off.
        if (VidyalayaApplication.isDynamicUrl) {

            if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }

        } else {
            getCommonOrgGroupList();
        }
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later spinner selections now send type "1".
                fromRefresh = true;
                // The date goes back to today before the reload, so the spinner-triggered request
                // is for today whatever date was picked before.
                txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());

                // Same choice of loader as at start-up. A successful reload replaces the spinner's
                // adapter and listener.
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
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fromRefresh = true;

                // Starts at the current time and is overwritten below by the shown date when that
                // parses.
                Calendar myCalendar = Calendar.getInstance();

                // Empty date text opens the picker at today. If the text doesn't parse as
                // dd/MM/yyyy, the exception is printed and the calendar stays at the current time.
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }

                // On a picked date, hides the board and requests attendance for the current batch
                // on that date with type "1", then shows the date as dd/MM/yyyy. The server
                // receives the date as yyyy-MM-dd.
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        Calendar cal = Calendar.getInstance();
                        // Picker months are zero-based like Calendar's, so they pass through
                        // unchanged. The time of day stays the current time.
                        cal.set(year, monthOfYear, dayOfMonth);

                        // Stays hidden until a response with rows shows it again.
                        llAttendancboard.setVisibility(View.GONE);

                        // The per-group path needs dynamic mode and a non-empty mapping list.
                        // Otherwise one request goes to the default server.
                        if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {

                            // Starts a new round. Earlier rows are dropped, the round number moves
                            // on so callbacks from any earlier round return without effect, and
                            // the response tally restarts at 0.
                            studentArrayListForDynamic.clear();
                            dynamicRound++;
                            dynamicResponseCount = 0;

                            // With three mappings, indexes 0 and 1 are requested at once and index
                            // 2 two seconds later. Each call gets the list size 3, so whichever
                            // callback counts the third response does the merge.
                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                                // the last group's request is sent after a delay; the last response to arrive builds the combined list
                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                    final int finalI = i;
                                    // Captures this round so the delayed task can tell whether
                                    // another round started during the wait.
                                    final int round = dynamicRound;
                                    // Rows are merged once every group's response of this round
                                    // has arrived. The 2000 ms delay
                                    // gives the other groups' requests that much head start.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A newer round began in the meantime. Sending now
                                            // would capture the newer round number and add to its
                                            // tally, so nothing is sent.
                                            if (round != dynamicRound) {
                                                return;
                                            }
                                            // The index and the list size are passed; the list
                                            // size lets the callback tell when every group has
                                            // answered.
                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                        }
                                    }, 2000);

                                } else {

                                    // Immediate request for every group but the last, using that
                                    // group's own URL and org group id.
                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");

                                }
                            }
                        } else {
                            // Single-server path: one request for the selected batch, whose
                            // callback draws the board directly.
                            getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, "1");
                        }
                        // The delayed request formats cal itself, so it does not depend on this
                        // text. Detail fragments and later spinner selections do read the date
                        // from here.
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));

                    }
                };


                // Opens at the calendar's year, month and day. Calendar.MONTH is zero-based, as
                // the dialog expects.
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        return view;
    }


    /**
     * Loads the batch list from the default server. On status 1 it refills the spinner and
     * installs a listener that starts a per-group round on each selection. It is only reached when
     * dynamic mode is on and the mapping list is non-empty, so every selection has groups to
     * query.
     */
    private void getCommonOrgGroupListForDashboard() {
        // Without a connection only a snackbar is shown, and the spinner and lists keep their
        // current content.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse response, Response response2) {

                    // Both lists are rebuilt together so that a spinner position indexes the
                    // matching id in idList.
                    // For any status other than 1, the lists stay as they were and the spinner
                    // listener is not replaced.
                    if (response.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();

                        // Each index adds its title and id together, keeping the two lists
                        // aligned: spinner position 2 maps to idList.get(2).
                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }


                        // Records the load time as day/month/year with hours and minutes.
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String timeStr = dateFormat2.format(new Date());
                        txtLastUpdatedDate.setText(timeStr);

                        // A new adapter over the refilled list replaces the previous one.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        // Each successful load replaces the listener, so only the latest one
                        // receives selections.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Each selection stamps the time, stores the batch id and shows
                                // the main panel. It then starts a new round with one request per
                                // mapped group, using the date from the text view converted for
                                // the server.
                                Date dateObj2 = null;

                                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yyyy");

                                // strLastUpdatedTime is parsed as dd/MM/yyyy HH:mm. If it doesn't
                                // parse, the exception is printed and lastDate and currentDate
                                // keep their earlier values.
                                try {
                                    dateObj2 = dateFormat1.parse(strLastUpdatedTime);
                                    lastDate = dateFormat2.format(dateObj2);
                                    currentDate = dateFormat2.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                SimpleDateFormat dateFormat3 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String timeStr = dateFormat3.format(new Date());
                                txtLastUpdatedDate.setText(timeStr);

                                // This works because spnnerList, which feeds the spinner, and
                                // idList were filled in the same order.
                                selectedId = idList.get(position);
                                llMainAttendance.setVisibility(View.VISIBLE);

                                // New round, as in the date picker: earlier rows are dropped, the
                                // round number advances and the tally is reset.
                                studentArrayListForDynamic.clear();
                                dynamicRound++;
                                dynamicResponseCount = 0;

                                // The mapping list size is passed to each call as the number of
                                // responses the round waits for.
                                for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                                    // the last group's request is sent after a delay; the last response to arrive builds the combined list
                                    if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                        final int finalI1 = i;
                                        // Captured for the same stale-round check as in the date
                                        // picker.
                                        final int round = dynamicRound;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (round != dynamicRound) {
                                                    return;
                                                }

                                                // fromRefresh is read when the delayed task runs,
                                                // not when it was posted. A refresh tap within those
                                                // two seconds therefore changes this last group's
                                                // type.
                                                if (fromRefresh) {
                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(methods.convertDateFormat(txtStudentAttDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI1).MapApiUrl, finalI1, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId, "1");
                                                } else {
                                                    getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(methods.convertDateFormat(txtStudentAttDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(finalI1).MapApiUrl, finalI1, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI1).MapOrgGroupId, "0");
                                                }
                                            }
                                        }, 2000);

                                    } else {

                                        // The immediate requests for the other groups read
                                        // fromRefresh at selection time.
                                        if (fromRefresh) {
                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(methods.convertDateFormat(txtStudentAttDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                        } else {
                                            getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(methods.convertDateFormat(txtStudentAttDate.getText().toString()), false, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    // Hides any progress shown through the shared helper and lets the activity
                    // report the error. The spinner keeps its earlier items and listener.
                    methods.isProgressHide();
                    mActivity.errorType(error);

                }
            });
        } else {
            // Nothing is requested, so no selection or attendance load follows.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Same batch load and spinner setup as the per-group variant. Here each selection sends one
     * attendance request to the default server, with no rounds involved.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse response, Response response2) {

                    // On any status other than 1, the spinner keeps its earlier items and
                    // listener.
                    if (response.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();

                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }


                        // Records the load time as day/month/year with hours and minutes.
                        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String timeStr = dateFormat2.format(new Date());
                        txtLastUpdatedDate.setText(timeStr);

                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        // Replaces any earlier listener, so only the latest load's listener
                        // receives selections.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                Date dateObj2 = null;

                                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yyyy");

                                try {
                                    dateObj2 = dateFormat1.parse(strLastUpdatedTime);
                                    lastDate = dateFormat2.format(dateObj2);
                                    currentDate = dateFormat2.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                SimpleDateFormat dateFormat3 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String timeStr = dateFormat3.format(new Date());
                                txtLastUpdatedDate.setText(timeStr);

                                // Position indexes idList because both lists were filled in the
                                // same order.
                                selectedId = idList.get(position);
                                llMainAttendance.setVisibility(View.VISIBLE);

                                // Type is "1" after a refresh or date pick, and "0" otherwise.
                                if (fromRefresh) {
                                    getTakeStudentAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtStudentAttDate.getText().toString()), false, "1");
                                } else {
                                    getTakeStudentAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtStudentAttDate.getText().toString()), false, "0");
                                }


                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Runs on both hide and show. It restores this screen's title, visible title bar and disabled
     * drawer each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }


    /**
     * Requests the selected batch's attendance for one date from the default server with the given
     * type, and draws the board from that single response. The date is sent as given, and callers
     * pass yyyy-MM-dd.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String date, boolean isRefresh, String type) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                // Hidden again on every response path and in the catch below.
                pdStudentAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", "0", "0", "API_PASSWORD_PLACEHOLDER", "1", date, userBean.getUserId(), "0", "0", type, new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse response, Response response2) {

                        if (response.statusCode == 1) {

                            // Status 1 with at least one row shows the board. Status 1 with no
                            // rows shows the no-data text.
                            if (response.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                // Both adapters wrap the same list in server order, so name row i
                                // and count row i describe the same group.
                                studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(response.takeStudentAttendaceDashboardOrgGroupWises);
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(response.takeStudentAttendaceDashboardOrgGroupWises);

                                rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                                pdStudentAtten.setVisibility(View.GONE);
                            } else {
                                pdStudentAtten.setVisibility(View.GONE);
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);

                            }

                        } else {
                            // Any status other than 1 is treated like no data.
                            pdStudentAtten.setVisibility(View.GONE);
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity reports the error, and the board is then replaced by the
                        // no-data text.
                        mActivity.errorType(error);
                        pdStudentAtten.setVisibility(View.GONE);
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception raised while sending the request, before any callback, also ends in the
            // no-data state.
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One group's request in dynamic-URL mode. finalI is that group's index in the mapping list
     * and orgGrouopListSize is the list length. Only the response that completes the current round
     * merges the collected rows, binds the adapters and hides the progress bar.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWiseForDynamic(String date, boolean isRefresh, String apiUrl, final int finalI, final int orgGrouopListSize, String MapOrgGroupId, String type) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                // Each group's request shows the progress bar. It is hidden by the round's last
                // response, or by the catch below.
                pdStudentAtten.setVisibility(View.VISIBLE);
                // The round current at sending time, which both callbacks compare against first.
                final int round = dynamicRound;
                // Built on a client for this group's apiUrl. MapOrgGroupId goes in the third
                // argument, where the single-server request sends "0".
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", MapOrgGroupId, "0", "API_PASSWORD_PLACEHOLDER", "1", date, userBean.getUserId(), "0", "0", type, new Callback<StudentAttendaceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendaceDashboardResponse response, Response response2) {
                        // A response from an earlier round is dropped without touching the tally,
                        // the rows or any view.
                        if (round != dynamicRound) {
                            return;
                        }
                        // Increments, then compares. With orgGrouopListSize 3, the first two
                        // responses see 1 and 2 and only collect rows, and the third sees 3 and
                        // merges. Responses count in arrival order, not by finalI, so the delayed
                        // last group need not be the one that merges.
                        boolean isLast = ++dynamicResponseCount == orgGrouopListSize;

                        if (response.statusCode == 1) {

                            if (response.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                // The board is shown as soon as any group returns rows, before the
                                // round completes.
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);

                                if (isLast) {

                                    // The completing response's rows join the collected ones so
                                    // they take part in the merge.
                                    studentArrayListForDynamic.addAll(response.takeStudentAttendaceDashboardOrgGroupWises);

                                    List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> arrayList = new ArrayList<>();

                                    // merge the results of all groups, skipping entries with an already seen title
                                    for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise obj : studentArrayListForDynamic) {

                                        boolean isExist = false;

                                        for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise obj1 : arrayList) {
                                            // A row is kept only if no earlier kept row has the
                                            // same OrgGroupTitle or is equal to it. The first
                                            // arrival wins, so which of two same-titled rows
                                            // survives follows response order.
                                            if (obj1.OrgGroupTitle.equals(obj.OrgGroupTitle)) {
                                                isExist = true;
                                                break;
                                            } else if (obj1.equals(obj)) {
                                                isExist = true;
                                                break;
                                            }
                                        }
                                        if (!isExist) {
                                            arrayList.add(obj);
                                        }

                                    }

                                    // OrgGroupId is compared as text, ignoring case. For example,
                                    // "10" sorts before "9" because '1' comes before '9'.
                                    Collections.sort(arrayList, new Comparator<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>() {
                                        @Override
                                        public int compare(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise lhs, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise rhs) {

                                            return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                        }
                                    });

                                    // Both columns get the same sorted list, so name and count
                                    // rows line up.
                                    studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(arrayList);
                                    studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(arrayList);

                                    rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                    rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                                } else {
                                    // Not the last response, so rows are only collected and
                                    // nothing is drawn yet.
                                    studentArrayListForDynamic.addAll(response.takeStudentAttendaceDashboardOrgGroupWises);
                                }

                                // The progress bar stays up until the round's completing response.
                                if (isLast) {
                                    pdStudentAtten.setVisibility(View.GONE);
                                }
                            } else {

                                // An empty last response still shows the rows that earlier groups
                                // returned. Board visibility is left as earlier responses set it
                                // unless no rows were collected at all.
                                if (isLast) {
                                    pdStudentAtten.setVisibility(View.GONE);

                                    // Same title-based merge and OrgGroupId ordering as in the
                                    // branch with rows.
                                    List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> arrayList = new ArrayList<>();

                                    for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise obj : studentArrayListForDynamic) {

                                        boolean isExist = false;

                                        for (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise obj1 : arrayList) {
                                            if (obj1.OrgGroupTitle.equals(obj.OrgGroupTitle)) {
                                                isExist = true;
                                                break;
                                            } else if (obj1.equals(obj)) {
                                                isExist = true;
                                                break;
                                            }
                                        }
                                        if (!isExist) {
                                            arrayList.add(obj);
                                        }

                                    }


                                    Collections.sort(arrayList, new Comparator<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise>() {
                                        @Override
                                        public int compare(StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise lhs, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise rhs) {

                                            return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                        }
                                    });


                                    // Rebinding with the merged list replaces whatever an earlier
                                    // round drew.
                                    studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(arrayList);
                                    studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(arrayList);

                                    rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                    rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);

                                    // The list is empty only when no group in the round returned
                                    // rows, for example when every group answered with status 1
                                    // and no rows.
                                    if (arrayList.isEmpty()) {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }

                                }

                            }

                        } else {
                            // A status other than 1 from any group hides the board and shows the
                            // no-data text. The progress bar is hidden only when this was the
                            // round's last response, and rows collected from other groups are not
                            // drawn on this path.
                            if (isLast) {
                                pdStudentAtten.setVisibility(View.GONE);
                            }
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (round != dynamicRound) {
                            return;
                        }
                        // A failure counts toward the round as well, so a failed group doesn't
                        // stop the tally from reaching the group count.
                        boolean isLast = ++dynamicResponseCount == orgGrouopListSize;
                        mActivity.errorType(error);
                        // Only the last response's failure hides the progress bar. A failure from any
                        // group hides the board.
                        if (isLast) {
                            pdStudentAtten.setVisibility(View.GONE);
                        }
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while sending hides progress at once, whether or not other groups'
            // requests are still pending.
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Name column: one row per group showing OrgGroupTitle, with the header text only on the first
     * row. Tapping a title opens that group's attendance list with the batch id, the row, the
     * shown date and the group's API URL.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position1) {

            // Set both ways because holders are recycled. A holder reused from row 0 would
            // otherwise keep its header on a later row.
            if (position1 == 0) {
                holder.txtHeader.setVisibility(View.VISIBLE);
            } else {
                holder.txtHeader.setVisibility(View.GONE);
            }
            // position1 is captured by the listener below, which reads the row's OrgGroupId again
            // from the adapter's list at tap time.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position1);

            holder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);

            holder.actvSchoolName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // In dynamic mode the row's OrgGroupId is matched, ignoring case, against each
                    // mapping's MapOrgGroupId. The first match supplies the URL, and with no match
                    // nothing opens.
                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {

                                AttendaceListOrgWiseFragment attendaceListOrgWiseFragment = new AttendaceListOrgWiseFragment();
                                // The date is passed as shown, in dd/MM/yyyy form.
                                attendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtStudentAttDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(attendaceListOrgWiseFragment, 3);

                                break;
                            }
                        }
                    } else {

                        AttendaceListOrgWiseFragment attendaceListOrgWiseFragment = new AttendaceListOrgWiseFragment();
                        // Outside dynamic mode, the host URL comes from the logged-in user's org
                        // group.
                        attendaceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtStudentAttDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(attendaceListOrgWiseFragment, 3);

                    }


                }
            });
        }


        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Its fields are filled by ButterKnife from the row view when the holder is created, so
         * the row layout must contain both ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

            }
        }
    }


    /**
     * Count column: one row per group in the same list order as the name column, with the header
     * layout only on the first row. Each count opens a detail list for that group, selected by the
     * tapped count's mode string.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Parsed from the date text on every bind and shared by all rows. The listeners read it at
         * tap time, so a tap uses the date from the latest bind.
         */
        Date parsesend = null;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position1) {
            // Set both ways because holders are recycled, so only row 0 shows the header.
            if (position1 == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position1);

            // Counts are shown as the server sent them; nothing is summed or computed here.
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            holder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);

            try {
                // If the text doesn't parse, the exception is printed and parsesend keeps its
                // previous value.
                parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Opens the class list for classes whose attendance was not taken, tagged "fromGroup",
            // with the date reformatted to yyyy-MM-dd.
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The group's URL is found by the same case-insensitive OrgGroupId match as in
                    // the name column. With no match, nothing opens.
                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {

                                AttenNotTakenClassListFragment attenNotTakenClassListFragment = new AttenNotTakenClassListFragment();
                                attenNotTakenClassListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(attenNotTakenClassListFragment, 3);

                                break;
                            }
                        }

                    } else {
                        AttenNotTakenClassListFragment attenNotTakenClassListFragment = new AttenNotTakenClassListFragment();
                        attenNotTakenClassListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(attenNotTakenClassListFragment, 3);
                    }

                }
            });

            // This listener and the next three open the same list fragment. They differ only in
            // the mode string: "lessthenseventy", "hundredper", "leavereq" or "absentCount".
            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {

                                LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "lessthenseventy", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                                break;
                            }
                        }

                    } else {
                        LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "lessthenseventy", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                    }

                }
            });

            // Same lookup and fragment as above, with mode "hundredper".
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {

                                LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                                break;
                            }
                        }

                    } else {
                        LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                    }

                }
            });

            // Same lookup and fragment, with mode "leavereq".
            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {

                                LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "leavereq", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                                break;
                            }
                        }

                    } else {
                        LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "leavereq", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                    }

                }
            });

            // Same lookup and fragment, with mode "absentCount".
            holder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {

                                LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentCount", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                                break;
                            }
                        }

                    } else {
                        LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentCount", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                    }

                }
            });

            // The present, absent and total taps open the student list fragment, with mode
            // "presentStudent", "absentStudent" or "totalStudent".
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {

                                TotalStudentListFragment lessThenSeventyOtherListFragment = new TotalStudentListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "presentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                                break;

                            }

                        }

                    } else {
                        TotalStudentListFragment lessThenSeventyOtherListFragment = new TotalStudentListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "presentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                    }

                }
            });

            // Same lookup as the present tap, with mode "absentStudent".
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {


                                TotalStudentListFragment lessThenSeventyOtherListFragment = new TotalStudentListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                                break;
                            }
                        }

                    } else {

                        TotalStudentListFragment lessThenSeventyOtherListFragment = new TotalStudentListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                    }
                }
            });

            // Same lookup, with mode "totalStudent".
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (VidyalayaApplication.isDynamicUrl) {

                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position1).OrgGroupId)) {

                                TotalStudentListFragment lessThenSeventyOtherListFragment = new TotalStudentListFragment();
                                lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "totalStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                                break;
                            }
                        }

                    } else {

                        TotalStudentListFragment lessThenSeventyOtherListFragment = new TotalStudentListFragment();
                        lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "totalStudent", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);

                    }


                }
            });


        }


        @Override
        public int getItemCount() {
            // Both adapters receive the same list, so the two columns always report the same row
            // count.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Its fields are filled by ButterKnife from the row view, so every listed id must exist in
         * the row layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLessThanSeventy)
            AppCompatTextView txtLessThanSeventy;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtLeaveRequest)
            AppCompatTextView txtLeaveRequest;
            @BindView(R.id.txtAbsentCount)
            AppCompatTextView txtAbsentCount;
            @BindView(R.id.txtAttenNotTaken)
            AppCompatTextView txtAttenNotTaken;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

            }
        }
    }


}

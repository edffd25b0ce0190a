/*
 * Shows a per-org-group staff attendance table for one date and one batch chosen from a spinner.
 * Loading the spinner list installs an item-selected listener, and that listener requests the
 * dashboard. It either sends one request to the default host or, when dynamic URLs are on and
 * org-group mappings exist, one request per mapping to that mapping's own API URL, whose answers
 * are merged, de-duplicated and sorted. Both adapters wrap the same row list, one drawing the
 * group names and one the counts, and a tap on a name or count opens a detail fragment with
 * selectedId, the row, the shown date and the group's host URL. The refresh button and the date
 * picker reuse this flow, and the shared fields selectedId, isRefreshTrue, the date text and the
 * fan-out id and counter tie the calls together.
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
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;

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
 * mActivity, methods, common_methods and the SDF_ date formatters used below are not declared in
 * this class and are inherited from BaseFragment.
 */
public class StaffEISDashboard extends BaseFragment {
    /**
     * Id of the batch picked in the spinner, sent as the first argument of every dashboard request
     * and handed to each detail fragment. It stays "0" until a spinner item is selected, so a date
     * picked before that is requested with "0".
     */
    String selectedId = "0";
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    ArrayAdapter<String> spnnerAdptr;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * spnnerList and idList are filled side by side from the same response, so index i holds a
     * batch's title in one and its id in the other; a spinner position becomes an id through
     * idList.get(i).
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private long userId;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    private boolean isFromSpinner = false;
    /**
     * Rebuilt on every dashboard response rather than updated. The two adapters always receive the
     * same list object, so row i of the names column lines up with row i of the counts column.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    /**
     * Two managers are needed because a LayoutManager can belong to only one RecyclerView at a
     * time.
     */
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    private Login_Response_Table userBean;
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";
    private boolean fromRefresh = false;
    private String strLastUpdatedTime = "";
    private String lastDate;
    private String currentDate;
    /**
     * Rows collected from every response of the current fan-out. It is cleared when a fan-out
     * starts and only grows after that, so it can hold the same org group more than once; the
     * display code de-duplicates into a fresh list and leaves this one as it is.
     */
    private ArrayList<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffArrayListDynamic = new ArrayList<>();
    /**
     * Starts false and is only ever set to true, by the refresh button or a picked date.
     * Spinner-driven requests send status "1" once it is true and "0" before that.
     */
    private boolean isRefreshTrue = false;
    /**
     * Identifies the current fan-out and counts its answered requests, so responses from an
     * earlier fan-out are ignored and the last one to arrive is known.
     */
    private int dynamicFanOutId = 0;
    private int dynamicResponseCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_staff_eis_dashboard, container, false);
        // Binding must come before any @BindView field is used; txtstaffDate is written just
        // below.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The spinner listener later reads this text to build the request date, so it must hold a
        // date before the spinner list arrives.
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the login user's id is not a plain
        // decimal number.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        // Dynamic mode with at least one mapping uses the fan-out loader. A null or empty mapping
        // list, or dynamic mode off, uses the single-host loader. The refresh listener below
        // repeats the same choice.
        if (VidyalayaApplication.isDynamicUrl) {
            if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                getCommonOrgGroupListForDashboard();
            } else {
                getCommonOrgGroupList();
            }
        } else {
            getCommonOrgGroupList();
        }

        // Refresh does not call the dashboard service itself. It resets the date, marks refresh so
        // later requests send status "1", and reloads the spinner list, whose new item-selected
        // listener issues the dashboard requests.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh = true;
                isRefreshTrue = true;
                // Resetting to today means a refresh always asks for the current date and drops
                // any date picked earlier.
                txtstaffDate.setText(getCurrentDateForDashboardDisplay());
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
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts at the current moment; if the shown text does not parse, the catch leaves
                // it there, so the picker opens on today.
                final Calendar cal = Calendar.getInstance();
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        // Parsed with the same formatter the date listener uses to write the text,
                        // so a date picked earlier is read back as the same day.
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedYear,
                                          int selectedMonth, int selectedDay) {
                        // A fresh Calendar, not the outer cal. set keeps the current time of day
                        // and takes the zero-based month the picker supplies, so picking March
                        // gives selectedMonth 2.
                        Calendar cal = Calendar.getInstance();
                        cal.set(selectedYear, selectedMonth, selectedDay);
                        // The board stays hidden until a response with rows shows it again; the
                        // spinner path does not hide it first.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        isRefreshTrue = true;
                        // Same mode test as onCreateView but without a spinner reload: the
                        // requests use whatever selectedId is current and always send status "1".
                        if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                            staffArrayListDynamic.clear();
                            // The id is bumped before the counter is reset, so callbacks of any
                            // older fan-out compare against the new id and return before touching
                            // the counter or the views.
                            final int fanOutId = ++dynamicFanOutId;
                            dynamicResponseCount = 0;
                            // One request per mapped org group. Passing the list size lets the
                            // callback tell when every group has answered.
                            for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                                // The last position's request is posted 2000 ms later. Responses
                                // are counted, so rows are merged whatever order they arrive in.
                                if (m == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                    // The request for the last org group is sent after a 2 second delay
                                    final int finalM = m;
                                    // Formatted now so the delayed request uses the picked date
                                    // even though it runs 2000 ms later.
                                    final String dateFormate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime());
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Skips the delayed request when another fan-out
                                            // started during the wait, so it never adds to the
                                            // newer fan-out's counter.
                                            if (fanOutId != dynamicFanOutId) {
                                                return;
                                            }
                                            // position and size tell the callback which request
                                            // this is and how many to expect. With three mappings,
                                            // size is 3 and the positions are 0, 1 and 2, with 2
                                            // being the delayed one.
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(dateFormate, true, VidyalayaApplication.orgGroupMappingGetLists.get(finalM).MapApiUrl, finalM, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalM).MapOrgGroupId, "1");
                                        }
                                    }, 2000);
                                } else {
                                    // Immediate requests for every position except the last.
                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl, m, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId, "1");
                                }
                            }
                        } else {
                            // Single-host path: one request with status "1", whose response
                            // replaces the table outright.
                            getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), true, "1");
                        }

                        // Written after the requests start. They already hold the formatted date,
                        // but detail fragments opened later read this text.
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    }
                };

                // The dialog starts at cal's year, month and day and passes the chosen values to
                // the listener above; nothing is requested until a date is set.
                DatePickerDialog dpDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, datePickerListener,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dpDialog.show();
            }
        });
        return view;
    }

    /**
     * Fills the batch spinner from the default host and installs a listener that fans the
     * dashboard request out to every mapped org group. Offline, only a snackbar appears and the
     * spinner keeps its old list and listener.
     */
    private void getCommonOrgGroupListForDashboard() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The batch list always comes from the default client, even in dynamic mode; only the
            // dashboard requests go to mapping URLs.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse response, Response response2) {
                    // Both lists are cleared only on status 1, so any other status leaves them
                    // as they were.
                    if (response.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        // Title and Id are appended in the same order, which keeps the two lists
                        // index-aligned.
                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }
                        // The last-updated label shows the device clock at load time, as
                        // day/month/year and 24-hour time, not a time taken from the response.
                        SimpleDateFormat collectionDate = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String todaysDate = collectionDate.format(new Date());
                        txtLastUpdatedDate.setText(todaysDate);
                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        // A new adapter is set on each load. The dashboard is only ever requested
                        // from the item-selected listener installed next, not from this method
                        // directly.
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                SimpleDateFormat inputFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat outputFormat1 = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    // lastDate and currentDate change only when strLastUpdatedTime
                                    // parses as day/month/year hours:minutes. Otherwise the
                                    // ParseException is caught and both keep their previous
                                    // values.
                                    lastDate = outputFormat1.format(inputFormat1.parse(strLastUpdatedTime));
                                    currentDate = outputFormat1.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat collectionDate = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String todaysDate = collectionDate.format(new Date());
                                // The label is stamped again on each selection, so it shows when
                                // the latest batch of requests started.
                                txtLastUpdatedDate.setText(todaysDate);
                                // Read from the field when each request is made. The delayed last
                                // request is skipped if a newer fan-out starts within its 2000 ms
                                // window.
                                selectedId = idList.get(i);
                                // Rows of the previous selection are dropped before the new
                                // requests go out, so the merged table only mixes rows of one
                                // fan-out.
                                staffArrayListDynamic.clear();
                                final int fanOutId = ++dynamicFanOutId;
                                dynamicResponseCount = 0;
                                // Captured once so every request of this fan-out, including the
                                // delayed one, uses the same date, converted from the shown text
                                // by convertDateFormat.
                                final String selectedDate = methods.convertDateFormat(txtstaffDate.getText().toString());
                                // This listener does not re-check the mapping list. If it is empty
                                // when an item is selected, the loop sends nothing and the
                                // progress bar never appears.
                                for (int x = 0; x < VidyalayaApplication.orgGroupMappingGetLists.size(); x++) {
                                    if (x == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                        // The request for the last org group is sent after a 2 second delay
                                        final int finalX = x;
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (fanOutId != dynamicFanOutId) {
                                                    return;
                                                }
                                                // isRefreshTrue is read when the runnable runs, not
                                                // when it was posted.
                                                if (isRefreshTrue) {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(selectedDate, false, VidyalayaApplication.orgGroupMappingGetLists.get(finalX).MapApiUrl, finalX, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalX).MapOrgGroupId, "1");
                                                } else {
                                                    getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(selectedDate, false, VidyalayaApplication.orgGroupMappingGetLists.get(finalX).MapApiUrl, finalX, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalX).MapOrgGroupId, "0");
                                                }
                                            }
                                        }, 2000);
                                    } else {
                                        // Immediate requests for all but the last mapping. Each
                                        // passes x as its position and the list size as the
                                        // expected count.
                                        if (isRefreshTrue) {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(selectedDate, false, VidyalayaApplication.orgGroupMappingGetLists.get(x).MapApiUrl, x, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(x).MapOrgGroupId, "1");
                                        } else {
                                            getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(selectedDate, false, VidyalayaApplication.orgGroupMappingGetLists.get(x).MapApiUrl, x, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(x).MapOrgGroupId, "0");
                                        }
                                    }
                                }
                                // The main layout is shown at once, before any response arrives.
                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // After a failed batch-list call the spinner keeps its previous list and
                    // listener, and the error is passed to the activity's errorType.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Single-host counterpart of the method above. It fills the spinner the same way, but its
     * listener sends one dashboard request to the default host instead of a fan-out.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_SECRET_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse response, Response response2) {
                    if (response.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }
                        SimpleDateFormat collectionDate = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String todaysDate = collectionDate.format(new Date());
                        txtLastUpdatedDate.setText(todaysDate);
                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                SimpleDateFormat inputFormat1 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat outputFormat1 = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    lastDate = outputFormat1.format(inputFormat1.parse(strLastUpdatedTime));
                                    currentDate = outputFormat1.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat collectionDate = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String todaysDate = collectionDate.format(new Date());
                                txtLastUpdatedDate.setText(todaysDate);
                                // Set before the request because
                                // getTakeStaffAttendaceDashboardOrgGroupWise reads selectedId from
                                // the field, not from a parameter.
                                selectedId = idList.get(i);
                                String selectedDate = methods.convertDateFormat(txtstaffDate.getText().toString());
                                // Status is "0" until a refresh or picked date has set
                                // isRefreshTrue. The date comes from the shown text, so a picked
                                // date carries over to a spinner change.
                                if (isRefreshTrue) {
                                    getTakeStaffAttendaceDashboardOrgGroupWise(selectedDate, false, "1");
                                } else {
                                    getTakeStaffAttendaceDashboardOrgGroupWise(selectedDate, false, "0");
                                }
                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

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
     * Runs on both hide and show, since hidden is not checked, so the title bar, drawer state and
     * title are applied again either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * Requests one org group's dashboard from url. size is the number of requests in the fan-out.
     * Each response with rows rebuilds the adapters from the merged list, and the last response to
     * arrive hides the progress bar.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWiseForDynamic(String dateFormate, boolean fromDate, String url, int position, int size, String orgGrougId, String status) {
        // Read when the request is made. For the delayed last request that is after its runnable's
        // own check, so it equals the current id at send time. A callback that arrives after a
        // newer fan-out began sees a mismatch and returns.
        final int fanOutId = dynamicFanOutId;
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each request shows the bar. It is hidden only once the counter reaches size,
                // whichever outcome brings it there.
                pdStaffAtten.setVisibility(View.VISIBLE);
                // The host comes from url through getInstanceForDashboard. The mapping's org group
                // id and the current selectedId, user id, date and status are passed as arguments.
                WebApiClient.getInstanceForDashboard(mActivity, url).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", orgGrougId, "0", "API_SECRET_PLACEHOLDER", "1", userBean.getUserId(), dateFormate, status, new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse attendaceDashboardResponse, Response response) {
                        // Responses from an earlier fan-out are ignored.
                        if (fanOutId != dynamicFanOutId) {
                            return;
                        }
                        // Counted before the status check, so a response with an error status
                        // still counts toward size. With size 3, the third callback of this
                        // fan-out to arrive, in any order, reaches count 3 and is the last.
                        final boolean isLast = ++dynamicResponseCount == size;
                        if (attendaceDashboardResponse.statusCode == 1) {
                            if (attendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Each group adds its rows, then the merged list so far is
                                // de-duplicated and shown.
                                staffArrayListDynamic.addAll(attendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                // Drop entries whose org group title is already listed, then sort by org group id
                                List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> noDup = new ArrayList<>();

                                // Keeps the first row seen for each title, so rows titled A, B, A
                                // become A, B, and which group's row wins depends on arrival
                                // order. The nested loop makes n times n comparisons for n rows.
                                for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut userSporterPojo : staffArrayListDynamic) {
                                    boolean found = false;
                                    for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut p : noDup) {
                                        if (p.OrgGroupTitle.equals(userSporterPojo.OrgGroupTitle) || p.equals(userSporterPojo)) {
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) noDup.add(userSporterPojo);
                                }
                                // compareToIgnoreCase orders ids as text, not as numbers: "10"
                                // sorts before "9" because '1' comes before '9'.
                                Collections.sort(noDup, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                    @Override
                                    public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut s1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut s2) {
                                        return s1.OrgGroupId.compareToIgnoreCase(s2.OrgGroupId);
                                    }
                                });
                                // Both adapters are replaced on every response with rows, so the
                                // table grows as groups answer instead of waiting for the last
                                // one.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(noDup);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(noDup);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                // Earlier responses leave the bar visible; only the last one hides
                                // it.
                                if (isLast) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty but successful response redraws only if it is the last,
                                // using the rows merged so far. This branch leaves the board and
                                // no-data views as they were, and with nothing collected the
                                // adapters get an empty list.
                                if (isLast) {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> noDup = new ArrayList<>();

                                    for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut userSporterPojo : staffArrayListDynamic) {
                                        boolean found = false;
                                        for (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut p : noDup) {
                                            if (p.OrgGroupTitle.equals(userSporterPojo.OrgGroupTitle) || p.equals(userSporterPojo)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) noDup.add(userSporterPojo);
                                    }
                                    Collections.sort(noDup, new Comparator<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut>() {
                                        @Override
                                        public int compare(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut s1, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut s2) {
                                            return s1.OrgGroupId.compareToIgnoreCase(s2.OrgGroupId);
                                        }
                                    });
                                    staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(noDup);
                                    staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(noDup);
                                    rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                    rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                }
                            }
                        } else {
                            // A status other than 1 hides the board and shows the no-data text
                            // only when no group has returned rows.
                            if (isLast) {
                                pdStaffAtten.setVisibility(View.GONE);
                            }
                            if (staffArrayListDynamic.isEmpty()) {
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Reported before the stale check, so an error from an older fan-out still
                        // reaches errorType.
                        mActivity.errorType(error);
                        if (fanOutId != dynamicFanOutId) {
                            return;
                        }
                        // Only the last response's failure hides the progress bar. The board and
                        // no-data views change only when no rows were collected.
                        if (++dynamicResponseCount == size) {
                            pdStaffAtten.setVisibility(View.GONE);
                        }
                        if (staffArrayListDynamic.isEmpty()) {
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }
                });
            } else {
                // Offline counts as an answered request so the last one still hides the bar. Each
                // mapping shows its own snackbar, so three mappings show three, the last after
                // 2000 ms.
                if (++dynamicResponseCount == size) {
                    pdStaffAtten.setVisibility(View.GONE);
                }
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // A synchronous exception also counts as answered. This path runs inside the fan-out
            // that called it, so it needs no stale check.
            ex.printStackTrace();
            if (++dynamicResponseCount == size) {
                pdStaffAtten.setVisibility(View.GONE);
            }
            if (staffArrayListDynamic.isEmpty()) {
                llStaffAttendancboard.setVisibility(View.GONE);
                no_data_found_staff.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single-host dashboard load: one request with org group "0", whose rows go straight into both
     * adapters with no merging, de-duplication or sorting. An error status, an empty list, a
     * failed call or an exception hides the board and shows the no-data text. Offline, only a
     * snackbar appears and the bar is not shown.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String dateFormate, boolean fromDate, String status) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", "0", "0", "API_SECRET_PLACEHOLDER", "1", userBean.getUserId(), dateFormate, status, new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse attendaceDashboardResponse, Response response) {
                        // Status 1 with at least one row is the only outcome here that shows the
                        // board.
                        if (attendaceDashboardResponse.statusCode == 1) {
                            if (attendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Both adapters wrap the response's own list and replace whatever
                                // the table showed before.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(attendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(attendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                pdStaffAtten.setVisibility(View.GONE);
                            } else {
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdStaffAtten.setVisibility(View.GONE);
                            llStaffAttendancboard.setVisibility(View.GONE);
                            no_data_found_staff.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // Unlike the fan-out path, a failure here empties the view at once,
                        // because no other request could still supply rows.
                        pdStaffAtten.setVisibility(View.GONE);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        no_data_found_staff.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Names column: one clickable org-group title per row, with the header layout shown only on
     * the first row.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated against the parent for its layout params but not attached,
            // because the RecyclerView attaches it itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Set in both branches because holders are reused: a holder that drew row 0 and is
            // rebound to row 5 would otherwise keep its header visible.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStaffAttendaceDashboardDetailsOut.OrgGroupTitle);
            // In dynamic mode the tap looks for the mapping whose MapOrgGroupId equals the row's
            // OrgGroupId, ignoring case, and opens the org-wise list against that mapping's API
            // URL. Only the first match is used, and with no match nothing opens.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListOrgWiseFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListOrgWiseFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, txtstaffDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }

                        }
                    } else {
                        StaffAttendaceListOrgWiseFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListOrgWiseFragment();
                        // Outside dynamic mode the URL always comes from the logged-in user's org
                        // group, whatever the row's OrgGroupId.
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, txtstaffDate.getText().toString(), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
            holder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        public int getItemCount() {
            // Both adapters wrap the same list, so both columns always have the same number of
            // rows.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Fields are bound in the constructor, so a holder's views are ready before
         * onBindViewHolder uses them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Counts column: nine count cells per row, taken from the row's fields. Eight of them open the
     * individual staff list with a filter key, and the total opens the department-wise list. Every
     * tap resolves the host URL the same way the names column does.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The counts use a different row layout from the names column, inflated the same way.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The header is toggled in both branches for the same holder-reuse reason as in the
            // names column.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStaffAttendaceDashboardDetailsOut.Total);
            holder.txtPresentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Present);
            holder.txtAbsentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Absent);
            holder.txtHundAtten.setText(takeStaffAttendaceDashboardDetailsOut.HundredPerAttn);
            holder.txtabgraterten.setText(takeStaffAttendaceDashboardDetailsOut.AB10);
            holder.txtLeave.setText(takeStaffAttendaceDashboardDetailsOut.Leave);
            holder.txtabthree.setText(takeStaffAttendaceDashboardDetailsOut.AB3Days);
            holder.txtleavethree.setText(takeStaffAttendaceDashboardDetailsOut.Leave3Day);
            // Fields are shown as received, with no formatting; the pending cell shows
            // AttnNotTaken.
            holder.txtPendingAmount.setText(takeStaffAttendaceDashboardDetailsOut.AttnNotTaken);
            // Key "pending". Each cell below follows the same pattern with its own key. Dynamic
            // mode opens the list against the first mapping whose MapOrgGroupId matches the row's
            // OrgGroupId ignoring case, or nothing if none matches. Otherwise it uses the
            // logged-in user's host URL. The row, selectedId, the fixed "fromGroup" tag and the
            // shown date go along.
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "pending", VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "pending", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }

                }
            });
            // Key "leavethreedays", for the cell showing Leave3Day.
            holder.txtleavethree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "leavethreedays", VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }
                        }

                    } else {
                        StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "leavethreedays", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
            // Key "abthreedays", for the cell showing AB3Days.
            holder.txtabthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "abthreedays", VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }
                        }

                    } else {
                        StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "abthreedays", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
            // Key "leave", for the cell showing Leave.
            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "leave", VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }

                        }
                    } else {
                        StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "leave", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
            // Key "abgratten", for the cell showing AB10.
            holder.txtabgraterten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "abgratten", VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "abgratten", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
            // Key "hundredper", for the cell showing HundredPerAttn.
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "hundredper", VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "hundredper", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
            // Key "absent", for the cell showing Absent.
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "absent", VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }
                        }
                    } else {
                        StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "absent", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
            // Key "Present", with a capital P unlike the lower-case keys of the other cells; the
            // receiving fragment gets it exactly as written.
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "Present", VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }

                        }
                    } else {
                        StaffAttendaceListIndividualFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), "Present", common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
            // The total cell opens the department-wise fragment instead, with no filter key among
            // its arguments.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (VidyalayaApplication.isDynamicUrl) {
                        for (int m = 0; m < VidyalayaApplication.orgGroupMappingGetLists.size(); m++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(m).MapOrgGroupId.equalsIgnoreCase(takeStudentAttendaceDashboardOrgGroupWises.get(position).OrgGroupId)) {
                                StaffAttendaceListDepartmentWiseFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListDepartmentWiseFragment();
                                takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), VidyalayaApplication.orgGroupMappingGetLists.get(m).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                                break;
                            }

                        }
                    } else {
                        StaffAttendaceListDepartmentWiseFragment takeStudentAttendaceListIndividualFragment = new StaffAttendaceListDepartmentWiseFragment();
                        takeStudentAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString(), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(takeStudentAttendaceListIndividualFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Ten bound views, matching the ten lookups the binding class performs for this holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

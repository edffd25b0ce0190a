/*
 * Builds a fee dashboard with three sections for one entry of the list returned by
 * getCommonOrgGroupBatchList: fee totals per fee head, receipt summaries, and fee collection split
 * by payment type. onCreateView reads the logged-in user and three permission rows from the local
 * DBFlow table, wires the date pickers and the type spinner, then calls getCommonOrgGroupList. Its
 * response fills the group spinner, whose selection listener sets the shared selectedId and starts
 * getFeesTotalCount, getReceiptList and getTakeStaffAttendaceDashboardOrgGroupWise for each
 * section the user may read. Each loader reads its date range from text views, calls the web API,
 * caches some responses as JSON in shared preferences and binds the result to inner RecyclerView
 * adapters, whose cells push detail fragments when tapped.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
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
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.FeesCollectionSecondListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.FeesCollectionResponseForDashboard;
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.TotalFeesResponse;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * All loaders and adapters share fragment state: selectedId is the group id every request and
 * every detail tap sends, and the date fields keep the last converted range of each section so
 * that tap handlers can reuse it. The inner adapters are non-static so that at bind and click time
 * they can read mActivity, spnnr_type, selectedId and those date fields.
 */
public class FeesMISDashboardFragment extends BaseFragment {


    /**
     * Group spinner. Its items come from spnnerList and its positions line up with idList, so the
     * item at position i stands for idList.get(i).
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    /**
     * Each RecyclerView gets its own layout manager because a LinearLayoutManager can be attached
     * to only one RecyclerView at a time; reusing one across two lists throws.
     */
    private RecyclerView.LayoutManager layoutManagerForFees, layoutManagerForMISFees;
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1;
    /**
     * Shows the local time, as dd/MM/yyyy HH:mm, of the last successful group list load or of a
     * selection on the refresh path.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Logged-in user, read once in onCreateView. Its group id, user id and source ids go into the
     * requests; getFeesTotalCount reads its own copy instead.
     */
    private Login_Response_Table userBean;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    /**
     * Both are opened on the private "VidyalayaPref" file. The editor is what the loaders use to
     * cache response JSON, and each write is followed by commit(), so it is stored before the
     * callback returns.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    @BindView(R.id.txtfeesCollectionFromDate)
    AppCompatTextView txtfeesCollectionFromDate;
    @BindView(R.id.feesCollectionFromLayout)
    LinearLayout feesCollectionFromLayout;
    @BindView(R.id.txtfeesCollectionToDate)
    AppCompatTextView txtfeesCollectionToDate;
    @BindView(R.id.feesCollectionToLayout)
    LinearLayout feesCollectionToLayout;

    /**
     * Rebuilt on every successful group load over spnnerList; the spinner keeps a reference to the
     * list, so the list must not be refilled without rebinding the adapter.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Group id sent by every request. It starts as "0" and is replaced by idList.get(i) whenever
     * the group spinner reports a selection.
     */
    String selectedId = "0";
    /**
     * Group titles for the spinner, in response order; cleared and refilled in the same loop as
     * idList so index i in both lists refers to the same group.
     */
    ArrayList<String> spnnerList = new ArrayList<String>();
    /**
     * Group ids matching spnnerList. While it is empty the type spinner listener returns early, so
     * no fee collection request is sent before the group list arrives.
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Labels of spnnr_type. Their order fixes the codes sent for each type: positions 0 to 4 map
     * to "11" to "15" for the collection request and to "21" to "25" for the detail list opened by
     * a total tap.
     */
    ArrayList<String> typeList = new ArrayList<>();

    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;

    /**
     * Rebuilt on every fee load; one row per fee head name, paired by index with the rows of each
     * column in dynamicLayout.
     */
    private FeesStatusMISAdapter feesStatusMISAdapter;
    /**
     * Both collection adapters wrap the same FeeCollectionPayTypeList: the first fills
     * rvNonScrollableStaff with each row's name, the second fills rvScrollableStaff with its
     * amounts, so row i of both lists is the same item.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private boolean isFromSpinner = false;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;
    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;

    /**
     * Receipt range. fromDate and toDate hold the displayed dates; serverDate and serverToDate
     * hold the same dates reformatted with SDF_YYYY_HYPHEN_MM_HYPHEN_DD. getReceiptList writes
     * them on each call and the receipt cell handlers read serverDate and serverToDate again when
     * tapped, so a tap uses the range of the latest call.
     */
    private String fromDate = "", toDate = "",serverDate = "",serverToDate = "";
    /**
     * Permission rows for task ids 30502, 30501 and 30621. Each is null when querySingle finds no
     * row; a section is shown and loaded only when its row exists and getRead() returns 1.
     */
    AppPermission_Table permissionBeanForReciept, permissionBeanForFee, permissionBeanForFeeCollection;
    /**
     * Set to true by the refresh button. Nothing in this class sets it back to false, so after the
     * first refresh every group selection takes the refresh branch, which sends mode "1" and
     * replaces the spnnr_type listener.
     */
    private boolean fromRefresh = false;
    private String strLastUpdatedTime = "";
    private ReceiptAdapter receiptAdapter;
    private long userId;
    private String currentDate;
    private String lastDate;
    /**
     * Fee collection range, the counterpart of the receipt fields. Written by
     * getTakeStaffAttendaceDashboardOrgGroupWise and again by the total tap handler just before it
     * opens the detail list.
     */
    private String fromDateForFeesCollection,toDateForFeesCollection,serverDateForFeesCollection,serverToDateForFeesCollection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // ButterKnife.bind must run before any @BindView field is touched; until then those fields
        // are null.
        View view = inflater.inflate(R.layout.fragment_fees_mis_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // All four range ends start with the same value from getCurrentDateForDashboardDisplay, so
        // the first receipt and collection requests send equal from and to dates. Whatever these
        // texts hold must parse with SDF_DD_SLASH_MM_SLASH_YYYY, or the loaders fall into their
        // catch blocks and show the no-data text.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());

        txtfeesCollectionFromDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesCollectionToDate.setText(getCurrentDateForDashboardDisplay());

        // pref and the editor in preferences both point at the same private file; only the editor
        // is written to below.
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();

        // The fee names list and the collection name and amount lists each get their own vertical
        // manager before any adapter is set.
        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);

        // Example of the mapping this order creates: "Orgnization Wise" sits at position 2, so
        // choosing it sends the code "13".
        typeList.add("Receipt Book");
        typeList.add("User Wise");
        typeList.add("Orgnization Wise");
        typeList.add("Fee Head Wise");
        typeList.add("Fee Master Wise");

        // Uses the framework's simple_list_item_1 row, unlike the group spinner, which uses
        // R.layout.spinner_item.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, typeList);
        spnnr_type.setAdapter(typeAdapter);
        // Reloads the fee collection section when the type changes. This listener stays in place
        // until the refresh path of the group listener replaces it with one that also resets
        // selectedId.
        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Returns without a request while the group list has not loaded, and when the
                // collection permission row is missing or not readable, so the selection the
                // spinner reports at startup sends nothing.
                if (idList.isEmpty() || permissionBeanForFeeCollection == null || permissionBeanForFeeCollection.getRead() != 1) {
                    return;
                }
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                    // Example: "Fee Head Wise" at position 3 sends "14"; any position past 3 falls
                    // to "15".
                    if (i == 0) {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"11");
                    } else if (i == 1) {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"12");
                    } else if (i == 2) {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"13");
                    } else if (i == 3) {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"14");
                    } else {
                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"15");
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The user id is parsed to long for the DBFlow queries; a non-numeric id throws
        // NumberFormatException here and onCreateView does not finish.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle returns the first row matching both the user id and the task id, or null
        // when there is none; every reader below checks for null before calling getRead().
        permissionBeanForReciept = (AppPermission_Table) new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();

        permissionBeanForFee = (AppPermission_Table) new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();


        permissionBeanForFeeCollection = (AppPermission_Table) new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30621L)).querySingle();

        // Shows the title bar with the dashboard title and disables the drawer; onHiddenChanged
        // repeats the same three calls.
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);
        // Stamps the current time before any request; a successful group load or a refresh
        // selection overwrites it.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String strcurrDate = df.format(new Date());
        txtLastUpdatedDate.setText(strcurrDate);
        // Starts the load chain. The section loaders run only after this response arrives and the
        // group spinner reports a selection.
        getCommonOrgGroupList();
        // Re-fetches the group list with fromRefresh set, so the selection that follows reloads
        // fees and receipts with mode "1" and updates the timestamp.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromRefresh = true;
                getCommonOrgGroupList();

            }
        });
        // Each date field opens a DatePickerDialog seeded from its own text. If the text is empty
        // the picker starts at now; if it fails to parse, the exception is printed and cal keeps
        // its Calendar.getInstance() value, which is also now.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar cal = Calendar.getInstance();
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // A fresh Calendar is used, so only the picked day, month and year matter;
                        // the text view gets just the date part. The receipt list is hidden until
                        // the reload finishes, and fromWhere true keeps this response out of the
                        // cache.
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                       getReceiptList(true,"1");

                    }
                };
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Same flow as the from picker, for the end of the receipt range; both handlers read the
        // other end from its text view inside getReceiptList.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar cal = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        getReceiptList(true,"1");

                    }
                };
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // Same picker flow for the start of the fee collection range. The current type position is
        // mapped to the codes "11" to "15", as in the type listener, and fromWhere true keeps the
        // response out of the cache.
        feesCollectionFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar cal = Calendar.getInstance();
                if (txtfeesCollectionFromDate.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionFromDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        // Hides the collection table before the request; the loader shows it again
                        // only for a successful, non-empty result.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            if (spnnr_type.getSelectedItemPosition() == 0) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"11");
                            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"12");
                            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"13");
                            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"14");
                            } else {
                                getTakeStaffAttendaceDashboardOrgGroupWise(true,"15");
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }

                    }
                };
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // End of the fee collection range. This handler does not check connectivity itself; the
        // loader does, and shows the same snackbar when offline.
        feesCollectionToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar cal = Calendar.getInstance();
                if (txtfeesCollectionToDate.getText().toString().length() > 0) {
                    try {
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesCollectionToDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        llStaffAttendancboard.setVisibility(View.GONE);
                        txtfeesCollectionToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        if (spnnr_type.getSelectedItemPosition() == 0) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"11");
                        } else if (spnnr_type.getSelectedItemPosition() == 1) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"12");
                        } else if (spnnr_type.getSelectedItemPosition() == 2) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"13");
                        } else if (spnnr_type.getSelectedItemPosition() == 3) {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"14");
                        } else {
                            getTakeStaffAttendaceDashboardOrgGroupWise(true,"15");
                        }
                    }
                };
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        return view;
    }

    /**
     * Fetches the group list for the logged-in user and rebuilds the group spinner. When offline
     * it only shows a snackbar, so the spinner and all sections keep their previous content.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "APP_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(final OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // The lists are cleared only on status 1. Any other status leaves
                            // both lists as they were, and the spinner is not re-bound.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                // An empty commonOrgGroupBatchList leaves both lists empty; the
                                // type listener's idList check then blocks its requests.
                                idList.clear();
                                spnnerList.clear();
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // The timestamp changes only on status 1; failures and other
                                // statuses keep the previous value.
                                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strcurrDate = df.format(new Date());
                                txtLastUpdatedDate.setText(strcurrDate);

                                // A new adapter and a new selection listener are installed on each
                                // successful load, replacing the previous ones.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Puts the first group in front, so after a refresh the first
                                // group is selected again even if another was chosen before.
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // selectedId is set before any loader starts, because
                                        // every request and every later cell tap reads this shared
                                        // field.
                                        selectedId = idList.get(i);
                                        // First-load path: fees and receipts are requested with
                                        // mode "0", and fee collection with the code of the
                                        // current type position.
                                        if (!fromRefresh) {
                                            selectedId = idList.get(i);
                                            // Each section follows the same rule: a null
                                            // permission row or a getRead() other than 1 hides it,
                                            // and only a readable row starts its loader. The
                                            // loader runs before the section is made visible; its
                                            // callback sets the inner views later.
                                            if (permissionBeanForFee != null) {
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    getFeesTotalCount("0");
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }

                                            // Receipt section, loaded with fromWhere false, so for
                                            // the first group its response is cached.
                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    getReceiptList(false,"0");
                                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }
                                            // Fee collection section; the type position is read at
                                            // this moment, so the request matches whatever type is
                                            // currently shown.
                                            if (permissionBeanForFeeCollection != null) {
                                                if (permissionBeanForFeeCollection.getRead() == 1) {
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                    if (spnnr_type.getSelectedItemPosition() == 0) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"11");
                                                    } else if (spnnr_type.getSelectedItemPosition() == 1) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"12");
                                                    } else if (spnnr_type.getSelectedItemPosition() == 2) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"13");
                                                    } else if (spnnr_type.getSelectedItemPosition() == 3) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"14");
                                                    } else {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(false,"15");
                                                    }
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Refresh path: updates the timestamp, reloads fees
                                            // and receipts with mode "1", and replaces the
                                            // spnnr_type listener when the collection section is
                                            // readable.
                                            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String strcurrDate = df.format(new Date());
                                            txtLastUpdatedDate.setText(strcurrDate);
                                            selectedId = idList.get(i);
                                            // Same permission rule as the first-load path; only
                                            // the mode passed to the loaders differs.
                                            if (permissionBeanForFee != null) {
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    getFeesTotalCount("1");
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    getReceiptList(false,"1");
                                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForFeeCollection != null) {
                                                if (permissionBeanForFeeCollection.getRead() == 1) {
                                                    // The replacement listener captures i, the group
                                                    // position of this selection, and resets selectedId
                                                    // to idList.get(i) before each request. It has no
                                                    // idList or permission check of its own; it is
                                                    // installed only after the permission check above
                                                    // has passed.
                                                    spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> adapterView, View view, int j, long l) {
                                                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                                selectedId = idList.get(i);
                                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                                if (j == 0) {
                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false,"11");
                                                                } else if (j == 1) {
                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false,"12");
                                                                } else if (j == 2) {
                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false,"13");
                                                                } else if (j == 3) {
                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false,"14");
                                                                } else {
                                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false,"15");
                                                                }
                                                            } else {
                                                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                                            }

                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                                        }
                                                    });
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                    // Loads the current type at once. Example: t = 2
                                                    // gives "1" + 3 = "13"; t = -1 (nothing selected) or
                                                    // 4 gives "15".
                                                    int t = spnnr_type.getSelectedItemPosition();
                                                    getTakeStaffAttendaceDashboardOrgGroupWise(false, (t >= 0 && t < 4) ? "1" + (t + 1) : "15");

                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
                                            }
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
                            // Errors go to mActivity.errorType; the spinner and the sections keep
                            // whatever they held before.
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }


    /**
     * Loads receipt summaries for selectedId over the range shown in the two receipt text views.
     * fromWhere true marks a call from a date picker and skips caching; mode is passed to the API
     * unchanged. Any exception while building the request, such as a ParseException from a date
     * text that does not match SDF_DD_SLASH_MM_SLASH_YYYY, lands in the outer catch, which hides
     * the list and shows the no-data text.
     */
    private void getReceiptList(boolean fromWhere,String mode) {
        try{
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar is shown first; every branch of the callback, and the catch
                // below, hides it again.
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // Both range ends are converted here and kept in fields, because the receipt cell
                // handlers send serverDate and serverToDate to the detail fragment.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getfeestatusorg(selectedId, "180", serverDate,
                                serverToDate, "ReceiptOrganization", "APP_KEY_PLACEHOLDER",
                                userBean.getOrgGroupId(), "0", "0", "0", "0",
                                "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(),mode  , new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse orgGroupBatchListResponse, Response response) {
                                // Only statusCode 1 with at least one entry shows the list; every
                                // other outcome hides it and shows no_data_found_receipt.
                                if (orgGroupBatchListResponse.statusCode == 1) {
                                    if (orgGroupBatchListResponse.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // Cached only for the first group (position 0) and only
                                        // when the call did not come from a date picker. The key
                                        // is the user id followed by MISRECEIPTRESPONSE, so each
                                        // such response replaces the previous one.
                                        if(spnnr.getSelectedItemPosition()==0){
                                            if(!fromWhere){
                                                Gson gson = new Gson();
                                                String json = gson.toJson(orgGroupBatchListResponse);
                                                preferences.putString(userBean.getUserId() + "MISRECEIPTRESPONSE", json);
                                                preferences.commit();
                                            }
                                        }
                                        // A new ReceiptAdapter is built for each response instead
                                        // of updating the old one.
                                        receiptAdapter = new ReceiptAdapter
                                                (orgGroupBatchListResponse.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A status other than 1 is handled the same way as an empty
                                    // list.
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Errors go to mActivity.errorType and the section falls back to
                                // its no-data text.
                                mActivity.errorType(error);
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs on both hide and show, and re-applies the title bar, drawer state and title in both
     * cases.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Loads fee totals for selectedId and builds the fee grid: rvFeesNonScrollable gets one row
     * per fee head, and dynamicLayout gets one inflated column per entry of the first fee head's
     * receiptCollectionLists. Whether the grid or the no-data text appears rests on the size of
     * feeConsolidateAPIList alone.
     */
    void getFeesTotalCount(String mode) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // A fresh copy of the logged-in user is read here; it shadows the userBean field
                // inside this method and its callback.
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getFeeTotalList(selectedId, "180", "APP_KEY_PLACEHOLDER",
                                userBean.getOrgGroupId(), userBean.getUserId(),mode, new Callback<TotalFeesResponse>() {
                                    @Override
                                    public void success(TotalFeesResponse orgGroupBatchListResponse, Response response) {
                                        try{
                                            // Only the first element of feeConsolidateAPIList is
                                            // used for both the names and the columns.
                                            if (orgGroupBatchListResponse.feeConsolidateAPIList.size() > 0) {
                                                llMainFees.setVisibility(View.VISIBLE);
                                                no_data_found_fees.setVisibility(View.GONE);
                                                // Cached under selectedId, the user id and
                                                // FEESMISRESPONSE joined with no separator; for
                                                // selectedId "7" and user id "42" the key is
                                                // "742FEESMISRESPONSE". There is no fromWhere flag
                                                // here, so every non-empty response is cached.
                                                Gson gson = new Gson();
                                                String json = gson.toJson(orgGroupBatchListResponse);
                                                preferences.putString(selectedId + userBean.getUserId() + "FEESMISRESPONSE", json);
                                                preferences.commit();
                                                feesStatusMISAdapter = new FeesStatusMISAdapter
                                                        (orgGroupBatchListResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                                // Old columns are removed first so a reload does not
                                                // append to the previous grid. Example: if the first
                                                // fee head has three receipt collection entries,
                                                // three columns are inflated with positions 0, 1 and
                                                // 2.
                                                dynamicLayout.removeAllViews();
                                                for (int i = 0; i < orgGroupBatchListResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {
                                                    View v = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                                    dynamicLayout.addView(v);
                                                    // Each column gets the whole fee head list and its
                                                    // own index, and reads entry i from every fee head.
                                                    setDataToDyanicLayout(v, i, orgGroupBatchListResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                                }
                                                pdFees.setVisibility(View.GONE);
                                            } else {
                                                llMainFees.setVisibility(View.GONE);
                                                no_data_found_fees.setVisibility(View.VISIBLE);
                                                pdFees.setVisibility(View.GONE);
                                            }
                                        }catch (Exception e){
                                            // Exceptions inside success, such as a fee head with
                                            // fewer receiptCollectionLists entries than the first
                                            // one, are only printed; the progress bar and the
                                            // visibility set before the throw stay as they are.
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the grid is hidden and the no-data text
                                        // shown; the cached JSON is left as it was.
                                        mActivity.errorType(error);
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                        pdFees.setVisibility(View.GONE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
            pdFees.setVisibility(View.GONE);
        }

    }

    /**
     * Fills one column of the fee grid for collection index position. The inner list shows, per
     * fee head, the entry at that index; the three amount texts total TotalAmount, PaidAmount and
     * PendingAmount over all fee heads at that index, while the counts, label and date come from
     * the first fee head alone.
     */
    private void setDataToDyanicLayout(View v, int position, ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feesStatusList) {
        RecyclerView rvList = (RecyclerView) v.findViewById(R.id.rvScrollable);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        final FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position, feesStatusList);
        rvList.setAdapter(feesStatusMISAdapter1);

        AppCompatTextView mtxtReceiptCollection = (AppCompatTextView) v.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView mtxtTotalAmount = (AppCompatTextView) v.findViewById(R.id.txtTotalAmount);
        AppCompatTextView mtxtPaidAmount = (AppCompatTextView) v.findViewById(R.id.txtPaidAmount);
        AppCompatTextView mtxtPendingAmount = (AppCompatTextView) v.findViewById(R.id.txtPendingAmount);

        AppCompatTextView txtCollectionRole = (AppCompatTextView) v.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = (AppCompatTextView) v.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = (AppCompatTextView) v.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev = (AppCompatTextView) v.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = (AppCompatTextView) v.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending = (AppCompatTextView) v.findViewById(R.id.txtSixMonthPending);
        // Sums use long. Example: two fee heads whose entries at this index have TotalAmount 1000
        // and 500 and PaidAmount 600 and 500 give 1500 and 1100, which numDifferentiation then
        // formats.
        long totalAmount = 0, paidAmount = 0, pendingAmount = 0;
        for (int i = 0; i < feesStatusList.size(); i++) {
            // Every fee head's receiptCollectionLists must have more than position entries, or
            // get(position) throws IndexOutOfBoundsException.
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList list = feesStatusList.get(i).receiptCollectionLists.get(position);
            totalAmount = totalAmount + list.TotalAmount;
            pendingAmount = pendingAmount + list.PendingAmount;
            paidAmount = paidAmount + list.PaidAmount;
        }
        mtxtTotalAmount.setText(numDifferentiation(totalAmount));
        mtxtPaidAmount.setText(numDifferentiation(paidAmount));
        mtxtPendingAmount.setText(numDifferentiation(pendingAmount));

        // Tapping the total opens TotalPaidUnpaidListFragment with "fromTotal". The handler takes
        // the first fee head's ReceiptCollection label at this index and searches the fee heads in
        // order for an entry with the same label, ignoring case, whose CollectionGroupId or
        // ReceiptBookId is longer than one character; the first match is passed on and the loop
        // stops. If none matches, the tap does nothing.
        mtxtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String collectionRoles = feesStatusList.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] split = collectionRoles.split("-");
                String title = split[0].trim().toString();
                String cRole = "";
                for (int i = 1; i < split.length; i++) {
                    cRole = cRole + split[i].trim().toString();
                }
                TotalPaidUnpaidListFragment listFragment = new TotalPaidUnpaidListFragment();
                for (int i = 0; i < feesStatusList.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList list = feesStatusList.get(i).receiptCollectionLists.get(position);
                    if (list.ReceiptCollection.equalsIgnoreCase(collectionRoles)) {
                        // An id that is empty or one character long, such as "0", does not
                        // qualify, so such entries are skipped.
                        if (list.CollectionGroupId.length() > 1 || list.ReceiptBookId.length() > 1) {
                            listFragment.setArgument(selectedId, "fromTotal", userBean.getOrgGroupId(),
                                    feesStatusList.get(i).receiptCollectionLists.get(position), Common_Methods
                                            .getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                            mActivity.pushFragmentDontIgnoreCurrent(listFragment, 3);
                            break;
                        }
                    }
                }
            }
        });
        // Same lookup as the total tap, passing "fromPaid".
        mtxtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String collectionRoles = feesStatusList.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] split = collectionRoles.split("-");
                String title = split[0].trim().toString();
                String cRole = "";
                for (int i = 1; i < split.length; i++) {
                    cRole = cRole + split[i].trim().toString();
                }
                TotalPaidUnpaidListFragment listFragment = new TotalPaidUnpaidListFragment();
                for (int i = 0; i < feesStatusList.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList list = feesStatusList.get(i).receiptCollectionLists.get(position);
                    if (list.ReceiptCollection.equalsIgnoreCase(collectionRoles)) {
                        if (list.CollectionGroupId.length() > 1 || list.ReceiptBookId.length() > 1) {
                            listFragment.setArgument(selectedId, "fromPaid", userBean.getOrgGroupId(),
                                    feesStatusList.get(i).receiptCollectionLists.get(position), Common_Methods
                                            .getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                            mActivity.pushFragmentDontIgnoreCurrent(listFragment, 3);
                            break;
                        }
                    }
                }
            }
        });
        // Same lookup as the total tap, passing "fromPending".
        mtxtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String collectionRoles = feesStatusList.get(0).receiptCollectionLists.get(position).ReceiptCollection;
                String[] split = collectionRoles.split("-");
                String title = split[0].trim().toString();
                String cRole = "";
                for (int i = 1; i < split.length; i++) {
                    cRole = cRole + split[i].trim().toString();
                }
                TotalPaidUnpaidListFragment listFragment = new TotalPaidUnpaidListFragment();

                for (int i = 0; i < feesStatusList.size(); i++) {
                    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList list = feesStatusList.get(i).receiptCollectionLists.get(position);
                    if (list.ReceiptCollection.equalsIgnoreCase(collectionRoles)) {
                        if (list.CollectionGroupId.length() > 1 || list.ReceiptBookId.length() > 1) {
                            listFragment.setArgument(selectedId, "fromPending", userBean.getOrgGroupId(),
                                    feesStatusList.get(i).receiptCollectionLists.get(position), Common_Methods
                                            .getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                            mActivity.pushFragmentDontIgnoreCurrent(listFragment, 3);
                            break;
                        }
                    }
                }
            }
        });
        // The student counts, label, end date and pending count come from the first fee head's
        // entry at this index, not from a sum over fee heads.
        txtCollectionRole.setText(String.valueOf(feesStatusList.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feesStatusList.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feesStatusList.get(0).receiptCollectionLists.get(position).PendingStudentCount));
        // Share of paid students, rounded down by long division, with 0 when TotalStudentCount is
        // 0 so no division by zero runs. Example: 45 paid of 60 gives 4500 / 60 = 75, shown as "75
        // %"; 2 of 3 gives 66.
        txtAvgRev.setText(String.valueOf(feesStatusList.get(0).receiptCollectionLists.get(position).TotalStudentCount == 0 ? 0 :
                (feesStatusList.get(0).receiptCollectionLists.get(position).PaidStudentCount * 100L) /
                feesStatusList.get(0).receiptCollectionLists.get(position).TotalStudentCount) + " %");
        mtxtReceiptCollection.setText(feesStatusList.get(0).receiptCollectionLists.get(position).ReceiptCollection);
        // EndDate is reformatted from SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS to
        // SDF_DD_SLASH_MM_SLASH_YYYY; if it does not parse, the exception is printed and the raw
        // string is shown unchanged.
        String todate = feesStatusList.get(0).receiptCollectionLists.get(position).EndDate;
        try {
            todate = SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(todate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtLastRecDate.setText(todate);
        txtSixMonthPending.setText(feesStatusList.get(0).receiptCollectionLists.get(position).LastPendingCount);
    }


    /**
     * Lists fee head names in rvFeesNonScrollable, one row per FeeConsolidateFeeHeadList in
     * response order; each column in dynamicLayout uses the same list and order, so row i lines up
     * across them.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);

            }
        }

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public FeesStatusMISAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            FeesStatusMISAdapter.ViewHolder vh = new FeesStatusMISAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_static, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter.ViewHolder holder, int position) {


            // Only FeeHeadName is shown; the amounts for this head come from the column adapters.
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);

            holder.txtFeeHead.setText(takeStudentAttendaceDashboardOrgGroupWise.FeeHeadName);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

    }

    /**
     * Adapter for one grid column: the row index picks the fee head, and the position field, fixed
     * at construction, picks which receiptCollectionLists entry of that head is shown.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        /**
         * Column index. onBindViewHolder's own position parameter shadows it, so it is read there
         * as this.position.
         */
        int position = 0;

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);

            }
        }

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public FeesStatusMISAdapter1(int position, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
            this.position = position;
        }

        @Override
        public FeesStatusMISAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            FeesStatusMISAdapter1.ViewHolder vh = new FeesStatusMISAdapter1.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_dynamic, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(FeesStatusMISAdapter1.ViewHolder holder, int position) {


            // Example: in column 2, row 0 shows entry 2 of the first fee head and row 1 shows
            // entry 2 of the second.
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList takeStudentAttendaceDashboardOrgGroupWise =
                    takeStudentAttendaceDashboardOrgGroupWises.get(position).receiptCollectionLists.get(this.position);

            // Zero or negative amounts are shown as "0" without calling numDifferentiation; only
            // positive values are formatted.
            if (takeStudentAttendaceDashboardOrgGroupWise.PaidAmount > 0) {
                holder.txtPaidAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.PaidAmount));
            } else {
                holder.txtPaidAmount.setText("0");
            }

            if (takeStudentAttendaceDashboardOrgGroupWise.TotalAmount > 0) {
                holder.txtTotalAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.TotalAmount));
            } else {
                holder.txtTotalAmount.setText("0");
            }

            if (takeStudentAttendaceDashboardOrgGroupWise.PendingAmount > 0) {
                holder.txtPendingAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.PendingAmount));
            } else {
                holder.txtPendingAmount.setText("0");
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

    }


    /**
     * Loads fee collection by payment type for selectedId, grouped by the code in groupWise ("11"
     * to "15", from the type spinner), over the range in the two fee collection text views.
     * fromWhere true, used by the date pickers, skips caching. A date text that fails to parse
     * throws into the outer catch, which hides the table and shows the no-data text.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(boolean fromWhere,String groupWise) {
        try{
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The range is converted and stored in fields before the request; the total tap
                // handler later overwrites the same fields from the text views.
                pdStaffAtten.setVisibility(View.VISIBLE);
                fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getFeeCollectionForDashboard(selectedId, groupWise,
                                serverDateForFeesCollection, serverToDateForFeesCollection, "APP_KEY_PLACEHOLDER",
                                userBean.getUserId(), userBean.getOrgGroupId(), "0","0", "0", new Callback<FeesCollectionResponseForDashboard>() {

                                    @Override
                                    public void success(FeesCollectionResponseForDashboard orgGroupBatchListResponse, Response response) {
                                        // Only statusCode 1 with a non-empty
                                        // FeeCollectionPayTypeList shows the table; every other
                                        // outcome shows no_data_found_staff.
                                        if (orgGroupBatchListResponse.statusCode == 1) {
                                            if (orgGroupBatchListResponse.FeeCollectionPayTypeList.size() > 0) {
                                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found_staff.setVisibility(View.GONE);

                                                // Cache key is selectedId, the user id and
                                                // MISFEESCOLLECTIONRESPONSE joined, so each group
                                                // and user pair has one entry, overwritten by the
                                                // next load that did not come from a date picker.
                                                if(!fromWhere){
                                                    Gson gson = new Gson();
                                                    String json = gson.toJson(orgGroupBatchListResponse);
                                                    preferences.putString(selectedId + userBean.getUserId() + "MISFEESCOLLECTIONRESPONSE", json);
                                                    preferences.commit();
                                                }
                                                // Both adapters get the same list so their rows stay
                                                // paired; they are replaced together on each
                                                // response.
                                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter
                                                        (orgGroupBatchListResponse.FeeCollectionPayTypeList);
                                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1
                                                        (orgGroupBatchListResponse.FeeCollectionPayTypeList);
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
                                        // Errors go to mActivity.errorType and the table falls
                                        // back to its no-data text.
                                        mActivity.errorType(error);
                                        pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Name column of the collection table. Which label and which response field are shown depends
     * on spnnr_type's position at bind time, read afresh for each row.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);

            }
        }

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            StaffAttendanceGroupWiseAdapter.ViewHolder vh = new StaffAttendanceGroupWiseAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_collection, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter.ViewHolder holder, int position) {

            // Only the first row shows llHeader; other rows must set GONE explicitly because
            // RecyclerView may hand them a holder last used for row 0.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Positions 3 and 4 both show CommonFeeName; only the header text differs.
            if (spnnr_type.getSelectedItemPosition() == 0) {
                holder.txtHeaderName.setText("Receipt Book");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                holder.txtHeaderName.setText("User");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.UserName);
            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                holder.txtHeaderName.setText("Orgnization");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                holder.txtHeaderName.setText("Fee Head");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            } else {
                holder.txtHeaderName.setText("Fee Master");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            }

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

    }

    /**
     * Amount columns of the collection table: the total and one text per payment type, each set
     * straight from the response field. Tapping the total opens FeesCollectionSecondListFragment
     * for that row.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);

            }
        }

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            StaffAttendanceGroupWiseAdapter1.ViewHolder vh = new StaffAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_fees_collection_dynamic, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {

            // Same header rule as the name column, so both lists show their header on row 0 only.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);


            // The handler is set on every bind, so a recycled holder always opens the row it
            // currently shows.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    fromDateForFeesCollection = txtfeesCollectionFromDate.getText().toString();
                    toDateForFeesCollection = txtfeesCollectionToDate.getText().toString();
                    // The range is recomputed from the text views at tap time; if parsing fails
                    // the exception is printed and the fields keep their previous values, so the
                    // detail opens with the last range that converted.
                    try {
                        serverDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDateForFeesCollection));
                        serverToDateForFeesCollection = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDateForFeesCollection));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    FeesCollectionSecondListFragment datewiseListFragment = new FeesCollectionSecondListFragment();
                    // Each type passes its row id in a different argument slot with a matching
                    // code: position 0 puts ReceiptBookId third with "21", 1 puts UserId fourth
                    // with "22", 2 CommonOrgId fifth with "23", 3 CommonFeeId sixth with "24", and
                    // any other position CommonFeeId seventh with "25"; the other id slots get
                    // empty strings.
                    if (spnnr_type.getSelectedItemPosition() == 0) {
                        datewiseListFragment.setArgument(selectedId, userBean.getOrgGroupId(), takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookId,
                                "", "", "","",serverDateForFeesCollection,
                                serverToDateForFeesCollection,"21",Common_Methods.getHostUrl(mActivity,
                                        Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    } else if (spnnr_type.getSelectedItemPosition() == 1) {
                        datewiseListFragment.setArgument(selectedId, userBean.getOrgGroupId(), "",
                                takeStudentAttendaceDashboardOrgGroupWise.UserId,
                                "", "", "", serverDateForFeesCollection,
                                serverToDateForFeesCollection,"22",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    } else if (spnnr_type.getSelectedItemPosition() == 2) {
                        datewiseListFragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "",
                                takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, "", "", serverDateForFeesCollection, serverToDateForFeesCollection,"23",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    } else if (spnnr_type.getSelectedItemPosition() == 3) {
                        datewiseListFragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "",
                                takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, "", serverDateForFeesCollection, serverToDateForFeesCollection,"24",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    } else {
                        datewiseListFragment.setArgument(selectedId, userBean.getOrgGroupId(), "", "", "", "",
                                takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, serverDateForFeesCollection, serverToDateForFeesCollection,"25",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    }
                    mActivity.pushFragmentDontIgnoreCurrent(datewiseListFragment, 3);

                }
            });

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

    }

    /**
     * One row per FeeConsolidateList with receipt count, receipt amount and cancelled amount; each
     * of the three cells opens ReceiptBookFragment for that row with its own mode string.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);

            }
        }

        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ReceiptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            ReceiptAdapter.ViewHolder vh = new ReceiptAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_receipt_mis_list, parent, false));
            return vh;
        }

        @Override
        public void onBindViewHolder(ReceiptAdapter.ViewHolder holder, int position) {
            // feeConsolidateList is final so the click handlers below capture this row's item;
            // since they are set on each bind, a recycled holder opens the row it currently shows.
            final FeesResponse.FeeConsolidateList feeConsolidateList = studentLists.get(position);
            holder.txtReceiptCount.setText(feeConsolidateList.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(feeConsolidateList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(feeConsolidateList.cancelAmount));
                // The handlers read serverDate and serverToDate when tapped, so they send the
                // range of the latest getReceiptList call, which is the one that built this
                // adapter unless a newer call has started since.
                holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReceiptBookFragment newFrg = new ReceiptBookFragment();
                        newFrg.setArgument(serverDate, serverToDate,
                                selectedId, feeConsolidateList, "receiptCount",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(newFrg, 3);
                    }
                });
                holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReceiptBookFragment newFrg = new ReceiptBookFragment();
                        newFrg.setArgument(serverDate, serverToDate,selectedId, feeConsolidateList, "receiptAmount",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(newFrg, 3);
                    }
                });
                // Same push as the other two cells, with the mode "cancelreceipt".
                holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReceiptBookFragment newFrg = new ReceiptBookFragment();
                        newFrg.setArgument(serverDate, serverToDate,
                                selectedId, feeConsolidateList, "cancelreceipt",
                                Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(newFrg, 3);
                    }
                });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

    }


}

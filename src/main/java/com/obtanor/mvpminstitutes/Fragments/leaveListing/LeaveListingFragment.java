/*
 * Shows leave requests that the user can approve or reject. On creation it loads a configuration
 * flag and the organisation list, and each organisation chosen in the spinner runs callWs. callWs
 * takes the date range, status and leave type from shared preferences, or from the current month
 * if none are stored, and then calls getMyLeaveList. The filter dialog writes new criteria to
 * those same preferences before reloading, so later organisation changes reuse them until
 * onDestroy blanks them. Approve and reject taps in the adapter store the row in leaveBean and
 * call setApprovedOrRejected, whose confirmation dialog reloads the list.
 */
package com.obtanor.mvpminstitutes.Fragments.leaveListing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.ApproveRejectedRequestResponse;
import com.obtanor.mvpminstitutes.response.LeaveListResponse;
import com.obtanor.mvpminstitutes.response.LeaveType;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;
import com.obtanor.mvpminstitutes.response.myLeave.ConfigrationList;
import com.obtanor.mvpminstitutes.response.myTask.GetEmployeeSearchResponse;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingFragment extends BaseFragment {

    /**
     * Status codes sent to the server and stored in statusId. Status spinner positions 2 and 3 map
     * to these, and setApprovedOrRejected receives one of them.
     */
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;

    Login_Response_Table userBean;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;
    Animation fab_open;
    boolean isFabOpen = false;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.sp_org)
    AppCompatSpinner sp_org;
    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    MyLeaveListAdapter adapter;
    /**
     * Zero means all leave types. Row 0 of the dialog spinner resets it to zero; any other row
     * takes the id at that position minus one in leaveTypeList.
     */
    long leaveTypeId = 0;
    // 549 is the "Pending" status
    long statusId = 549;
    /**
     * Filled by callLeaveType on the first search tap. Its order fixes how leave-type spinner
     * positions map to ids.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Sent with every list request. Both stay empty until an apply button reads the dialog fields,
     * and a successful employee search replaces employeeCode with the found user's source id.
     */
    String employeeCode = "", employeeName = "";
    /**
     * Set from the sHrm.IsApproveEmployeeLeaveByHierarchy configuration item. It decides whether
     * the dialog shows the apply-with-configuration button and which flag that button sends.
     */
    private boolean listingconfigrationvalue = false;
    /**
     * The row last tapped for approve or reject. setApprovedOrRejected reads its fields for the
     * request and updates its status on success.
     */
    LeaveListResponse leaveBean;
    /**
     * Records which apply button was used last, so callWs repeats the same configuration flag when
     * the organisation changes.
     */
    private boolean isApplyWith = false;
    /**
     * Index-aligned with orgNameList. Position 0 is the added All entry, so a spinner position
     * indexes straight into this list.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Organisation sent with the listing request; 0 is the source id of the All entry.
     */
    private long selectedOrgId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_listing, container, false);
        // Binding must come before any use of the annotated views, such as rvLeaveList two lines
        // down.
        ButterKnife.bind(this, view);

        setTitle(R.string.header_leaveListing);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // Both requests are asynchronous. The list itself is not requested here but from the
        // organisation spinner's selection listener, set up once organisations arrive.
        getConfigrationList();
        getOrganisationList();
        return view;
    }

    /**
     * When the fragment is shown again it refetches organisations, which rebuilds the spinner and
     * lets its selection listener reload the list with the stored criteria.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_leaveListing);
            getOrganisationList();
        }
    }

    /**
     * Fetches the organisations of the user's org group and rebuilds the organisation spinner.
     * Both callbacks hide the progress indicator shown before the request.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                                // A non-200 status skips the rebuild, leaving the old spinner
                                // entries in place, but progress is still hidden below.
                                if (response.getStatus() == 200) {
                                    // Both lists are cleared before refilling, so repeated calls
                                    // such as the one from onHiddenChanged do not duplicate
                                    // entries.
                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();
                                    // An All entry with source id 0 is prepended. With two
                                    // organisations returned, the spinner has three rows, and
                                    // position 2 maps to the second returned organisation.
                                    OrganisationListResponse allOrganisation = new OrganisationListResponse();
                                    allOrganisation.sourceId = 0;
                                    allOrganisation.sourceTitle = "All";
                                    allOrganisation.sourceTypeId = 0;
                                    allOrganisation.sourceTypeTitle = "All";
                                    organisationListResponseArrayList.add(allOrganisation);
                                    organisationListResponseArrayList.addAll(organisationListResponses);
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);
                                    }

                                    ArrayAdapter<String> adapter =
                                            new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item,
                                                    orgNameList);
                                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_org.setAdapter(adapter);

                                    // Each selection stores that organisation's id and reloads
                                    // through callWs, which keeps the current filter criteria.
                                    sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            selectedOrgId = organisationListResponseArrayList.get(position).sourceId;
                                            callWs();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // A NumberFormatException from parsing the login user's ids ends up here, so no
            // request is sent and no progress is shown.
            e.printStackTrace();
        }
    }

    /**
     * Blanks the stored filter. The next callWs then finds FromDate empty and falls back to the
     * current month and the fields' values. commit writes synchronously before the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("VidyalayaPref", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("FromDate", "");
        editor.putString("ToDate", "");
        editor.putLong("StatusIdOfLeave", 0);
        editor.putLong("LeaveTypeIdOfLeave", 0);
        editor.commit();
    }

    /**
     * Picks the criteria for a reload and requests the list. An empty stored FromDate means no
     * filter has been applied yet, so the current month is used and saved; otherwise the saved
     * dates, status and leave type are used.
     */
    void callWs() {

        String fromDate, toDate;
        Calendar tempCalFromDate = Calendar.getInstance();
        Calendar tempCalToDate = Calendar.getInstance();
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("VidyalayaPref", 0);

        if (sharedPreferences.getString("FromDate", "").equals("")) {
            // The to-date is moved to the month's last day first. The from-date then takes the
            // minimum day, which is 1. For a 30-day month this gives day 1 through day 30 of the
            // current month.
            tempCalToDate.set(Calendar.DAY_OF_MONTH, tempCalToDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            tempCalFromDate.set(Calendar.DAY_OF_MONTH, tempCalToDate.getActualMinimum(Calendar.DAY_OF_MONTH));
            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(tempCalFromDate.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(tempCalToDate.getTime());

            // Saving the defaults makes later calls take the else branch and reuse the same range,
            // together with statusId and leaveTypeId as they are now.
            SharedPreferences.Editor editor =
                    mActivity.getSharedPreferences("VidyalayaPref", 0).edit();
            editor.putString("FromDate", fromDate);
            editor.putString("ToDate", toDate);
            editor.putLong("StatusIdOfLeave", statusId);
            editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            editor.commit();
        } else {
            // Stored values overwrite the fields, so a filter applied in the dialog survives
            // organisation changes.
            fromDate = sharedPreferences.getString("FromDate", "");
            toDate = sharedPreferences.getString("ToDate", "");
            statusId = sharedPreferences.getLong("StatusIdOfLeave", 0);
            leaveTypeId = sharedPreferences.getLong("LeaveTypeIdOfLeave", 0);
        }

        // Sends the configuration flag of whichever apply button was used last; it is false until
        // the configuration button is pressed.
        if (isApplyWith)
            getMyLeaveList(fromDate, toDate, true);
        else
            getMyLeaveList(fromDate, toDate, false);
    }

    /**
     * Leave types are fetched once and later taps open the dialog directly. If the fetch returns
     * nothing, no dialog opens and the next tap fetches again.
     */
    @OnClick(R.id.fabSearch)
    public void onMenuClicked(View view) {
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(
                    Common_Methods.getLoginUser(mActivity).getOrgId(),
                    new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> leaveTypes, Response response) {
                            methods.isProgressHide();
                            // A non-200 status or an empty list leaves leaveTypeList unchanged and
                            // opens nothing.
                            if (response.getStatus() == 200 && leaveTypes.size() > 0) {
                                leaveTypeList = leaveTypes;
                                openFilterDialog();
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
     * Loads this user's permission row for the task from the local DBFlow table into
     * permissionBean. querySingle yields null when no row matches.
     */
    @Override
    public void initializePermissionObj(long userId, long taskId) {
        permissionBean = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(taskId)).querySingle();
    }

    /**
     * Sends an approve or reject decision for leaveBean, which a row tap sets just before this
     * call. The bean's string fields are parsed to numbers and its dates converted while the
     * arguments are built, before the request is sent.
     */
    void setApprovedOrRejected(long approveOrRejectCode) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().leaveApprovedReject(
                    Long.parseLong(userBean.getBatchId()),
                    methods.convertDateFormat(leaveBean.getFromDate()),
                    Long.parseLong(leaveBean.getLeaveId()),
                    "",
                    leaveBean.getLeaveType(),
                    Long.parseLong(leaveBean.getLeaveTypeId()),
                    Double.parseDouble(leaveBean.getNoOfLeave()),
                    Long.parseLong(userBean.getOrgId()),
                    approveOrRejectCode,
                    methods.convertDateFormat(leaveBean.getToDate()),
                    Long.parseLong("" + leaveBean.getEmployeeId()),
                    Long.parseLong(userBean.getUserSourceId()),
                    new Callback<ApproveRejectedRequestResponse>() {
                        @Override
                        public void success(ApproveRejectedRequestResponse approveResponse, Response response) {
                            if (response.getStatus() == 200) {
                                // The local row changes only when StatusId is "1". Code 550 marks
                                // it Approved and any other code marks it Rejected, and the
                                // numeric code becomes its status id.
                                if (approveResponse.getStatusId().equals("1")) {
                                    if (approveOrRejectCode == 550) {
                                        leaveBean.setStatus("Approved");
                                        setActivityLog("Approved", "20538");
                                        leaveBean.setStatusId("" + approveOrRejectCode);
                                    } else {
                                        leaveBean.setStatus("Rejected");
                                        setActivityLog("Rejected", "20538");
                                        leaveBean.setStatusId("" + approveOrRejectCode);
                                    }
                                    leaveBean.setLeaveRemark("");
                                }
                                // The server's status text is shown whatever StatusId was. Ok
                                // refreshes the configuration flag and reloads through callWs,
                                // which replaces the adapter with fresh rows.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(approveResponse.getStatusText())
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                getConfigrationList();
                                                callWs();
                                            }
                                        }).show();
                            } else {
                                // A non-200 reply shows the status text in a snackbar, and no
                                // reload happens.
                                methods.showSnackbar(mActivity.rl_main, approveResponse.getStatusText());
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            methods.showSnackbar(mActivity.rl_main, error.getMessage());
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds a new filter dialog on each open. The spinners write statusId and leaveTypeId
     * straight into the fields, but the preferences change only when an apply button is pressed,
     * so Abort leaves the fields as last picked.
     */
    void openFilterDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        View viewDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_leave_listing, null);
        filterDialog.setContentView(viewDialog);

        // The size is set after the content is in place, so the dialog spans the screen width and
        // wraps its height.
        WindowManager.LayoutParams layoutParams = filterDialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(layoutParams);

        AppCompatSpinner acsLeaveType = (AppCompatSpinner) viewDialog.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = (AppCompatSpinner) viewDialog.findViewById(R.id.acsStatus);

        ArrayList<String> spinnerData = new ArrayList<>();
        // Row 0 is All, so each leave-type row sits one position after its index in leaveTypeList.
        spinnerData.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            spinnerData.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerData);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(adapter);

        ArrayList<String> spinnerData1 = new ArrayList<>();
        spinnerData1.add("- All -");
        spinnerData1.add("Pending");
        spinnerData1.add("Approved");
        spinnerData1.add("Rejected");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, spinnerData1);
        adapter1.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(adapter1);
        // The dialog opens with Pending selected, not the status applied last time.
        acsStatus.setSelection(1);

        final AppCompatEditText acetFromDate = (AppCompatEditText) viewDialog.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) viewDialog.findViewById(R.id.acetToDate);
        final AppCompatEditText acetEmployeeCode = (AppCompatEditText) viewDialog.findViewById(R.id.acetEmployeeCode);
        final AppCompatEditText acetEmployeeName = (AppCompatEditText) viewDialog.findViewById(R.id.acetEmployeeName);
        // TYPE_NULL keeps the keyboard from opening, so dates are chosen through openDatePicker
        // when the fields are clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        Calendar tempCalToDate = Calendar.getInstance();
        Calendar tempCalFromDate = Calendar.getInstance();
        // Prefills the current month in day/month/year form, the same format the apply handlers
        // parse back.
        tempCalToDate.set(Calendar.DATE, tempCalToDate.getActualMaximum(Calendar.DATE));
        tempCalFromDate.set(Calendar.DATE, tempCalToDate.getActualMinimum(Calendar.DATE));
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(tempCalFromDate.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(tempCalToDate.getTime()));

        AppCompatButton acbAbort = (AppCompatButton) viewDialog.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton) viewDialog.findViewById(R.id.acbApplyCriteria);
        AppCompatButton acbApplyWithConfigration = (AppCompatButton) viewDialog.findViewById(R.id.acbApplyWithConfigration);
        // Visibility is decided once, from the flag's value when the dialog is built.
        if (listingconfigrationvalue)
            acbApplyWithConfigration.setVisibility(View.VISIBLE);
        else
            acbApplyWithConfigration.setVisibility(View.GONE);
        AppCompatImageButton acibSearchId = (AppCompatImageButton) viewDialog.findViewById(R.id.acibSearchId);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    leaveTypeId = 0;
                } else {
                    // Subtracting one undoes the All row. For example, position 1 takes the id of
                    // leaveTypeList's first item.
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means all statuses (0); positions 1 to 3 map to Pending, Approved and
                // Rejected.
                if (position == 0) {
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 549;
                } else if (position == 2) {
                    statusId = STATUS_APPROVED;
                } else if (position == 3) {
                    statusId = STATUS_REJECTED;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acibSearchId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank code is ignored. Otherwise getEmployeeSearch fills in and locks the name
                // field.
                if (acetEmployeeCode.getText().toString().trim().length() > 0) {
                    getEmployeeSearch(acetEmployeeCode.getText().toString().trim(), acetEmployeeName);
                }
            }
        });

        acbApplyWithConfigration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Configuration mode is set first, so it stays in effect for later callWs runs
                    // even if date parsing below fails.
                    isApplyWith = true;
                    String strFromDate = acetFromDate.getText().toString().trim();
                    String strToDate = acetToDate.getText().toString().trim();

                    // Dates are converted from the displayed day/month/year form to year-month-day
                    // for the server and the preferences. Unparseable text throws ParseException,
                    // and the catch closes the dialog and shows the message.
                    Date dateFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strFromDate);
                    String finalFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateFromDate);
                    Date dateToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strToDate);
                    String finalToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateToDate);

                    employeeCode = acetEmployeeCode.getText().toString().trim();
                    employeeName = acetEmployeeName.getText().toString().trim();

                    SharedPreferences.Editor editor =
                            mActivity.getSharedPreferences("VidyalayaPref", 0).edit();

                    // Saving here lets callWs reuse this filter on later organisation changes.
                    editor.putString("FromDate", finalFromDate);
                    editor.putString("ToDate", finalToDate);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();

                    filterDialog.dismiss();
                    // Sends the configuration flag as it stands now, not as it was when the dialog
                    // was built.
                    getMyLeaveList(finalFromDate, finalToDate, listingconfigrationvalue);
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves configuration mode. The same parse and save steps follow, but this
                // request always sends the flag as false.
                isApplyWith = false;
                try {
                    String strFromDate = acetFromDate.getText().toString().trim();
                    String strToDate = acetToDate.getText().toString().trim();

                    Date dateFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strFromDate);
                    String finalFromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateFromDate);
                    Date dateToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(strToDate);
                    String finalToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateToDate);

                    employeeCode = acetEmployeeCode.getText().toString().trim();
                    employeeName = acetEmployeeName.getText().toString().trim();

                    SharedPreferences.Editor editor =
                            mActivity.getSharedPreferences("VidyalayaPref", 0).edit();

                    editor.putString("FromDate", finalFromDate);
                    editor.putString("ToDate", finalToDate);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();

                    filterDialog.dismiss();
                    getMyLeaveList(finalFromDate, finalToDate, false);
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closes without saving or reloading.
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });


        // Shown only after every listener is attached, so no choice is missed.
        filterDialog.show();
    }

    /**
     * Looks up an employee by the typed code in the user's organisation, then fills in and
     * disables the name field.
     */
    void getEmployeeSearch(final String empCode, final AppCompatEditText acetEmployeeName) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                methods.isProgressShow(getActivity());

                // The request body is JSON, with OrgId as a number and UserIdNo as the trimmed
                // text typed in.
                JsonObject object = new JsonObject();
                object.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                object.addProperty("UserIdNo", empCode);

                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(
                        object,
                        new Callback<GetEmployeeSearchResponse>() {
                            @Override
                            public void success(GetEmployeeSearchResponse getEmployeeSearchResponse, Response response) {

                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    String strMsgMailToFriend = "Employee Name : " + getEmployeeSearchResponse.name +
                                            "\n" +
                                            "User Id : " + getEmployeeSearchResponse.userSourceId;
                                    acetEmployeeName.setText(getEmployeeSearchResponse.name);
                                    acetEmployeeName.setEnabled(false);
                                    // Later list requests send the returned source id, until an
                                    // apply button reads the code field into employeeCode again.
                                    employeeCode = String.valueOf(getEmployeeSearchResponse.userSourceId);

                                    // A null name counts as no match and is reported in an alert,
                                    // and the name field stays disabled.
                                    if (getEmployeeSearchResponse.name == null) {
                                        String strMsg = "No detail available with this id : " + empCode;
                                        common_methods.showAlertDialog(
                                                mActivity,
                                                "Employee Detail",
                                                "OK",
                                                "",
                                                strMsg,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }, null);
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the leave list with the given dates and the current field criteria, sending
     * applyWithConfig as 1 or 0. Each success replaces the adapter; an empty list or a non-200
     * status hides the list and shows the no-data panel.
     */
    void getMyLeaveList(String fromDate, String toDate, boolean applyWithConfig) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson()
                        .getLeaveListing(
                                selectedOrgId,
                                Long.parseLong(userBean.getBatchId()),
                                Long.parseLong(userBean.getUserSourceId()),
                                Long.parseLong(userBean.getUserId()),
                                leaveTypeId,
                                fromDate,
                                toDate,
                                Long.parseLong(userBean.getOrgGroupBatchId()),
                                employeeCode,
                                employeeName,
                                statusId,
                                applyWithConfig ? 1 : 0,
                                new Callback<List<LeaveListResponse>>() {
                                    @Override
                                    public void success(List<LeaveListResponse> leaveListResponses, Response response) {
                                        if (response.getStatus() == 200) {
                                            if (leaveListResponses.size() > 0) {
                                                rvLeaveList.setVisibility(View.VISIBLE);
                                                llNoDataFound.setVisibility(View.GONE);

                                                // A new adapter for each reply means the rows and
                                                // their click handlers always refer to the latest
                                                // list.
                                                adapter = new MyLeaveListAdapter(leaveListResponses);
                                                rvLeaveList.setAdapter(adapter);
                                            } else {
                                                rvLeaveList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvLeaveList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the previous list stays on screen.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets listingconfigrationvalue from the first item whose key matches, ignoring case.
     * Boolean.parseBoolean gives true only for the text true in any case. If statusCode is not 1,
     * the list is empty or the key is absent, the flag keeps its previous value.
     */
    void getConfigrationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .configurationlist(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                                "API_PASSWORD_PLACEHOLDER", userBean.getUserId(),
                                new Callback<ConfigrationList>() {
                                    @Override
                                    public void success(ConfigrationList configrationList, Response response) {
                                        methods.isProgressHide();
                                        if (configrationList.statusCode == 1 && configrationList.myTimeTableList.size() > 0) {
                                            for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                                if (configrationList.myTimeTableList.get(i).ItemKey.
                                                        equalsIgnoreCase("sHrm.IsApproveEmployeeLeaveByHierarchy")) {
                                                    listingconfigrationvalue = Boolean.parseBoolean(configrationList.myTimeTableList.get(i).ItemValue);
                                                    break;
                                                }
                                            }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders LeaveListResponse rows. It keeps the list it is given rather than a copy, so delete
     * also changes the caller's list.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {

        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> leaveListResponseList) {
            listResponseList = leaveListResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false));
        }

        /**
         * Removes the row at that index and redraws every row. The index must be between 0 and
         * size minus 1, or remove throws.
         */
        public void delete(int position) { //removes the row
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Rows are recycled, so every bind sets the text, the action-by visibility and the button
         * states again.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvEmployeeName.setText(listResponseList.get(position).getEmployeeName());
            holder.actvEmployeeCode.setText(listResponseList.get(position).getEmployeeCode());
            holder.actvFromDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());

            // An empty action-by name hides that line. The value is expected to be non-null, since
            // equalsIgnoreCase is called on it.
            if (listResponseList.get(position).getActionByEmployee().equalsIgnoreCase("")) {
                holder.llActionBy.setVisibility(View.GONE);
            } else {
                holder.llActionBy.setVisibility(View.VISIBLE);
                holder.actvactionby.setText(listResponseList.get(position).getActionByEmployee());
            }

            // Pending rows show both buttons. Approved rows offer only Reject and rejected rows
            // only Approve, so a decision can be reversed.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.r1));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.btnApprove.setVisibility(View.VISIBLE);
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.VISIBLE);
                holder.btnApprove.setVisibility(View.GONE);
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.llApproveReject.setVisibility(View.VISIBLE);
                holder.btnReject.setVisibility(View.GONE);
                holder.btnApprove.setVisibility(View.VISIBLE);
            }
            holder.actvStatus.setText(listResponseList.get(position).getStatus());

            // The listener captures this bind's position. leaveBean is set from it just before the
            // request.
            holder.btnApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leaveBean = listResponseList.get(position);
                    setApprovedOrRejected(STATUS_APPROVED);
                }
            });

            holder.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leaveBean = listResponseList.get(position);
                    setApprovedOrRejected(STATUS_REJECTED);
                }
            });

            // Tapping the card opens the detail fragment on top of this one with the row and its
            // employee code.
            holder.cvLeaveInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LeaveListingDetailFragment fragment = new LeaveListingDetailFragment();
                    fragment.setArguments(listResponseList.get(position), listResponseList.get(position).getEmployeeCode());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * ButterKnife fills these fields in the constructor through the view binding, and each
         * field must match a view in row_leave_listing.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvEmployeeCode)
            AppCompatTextView actvEmployeeCode;
            @BindView(R.id.actvEmployeeName)
            AppCompatTextView actvEmployeeName;
            @BindView(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @BindView(R.id.actvToDate)
            AppCompatTextView actvToDate;
            @BindView(R.id.actvactionby)
            AppCompatTextView actvactionby;
            @BindView(R.id.llActionBy)
            LinearLayout llActionBy;
            @BindView(R.id.llApproveReject)
            LinearLayout llApproveReject;
            @BindView(R.id.btnApprove)
            ImageView btnApprove;
            @BindView(R.id.btnReject)
            ImageView btnReject;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

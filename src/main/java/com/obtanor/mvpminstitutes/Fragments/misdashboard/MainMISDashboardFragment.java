package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AdmissionCountOrgGroupWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AdmissionInquiryClassWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AdmissionListOrgnationWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AttenNotTakenClassListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AttendaceListOrgWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.HomeworkClassWorkAssignedNotAssingedListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.LessThenSeventyOtherListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.PaidUnpaidMainListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.ReceiptBookFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.StaffAttendaceListOrgWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TotalFeeCountListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TotalPaidUnpaidListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TotalStudentListFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse;
import com.obtanor.mvpminstitutes.response.ExamTypeResponse;
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.SectionModelForAdmission;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds the bound views of every section, the spinner's parallel title and id lists, the seven
 * permission rows and the cache-related state. mActivity, methods, numDifferentiation,
 * getCurrentDateForDashboard, getCurrentDateForDashboardDisplay and the SDF_ formatters are not
 * declared here, so they are inherited through BaseFragment. Every BindView field stays null until
 * ButterKnife.bind runs in onCreateView, so no loader may run before that call.
 */
public class MainMISDashboardFragment extends BaseFragment {
    /**
     * Student attendance progress bar: each loader shows it when a request starts and hides it on
     * every outcome, and a cached redraw also ends with it hidden.
     */
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    /**
     * rvNonScrollable receives StudentAttendanceGroupWiseAdapter, which shows only the
     * organisation title column. rvScrollable receives StudentAttendanceGroupWiseAdapter1, which
     * shows the count columns. Both adapters get the same list, so row i of one matches row i of
     * the other.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    /**
     * Wraps both student attendance lists. It is hidden while a picker-driven reload is in flight
     * and whenever a response is empty or has failed; no_data_found is shown in its place.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Spinner of organisation-group entries. Its adapter is rebuilt on every successful list
     * response, and its selection listener drives all section loading.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Outer container of the student attendance section. It is hidden outright when the permission
     * row is missing or its Read value is not 1.
     */
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    /**
     * Tapping this row opens the end-date picker for the receipt range; receiptFromLayout below
     * does the same for the start date.
     */
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;


    /**
     * Id of the spinner's current entry. It starts as "0" until the listener first assigns it.
     * Every loader sends it as the first request argument, and every click-through passes it to
     * the detail fragment, reading it at tap time.
     */
    String selectedId = "0";
    /**
     * spnnerList holds the titles the spinner shows, and idList holds the matching ids at the same
     * index. The listener and getAdmissionInquiryCount turn a spinner position into an id through
     * idList, so both lists must always be filled together.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Rebuilt over spnnerList on each successful spinner response and attached to spnnr there.
     */
    ArrayAdapter<String> spnnerAdptr;
    /**
     * One LinearLayoutManager per RecyclerView. A LayoutManager can be attached to only one
     * RecyclerView at a time, and RecyclerView throws if the same instance is set on a second one,
     * so these cannot be shared.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager layoutManager1;
    private RecyclerView.LayoutManager layoutManagerForAdmission;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;
    private RecyclerView.LayoutManager layoutManagerForMISFees;
    private RecyclerView.LayoutManager layoutManagerForFees;
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    private RecyclerView.LayoutManager layoutManagerForTask;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    String batchId = "";
    /**
     * pref reads and preferences writes the same private preferences file. Each write in this
     * class is followed by commit, which stores synchronously, so a value written during one
     * selection can be read by the next.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;
    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;
    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;

    private boolean isFromSpinner = false;
    /**
     * Login user fetched in onCreateView. Its org group id, user id and source ids go into the
     * requests, and its user id prefixes each per-section cache key so that users sharing the
     * device keep separate copies.
     */
    private Login_Response_Table userBean;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.rvFeesNonScrollable)
    RecyclerView rvFeesNonScrollable;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;
    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;
    @BindView(R.id.no_data_found_admission)
    AppCompatTextView no_data_found_admission;
    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;

    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;
    /**
     * Set only by the refresh icon. Once true it stays true for the life of this fragment
     * instance, so later position-0 selections take the live path and no longer redraw from the
     * cached copies.
     */
    private boolean fromRefresh=false;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    AppCompatImageView ivRefresh;



    private TaskDashboardAdapter taskDashboardAdapter;

    private ReceiptAdapter receiptAdapter;
    private FeesStatusMISAdapter feesStatusMISAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;
    AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWiseForMIS;
    /**
     * fromDate and toDate hold the receipt labels in display form as last read by getReceiptList.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * serverDate and serverToDate hold the same receipt range converted with
     * SDF_YYYY_HYPHEN_MM_HYPHEN_DD. ReceiptAdapter's click handlers read these fields at tap time,
     * so a tap sends the range of the most recent getReceiptList call.
     */
    private String serverDate = "";
    private String serverToDate = "";
    /**
     * Groups admission rows by their Organization string, one list per organisation. The admission
     * and admission inquiry code paths share this map, and each clears it before regrouping.
     * Because it is a HashMap, the order in which sections are built follows hash iteration, not
     * server order.
     */
    private Map<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> stringListMap=new HashMap<>();
    /**
     * One permission row per section, loaded in onCreateView. A field is null when no row exists
     * for this user and task id; every section check treats null the same as a Read value other
     * than 1.
     */
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForAttendance;
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForAdmissionInquiry;
    AppPermission_Table permissionBeanForStaff;
    /**
     * Day parts (dd/MM/yyyy) of today and of the stored last-updated stamp, computed at the start
     * of each spinner selection. Position 0 compares them to decide whether the cached copies may
     * be shown.
     */
    private String currentDate;
    private String lastDate;
    public MainMISDashboardFragment() {
        // Required empty public constructor
    }




    /**
     * Builds the screen in a fixed order: inflate and bind, set every date label to today, open
     * preferences, look up the seven permission rows, set up the activity chrome and layout
     * managers, show or create the last-updated stamp, start the spinner request, and finally
     * attach the refresh and date-picker listeners. Only the spinner request leads to section
     * data; each picker reloads one section for a chosen date. The inflated layout is returned as
     * the fragment's view.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_mis_dashboard, container, false);
        // Binding has to come first: every BindView field used below is null until this call.
        ButterKnife.bind(this, view);
        // Fetched once and kept for the requests, the cache keys and the click-throughs.
        userBean = Common_Methods.getLoginUser(mActivity);
        // All five labels start at today. The pickers and getReceiptList parse these labels back
        // with SDF_DD_SLASH_MM_SLASH_YYYY, so the display helper must produce text in that
        // pattern. If it does not, the pickers open on the current time and getReceiptList falls
        // through to its no-data view.
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());

        // pref and the editor below point at the same private file. Values are read through pref
        // and written through preferences.
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE)
                .edit();

        // The fee-head name column gets its layout manager here, ahead of the other lists, which
        // are set up further down.
        layoutManagerForMISFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesNonScrollable.setLayoutManager(layoutManagerForMISFees);

        // Parsed to match the numeric UserId column of the permission table. A non-numeric user id
        // makes parseLong throw NumberFormatException here, before any section is set up.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // Each lookup selects the permission row for this user and one task id. querySingle
        // returns null when no row matches, and each section later treats that as missing read
        // permission. Task id 30502 gates the receipt section.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class).where
                (AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();


        // Task id 30501 gates the fee status section.
        permissionBeanForFee = new Select().from(AppPermission_Table.class).where
                (AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();


        // Task id 30505 gates the student attendance section.
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class).where
                (AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30505L)).querySingle();

        // Task id 30508 gates the task summary section.
        permissionBeanForTask = new Select().from(AppPermission_Table.class).where
                (AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();

        // Task id 30507 gates the admission count section.
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where
                (AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();


        // Task id 30573 gates the admission inquiry section.
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where
                (AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();

        // Task id 30506 gates the staff attendance section.
        permissionBeanForStaff = new Select().from(AppPermission_Table.class).where
                (AppPermission_Table_Table.UserId.eq(userId)).and
                (AppPermission_Table_Table.TaskId.eq(30506L)).querySingle();


        // The title, the visible title bar and the disabled drawer are set here. onHiddenChanged
        // reapplies them each time this fragment is hidden or shown again.
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Vertical, non-reversed managers, one for each list attached just below.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmission = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForTask = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);
        rvTaskList.setLayoutManager(layoutManagerForTask);


        // Unlike the per-section cache keys, this stamp key is not prefixed with the user id, so
        // all users on the device share it. When no stamp has been stored yet, the current time is
        // formatted, shown, kept in strLastUpdatedTime and committed. Otherwise the stored text is
        // shown as it is and kept for the spinner listener's day comparison.
        strLastUpdatedTime=pref.getString("MISLASTUPDATEDDATE","");
        if(strLastUpdatedTime.equalsIgnoreCase("")){
            // This pattern, dd/MM/yyyy HH:mm, must match the one the spinner listener parses
            // strLastUpdatedTime with, or lastDate cannot be derived from the stamp.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String formattedDate = simpleDateFormat.format(new Date());
            txtLastUpdatedDate.setText(formattedDate);
            strLastUpdatedTime=formattedDate;
            preferences.putString("MISLASTUPDATEDDATE", formattedDate);
            preferences.commit();
        }else{
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }
        // Starts the chain that fills the spinner. No section loads until the spinner's listener
        // receives a selection.
        getCommonOrgGroupList();

        // Refresh sets fromRefresh before requesting the spinner list again. The success handler
        // then rewrites the stamp, and the position-0 branch of the listener takes the live path
        // instead of the cached one.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh=true;
                getCommonOrgGroupList();
            }
        });


        // Task date picker. The dialog opens on the label's date when the label parses. An empty
        // label uses the current time, and a label that fails to parse leaves the calendar at the
        // current time that getInstance gave it.
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                // DatePicker reports monthOfYear zero-based, the same as Calendar.MONTH, so it
                // goes into calendar.set unchanged; for example, monthOfYear 0 is January. Only
                // year, month and day are replaced, and the time of day stays at the moment of
                // selection.
                DatePickerDialog.OnDateSetListener onet = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        final Calendar calendar = Calendar.getInstance();

                        calendar.set(year, monthOfYear, dayOfMonth);
                        // The task list is hidden before the request; getTaskList shows it again
                        // only when the response has rows. fromWhere is true, so a picked date
                        // never overwrites the cached default.
                        llMainTaskdetails.setVisibility(View.GONE);
                        getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()), true);

                        // The label can be set after the call because getTaskList takes its date
                        // as an argument. The task rows' click handlers read this label when
                        // tapped, by which point it shows the picked date.
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    }
                };
                // The dialog's initial year, month and day come from the calendar prepared above.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, onet,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });

        // Student attendance picker. It follows the task picker's pattern and hides the section's
        // lists until the response arrives.
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener onet = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        final Calendar calendar = Calendar.getInstance();

                        calendar.set(year, monthOfYear, dayOfMonth);
                        // Hiding the lists first removes the previous day's rows. The loader shows
                        // them again on a non-empty response and otherwise leaves no_data_found
                        // visible.
                        llAttendancboard.setVisibility(View.GONE);
                        getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()), true);

                        // StudentAttendanceGroupWiseAdapter1 parses this label on each bind to
                        // build the date its click-throughs send. The label is set here, before
                        // any response can arrive, so rows from the new response are bound with
                        // the picked date.
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));

                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, onet,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });

        // Staff attendance picker. Its label text is what the staff rows pass to their detail
        // fragments, in display format.
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener onet = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        final Calendar calendar = Calendar.getInstance();

                        calendar.set(year, monthOfYear, dayOfMonth);
                        // The request gets the date formatted with SDF_YYYY_HYPHEN_MM_HYPHEN_DD,
                        // while the label below uses the display formatter. fromWhere true keeps
                        // the cached default response untouched.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()), true);
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, onet,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });

        // Receipt start-date picker. Unlike the other pickers, it writes the label before loading,
        // because getReceiptList reads both receipt labels itself instead of taking a date
        // argument.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener onet = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        final Calendar calendar = Calendar.getInstance();

                        calendar.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        // This must run before getReceiptList; in the opposite order, the request
                        // would carry the previous start date.
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                        getReceiptList(true);

                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, onet,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });
        // Receipt end-date picker. It mirrors the start-date picker and reloads with both labels
        // as they now stand.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener onet = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        final Calendar calendar = Calendar.getInstance();

                        calendar.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        // Written before the reload for the same reason as the start date:
                        // getReceiptList takes the end date from this label.
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                        getReceiptList(true);

                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, onet,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });
        return view;
    }

    /**
     * Stamp text in dd/MM/yyyy HH:mm form, assigned only in onCreateView. The refresh and
     * live-load paths write newer stamps to the label and to preferences without assigning this
     * field. Within one view, the listener therefore compares today with the stamp that was
     * current when the view was created.
     */
    private String strLastUpdatedTime="";
    /**
     * Requests the organisation-group list for the user's org group. On success it rebuilds the
     * spinner and attaches the listener that loads every section. A progress indicator from
     * methods covers the request and is hidden on both outcomes.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(
                    userBean.getOrgGroupId(),
                    "YOUR_API_PASSWORD",
                    userBean.getUserId(),
                    new Callback<OrgGroupBatchListResponse>() {
                        @SuppressLint({"SimpleDateFormat", "ResourceAsColor"})
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // Hidden first, so it disappears even when the status code is not 1.
                            methods.isProgressHide();
                            // idList and spnnerList are filled in step, so idList.get(i) is the id
                            // for spinner row i. They are cleared first so a refresh does not
                            // append duplicates.
                            // When statusCode is not 1, both lists stay as they were and the
                            // spinner keeps its previous adapter and listener.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                // Titles and ids are appended in the server's order, so spinner
                                // position 0 is always the response's first entry; the cache logic
                                // treats that entry as the default.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                // A refresh stamps the current time before the new spinner adapter
                                // is attached.
                                if(fromRefresh){
                                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String formattedDate = simpleDateFormat.format(new Date());
                                    txtLastUpdatedDate.setText(formattedDate);
                                    preferences.putString("MISLASTUPDATEDDATE", formattedDate);
                                    preferences.commit();
                                }

                                // The first successful load for each user id on this device also
                                // stamps the time, whether or not a refresh triggered it. The flag
                                // key is per user, while the stamp key it writes is shared.
                                if(!pref.getBoolean(userBean.getUserId() + "MISFROMFIRSTTIME",false)){
                                    preferences.putBoolean(userBean.getUserId() + "MISFROMFIRSTTIME", true);
                                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String formattedDate = simpleDateFormat.format(new Date());
                                    txtLastUpdatedDate.setText(formattedDate);
                                    preferences.putString("MISLASTUPDATEDDATE", formattedDate);
                                    preferences.commit();
                                }


                                // A new adapter is created on every success, over the cleared and
                                // refilled spnnerList.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity,
                                        R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

                                spnnr.setAdapter(spnnerAdptr);

                                // Position 0 is selected explicitly. The listener set below
                                // receives the spinner's selection callbacks, and its position-0
                                // branch loads the first entry's sections.
                                spnnr.setSelection(0);

                                // Runs on each selection. It decides between a live load and a
                                // redraw from cached copies, and it assigns selectedId before any
                                // loader is called so that requests and click-throughs use the
                                // chosen entry.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // lastDate is the day part of the stored stamp and
                                        // currentDate is today's, both in dd/MM/yyyy. For example,
                                        // a stamp written at 23:50 on the previous day gives a
                                        // lastDate one day behind currentDate, so position 0 takes
                                        // the live path. If the stamp fails to parse, both fields
                                        // keep their values from an earlier selection.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            lastDate=simpleDateFormat1.format(simpleDateFormat.parse(strLastUpdatedTime));
                                            currentDate=simpleDateFormat1.format(new Date());

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Every loader reads selectedId when it builds its
                                        // request, so it must be assigned before any of them runs
                                        // below.
                                        selectedId = idList.get(position);
                                        // Only position 0 may use the caches, because the loaders
                                        // store responses only while position 0 is selected. Three
                                        // cases follow: after a refresh, a live load; on the
                                        // stamp's day, a cached redraw with a live load for any
                                        // section that has no copy; on any other day, a new stamp
                                        // and a live load.
                                        if (position == 0) {
                                            // Refresh path: stamp the current time, then load each
                                            // permitted section live. Each section block hides its
                                            // container when the permission row is missing or Read
                                            // is not 1, so such a section is neither requested nor
                                            // shown here.
                                            if(fromRefresh){
                                                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                String formattedDate = simpleDateFormat2.format(new Date());
                                                txtLastUpdatedDate.setText(formattedDate);
                                                preferences.putString("MISLASTUPDATEDDATE", formattedDate);
                                                preferences.commit();
                                                selectedId = idList.get(position);
                                                // The attendance container is made visible before
                                                // the request so that its progress bar can show. The
                                                // inner lists keep their previous state until the
                                                // response arrives.
                                                if (permissionBeanForAttendance != null) {
                                                    if (permissionBeanForAttendance.getRead() == 1) {
                                                        llMainAttendance.setVisibility(View.VISIBLE);
                                                        getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                    } else {
                                                        llMainAttendance.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llMainAttendance.setVisibility(View.GONE);
                                                }
                                                // Admission and the sections after it call the
                                                // loader first and then show the container. The
                                                // order does not matter, because the loaders use
                                                // asynchronous callbacks and return before their
                                                // responses arrive.
                                                if (permissionBeanForAdmission != null) {
                                                    if (permissionBeanForAdmission.getRead() == 1) {
                                                        getAdmissionCount();
                                                        llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                                if (permissionBeanForAdmissionInquiry != null) {
                                                    if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                        getAdmissionInquiryCount();
                                                        llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                                if (permissionBeanForFee != null) {
                                                    if (permissionBeanForFee.getRead() == 1) {
                                                        getFeesTotalCount();
                                                        llFeeStatus.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                                if (permissionBeanForStaff != null) {
                                                    if (permissionBeanForStaff.getRead() == 1) {
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                        llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                                if (permissionBeanForTask != null) {
                                                    if (permissionBeanForTask.getRead() == 1) {
                                                        getTaskList(getCurrentDateForDashboard(),false);
                                                        llTaskdetails.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llTaskdetails.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llTaskdetails.setVisibility(View.GONE);
                                                }
                                                // Receipts load with fromWhere false, so the range
                                                // currently in the two receipt labels may become the
                                                // cached default for position 0.
                                                if (permissionBeanForReciept != null) {
                                                    if (permissionBeanForReciept.getRead() == 1) {
                                                        getReceiptList(false);
                                                        llReceiptdetails.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            }else{
                                                // Same day and no refresh: show the responses cached for the first entry
                                                if(currentDate.equalsIgnoreCase(lastDate)){
                                                    // Cached path. Each section reads its own key, and
                                                    // an absent copy falls back to that section's live
                                                    // loader, so a missing copy for one section does not
                                                    // stop the others from redrawing from cache.
                                                    selectedId = idList.get(position);
                                                    if (permissionBeanForAttendance != null) {
                                                        if (permissionBeanForAttendance.getRead() == 1) {
                                                            llMainAttendance.setVisibility(View.VISIBLE);
                                                            // The key holds the last successful, non-empty
                                                            // default response stored for this user. When
                                                            // nothing is stored, the section loads live for the
                                                            // default date instead.
                                                            String strMISStudentAttendanceResponse=pref.getString(userBean.getUserId() + "MISSTUDENTATTENDANCERESPONSE","");
                                                            if(strMISStudentAttendanceResponse.equalsIgnoreCase("")){

                                                                getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                            }else{
                                                                // Gson rebuilds the response object from the stored
                                                                // JSON. The same two adapters as in the live loader
                                                                // are built from it, so a cached redraw looks like a
                                                                // live one.
                                                                Gson studentAttendanceGson=new Gson();
                                                                StudentAttendaceDashboardResponse studentAttendaceDashboardResponse=studentAttendanceGson.fromJson(strMISStudentAttendanceResponse,StudentAttendaceDashboardResponse.class);
                                                                // Stored copies pass these checks, because they are
                                                                // written only after the same checks succeed. The
                                                                // else branches still leave the section on its
                                                                // no-data view if the stored text decodes to
                                                                // something else.
                                                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                                                        llAttendancboard.setVisibility(View.VISIBLE);
                                                                        no_data_found.setVisibility(View.GONE);

                                                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                                                        pdStudentAtten.setVisibility(View.GONE);
                                                                    } else {
                                                                        pdStudentAtten.setVisibility(View.GONE);
                                                                        llAttendancboard.setVisibility(View.GONE);
                                                                        no_data_found.setVisibility(View.VISIBLE);
                                                                    }
                                                                } else {
                                                                    pdStudentAtten.setVisibility(View.GONE);
                                                                    llAttendancboard.setVisibility(View.GONE);
                                                                    no_data_found.setVisibility(View.VISIBLE);
                                                                }
                                                            }

                                                        } else {
                                                            llMainAttendance.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llMainAttendance.setVisibility(View.GONE);
                                                    }
                                                    // Admission count cached redraw. Without a stored
                                                    // copy it calls getAdmissionCount; with one it
                                                    // rebuilds the organisation sections locally.
                                                    if (permissionBeanForAdmission != null) {
                                                        if (permissionBeanForAdmission.getRead() == 1) {
                                                            String strMISAdmissionResponse=pref.getString(userBean.getUserId() + "MISADMISSIONRESPONSE","");
                                                            if(strMISAdmissionResponse.equalsIgnoreCase("")){
                                                                getAdmissionCount();
                                                            }else{

                                                                // The progress bar is shown and hidden again within
                                                                // this same call, because no request is made.
                                                                Gson admissionGson=new Gson();
                                                                pdAdmissionCount.setVisibility(View.VISIBLE);
                                                                AdmissionInquiryResponse admissionInquiryResponse=admissionGson.fromJson(strMISAdmissionResponse,AdmissionInquiryResponse.class);
                                                                if (admissionInquiryResponse.statusCode == 1) {
                                                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                                                        no_data_found_admission.setVisibility(View.GONE);
                                                                        // The map is shared with the inquiry section, so it
                                                                        // is cleared before regrouping. Without the clear,
                                                                        // admission rows would be added to lists that still
                                                                        // hold inquiry rows.
                                                                        stringListMap.clear();
                                                                        // Groups rows by Organization and keeps server order
                                                                        // inside each group. Rows with organisations A, B, A
                                                                        // become A mapped to the first and third rows and B
                                                                        // mapped to the second, which gives two sections.
                                                                        // Rows with the same Organization string end up in
                                                                        // one list even when they are not adjacent.
                                                                        for(int i=0;i<admissionInquiryResponse.admissionCountInquiryLists.size();i++){
                                                                            if(stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)){
                                                                                stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                                            }else{
                                                                                ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> strArrayList=new ArrayList<>();
                                                                                strArrayList.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                                                stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization,strArrayList);
                                                                            }
                                                                        }

                                                                        // One section model per map entry. HashMap iteration
                                                                        // order is unspecified, so sections need not appear
                                                                        // in server order, and the same organisations may
                                                                        // appear in a different order in the admission and
                                                                        // inquiry views.
                                                                        ArrayList<SectionModelForAdmission> sectionDataList = new ArrayList<>();
                                                                        Set<Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>>> entries = stringListMap.entrySet();
                                                                        for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : entries) {
                                                                            sectionDataList.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                                                        }


                                                                        // The first constructor argument is the user's
                                                                        // source id, which the adapter stores under the name
                                                                        // userId.
                                                                        SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmission(userBean.getUserSourceId(), getActivity(), sectionDataList);
                                                                        rvAdmissionCount.setAdapter(sectionRecyclerViewAdapterForAdmission);
                                                                        pdAdmissionCount.setVisibility(View.GONE);

                                                                    } else {
                                                                        pdAdmissionCount.setVisibility(View.GONE);
                                                                        llMainAdmitionCount.setVisibility(View.GONE);
                                                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                                                    }

                                                                } else {
                                                                    pdAdmissionCount.setVisibility(View.GONE);
                                                                    llMainAdmitionCount.setVisibility(View.GONE);
                                                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                                                }
                                                            }


                                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                                    }
                                                    // Admission inquiry cached redraw. It matches the
                                                    // admission block except for its key, its views and
                                                    // the inquiry section adapter, whose item rows send
                                                    // a different mode string.
                                                    if (permissionBeanForAdmissionInquiry != null) {
                                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {

                                                            String strMISAdmissionInquiryResponse=pref.getString(userBean.getUserId() + "MISADMISSIONINQUIRYRESPONSE","");
                                                            if(strMISAdmissionInquiryResponse.equalsIgnoreCase("")){
                                                                getAdmissionInquiryCount();
                                                            }else{
                                                                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                                                                Gson admissionInquiry=new Gson();

                                                                AdmissionInquiryResponse admissionInquiryResponse=admissionInquiry.fromJson(strMISAdmissionInquiryResponse,AdmissionInquiryResponse.class);

                                                                if (admissionInquiryResponse.statusCode == 1) {
                                                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                                                        no_data_found_admission_inq.setVisibility(View.GONE);
                                                                        // Cleared for the same reason as in the admission
                                                                        // block: the map still holds whatever the last
                                                                        // grouping put there.
                                                                        stringListMap.clear();
                                                                        for(int i=0;i<admissionInquiryResponse.admissionCountInquiryLists.size();i++){
                                                                            if(stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)){
                                                                                stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                                            }else{
                                                                                ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> strArrayList=new ArrayList<>();
                                                                                strArrayList.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                                                stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization,strArrayList);
                                                                            }
                                                                        }

                                                                        ArrayList<SectionModelForAdmission> sectionDataList = new ArrayList<>();
                                                                        Set<Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>>> entries = stringListMap.entrySet();
                                                                        for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : entries) {
                                                                            sectionDataList.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                                                        }

                                                                        // Built from the regrouped sections with the user's
                                                                        // source id, as in getAdmissionInquiryCount.
                                                                        SectionRecyclerViewAdapterForAdmissionInq sectionRecyclerViewAdapterForAdmissionInq = new SectionRecyclerViewAdapterForAdmissionInq(userBean.getUserSourceId(), getActivity(), sectionDataList);
                                                                        rvAdmissionInqCount.setAdapter(sectionRecyclerViewAdapterForAdmissionInq);
                                                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                                                    } else {
                                                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                                                    }
                                                                } else {
                                                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                                                }
                                                            }

                                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                    }
                                                    if (permissionBeanForFee != null) {
                                                        if (permissionBeanForFee.getRead() == 1) {
                                                            // On a fees cache miss the section is fetched live.
                                                            // A hit rebuilds the name list and the dynamic
                                                            // columns without a request; the fee list per
                                                            // organisation group is not stored and is fetched.
                                                            String strMISFeesResponse=pref.getString(userBean.getUserId() + "MISFEESRESPONSE","");
                                                            if(strMISFeesResponse.equalsIgnoreCase("")){

                                                                getFeesTotalCount();
                                                            }else{
                                                                getFeesList();
                                                                Gson totalFeeGson=new Gson();
                                                                // Only the list size is checked here, with no
                                                                // statusCode test, matching getFeesTotalCount, which
                                                                // stores the response based on the size alone.
                                                                TotalFeesResponse totalFeesResponse=totalFeeGson.fromJson(strMISFeesResponse,TotalFeesResponse.class);
                                                                if (totalFeesResponse.feeConsolidateAPIList.size() > 0) {

                                                                    llMainFees.setVisibility(View.VISIBLE);
                                                                    no_data_found_fees.setVisibility(View.GONE);
                                                                    // The fixed column lists the fee heads of the first
                                                                    // API entry. The dynamic columns below index the
                                                                    // same heads in the same order, so both sides line
                                                                    // up row for row.
                                                                    feesStatusMISAdapter = new FeesStatusMISAdapter(totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                                                    rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);
                                                                    pdFees.setVisibility(View.GONE);
                                                                    // Old columns are removed first, so a redraw does
                                                                    // not append a second set.
                                                                    dynamicLayout.removeAllViews();
                                                                    // One inflated column per receipt collection of the
                                                                    // first fee head. setDataToDyanicLayout reads
                                                                    // collection i from every head, so each head must
                                                                    // have at least as many collections as the first;
                                                                    // the first entry also needs at least one fee head,
                                                                    // or get(0) throws.
                                                                    for (int i = 0; i < totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {
                                                                        View childView = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                                                        dynamicLayout.addView(childView);
                                                                        setDataToDyanicLayout(childView, i, totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                                                    }
                                                                }else{
                                                                    pdFees.setVisibility(View.GONE);
                                                                    llMainFees.setVisibility(View.GONE);
                                                                    no_data_found_fees.setVisibility(View.VISIBLE);
                                                                }

                                                            }


                                                        llFeeStatus.setVisibility(View.VISIBLE);
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                                    // Staff attendance cached redraw. The two staff
                                                    // adapters are filled from the stored copy, as in
                                                    // getTakeStaffAttendaceDashboardOrgGroupWise.
                                                    if (permissionBeanForStaff != null) {
                                                        if (permissionBeanForStaff.getRead() == 1) {
                                                            String strMISStaffAttendanceResponse=pref.getString(userBean.getUserId() + "MISSTAFFATTENDANCERESPONSE","");
                                                            if(strMISStaffAttendanceResponse.equalsIgnoreCase("")){

                                                                getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                            }else{


                                                                Gson staffAttendaceGson=new Gson();
                                                                StaffAttendaceDashboardResponse staffAttendaceDashboardResponse=staffAttendaceGson.fromJson(strMISStaffAttendanceResponse,StaffAttendaceDashboardResponse.class);
                                                                if (staffAttendaceDashboardResponse.statusCode == 1) {
                                                                    if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                                                        no_data_found_staff.setVisibility(View.GONE);


                                                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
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


                                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llMainStaffAttendance.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                    }
                                                    // Task summary cached redraw. The copy is always a
                                                    // default-date response, because picker-driven task
                                                    // loads are not stored.
                                                    if (permissionBeanForTask != null) {
                                                        if (permissionBeanForTask.getRead() == 1) {
                                                            String strMISTaskResponse=pref.getString(userBean.getUserId() + "MISTASKRESPONSE","");
                                                            if(strMISTaskResponse.equalsIgnoreCase("")){
                                                                getTaskList(getCurrentDateForDashboard(),false);
                                                            }else{


                                                                Gson taskGson=new Gson();
                                                                DashboardTaskResponse dashboardTaskResponse=taskGson.fromJson(strMISTaskResponse,DashboardTaskResponse.class);
                                                                if (dashboardTaskResponse.statusCode == 1) {
                                                                    if (dashboardTaskResponse.studentTaskLists.size() > 0) {

                                                                        llMainTaskdetails.setVisibility(View.VISIBLE);
                                                                        no_data_found_task.setVisibility(View.GONE);
                                                                        taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                                                        rvTaskList.setAdapter(taskDashboardAdapter);
                                                                        pdTask.setVisibility(View.GONE);
                                                                    } else {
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


                                                            llTaskdetails.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llTaskdetails.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llTaskdetails.setVisibility(View.GONE);
                                                    }
                                                    // Receipt cached redraw from the last stored default
                                                    // receipt response. The two receipt labels are not
                                                    // changed on this path.
                                                    if (permissionBeanForReciept != null) {
                                                        if (permissionBeanForReciept.getRead() == 1) {
                                                            String strMISReceiptResponse=pref.getString(userBean.getUserId() + "MISRECEIPTRESPONSE","");
                                                            if(strMISReceiptResponse.equalsIgnoreCase("")){
                                                                getReceiptList(false);
                                                            }else{


                                                                Gson receiptMISGson=new Gson();
                                                                FeesResponse feesResponse=receiptMISGson.fromJson(strMISReceiptResponse,FeesResponse.class);
                                                                if (feesResponse.statusCode == 1) {
                                                                    if (feesResponse.feeConsolidateLists.size() > 0) {

                                                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                                                        no_data_found_receipt.setVisibility(View.GONE);

                                                                        receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                                                        rvReceiptList.setAdapter(receiptAdapter);
                                                                        pdReceipt.setVisibility(View.GONE);
                                                                    } else {
                                                                        pdReceipt.setVisibility(View.GONE);
                                                                        llMainReceiptdetails.setVisibility(View.GONE);
                                                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                                                    }
                                                                } else {
                                                                    pdReceipt.setVisibility(View.GONE);
                                                                    llMainReceiptdetails.setVisibility(View.GONE);
                                                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                                                }
                                                            }


                                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llReceiptdetails.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                    }
                                                }else{
                                                    // A day other than the stamp's: a new stamp is
                                                    // written and each permitted section loads live.
                                                    // Non-empty responses from these loads replace the
                                                    // stored copies for position 0.
                                                    @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                    String formattedDate = simpleDateFormat2.format(new Date());
                                                    txtLastUpdatedDate.setText(formattedDate);
                                                    preferences.putString("MISLASTUPDATEDDATE", formattedDate);
                                                    preferences.commit();
                                                    selectedId = idList.get(position);
                                                    if (permissionBeanForAttendance != null) {
                                                        if (permissionBeanForAttendance.getRead() == 1) {
                                                            llMainAttendance.setVisibility(View.VISIBLE);
                                                            getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                        } else {
                                                            llMainAttendance.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llMainAttendance.setVisibility(View.GONE);
                                                    }
                                                    if (permissionBeanForAdmission != null) {
                                                        if (permissionBeanForAdmission.getRead() == 1) {
                                                            getAdmissionCount();
                                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                                    }
                                                    if (permissionBeanForAdmissionInquiry != null) {
                                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                            getAdmissionInquiryCount();
                                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                    }
                                                    if (permissionBeanForFee != null) {
                                                        if (permissionBeanForFee.getRead() == 1) {
                                                            getFeesTotalCount();
                                                            llFeeStatus.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llFeeStatus.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llFeeStatus.setVisibility(View.GONE);
                                                    }
                                                    if (permissionBeanForStaff != null) {
                                                        if (permissionBeanForStaff.getRead() == 1) {
                                                            getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                            llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llMainStaffAttendance.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llMainStaffAttendance.setVisibility(View.GONE);
                                                    }
                                                    if (permissionBeanForTask != null) {
                                                        if (permissionBeanForTask.getRead() == 1) {
                                                            getTaskList(getCurrentDateForDashboard(),false);
                                                            llTaskdetails.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llTaskdetails.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llTaskdetails.setVisibility(View.GONE);
                                                    }
                                                    if (permissionBeanForReciept != null) {
                                                        if (permissionBeanForReciept.getRead() == 1) {
                                                            getReceiptList(false);
                                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                                        } else {
                                                            llReceiptdetails.setVisibility(View.GONE);
                                                        }
                                                    } else {
                                                        llReceiptdetails.setVisibility(View.GONE);
                                                    }
                                                }

                                            }

                                        } else {
                                            // Any position other than 0 always loads live, and the
                                            // stamp is still updated. The loaders store only while
                                            // the spinner sits at position 0, so responses for
                                            // these entries do not reach the cache.
                                            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat2=new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String formattedDate = simpleDateFormat2.format(new Date());
                                            txtLastUpdatedDate.setText(formattedDate);
                                            preferences.putString("MISLASTUPDATEDDATE", formattedDate);
                                            preferences.commit();
                                            selectedId = idList.get(position);
                                            if (permissionBeanForAttendance != null) {
                                                if (permissionBeanForAttendance.getRead() == 1) {
                                                    llMainAttendance.setVisibility(View.VISIBLE);
                                                    getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                } else {
                                                    llMainAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainAttendance.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {
                                                    getAdmissionCount();
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else {
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    getAdmissionInquiryCount();
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else {
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForFee != null) {
                                                if (permissionBeanForFee.getRead() == 1) {
                                                    getFeesTotalCount();
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForStaff != null) {
                                                if (permissionBeanForStaff.getRead() == 1) {
                                                    getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForTask != null) {
                                                if (permissionBeanForTask.getRead() == 1) {
                                                    getTaskList(getCurrentDateForDashboard(),false);
                                                    llTaskdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llTaskdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llTaskdetails.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {
                                                    getReceiptList(false);
                                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }
                                        }

                                    }


                                    // No action: the sections keep their current contents.
                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        }

                        // The progress indicator is hidden before the error is reported. The
                        // spinner keeps its previous adapter, lists and listener.
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            // Offline: only a snackbar is shown. No request is made, and the stamp and the
            // sections stay as they were.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Requests admission inquiry counts for the spinner's current entry and draws them as
     * organisation sections with status rows. The call matches getAdmissionCount except for the
     * sixth argument, which is "2" here and "1" there; it also has its own cache key, views and
     * section adapter. Non-empty responses are stored for position 0 whatever triggered the load,
     * since this section has no picker.
     */
    private void getAdmissionInquiryCount() {
        // selectedId is re-read from the spinner here, so this loader uses the visible selection
        // through the position-to-id mapping in idList.
        selectedId = idList.get(spnnr.getSelectedItemPosition());
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Shown before the request. The success handler hides it as its first step, and
                // the failure handler and the catch below hide it as well.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(

                        selectedId,
                        "StatusOrgGroupWise",
                        userBean.getOrgGroupId(),
                        "0",
                        "YOUR_API_PASSWORD",
                        "2",
                        userBean.getUserId(),
                        "0",
                        "0",
                        "0",
                        "1", new Callback<AdmissionInquiryResponse>() {
                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                // Hidden at the start of success, so every branch below leaves it
                                // off.
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {


                                            llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                            no_data_found_admission_inq.setVisibility(View.GONE);

                                            // Cleared before regrouping. Retrofit delivers these
                                            // callbacks on the main thread, and each callback
                                            // clears and refills the map in a single pass, so
                                            // admission and inquiry responses do not interleave
                                            // inside it.
                                            stringListMap.clear();

                                            // Stored only while position 0 is selected at the
                                            // moment the response arrives. The cached path in the
                                            // listener reads this key back.
                                            if(spnnr.getSelectedItemPosition()==0){
                                                    Gson admissionGson=new Gson();
                                                    String strMISAdmissionResponse = admissionGson.toJson(admissionInquiryResponse);
                                                    preferences.putString(userBean.getUserId() + "MISADMISSIONINQUIRYRESPONSE",strMISAdmissionResponse);
                                                    preferences.commit();
                                            }


                                            // Same grouping as in the cached path: one list per
                                            // Organization, in server order within each list.
                                            for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                                if (stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                                    stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                } else {
                                                    ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> strArrayList = new ArrayList<>();
                                                    strArrayList.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                    stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization, strArrayList);
                                                }
                                            }

                                            ArrayList<SectionModelForAdmission> sectionDataList = new ArrayList<>();
                                            Set<Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>>> entries = stringListMap.entrySet();
                                            for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : entries) {
                                                sectionDataList.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                            }


                                            // Replaces any earlier section adapter on the inquiry
                                            // list with one built from this response.
                                            SectionRecyclerViewAdapterForAdmissionInq sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmissionInq(userBean.getUserSourceId(), getActivity(), sectionDataList);
                                            rvAdmissionInqCount.setAdapter(sectionRecyclerViewAdapterForAdmission);


                                    } else {
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                }
                            }

                            // The error goes to mActivity.errorType, and the section ends on its
                            // no-data view.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Anything thrown while building or sending the request ends here and leaves the
            // inquiry section on its no-data view.
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests receipt totals per organisation for the range shown in the two receipt labels. The
     * labels are converted to server format and kept in serverDate and serverToDate, which
     * ReceiptAdapter sends with each click-through. fromWhere is true for picker-driven loads, and
     * those responses are not cached.
     */
    private void getReceiptList(final boolean fromWhere) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                // Shown before the labels are parsed; a parse failure reaches the catch below,
                // which hides it again.
                pdReceipt.setVisibility(View.VISIBLE);
                // The labels are parsed with SDF_DD_SLASH_MM_SLASH_YYYY. A label that does not
                // match throws ParseException, and the catch below shows the receipt no-data view
                // without sending any request.
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // Converted with SDF_YYYY_HYPHEN_MM_HYPHEN_DD before the request. The fields are
                // updated even if the request later fails.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                // getFeesList uses the same getfeestatusorg endpoint. This call differs in
                // carrying a date range and in sending "ReceiptOrganization" instead of
                // "FeeStatusOrgGroup".
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(
                        selectedId,
                        "180",
                        serverDate,
                        serverToDate,
                        "ReceiptOrganization",
                        "YOUR_API_PASSWORD",
                        userBean.getOrgGroupId(),
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        userBean.getUserSourceId(),
                        userBean.getUserSourceTypeId(),
                        "1",
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                // The progress bar is hidden in each branch of this handler rather
                                // than at its start.
                                if (feesResponse.statusCode == 1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {


                                            llMainReceiptdetails.setVisibility(View.VISIBLE);
                                            no_data_found_receipt.setVisibility(View.GONE);

                                            // Only the default range for position 0 is stored; a
                                            // picked range does not replace it.
                                            if(spnnr.getSelectedItemPosition()==0 && !fromWhere){
                                                Gson receiptGson=new Gson();
                                                String strMISReceiptResponse = receiptGson.toJson(feesResponse);
                                                preferences.putString(userBean.getUserId() + "MISRECEIPTRESPONSE",strMISReceiptResponse);
                                                preferences.commit();
                                            }

                                            // A new adapter per response. Each row's click
                                            // handlers capture that row's record.
                                            receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                            rvReceiptList.setAdapter(receiptAdapter);
                                            pdReceipt.setVisibility(View.GONE);

                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }
                            }

                            // The error goes to mActivity.errorType, and the section ends on its
                            // no-data view.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // A ParseException from the labels, or anything thrown while sending, ends here.
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs on both hide and show and reapplies the title, the visible title bar and the disabled
     * drawer that onCreateView set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Requests student attendance for one day, with the date already in server format, and fills
     * both student lists from the response. fromWhere is true for picker loads, which are not
     * cached; default loads on position 0 that return at least one row are cached.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String date, final boolean fromWhere) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown at request time and hidden in every branch of the callbacks and in the
                // catch.
                pdStudentAtten.setVisibility(View.VISIBLE);
                // Argument order matters: the date comes before the user id here, while the staff
                // request takes the user id before the date.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(
                        selectedId,
                        "0",
                        userBean.getOrgGroupId(),
                        "0",
                        "YOUR_API_PASSWORD",
                        "1",
                        date,
                        userBean.getUserId(),
                        "0",
                        "0",
                        "1", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {



                                // Both a statusCode of 1 with an empty list and any other
                                // statusCode end on the same no-data view.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                    // The copy stores the whole response, statusCode included, so
                                    // the cached path can run the same checks again.
                                    if(spnnr.getSelectedItemPosition()==0 && !fromWhere){
                                        Gson studentAttendanceGson=new Gson();
                                        String strMISStudentAttendanceResponse = studentAttendanceGson.toJson(studentAttendaceDashboardResponse);
                                        preferences.putString(userBean.getUserId() + "MISSTUDENTATTENDANCERESPONSE",strMISStudentAttendanceResponse);
                                        preferences.commit();
                                    }

                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);

                                        // Both adapters share one list. The title column and the
                                        // count columns stay aligned because they bind the same
                                        // indices.
                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                        pdStudentAtten.setVisibility(View.GONE);

                                    } else {
                                        pdStudentAtten.setVisibility(View.GONE);
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdStudentAtten.setVisibility(View.GONE);
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            // The error goes to mActivity.errorType, and the section ends on its
                            // no-data view.
                            @Override
                            public void failure(RetrofitError error) {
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
            // Anything thrown while building or sending the request leaves the section on its
            // no-data view.
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Requests staff attendance for one day, with the date in server format, and fills the title
     * and count columns of the staff table. The caching rule matches the student loader: default
     * loads on position 0 with at least one row are stored, and picker loads are not.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date, final boolean fromWhere) {


        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                // Argument order matters: the user id comes before the date here, the reverse of
                // the student request.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(
                        selectedId,
                        "0",
                         userBean.getOrgGroupId(),
                        "0",
                        "YOUR_API_PASSWORD",
                        "1",
                        userBean.getUserId(),
                        date,
                        "1",
                        new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {


                                // A non-1 status and an empty list both end on the staff no-data
                                // view.
                                if (staffAttendaceDashboardResponse.statusCode == 1) {
                                    if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {

                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);

                                        // Stored under the user's staff key only for position 0
                                        // and only when the load did not come from the picker.
                                        if(spnnr.getSelectedItemPosition()==0 && !fromWhere){
                                            Gson staffAttendaceGson=new Gson();
                                            String strMISStaffAttendanceResponse = staffAttendaceGson.toJson(staffAttendaceDashboardResponse);
                                            preferences.putString(userBean.getUserId() + "MISSTAFFATTENDANCERESPONSE",strMISStaffAttendanceResponse);
                                            preferences.commit();
                                        }


                                        // Two adapters over one list, as in the student section,
                                        // so the title and count rows match by index.
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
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
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Loads the fee section. It starts getFeesList for the per-organisation list and, alongside
     * it, the fee total request, whose first entry drives the fee-head column and the dynamic
     * collection columns. Non-empty total responses are cached for position 0 without any
     * statusCode check. pdFees covers only the total request.
     */
    void getFeesTotalCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Covers only the total request below; getFeesList has no progress bar of its own.
                pdFees.setVisibility(View.VISIBLE);
                // Started before the total request. The two responses arrive independently and
                // fill different views.
                getFeesList();
                // A fresh login lookup held in a final local that shadows the field. The callback
                // below takes its cache-key user id from this local.
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // "180" is the same second argument that getReceiptList and getFeesList send.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeeTotalList(selectedId,
                        "180",
                         "YOUR_API_PASSWORD",
                         userBean.getOrgGroupId(),
                         userBean.getUserId(),
                        "1",
                        new Callback<TotalFeesResponse>() {
                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void success(TotalFeesResponse totalFeesResponse, Response response) {

                                // Only the list size is checked. An empty list shows the no-data
                                // view.
                                if(totalFeesResponse.feeConsolidateAPIList.size()>0){
                                llMainFees.setVisibility(View.VISIBLE);
                                no_data_found_fees.setVisibility(View.GONE);

                                    // Stored for position 0 regardless of trigger, since the fee
                                    // section has no picker.
                                    if(spnnr.getSelectedItemPosition()==0){
                                        Gson totalFeeGson=new Gson();
                                        String strMISTotalFee = totalFeeGson.toJson(totalFeesResponse);
                                        preferences.putString(userBean.getUserId() + "MISFEESRESPONSE",strMISTotalFee);
                                        preferences.commit();
                                    }


                                     // Fee head names from the first API entry. The dynamic
                                     // columns index the same heads in the same order.
                                     feesStatusMISAdapter = new FeesStatusMISAdapter(totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                                rvFeesNonScrollable.setAdapter(feesStatusMISAdapter);

                                // Clearing first keeps repeated loads from stacking columns.
                                dynamicLayout.removeAllViews();

                                // One column per receipt collection of the first fee head. Column
                                // i reads collection i from every head, so each head must have at
                                // least that many collections.
                                for (int i = 0; i < totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); i++) {
                                    View childView = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                    dynamicLayout.addView(childView);
                                    setDataToDyanicLayout(childView, i, totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);


                                }
                                    pdFees.setVisibility(View.GONE);
                                }else{
                                    llMainFees.setVisibility(View.GONE);
                                    no_data_found_fees.setVisibility(View.VISIBLE);
                                    pdFees.setVisibility(View.GONE);
                                }



                            }

                            // The error goes to mActivity.errorType, and the fee section ends on
                            // its no-data view.
                            @Override
                            public void failure(RetrofitError error) {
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
     * The fee status per organisation group fills rvFeesList through FeesAdapter. It has no date,
     * like the fee heads it is loaded with.
     */
    void getFeesList() {
        // This method has no connectivity check or progress bar of its own; pdFees covers only the
        // total-count request, and this list simply appears or disappears. Both dates are sent
        // empty.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", "", "",
                "FeeStatusOrgGroup", "YOUR_API_PASSWORD", userBean.getOrgGroupId(), "0", "0", "0", "0", "0", "0",
                userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse feesResponse, Response response) {
                        // A status other than 1, or an empty list, only hides the list; no no-data
                        // text is involved.
                        if (feesResponse.statusCode == 1 && feesResponse.feeConsolidateLists.size() > 0) {
                            rvFeesList.setAdapter(new FeesAdapter(feesResponse.feeConsolidateLists));
                            rvFeesList.setVisibility(View.VISIBLE);
                        } else {
                            rvFeesList.setVisibility(View.GONE);
                        }
                    }

                    // The error goes to mActivity.errorType, and the per-organisation list is
                    // hidden.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        rvFeesList.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fills one inflated column for receipt collection index position. Amounts are summed across
     * every fee head at that index. Student counts, the collection label, the end date and the
     * pending count come from the first head's entry at that index. Tapping an amount opens the
     * paid/unpaid list with a mode string and that first-head entry.
     */
    private void setDataToDyanicLayout(View childView, final int position, final ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateLists) {



        // Found inside the child column. This local shadows the fragment's student rvScrollable
        // field, which is not touched here.
        RecyclerView rvScrollable = childView.findViewById(R.id.rvScrollable);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Each column gets its own adapter bound to this column index, with one row per fee head
        // in the same order as the fee-head name column.
        FeesStatusMISAdapter1 feesStatusMISAdapter1 = new FeesStatusMISAdapter1(position, feeConsolidateLists);
        rvScrollable.setAdapter(feesStatusMISAdapter1);


        // All of these views live inside the freshly inflated child, so each column has its own
        // set.
        AppCompatTextView txtReceiptCollection = childView.findViewById(R.id.txtReceiptCollection);
        AppCompatTextView txtTotalAmount = childView.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount = childView.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount = childView.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount = childView.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = childView.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = childView.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev = childView.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = childView.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending = childView.findViewById(R.id.txtSixMonthPending);

        // The sums are kept in long variables, so totals across many heads have the full long
        // range.
        long totalAmtint = 0;
        long pendingAmtint = 0;
        long paidAmtint = 0;
        // Example: two heads whose entries in this column carry Total 5000 and 3000, Paid 2000 and
        // 3000, and Pending 3000 and 0 give 8000 total, 5000 paid and 3000 pending. Each head
        // needs an entry at index position, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < feeConsolidateLists.size(); i++) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList strReceiptCollectionBean = feeConsolidateLists.get(i).receiptCollectionLists.get(position);
            totalAmtint += strReceiptCollectionBean.TotalAmount;
            pendingAmtint += strReceiptCollectionBean.PendingAmount;
            paidAmtint += strReceiptCollectionBean.PaidAmount;
        }
        // The sums are formatted with numDifferentiation, the same helper the adapters use for
        // amounts.
        txtTotalAmount.setText(numDifferentiation(totalAmtint));
        txtPaidAmount.setText(numDifferentiation(paidAmtint));
        txtPendingAmount.setText(numDifferentiation(pendingAmtint));


        // The three amount listeners differ only in their mode string. Each passes the first
        // head's collection entry for this column and reads selectedId when tapped.
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                totalPaidUnpaidListFragment.setArgument(selectedId, "fromTotal",
                        userBean.getOrgGroupId(), feeConsolidateLists.get(0).receiptCollectionLists.get(position),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
            }
        });

        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                totalPaidUnpaidListFragment.setArgument(selectedId, "fromPaid",
                        userBean.getOrgGroupId(), feeConsolidateLists.get(0).receiptCollectionLists.get(position),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
            }
        });
        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalPaidUnpaidListFragment totalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();
                totalPaidUnpaidListFragment.setArgument(selectedId, "fromPending",
                        userBean.getOrgGroupId(), feeConsolidateLists.get(0).receiptCollectionLists.get(position),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                mActivity.pushFragmentDontIgnoreCurrent(totalPaidUnpaidListFragment, 3);
            }
        });

        // Student counts come from the first fee head's entry and are not summed across heads like
        // the amounts are.
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateLists.get(0).receiptCollectionLists.get(position).PendingStudentCount));
        long totalStudentCount = feeConsolidateLists.get(0).receiptCollectionLists.get(position).TotalStudentCount;
        // Share of paying students as a whole percentage, rounded down by integer division: 37
        // paid out of 120 gives 3700 / 120 = 30, shown as "30 %". A total of zero shows "0 %"
        // instead of dividing by zero, and the 100L keeps the product in long arithmetic.
        txtAvgRev.setText(String.valueOf(totalStudentCount > 0 ? (feeConsolidateLists.get(0).receiptCollectionLists.get(position).PaidStudentCount * 100L) / totalStudentCount : 0L) + " %");
        txtReceiptCollection.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).ReceiptCollection);

        // EndDate is converted from SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS to the display format.
        // If parsing fails, the raw server text is shown unchanged.
        String strEndDate = feeConsolidateLists.get(0).receiptCollectionLists.get(position).EndDate;
        try {
            Date toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(strEndDate);
            strEndDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(toDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        txtLastRecDate.setText(strEndDate);
        txtSixMonthPending.setText(feeConsolidateLists.get(0).receiptCollectionLists.get(position).LastPendingCount);
    }

    /**
     * Requests admission counts for selectedId and draws them as organisation sections with status
     * rows through SectionRecyclerViewAdapterForAdmission. Non-empty responses are cached for
     * position 0. The request differs from the inquiry one only in its sixth argument.
     */
    private void getAdmissionCount() {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                // Unlike getAdmissionInquiryCount, this uses selectedId as the listener left it
                // instead of re-reading the spinner.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(
                        selectedId,
                        "StatusOrgGroupWise",
                        userBean.getOrgGroupId(),
                        "0",
                        "YOUR_API_PASSWORD",
                        "1",
                        userBean.getUserId(),
                        "0",
                        "0",
                        "0",
                        "1", new Callback<AdmissionInquiryResponse>() {
                            @SuppressLint("ResourceAsColor")
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                // Hidden first, so every branch below leaves it off.
                                pdAdmissionCount.setVisibility(View.GONE);
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {


                                            llMainAdmitionCount.setVisibility(View.VISIBLE);
                                            no_data_found_admission.setVisibility(View.GONE);

                                            stringListMap.clear();

                                            // Stored for position 0 without a fromWhere check;
                                            // this section has no picker, so every load here is a
                                            // default load.
                                            if(spnnr.getSelectedItemPosition()==0){
                                                Gson admissionGson=new Gson();
                                                String strMISAdmissionResponse = admissionGson.toJson(admissionInquiryResponse);
                                                preferences.putString(userBean.getUserId() + "MISADMISSIONRESPONSE",strMISAdmissionResponse);
                                                preferences.commit();
                                            }

                                            // Same grouping by Organization as the inquiry loader,
                                            // into the shared map that was cleared just above.
                                            for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                                if (stringListMap.containsKey(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization)) {
                                                    stringListMap.get(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization).add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                } else {
                                                    ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> strArrayList = new ArrayList<>();
                                                    strArrayList.add(admissionInquiryResponse.admissionCountInquiryLists.get(i));
                                                    stringListMap.put(admissionInquiryResponse.admissionCountInquiryLists.get(i).Organization, strArrayList);
                                                }
                                            }

                                            ArrayList<SectionModelForAdmission> sectionDataList = new ArrayList<>();
                                            Set<Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>>> entries = stringListMap.entrySet();
                                            for (Map.Entry<String, List<AdmissionInquiryResponse.AdmissionCountInquiryList>> entry : entries) {
                                                sectionDataList.add(new SectionModelForAdmission(entry.getKey(), entry.getValue()));
                                            }


                                            // Replaces any earlier section adapter on the
                                            // admission list with one built from this response.
                                            SectionRecyclerViewAdapterForAdmission sectionRecyclerViewAdapterForAdmission = new SectionRecyclerViewAdapterForAdmission(userBean.getUserSourceId(), getActivity(), sectionDataList);
                                            rvAdmissionCount.setAdapter(sectionRecyclerViewAdapterForAdmission);

                                    } else {
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * fromWhere is true for picker-driven loads. Only the default load for spinner position 0 is
     * cached, as for the other sections.
     */
    private void getTaskList(String date, final boolean fromWhere) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTask.setVisibility(View.VISIBLE);
                // The task summary request takes the date and the fixed "Attendance" argument.
                // Unlike the other loaders, it does not send the user id.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(
                        selectedId, date, userBean.getOrgGroupId(), "Attendance", "1", new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                                // Hidden at the start of success, so both branches below leave it
                                // off.
                                pdTask.setVisibility(View.GONE);
                                if (dashboardTaskResponse.statusCode == 1 && dashboardTaskResponse.studentTaskLists.size() > 0) {
                                    if (spnnr.getSelectedItemPosition() == 0 && !fromWhere) {
                                        preferences.putString(userBean.getUserId() + "MISTASKRESPONSE", new Gson().toJson(dashboardTaskResponse));
                                        preferences.commit();
                                    }
                                    llMainTaskdetails.setVisibility(View.VISIBLE);
                                    no_data_found_task.setVisibility(View.GONE);
                                    taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                    rvTaskList.setAdapter(taskDashboardAdapter);
                                } else {
                                    llMainTaskdetails.setVisibility(View.GONE);
                                    no_data_found_task.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdTask.setVisibility(View.GONE);
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }


    /**
     * One row per task-summary entry, with three counts. Tapping a count opens the
     * homework/classwork list for that entry with a mode string and the task label's text. That
     * label is in display format, unlike the student count click-throughs, which convert their
     * date.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list_mis, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final DashboardTaskResponse.StudentTaskList admissionCountInquiryList = studentLists.get(position);

            holder.txtAttendance.setText(admissionCountInquiryList.orgGroupAttendance);
            holder.txtHomework.setText(admissionCountInquiryList.orgGroupHomeWork);
            holder.txtClassWork.setText(admissionCountInquiryList.orgGroupClassWork);
            // The three listeners differ only in their mode string. selectedId and the task label
            // are read when tapped, so they reflect the current selection and the date shown at
            // that moment.
            holder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment hmclassworklistfragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    hmclassworklistfragment.setArgument(selectedId, admissionCountInquiryList, "fromattendance", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(hmclassworklistfragment, 3);
                }
            });
            holder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment hmclassworklistfragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    hmclassworklistfragment.setArgument(selectedId, admissionCountInquiryList, "fromhomework", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(hmclassworklistfragment, 3);
                }
            });
            holder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment hmclassworklistfragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    hmclassworklistfragment.setArgument(selectedId, admissionCountInquiryList, "fromclasswork", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(hmclassworklistfragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;
            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            /**
             * ButterKnife.bind fills the holder's annotated views from the row layout; the same
             * pattern is used by the other view holders in this class.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per organisation group in the receipt response, showing count, amount and cancelled
     * amount. Each figure opens the receipt book for that row with its own mode string.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_mis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);

            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            // Html.fromHtml renders the label part in black ahead of the value. Amounts go through
            // numDifferentiation, and the count is shown as received.
            holder.txtReceiptCount.setText(Html.fromHtml("<font color=#000000>Receipt Count : </font> " + admissionCountInquiryList.receiptCount));
            holder.txtReceiptAmount.setText(Html.fromHtml("<font color=#000000>Receipt Amount : </font> " + numDifferentiation(admissionCountInquiryList.receiptAmount)));
            holder.txtCancelReceipt.setText(Html.fromHtml("<font color=#000000>Cancel Receipt : </font> " + numDifferentiation(admissionCountInquiryList.cancelAmount)));

            // serverDate and serverToDate are fields read at tap time, so a tap sends the range of
            // the most recent getReceiptList call rather than the range this row was loaded with.
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    receiptBookFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptCount",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });
            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    receiptBookFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "receiptAmount",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });
            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    receiptBookFragment.setArgument(serverDate, serverToDate, selectedId, admissionCountInquiryList, "cancelreceipt",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });

        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per organisation group from getFeesList, showing paid, pending and total amounts.
     * Paid and pending open PaidUnpaidMainListFragment with a mode string; total opens
     * TotalFeeCountListFragment.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public FeesAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);

            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            holder.txtPaidAmount.setText(numDifferentiation(admissionCountInquiryList.paidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(admissionCountInquiryList.pendingAmount));
            holder.txtTotalAmount.setText(numDifferentiation(admissionCountInquiryList.totalAmount));


            // The paid and pending listeners differ only in their mode string and read selectedId
            // when tapped.
            holder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidMainListFragment paidunpaidmainlist = new PaidUnpaidMainListFragment();
                    paidunpaidmainlist.setArgument(selectedId, admissionCountInquiryList, "fromPaid",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(paidunpaidmainlist, 3);
                }
            });

            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidMainListFragment paidunpaidmainlist = new PaidUnpaidMainListFragment();
                    paidunpaidmainlist.setArgument(selectedId, admissionCountInquiryList, "fromPending",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(paidunpaidmainlist, 3);
                }
            });

            holder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalFeeCountListFragment fee_total_fragmnet = new TotalFeeCountListFragment();
                    fee_total_fragmnet.setArgument(selectedId, admissionCountInquiryList,Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fee_total_fragmnet, 3);
                }
            });


        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Flat list of admission inquiry rows, each with an org group name and a count. The name opens
     * the org-wise admission list and the count opens the org-group count view, both with inquiry
     * mode strings. It shares its row layout and fields with AdmissionAdapter.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);

            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment admission_list_orgnin_wise_fragmnet = new AdmissionListOrgnationWiseFragment();
                    admission_list_orgnin_wise_fragmnet.setArgument(selectedId, admissionCountInquiryList, "fromAdmissionInq",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(admission_list_orgnin_wise_fragmnet, 3);
                }
            });

            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment admission_count_orgnin_wise_fragmnet = new AdmissionCountOrgGroupWiseFragment();
                    admission_count_orgnin_wise_fragmnet.setArgument(selectedId, admissionCountInquiryList, "adminssionInqCount",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(admission_count_orgnin_wise_fragmnet, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Admission counterpart of AdmissionInqAdapter, with the same layout and targets, sending
     * "fromAdmission" and "adminssionCount" as mode strings.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);

            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment admission_list_orgnin_wise_fragmnet = new AdmissionListOrgnationWiseFragment();
                    admission_list_orgnin_wise_fragmnet.setArgument(selectedId, admissionCountInquiryList, "fromAdmission",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(admission_list_orgnin_wise_fragmnet, 3);
                }
            });

            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment admission_count_orgnin_wise_fragmnet = new AdmissionCountOrgGroupWiseFragment();
                    admission_count_orgnin_wise_fragmnet.setArgument(selectedId, admissionCountInquiryList, "adminssionCount",Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(admission_count_orgnin_wise_fragmnet, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Count columns of the staff table, bound row for row with StaffAttendanceGroupWiseAdapter
     * over the same list. Only the total count is tappable; it opens the department-wise staff
     * list with the staff label's text as the date.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffList;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffList) {
            this.staffList = staffList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Row 0 carries the column headings. Both branches are needed, because a recycled
            // holder that showed the header at row 0 would otherwise keep it at a later row.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = staffList.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);

            // The colours are set on every bind, so a recycled holder always starts from black.
            holder.txtPresentStudent.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtAbsentStudent.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtHundAtten.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtabgraterten.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtLeave.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtabthree.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtleavethree.setTextColor(getActivity().getResources().getColor(R.color.black));


            // Sends selectedId, this row's record, "fromGroup" and the staff label's
            // display-format date.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListDepartmentWiseFragment staff_attendance_list = new StaffAttendaceListDepartmentWiseFragment();
                    staff_attendance_list.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(staff_attendance_list, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return staffList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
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
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }



    }

    /**
     * Title column of the staff table. Tapping a title opens the org-wise staff list for that row
     * with the staff label's date text.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffList;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> staffList) {
            this.staffList = staffList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Heading only on row 0. The else branch resets recycled holders.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = staffList.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StaffAttendaceListOrgWiseFragment staff_attendance_list = new StaffAttendaceListOrgWiseFragment();
                    staff_attendance_list.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtstaffDate.getText().toString(),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(staff_attendance_list, 3);
                }
            });
            holder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }


        @Override
        public int getItemCount() {
            return staffList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Count columns of the student table, bound by index with StudentAttendanceGroupWiseAdapter
     * over the same list. Each count opens a detail fragment with selectedId, the row's record,
     * "fromGroup", a mode string where there is one, and the label's date converted to server
     * format.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * Shared by all rows of this adapter. Each bind re-parses the student date label into it,
         * and the click handlers format it when tapped, so a tap sends the label's date as of the
         * latest bind. A failed parse leaves the previous value in place.
         */
        Date parsesend = null;
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> attendanceList;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> attendanceList) {
            this.attendanceList = attendanceList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Heading only on row 0. The else branch resets recycled holders.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = attendanceList.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            holder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);

            try {
                parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Each handler formats parsesend with SDF_YYYY_HYPHEN_MM_HYPHEN_DD at tap time. The
            // handlers differ in target fragment and mode string.
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttenNotTakenClassListFragment attenNotTakenClassListFragment = new AttenNotTakenClassListFragment();
                    attenNotTakenClassListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(attenNotTakenClassListFragment, 3);
                }
            });
            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessThenSeventyOtherListFragment = new LessThenSeventyOtherListFragment();
                    lessThenSeventyOtherListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "lessthenseventy", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(lessThenSeventyOtherListFragment, 3);
                }
            });
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessthenseventyotherlist = new LessThenSeventyOtherListFragment();
                    lessthenseventyotherlist.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "hundredper", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(lessthenseventyotherlist, 3);
                }
            });
            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessthenseventyotherlist = new LessThenSeventyOtherListFragment();
                    lessthenseventyotherlist.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "leavereq",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(lessthenseventyotherlist, 3);
                }
            });
            holder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment lessthenseventyotherlist = new LessThenSeventyOtherListFragment();
                    lessthenseventyotherlist.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentCount",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(lessthenseventyotherlist, 3);
                }
            });

            // The present, absent and total counts all open TotalStudentListFragment,
            // distinguished only by their mode strings.
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "presentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment totalStudentListFragment = new TotalStudentListFragment();
                    totalStudentListFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "totalStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(totalStudentListFragment, 3);
                }
            });


        }


        @Override
        public int getItemCount() {
            return attendanceList.size();
        }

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

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Title column of the student table. Tapping a title opens the org-wise attendance list with
     * the student label's text in display format, unlike the count click-throughs in the sibling
     * adapter, which convert it.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> attendanceList;

        public StudentAttendanceGroupWiseAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> attendanceList) {
            this.attendanceList = attendanceList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // txtHeader shows only at row 0. Resetting it in the else branch matters for recycled
            // holders.
            if (position == 0) {
                holder.txtHeader.setVisibility(View.VISIBLE);
            } else {
                holder.txtHeader.setVisibility(View.GONE);
            }
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = attendanceList.get(position);
            holder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            holder.actvSchoolName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttendaceListOrgWiseFragment attendenceListOrgWiseFragment = new AttendaceListOrgWiseFragment();
                    attendenceListOrgWiseFragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtStudentAttDate.getText().toString(),Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(attendenceListOrgWiseFragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return attendanceList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fixed column naming each fee head. Its rows line up with the rows of every
     * FeesStatusMISAdapter1 column because both walk the same list in order.
     */
    class FeesStatusMISAdapter extends RecyclerView.Adapter<FeesStatusMISAdapter.ViewHolder> {
        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeHeads;

        public FeesStatusMISAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeHeads) {
            this.feeHeads = feeHeads;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, parent, false));
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList feeConsolidateFeeHeadList = feeHeads.get(position);
            holder.txtFeeHead.setText(feeConsolidateFeeHeadList.FeeHeadName);


        }


        @Override
        public int getItemCount() {
            return feeHeads.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One dynamic fee column: for column index position, each row shows that head's total, paid
     * and pending amounts for the collection at that index.
     */
    class FeesStatusMISAdapter1 extends RecyclerView.Adapter<FeesStatusMISAdapter1.ViewHolder> {
        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeHeads;
        /**
         * Column index into each head's receiptCollectionLists, fixed for the life of this
         * adapter. The bind parameter is named pos to keep the two apart.
         */
        int position = 0;

        public FeesStatusMISAdapter1(int position, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeHeads) {
            this.position = position;
            this.feeHeads = feeHeads;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false));
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
            // Row pos selects the fee head, and the stored position selects the collection within
            // it.
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollectionList = feeHeads.get(pos).receiptCollectionLists.get(position);
            // Amounts above zero are formatted, while zero or negative amounts show "0"; a
            // PendingAmount of -250 therefore displays as 0.
            if (receiptCollectionList.PaidAmount > 0) {
                holder.txtPaidAmount.setText(numDifferentiation(receiptCollectionList.PaidAmount));
            } else {
                holder.txtPaidAmount.setText("0");
            }
            if (receiptCollectionList.TotalAmount > 0) {
                holder.txtTotalAmount.setText(numDifferentiation(receiptCollectionList.TotalAmount));
            } else {
                holder.txtTotalAmount.setText("0");
            }
            if (receiptCollectionList.PendingAmount > 0) {
                holder.txtPendingAmount.setText(numDifferentiation(receiptCollectionList.PendingAmount));
            } else {
                holder.txtPendingAmount.setText("0");
            }


        }


        @Override
        public int getItemCount() {
            return feeHeads.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Rows of one organisation section in the inquiry view: a status text and its count. Tapping
     * the count opens the class-wise inquiry view with the row's status ids, its org id and the
     * inquiry mode string.
     */
    public class ItemRecyclerViewAdapterForReviewForInq extends RecyclerView.Adapter<ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder> {
        private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList;
        private Context context;
        String userId = "";

        public ItemRecyclerViewAdapterForReviewForInq(String userId, Context context, List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList) {
            this.context = context;
            this.arrayList = arrayList;

            this.userId = userId;
        }


        @Override
        public ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adm_orggroup, parent, false);
            return new ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as the view type gives every row its own type, so RecyclerView
         * does not reuse one row's holder for another.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(final ItemRecyclerViewAdapterForReviewForInq.ItemViewHolder holder, int position) {

            final AdmissionInquiryResponse.AdmissionCountInquiryList expandedListText = arrayList.get(position);

            try {
                holder.txtInqStatus.setText(expandedListText.Status);
                holder.txtCount.setText(expandedListText.StatusCount);
                // userBean and selectedId are the fragment's fields and are read at tap time.
                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdmissionInquiryClassWiseFragment admissionInquiryClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                        admissionInquiryClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(), expandedListText.InquiryStatusId, expandedListText.OrgId, "adminssionInqCount",expandedListText.InquiryMainStatusId,Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryClassWiseFragment, 3);

                    }
                });

            } catch (Exception e) {

            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * One row per organisation section: the section label plus a nested list of that
     * organisation's inquiry rows.
     */
    public class SectionRecyclerViewAdapterForAdmissionInq extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmissionInq.SectionViewHolder> {
        String userId = "";
        private Context context;
        private List<SectionModelForAdmission> expandableListTitle;

        public SectionRecyclerViewAdapterForAdmissionInq(String userId, Context context, List<SectionModelForAdmission> expandableListTitle) {
            this.context = context;
            this.expandableListTitle = expandableListTitle;
            this.userId = userId;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admission_mis_count, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {

            final SectionModelForAdmission model = expandableListTitle.get(position);
            holder.sectionLabel.setText(model.getSectionLabel());
            // Nested scrolling is off, so the inner list leaves scrolling to the enclosing scroll
            // container.
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);
            // A new layout manager and item adapter are created on every bind, replacing whatever
            // the recycled holder showed before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            ItemRecyclerViewAdapterForReviewForInq itemRecyclerViewAdapterForReview = new ItemRecyclerViewAdapterForReviewForInq(userId, context, model.getItemArrayList());
            holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapterForReview);


        }


        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }


    }


    /**
     * This adapter lists the rows of one admission section. It has the same layout and
     * click-through as the inquiry version, with the admission mode string.
     */
    public class ItemRecyclerViewAdapterForReview extends RecyclerView.Adapter<ItemRecyclerViewAdapterForReview.ItemViewHolder> {
        private final List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList;
        private Context context;
        String userId = "";

        public ItemRecyclerViewAdapterForReview(String userId, Context context, List<AdmissionInquiryResponse.AdmissionCountInquiryList> arrayList) {
            this.context = context;
            this.arrayList = arrayList;

            this.userId = userId;
        }


        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adm_orggroup, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Position as view type, as in the inquiry item adapter, so rows do not share holders.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, int position) {

            final AdmissionInquiryResponse.AdmissionCountInquiryList expandedListText = arrayList.get(position);

            try {
                holder.txtInqStatus.setText(expandedListText.Status);
                holder.txtCount.setText(expandedListText.StatusCount);
                // Same click-through as the inquiry item rows, sending "adminssionCount" as the
                // mode.
                holder.txtCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdmissionInquiryClassWiseFragment admissionInquiryClassWiseFragment = new AdmissionInquiryClassWiseFragment();
                        admissionInquiryClassWiseFragment.setArgument(selectedId, userBean.getOrgGroupId(), expandedListText.InquiryStatusId, expandedListText.OrgId, "adminssionCount",expandedListText.InquiryMainStatusId,Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(admissionInquiryClassWiseFragment, 3);

                    }
                });

            } catch (Exception e) {

            }

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtInqStatus)
            AppCompatTextView txtInqStatus;
            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * Admission counterpart of the inquiry section adapter: the same row layout and nesting, with
     * ItemRecyclerViewAdapterForReview for the items.
     */
    public class SectionRecyclerViewAdapterForAdmission extends RecyclerView.Adapter<SectionRecyclerViewAdapterForAdmission.SectionViewHolder> {
        String userId = "";
        private Context context;
        private List<SectionModelForAdmission> expandableListTitle;

        public SectionRecyclerViewAdapterForAdmission(String userId, Context context, List<SectionModelForAdmission> expandableListTitle) {
            this.context = context;
            this.expandableListTitle = expandableListTitle;
            this.userId = userId;
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_admission_mis_count, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {

            // The label is the Organization string that grouped these rows.
            final SectionModelForAdmission model = expandableListTitle.get(position);
            holder.sectionLabel.setText(model.getSectionLabel());
            holder.itemRecyclerView.setHasFixedSize(true);
            holder.itemRecyclerView.setNestedScrollingEnabled(false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.itemRecyclerView.setLayoutManager(layoutManager);

            // Items are the rows grouped under this organisation, in server order.
            ItemRecyclerViewAdapterForReview itemRecyclerViewAdapterForReview = new ItemRecyclerViewAdapterForReview(userId, context, model.getItemArrayList());
            holder.itemRecyclerView.setAdapter(itemRecyclerViewAdapterForReview);


        }


        @Override
        public int getItemCount() {
            return expandableListTitle.size();
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionLabel;
            private RecyclerView itemRecyclerView;

            public SectionViewHolder(View itemView) {
                super(itemView);
                sectionLabel = (TextView) itemView.findViewById(R.id.lblListHeader);
                itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
            }
        }


    }
    /**
     * ArrayAdapter over exam types that shows each item's Title in black with 10-pixel padding,
     * both in the closed spinner and in its drop-down rows.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {
        private Context context;
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;

        public ExamTypeAdapter(Context context, int textViewResourceId, ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists) {
            super(context, textViewResourceId, examTypeLists);
            this.context = context;
            this.examTypeLists = examTypeLists;
        }

        /**
         * The count and the items come from examTypeLists, the same list handed to the superclass.
         */
        @Override
        public int getCount() {
            return examTypeLists.size();
        }

        @Override
        public ExamTypeResponse.ExamTypeList getItem(int position) {
            return examTypeLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // Selected item shown in the closed spinner
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                // The cast requires the resource id passed to the constructor to be a layout whose
                // root is a TextView, as ArrayAdapter itself requires when no field id is given.
                // The text the superclass sets is replaced with the item's Title, and setPadding
                // takes pixels.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(Color.BLACK);
                view.setPadding(10,10,10,10);
                view.setText(examTypeLists.get(position).Title);
                return view;

        }


        // Rows of the opened drop-down list
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                view.setTextColor(Color.BLACK);
                view.setPadding(10,10,10,10);
                view.setText(examTypeLists.get(position).Title);
                return view;
        }
    }
   }

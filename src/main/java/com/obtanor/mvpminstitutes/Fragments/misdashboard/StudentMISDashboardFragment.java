/*
 * Shows student attendance per organisation for a chosen group and date, and opens detail lists
 * from its cells. onCreateView binds the views, reads the login user and its permission row, then
 * calls getCommonOrgGroupList, which fills the group spinner. The spinner's selection listener
 * stores the group id in selectedId and, if the permission row allows reading, calls
 * getTakeStudentAttendaceDashboardOrgGroupWise. That request feeds one response list to two
 * adapters, one for names and one for counts, so row i of each shows the same organisation. The
 * label txtStudentAttDate is shared state: refresh resets it, the date picker overwrites it, and
 * the count adapter parses it again when binding rows.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AttenNotTakenClassListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.AttendaceListOrgWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.LessThenSeventyOtherListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TotalStudentListFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.StudentAttendaceDashboardResponse;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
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

public class StudentMISDashboardFragment extends BaseFragment {
    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * Shown while a dashboard request is running and hidden again on every outcome: rows, no rows,
     * another status code, failure or exception.
     */
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;

    /**
     * Container of both lists; it is visible only after a dashboard response with statusCode 1 and
     * at least one row.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    /**
     * The whole attendance section; the spinner listener hides it when the permission row is
     * missing or does not allow reading.
     */
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;

    /**
     * Shows group titles; its positions index idList, which holds the matching ids at the same
     * positions.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    ArrayAdapter<String> spnnerAdptr;


    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;

    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;

    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;

    /**
     * Holds the time, as dd/MM/yyyy HH:mm, when the screen opened, when the group list last
     * loaded, or when a selection was made after a refresh.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;



    /**
     * Null when no permission row matches this user and task. The spinner listener reads it on
     * every selection.
     */
    AppPermission_Table permissionBeanForAttendance;
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;

    /**
     * Group id sent with each dashboard request and handed to each detail screen. It holds "0"
     * until the spinner listener sets it from idList, so a date picked before the group list loads
     * is requested with "0".
     */
    String selectedId = "0";
    private RecyclerView.LayoutManager layoutManager, layoutManager1;
    /**
     * Parallel to idList: spnnerList[i] is the title shown at spinner position i, and idList[i] is
     * the id used when that position is chosen. Both are cleared and filled together, so their
     * sizes stay equal.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    String batchId = "";

    private long userId;
    private String currentDate, lastDate;
    private Login_Response_Table userBean;

    /**
     * Set to true by the refresh button. Once it is set, the spinner listener takes its second
     * branch, which also stamps txtLastUpdatedDate with the current time before loading.
     */
    private boolean fromRefresh = false;
    private String strLastUpdatedTime = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_mis_dashboard, container, false);
        ButterKnife.bind(this, rootView);
        // Supplies the org group id and user id that both requests send.
        userBean = Common_Methods.getLoginUser(mActivity);
        // The label starts on today's date. The date picker and the count adapter later parse this
        // text with SDF_DD_SLASH_MM_SLASH_YYYY, so the displayed text must keep that pattern.
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // The user id must parse as a long for the permission query below; a non-numeric id throws
        // NumberFormatException here and the view is not created.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        // permission entry of the student attendance dashboard task
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30505L)).querySingle();
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView needs its own layout manager, because one manager cannot be attached
        // to two views at once.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        // Stamps the time the screen opened as the first last-updated value, before any data has
        // arrived.
        Date date10 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String strDate = sdf.format(date10);
        txtLastUpdatedDate.setText(strDate);

        // When the screen opens, this is the only path to the first dashboard load. The chain runs
        // group list, then spinner selection, then dashboard.
        getCommonOrgGroupList();
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh resets the date to today and reloads the group list. The dashboard
                // itself reloads through the spinner listener after the new adapter is set.
                fromRefresh = true;
                txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();

            }
        });
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the date currently shown. If the label does not parse, the
                // calendar keeps the current time; an empty label also falls back to now.
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar calendar = Calendar.getInstance();
                        // DatePicker months are zero-based, as Calendar's are, so month goes into
                        // Calendar.set unchanged. The hour and minute keep the current time, which
                        // neither format below prints.
                        calendar.set(year, month, day);
                        llAttendancboard.setVisibility(View.GONE);
                        // The request gets the picked date directly in the hyphen format. The
                        // label is updated just after, and the asynchronous response binds its
                        // rows only later, so the count adapter parses the new date.
                        getTakeStudentAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calendar.getTime()), true);
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));
                    }
                };
                // Calendar.DATE is the day of the month, so the picker opens on the day shown in
                // the label.
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
            }
        });
        return rootView;
    }

    /**
     * Fetches the groups available to the login user and rebuilds the spinner from them. Without a
     * connection it only shows a snackbar and leaves the spinner as it was. On success the adapter
     * is replaced and the selection is set to 0, and the spinner's listener then performs the
     * dashboard load. On failure the error goes to mActivity.errorType.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(final OrgGroupBatchListResponse commonOrgGroupBatchListResponse, Response response) {
                    // Both lists are cleared when statusCode is 1, so a refresh does not
                    // append duplicates. If statusCode is anything other than 1, the lists and
                    // the spinner are left as they were.
                    if (commonOrgGroupBatchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        // An empty group list leaves both lists and the spinner empty.
                        // onItemSelected then has no position to report, so no dashboard request
                        // is made from here.
                        for (int i = 0; i < commonOrgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(commonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(commonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                            Date date = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            String strDate = sdf.format(date);
                            txtLastUpdatedDate.setText(strDate);

                        // A new adapter and a new listener replace the previous ones on every
                        // successful load, so listeners do not pile up across refreshes.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                                // Because idList and spnnerList share positions, i indexes the id
                                // of the title that was picked. selectedId must be set before the
                                // request below, because the request sends it.
                                selectedId = idList.get(i);
                                // Both branches set selectedId, check the permission row and load
                                // the dashboard for the date in the label. The refresh branch also
                                // first stamps txtLastUpdatedDate with the current time.
                                if (!fromRefresh) {
                                    selectedId = idList.get(i);
                                    // Only a permission row whose getRead() is 1 shows the section
                                    // and loads it. Any other value, or a missing row, hides
                                    // llMainAttendance and sends no request.
                                    if (permissionBeanForAttendance != null) {
                                        if (permissionBeanForAttendance.getRead() == 1) {
                                            llMainAttendance.setVisibility(View.VISIBLE);
                                            // The label text goes through
                                            // methods.convertDateFormat before it is sent, while
                                            // the date picker path formats with
                                            // SDF_YYYY_HYPHEN_MM_HYPHEN_DD itself.
                                            getTakeStudentAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtStudentAttDate.getText().toString()), false);
                                        } else {
                                            llMainAttendance.setVisibility(View.GONE);
                                        }

                                    } else {
                                        llMainAttendance.setVisibility(View.GONE);
                                    }
                                } else {
                                    Date date = new Date();
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String strDate = sdf.format(date);
                                    txtLastUpdatedDate.setText(strDate);
                                    selectedId = idList.get(i);
                                    if (permissionBeanForAttendance != null) {
                                        if (permissionBeanForAttendance.getRead() == 1) {
                                            llMainAttendance.setVisibility(View.VISIBLE);
                                            getTakeStudentAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtStudentAttDate.getText().toString()), false);
                                        } else {
                                            llMainAttendance.setVisibility(View.GONE);
                                        }

                                    } else {
                                        llMainAttendance.setVisibility(View.GONE);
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
                    // Hides the shared progress indicator and reports the error. The spinner, the
                    // lists and the dashboard keep their previous contents.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // Offline, nothing is requested, and the last group list and dashboard stay on screen.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * On every visibility change, whether hidden or shown, re-applies the same title bar, drawer
     * and title settings that onCreateView sets.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Loads the per-organisation counts for selectedId and currentDate, showing pdStudentAtten
     * while it waits. A response with statusCode 1 and at least one row replaces both adapters and
     * shows the board. An empty list, another status code or a failure hides the board and shows
     * no_data_found instead. The catch covers only exceptions thrown while the request is built,
     * such as from a null userBean; code inside the callbacks runs later and is outside it.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String currentDate, final boolean fromDatePicker) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStudentAtten.setVisibility(View.VISIBLE);
                // selectedId, the login user's org group id and user id, and the date vary per
                // call. The other literal arguments are the same on every call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0", userBean.getOrgGroupId(),"0",
                        "API_KEY_PLACEHOLDER", "1", currentDate, userBean.getUserId(), "0", "0","1", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Both adapters wrap the same list object, so row i in the
                                        // name column and row i in the count column describe the
                                        // same organisation, in the same order and count.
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
                                    // A status code other than 1 is treated the same as an empty
                                    // result.
                                    pdStudentAtten.setVisibility(View.GONE);
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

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
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Adapter for the organisation-name column. Only position 0 shows txtHeader, so the header
     * appears once at the top of the column. Tapping a name opens AttendaceListOrgWiseFragment for
     * that row.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, parent, false);
            return new ViewHolder(viewItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The else branch is needed because holders are recycled. Without it, a holder that
            // once showed row 0 would keep its header visible at another position.
            if(position == 0){
                holder.txtHeader.setVisibility(View.VISIBLE);
            }else {
                holder.txtHeader.setVisibility(View.GONE);
            }

            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);

            // The listener captures this row's item, so the detail screen gets that organisation.
            // selectedId and the label date are read at tap time, not at bind time.
            holder.actvSchoolName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttendaceListOrgWiseFragment fragment = new AttendaceListOrgWiseFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,txtStudentAttDate.getText().toString(), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                }
            });


        }


        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        /**
         * Holds the two text views of one row. ButterKnife.bind fills the annotated fields from
         * itemView once, when each row view is inflated.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Adapter for the count columns. Each row shows eight counts from the item that the name
     * adapter shows at the same position, and tapping any of the eight opens a detail list for
     * that row.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;
        /**
         * Holds the date parsed from the label during the most recent bind, shared by every row.
         * The click listeners read this field at tap time and format it with
         * SDF_YYYY_HYPHEN_MM_HYPHEN_DD for the detail screens.
         */
        Date parsesend = null;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View viewItem = LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one_mis, parent, false);
            return new ViewHolder(viewItem);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Each count is shown as it came in the response; the adapter computes nothing.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            holder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);
            // Parsing at bind time means rows bound after the label changes carry the new date to
            // their detail screens. A parse failure leaves the previous value in place.
            try {
                parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Every count passes selectedId, this row's item, the tag "fromGroup", the parsed date
            // and the host url to its detail fragment. This one opens
            // AttenNotTakenClassListFragment and takes no mode string.
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttenNotTakenClassListFragment fragment = new AttenNotTakenClassListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,"fromGroup", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            // LessThenSeventyOtherListFragment serves four columns, which differ only in the mode
            // string: "lessthenseventy", "hundredper", "leavereq" and "absentCount".
            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,"fromGroup", "lessthenseventy",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,"fromGroup", "hundredper",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,"fromGroup", "leavereq",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,"fromGroup", "absentCount",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            // TotalStudentListFragment serves the present, absent and total columns, told apart by
            // the mode strings "presentStudent", "absentStudent" and "totalStudent".
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TotalStudentListFragment fragment = new TotalStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,"fromGroup", "presentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TotalStudentListFragment fragment = new TotalStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,"fromGroup", "absentStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });

            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TotalStudentListFragment fragment = new TotalStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise,"fromGroup", "totalStudent",SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend), common_methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        /**
         * Returns the same size as the name adapter, because both wrap one list.
         */
        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the eight count views of one row. ButterKnife.bind fills them from itemView once,
         * when each row view is inflated.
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


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

}

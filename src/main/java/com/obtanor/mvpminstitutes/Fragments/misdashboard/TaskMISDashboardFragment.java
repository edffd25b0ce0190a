/*
 * Shows an MIS dashboard with two separate summary lists for the group picked in a spinner: an
 * attendance summary and a class-work/home-work summary. Each list has its own date label,
 * progress bar and no-data text. onCreateView binds the views, reads the user's two permission
 * rows and calls getCommonOrgGroupList. When that succeeds it fills the spinner, and the spinner's
 * selection listener stores selectedId and calls getTaskList and getTaskCWHWList for each section
 * the user may read. Both requests send selectedId and the date shown in their section's label.
 * The spinner, the date pickers and the row click handlers all share these values, and tapping a
 * count in a row opens a detail list for that group, count kind and date.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TaskAttendanceListFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.TaskCWHWListFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.DashboardTaskResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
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

public class TaskMISDashboardFragment extends BaseFragment {
    /**
     * Parsed from the login user's id string. It is used only as the key for the two permission
     * lookups.
     */
    private long userId;

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;

    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;

    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;

    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;

    @BindView(R.id.txtTaskcwhwDate)
    AppCompatTextView txtTaskcwhwDate;

    @BindView(R.id.taskcwhwDateLayout)
    LinearLayout taskcwhwDateLayout;

    @BindView(R.id.rvTaskcwhwList)
    RecyclerView rvTaskcwhwList;

    @BindView(R.id.llMainTaskcwhwdetails)
    LinearLayout llMainTaskcwhwdetails;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    @BindView(R.id.llTaskcwhvdetails)
    LinearLayout llTaskcwhvdetails;

    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;

    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;

    @BindView(R.id.no_data_found_task_cwhw)
    AppCompatTextView no_data_found_task_cwhw;

    @BindView(R.id.pdTask)
    ProgressBar pdTask;

    @BindView(R.id.pdTaskcwhw)
    ProgressBar pdTaskcwhw;

    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;

    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;

    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;


    /**
     * Id of the last selected spinner entry, taken from idList at the same position. It starts as
     * "0" and is sent with both summary requests and passed to every detail fragment.
     */
    String selectedId = "0";
    ArrayAdapter<String> spnnerAdptr;

    /**
     * spnnerList holds the titles shown in the spinner and idList the matching ids, index for
     * index. Both are rebuilt together on each successful group load, so a spinner position always
     * maps to the id at that index.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Both are dd/MM/yyyy strings set in onItemSelected: currentDate is today and lastDate is the
     * day part of strLastUpdatedTime.
     */
    private String currentDate;
    private String lastDate;
    /**
     * Set by the refresh button. Once true it stays true for the life of the fragment, so every
     * later selection takes the branch that also rewrites txtLastUpdatedDate.
     */
    private boolean fromRefresh = false;


    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private RecyclerView.LayoutManager layoutManagerForTask;
    private RecyclerView.LayoutManager layoutManagerForTaskcwhw;
    private TaskDashboardAdapter taskDashboardAdapter;
    private TaskCWHWDashboardAdapter taskDashboardAdaptercwhw;

    /**
     * Permission rows for this user, one for each section. A null row hides the section in the
     * same way as a read flag other than 1.
     */
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForTaskCWHW;
    /**
     * Set once in onCreateView to the creation time in dd/MM/yyyy HH:mm form and not changed
     * afterwards. lastDate therefore always holds the day the view was built.
     */
    private String strLastUpdatedTime = "";

    /**
     * Login user. It supplies the org group id and user id sent with the requests.
     */
    private Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_eis_dashboard, container, false);

        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Both labels start at today's date in display form. The date pickers, both requests and
        // the row clicks read these labels back, so each label's text is its section's current
        // date.
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("VidyalayaPref", 0);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", 0).edit();
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle gives one matching row or null. The row with TaskId 30508 controls the
        // attendance section and the row with 30607 controls the class-work/home-work section.
        permissionBeanForTask = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();

        permissionBeanForTaskCWHW = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30607L)).querySingle();

        // onHiddenChanged repeats these three calls, so the title, title bar and drawer are set
        // again whenever the fragment's hidden state changes.
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView gets its own layout manager, because one instance can't be attached to
        // two lists.
        layoutManagerForTask = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForTaskcwhw = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvTaskList.setLayoutManager(layoutManagerForTask);
        rvTaskcwhwList.setLayoutManager(layoutManagerForTaskcwhw);


        // The label shows the time the view was built. The same string is kept in
        // strLastUpdatedTime for the same-day check in the spinner listener.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String currentDateandTime = sdf.format(new Date());
        txtLastUpdatedDate.setText(currentDateandTime);


        strLastUpdatedTime = currentDateandTime;

        // Starts the loading chain: the group list fills the spinner, and the spinner's selection
        // listener loads both summaries. Neither summary is requested directly here.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dates are reset to today before reloading, so a refresh discards any dates
                // picked earlier. fromRefresh makes later selections also move the last-updated
                // label.
                fromRefresh = true;
                txtTaskDate.setText(getCurrentDateForDashboardDisplay());
                txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();
            }
        });
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();


                // The picker opens on the date the label shows. If parsing fails, the exception is
                // only logged and the calendar keeps its current time, so the picker opens on
                // today.
                if (txtTaskDate.getText().toString().length() > 0) {

                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }


                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        // DatePicker reports a zero-based month, and Calendar.set takes it in the
                        // same form. For example, March arrives as 2 and is stored as 2.
                        Calendar c = Calendar.getInstance();

                        c.set(year, month, day);


                        // The old list is hidden until the new response arrives. The request gets
                        // the date in hyphenated year-first form and the label gets the display
                        // form. Setting the label after the call is fine here, because getTaskList
                        // takes its date as an argument.
                        llMainTaskdetails.setVisibility(View.GONE);
                        getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(c.getTime()), true);

                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));

                    }
                };

                DatePickerDialog datedialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datedialog.show();
            }
        });

        taskcwhwDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();


                if (txtTaskcwhwDate.getText().toString().length() > 0) {

                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskcwhwDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }


                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        Calendar c = Calendar.getInstance();

                        c.set(year, month, day);


                        llMainTaskcwhwdetails.setVisibility(View.GONE);

                        // The label must be set before getTaskCWHWList runs, because that method
                        // reads its date from txtTaskcwhwDate. Swapping these two lines would
                        // request the previously shown date.
                        txtTaskcwhwDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(c.getTime()));
                        getTaskCWHWList(true);
                    }
                };

                DatePickerDialog datedialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datedialog.show();
            }
        });

        return view;
    }

    /**
     * Loads the groups for the spinner. Both lists are cleared and refilled only when
     * statusCode is 1. Without a connection, only a snackbar is shown and
     * nothing is requested.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Sends the login user's org group id and user id. The callback runs later, so
            // everything below acts on the response, not at call time.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse commonOrgGroupBatchListResponse, Response response) {

                            // Any other statusCode leaves the spinner, both lists and both
                            // summaries unchanged, and shows no message.
                            if (commonOrgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();

                                // Titles and ids are appended in the same loop, so position i in
                                // the spinner and in idList always refer to the same group.
                                for (int i = 0; i < commonOrgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(commonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(commonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // Only a successful group load moves the label's time forward. A
                                // failed load keeps the previous time.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String currentDateandTime = sdf.format(new Date());
                                txtLastUpdatedDate.setText(currentDateandTime);


                                // A new adapter is built on each success over the same spnnerList
                                // instance. The listener is attached after setSelection(0), and
                                // the loads for the first group start when the spinner reports
                                // that selection to it.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);

                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        // strLastUpdatedTime is parsed with the date-and-time
                                        // pattern and reformatted with the date-only pattern,
                                        // which drops the hours and minutes. The check below
                                        // therefore compares calendar days, not times.
                                        SimpleDateFormat sdfSub = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat sdfSub1 = new SimpleDateFormat("dd/MM/yyyy");
                                        Date date_of_last_checked_com = null;
                                        try {
                                            date_of_last_checked_com = sdfSub.parse(strLastUpdatedTime);
                                            lastDate = sdfSub1.format(date_of_last_checked_com);


                                            SimpleDateFormat sdfcurr = new SimpleDateFormat("dd/MM/yyyy");
                                            currentDate = (sdfcurr.format(new Date()));

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        // Same day and no manual refresh: the last-updated time is left as it is
                                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                            // selectedId must be set before either request starts,
                                            // because both requests read it at call time.
                                            selectedId = idList.get(position);

                                            if (permissionBeanForTask != null) {
                                                // Only a read value of exactly 1 shows the section
                                                // and sends the request. Any other value hides the
                                                // section and nothing is requested.
                                                if (permissionBeanForTask.getRead() == 1) {
                                                    llTaskdetails.setVisibility(View.VISIBLE);
                                                    // The attendance request takes its date from
                                                    // txtTaskDate, so a date picked earlier stays in
                                                    // effect across group changes.
                                                    getTaskList(methods.convertDateFormat(txtTaskDate.getText().toString()), false);

                                                } else {
                                                    llTaskdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llTaskdetails.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForTaskCWHW != null) {
                                                if (permissionBeanForTaskCWHW.getRead() == 1) {
                                                    getTaskCWHWList(false);
                                                    llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llTaskcwhvdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llTaskcwhvdetails.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Reached when the day differs or after a refresh, and
                                            // the label moves to now before the same loads run.
                                            // lastDate comes from strLastUpdatedTime, which never
                                            // changes, so once the day has rolled over this branch
                                            // is taken for every later selection.
                                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String currentDateandTime = sdf.format(new Date());
                                            txtLastUpdatedDate.setText(currentDateandTime);
                                            selectedId = idList.get(position);

                                            if (permissionBeanForTask != null) {
                                                if (permissionBeanForTask.getRead() == 1) {
                                                    llTaskdetails.setVisibility(View.VISIBLE);
                                                    getTaskList(methods.convertDateFormat(txtTaskDate.getText().toString()), false);

                                                } else {
                                                    llTaskdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llTaskdetails.setVisibility(View.GONE);
                                            }

                                            if (permissionBeanForTaskCWHW != null) {
                                                if (permissionBeanForTaskCWHW.getRead() == 1) {
                                                    // The visibility call and the request are in the
                                                    // opposite order to the same-day branch. Both orders
                                                    // end with the section visible and a request
                                                    // started.
                                                    llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                                    getTaskCWHWList(false);
                                                } else {
                                                    llTaskcwhvdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llTaskcwhvdetails.setVisibility(View.GONE);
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
                            // On a failed group load the progress dialog is hidden and the
                            // activity reports the error. The spinner keeps its previous entries
                            // and listener.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, neither the spinner nor the summaries change.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Requests the attendance summary for selectedId on the given date. Callers pass the date
     * in yyyy-MM-dd form. Only statusCode 1 with
     * at least one row shows the list. Every other outcome hides the progress bar and the details
     * and shows the no-data text.
     */
    private void getTaskList(String date, boolean fromDate) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar is shown before the call, and each outcome below hides it
                // again.
                pdTask.setVisibility(View.VISIBLE);
                // getTaskCWHWList calls the same endpoint, and the two calls differ in the date
                // source and in the two literal arguments.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getstudenttasksummary(selectedId, date, userBean.getOrgGroupId(), "Attendance", "1", new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse commonResponse, Response response) {

                                if (commonResponse.statusCode == 1) {
                                    // statusCode 1 with an empty list is handled like an error: no
                                    // list, only the no-data text.
                                    if (commonResponse.studentTaskLists.size() > 0) {
                                        llMainTaskdetails.setVisibility(View.VISIBLE);
                                        no_data_found_task.setVisibility(View.GONE);

                                        // A new adapter replaces the previous one on each success,
                                        // so rows from an earlier group or date are dropped.
                                        taskDashboardAdapter = new TaskDashboardAdapter(commonResponse.studentTaskLists);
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

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdTask.setVisibility(View.GONE);
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // Offline, the progress bar is not shown and the section's views are left as they
                // were. After a date pick the list therefore stays hidden.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches exceptions thrown while starting the request, such as a failed date
            // conversion. Errors inside the callbacks are not caught here, because those run
            // later.
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the class-work/home-work summary for selectedId on the date shown in
     * txtTaskcwhwDate, converted by methods.convertDateFormat. It handles the response like
     * getTaskList does, using this section's progress bar, details layout and no-data text.
     */
    private void getTaskCWHWList(boolean fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTaskcwhw.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getstudenttasksummary(selectedId, (methods.convertDateFormat(txtTaskcwhwDate.getText().toString())), userBean.getOrgGroupId(), "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse commonResponse, Response response) {

                                if (commonResponse.statusCode == 1) {

                                    // An empty list with statusCode 1 shows the no-data text, the
                                    // same as a failure.
                                    if (commonResponse.studentTaskLists.size() > 0) {

                                        llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                        no_data_found_task_cwhw.setVisibility(View.GONE);

                                        // The new adapter replaces the previous rows for this
                                        // section only. The attendance list is untouched.
                                        taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(commonResponse.studentTaskLists);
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
                                // On failure the activity reports the error, and the section
                                // switches to the no-data state.
                                mActivity.errorType(error);
                                pdTaskcwhw.setVisibility(View.GONE);
                                llMainTaskcwhwdetails.setVisibility(View.GONE);
                                no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached when building the request throws. The section ends in the same no-data state
            // as a failed response.
            e.printStackTrace();
            pdTaskcwhw.setVisibility(View.GONE);
            llMainTaskcwhwdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not checked, so the title bar, drawer and title are set to this
        // screen's values on both hide and show.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    /**
     * Builds the attendance summary rows. Each row shows a group's name and three counts, and
     * tapping a count opens TaskAttendanceListFragment filtered to that kind of count.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        /**
         * Kept as passed in, not copied. getTaskList creates a new adapter for every response
         * instead of updating this list.
         */
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            DashboardTaskResponse.StudentTaskList studentTaskList = studentLists.get(position);
            holder.txtOrgName.setText(studentTaskList.orgGroup);

            // The cells map to response fields by the code, not by their view names. txtAttendance
            // shows TotalAttendance, txtHomework shows PendingAttendance and txtClassWork shows
            // ComplatedAttendance, and their clicks open the "Total", "Pending" and "Done" lists.
            holder.txtAttendance.setText(studentTaskList.TotalAttendance);
            holder.txtHomework.setText(studentTaskList.PendingAttendance);
            holder.txtClassWork.setText(studentTaskList.ComplatedAttendance);


            // Listeners are set again on every bind, so a recycled holder gets the listener for
            // its new position. Each click reads selectedId and txtTaskDate when tapped, so the
            // detail list uses the fragment's current group and date.
            holder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TaskAttendanceListFragment adfa = new TaskAttendanceListFragment();
                    // Passes the selected group id, this row's orgGroupId, the count kind, the
                    // date in display form and the host URL for the login user's org group.
                    adfa.setArgument(selectedId,
                            studentLists.get(position).orgGroupId, "Total",
                            txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(adfa, 3);
                }
            });

            holder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TaskAttendanceListFragment adfa = new TaskAttendanceListFragment();
                    adfa.setArgument(selectedId,
                            studentLists.get(position).orgGroupId, "Pending",
                            txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(adfa, 3);
                }
            });

            holder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TaskAttendanceListFragment adfa = new TaskAttendanceListFragment();
                    adfa.setArgument(selectedId,
                            studentLists.get(position).orgGroupId, "Done",
                            txtTaskDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(adfa, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // getTaskList only builds this adapter for a non-empty response, so the count starts
            // at one or more.
            return studentLists.size();
        }


        /**
         * Its fields are filled by ButterKnife.bind in the constructor through the matching
         * ViewBinding class.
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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * Builds the class-work/home-work summary rows. Each row shows a group's name, three
     * class-work counts and two home-work counts, and tapping a count opens TaskCWHWListFragment
     * filtered to that kind of count.
     */
    class TaskCWHWDashboardAdapter extends RecyclerView.Adapter<TaskCWHWDashboardAdapter.ViewHolder> {

        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskCWHWDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // position is captured as final and read again inside each click handler to pick the
            // row's orgGroupId.
            DashboardTaskResponse.StudentTaskList studentTaskList = studentLists.get(position);

            holder.txtOrgName.setText(studentTaskList.orgGroup);

            // txtPendingCW shows ClassWorkNotAssigned. Home work has only the assigned and
            // not-applicable cells, and no pending cell.
            holder.txtAssignCW.setText(studentTaskList.ClassWorkAssigned);
            holder.txtPendingCW.setText(studentTaskList.ClassWorkNotAssigned);
            holder.txtNACW.setText(studentTaskList.ClassWorkNotApplicable);

            holder.txtAssignHW.setText(studentTaskList.HomeWorkAssigned);
            holder.txtNAHW.setText(studentTaskList.HomeWorkNotApplicable);


            // Each click reads txtTaskcwhwDate at tap time, not txtTaskDate, so the detail list
            // follows this section's own date.
            holder.txtAssignCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TaskCWHWListFragment adfa = new TaskCWHWListFragment();
                    // The kind strings "AssignCW", "PendingCW", "NACW", "AssignHW" and "NAHW" are
                    // the only difference between the five click handlers.
                    adfa.setArgument(selectedId,
                            studentLists.get(position).orgGroupId, "AssignCW",
                            txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(adfa, 3);
                }
            });

            holder.txtPendingCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TaskCWHWListFragment adfa = new TaskCWHWListFragment();
                    adfa.setArgument(selectedId,
                            studentLists.get(position).orgGroupId, "PendingCW",
                            txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(adfa, 3);
                }
            });

            holder.txtNACW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TaskCWHWListFragment adfa = new TaskCWHWListFragment();
                    adfa.setArgument(selectedId,
                            studentLists.get(position).orgGroupId, "NACW",
                            txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(adfa, 3);
                }
            });

            holder.txtAssignHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TaskCWHWListFragment adfa = new TaskCWHWListFragment();
                    adfa.setArgument(selectedId,
                            studentLists.get(position).orgGroupId, "AssignHW",
                            txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(adfa, 3);
                }
            });

            holder.txtNAHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TaskCWHWListFragment adfa = new TaskCWHWListFragment();
                    adfa.setArgument(selectedId,
                            studentLists.get(position).orgGroupId, "NAHW",
                            txtTaskcwhwDate.getText().toString(), Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(adfa, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // getTaskCWHWList only creates this adapter for a non-empty response, so this count is
            // never zero at creation.
            return studentLists.size();
        }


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

            /**
             * ButterKnife.bind fills the six fields from the inflated row_task_cwhw_list view, and
             * it throws if any id is missing.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}

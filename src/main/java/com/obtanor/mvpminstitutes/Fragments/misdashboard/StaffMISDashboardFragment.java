/*
 * Shows a staff attendance dashboard for one org group or branch chosen in a spinner and one date.
 * On view creation it fetches the org group list from the web API, fills parallel title and id
 * lists, and puts the titles in the spinner. A spinner selection stores the matching id in
 * selectedId and, if the user's stored permission row has Read equal to 1, requests the dashboard
 * for a date. The returned row list feeds two adapters over the same list: a title column with a
 * header on its first row, and a column of counts. Tapping a title or a count opens a detail
 * fragment with selectedId, that row and the displayed date.
 */
package com.obtanor.mvpminstitutes.Fragments.misdashboard;

import android.app.DatePickerDialog;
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
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.StaffAttendaceListIndividualFragment;
import com.obtanor.mvpminstitutes.Fragments.attendanceDashboard.StaffAttendaceListOrgWiseFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.StaffAttendaceDashboardResponse;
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

/**
 * The fragment holds the state that its callbacks and both inner adapters read when they run: the
 * spinner lists, selectedId, the permission row, the refresh flag and the displayed date text.
 */
@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class StaffMISDashboardFragment extends BaseFragment {
    // Made visible when a dashboard request starts and hidden again on every outcome of that
    // request.
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;

    // Holds both recycler views. It is hidden on an empty list, an error status, a failure or no
    // connection, and while a newly picked date loads.
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;

    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;

    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;

    // Displayed date in the format of SDF_DD_SLASH_MM_SLASH_YYYY. The date picker parses it back,
    // and detail fragments receive this text as it is at tap time.
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;

    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    // Its positions match spnnerList and idList by index.
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    // Gets the title adapter, while rvScrollableStaff gets the count adapter. Both adapters wrap
    // the same list, so their rows line up by position.
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;

    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;

    // Shown only when the permission row exists and grants read; hidden otherwise.
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;

    // Two managers are needed because a RecyclerView.LayoutManager can be attached to only one
    // RecyclerView at a time.
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    ArrayAdapter<String> spnnerAdptr;
    // Starts at "0" and becomes idList.get(position) on each spinner selection. It is the first
    // argument of the dashboard request and of every detail fragment.
    String selectedId = "0";
    // Parallel to idList: index i of one pairs with index i of the other, because both are cleared
    // and filled in the same loop.
    ArrayList<String> spnnerList = new ArrayList<String>();
    ArrayList<String> idList = new ArrayList<String>();
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private String currentDate;
    private String lastDate;
    private Login_Response_Table userBean;
    private long userId;
    // Null when no permission row matches the user and task id. The spinner listener then hides
    // llMainStaffAttendance.
    AppPermission_Table permissionBeanForStaff;
    // Set by the refresh button. While true, the spinner listener loads with
    // getCurrentDateForDashboard() instead of the date text shown.
    private boolean fromRefresh = false;
    private String strLastUpdatedTime = "";


    // Binds views, reads the login user and the permission row, sets up the two lists, then starts
    // the org group fetch. Dashboard data arrives later through the spinner listener, not directly
    // from here.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_mis_dashboard, container, false);
        // Must run before any bound field is touched below, or those fields are still null.
        ButterKnife.bind(this, view);


        userBean = Common_Methods.getLoginUser(mActivity);
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("VidyalayaPref", mActivity.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", getActivity().MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the stored user id is not a plain integer
        // string.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // DBFlow's querySingle returns the first row matching both user id and task id, or null if
        // none matches.
        permissionBeanForStaff = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30506L)).querySingle();

        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        // Gives the time of first display as day/month/year plus 24-hour hours and minutes. It is
        // overwritten when the org group list loads.
        String dateStr = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText("" + dateStr + "");

         /* For Common OrgGroup and branch Spinner*/

        getCommonOrgGroupList();

        // Refresh resets the shown date to today and reloads the spinner list. The dashboard
        // itself is then requested through the spinner's selection callback, with fromRefresh
        // steering it to today's date.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fromRefresh = true;
                txtstaffDate.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();

            }
        });

        // Opens a date picker that starts at the displayed date, then loads the dashboard for the
        // picked date.
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                // With empty text the picker starts at the current time.
                if (txtstaffDate.getText().toString().length() > 0)

                {
                    try

                    {
                        // If parsing fails, the stack trace is printed and calendar keeps the
                        // current time from Calendar.getInstance(), so the picker opens on today.
                        calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else

                {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener datee = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // DatePicker reports months from 0, the same as Calendar.set, so a picked
                        // March arrives as 2 and is stored as March.
                        newDate.set(year, month, dayOfMonth);

                        // Hiding the board first keeps the old date's rows off screen while the
                        // new request runs.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        // The request takes the date as year-hyphen-month-hyphen-day, while the
                        // display below uses the slash format. The text is set after the call
                        // starts, and is read again by later taps on detail cells.
                        getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(newDate.getTime()), true);
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));

                    }

                };


                // Seeded from calendar, with Calendar.MONTH already 0-based as the dialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, datee,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();


            }
        });

        return view;
    }


    /**
     * Loads the common org group list into the spinner.
     */
    private void getCommonOrgGroupList() {

        // With no connection only a snackbar is shown, and the spinner keeps its previous list and
        // listener.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {


            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse result, Response rawResponse) {
                            // Both lists are cleared together so that titles and ids stay aligned
                            // by index.
                            // Any status other than 1 leaves the lists as they were and shows no
                            // message.
                            if (result.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                // If the list holds titles A and B with ids x and y, spnnerList
                                // becomes [A, B] and idList [x, y], so spinner position 1 resolves
                                // to y.
                                for (int i = 0; i < result.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(result.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(result.commonOrgGroupBatchList.get(i).Id);
                                }

                                String dateStr = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(dateStr);

                                // The adapter wraps spnnerList itself, so changing that list later
                                // would change what this spinner shows.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);

                                // A new listener replaces the old one on each successful reload.
                                // Any state it uses is read from the fragment fields when a
                                // selection happens.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {

                                        // selectedId is updated before either branch, so the
                                        // dashboard request below always uses the id of the chosen
                                        // position.
                                        selectedId = idList.get(position);
                                        if (!fromRefresh) {
                                            selectedId = idList.get(position);
                                            // A missing permission row, or Read other than 1,
                                            // hides the main layout and sends no request.
                                            if (permissionBeanForStaff != null) {
                                                if (permissionBeanForStaff.getRead() == 1) {
                                                    // Loads with the date shown in txtstaffDate.
                                                    getTakeStaffAttendaceDashboardOrgGroupWise(methods.convertDateFormat(txtstaffDate.getText().toString()), false);
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Refresh path: the last-updated stamp is renewed, and
                                            // the request uses getCurrentDateForDashboard(), which
                                            // matches the text refresh just reset.
                                            String dateStr = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                            txtLastUpdatedDate.setText(dateStr);
                                            selectedId = idList.get(position);
                                            if (permissionBeanForStaff != null) {
                                                if (permissionBeanForStaff.getRead() == 1) {
                                                    // The same permission gate as the other branch
                                                    // applies here.
                                                    getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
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
                            // Errors go to the activity's errorType handler; the spinner keeps its
                            // previous contents.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // No request is made while offline.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    // Runs on both hide and show. It reapplies the title, title bar and drawer state that other
    // screens may have changed while this one was hidden.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.mis_dashboard), 2);
    }

    // Sends selectedId, the user's org group id, user id and date with fixed values for the other
    // parameters. On success with status 1 and a non-empty list it shows both adapters; every
    // other outcome shows the no-data text. The result arrives later in a callback, so callers
    // must not expect data on return.
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date, boolean fromDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Each path of the callback below hides this progress bar again.
                pdStaffAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId,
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
                            public void success(StaffAttendaceDashboardResponse result, Response rawResponse) {
                                if (result.statusCode == 1) {
                                    // Status 1 with an empty list is shown the same way as an
                                    // error status: no-data text and a hidden board.
                                    if (result.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        // Both adapters get the same list, so row n in each column
                                        // is the same record. New adapters replace the old ones on
                                        // every load.
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(result.takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(result.takeStaffAttendaceDashboardDetailsOuts);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                        pdStaffAtten.setVisibility(View.GONE);
                                    } else {
                                        pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);

                                    }


                                } else {

                                    // Any status other than 1 clears the board and shows no-data,
                                    // with no error message.
                                    pdStaffAtten.setVisibility(View.GONE);
                                    llStaffAttendancboard.setVisibility(View.GONE);
                                    no_data_found_staff.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error is passed to the activity first, then the board is
                                // reset to the no-data state.
                                mActivity.errorType(error);
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // The progress bar was not shown on this path, so only the board and the no-data
                // text change.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llStaffAttendancboard.setVisibility(View.GONE);
                no_data_found_staff.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Only exceptions thrown while building or sending the request reach here. Code inside
            // the callbacks runs later and is outside this try.
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    // Left column: one row per dashboard record, showing the org title. Tapping it opens that
    // org's staff list.
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Both branches are needed because holders are recycled. Without the else, a holder
            // reused from position 0 would show the header on a later row.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgTitle);
            
            // The click handler captures this row's record. It reads selectedId and the date text
            // when tapped, not when bound, so a date change after binding is picked up.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListOrgWiseFragment studentAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();

                    studentAttendaceListOrgWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            txtstaffDate.getText().toString(),
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListOrgWiseFragment, 3);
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
            // The count comes from the list held in the adapter, which is the same list the count
            // adapter uses.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        /**
         * ButterKnife.bind fills the three fields through the matching ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    // Right column: the nine counts of each dashboard record. Tapping a count opens a detail list
    // for that record and category.
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one_mis, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {


            // Rows come from the same list and positions as the title adapter, so each count row
            // lines up with its title row.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Absent);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStudentAttendaceDashboardOrgGroupWise.AB10);
            holder.txtLeave.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave);
            holder.txtabthree.setText(takeStudentAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStudentAttendaceDashboardOrgGroupWise.Leave3Day);
            holder.txtPendingAmount.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTaken);

            // The individual-list cells all pass "fromGroup", the displayed date and the host URL;
            // only the category string differs. Here it is "pending", and the cells below pass
            // "leavethreedays", "abthreedays", "leave", "abgratten", "hundredper", "absent" and
            // "Present".
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListIndividualFragment();
                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            "pending",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);
                }
            });

            // As with every cell here, selectedId and the date text are read at tap time.
            holder.txtleavethree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListIndividualFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListIndividualFragment();
                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            "leavethreedays",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);


                }
            });

            holder.txtabthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListIndividualFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListIndividualFragment();
                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            "abthreedays",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);

                }
            });

            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListIndividualFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListIndividualFragment();
                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            "leave",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);


                }
            });

            holder.txtabgraterten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListIndividualFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListIndividualFragment();
                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            "abgratten",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);

                }
            });

            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListIndividualFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListIndividualFragment();
                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            "hundredper",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);

                }
            });

            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListIndividualFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListIndividualFragment();
                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            "absent",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);

                }
            });

            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StaffAttendaceListIndividualFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListIndividualFragment();
                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            "Present",
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);

                }
            });

            // The total cell opens the department-wise list instead. Its argument list has no
            // category string.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListDepartmentWiseFragment studentAttendaceListDepartmentWiseFragment = new StaffAttendaceListDepartmentWiseFragment();

                    studentAttendaceListDepartmentWiseFragment.setArgument(selectedId,
                            takeStudentAttendaceDashboardOrgGroupWise,
                            "fromGroup",
                            txtstaffDate.getText().toString(),
                            Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));

                    mActivity.pushFragmentDontIgnoreCurrent(studentAttendaceListDepartmentWiseFragment, 3);
                }
            });


        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }


        /**
         * ButterKnife.bind fills the nine count fields through the matching ViewBinding class. The
         * adapter sets their text and click handlers on each bind.
         */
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

            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;

            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}

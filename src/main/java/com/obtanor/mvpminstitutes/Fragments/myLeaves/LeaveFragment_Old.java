/*
 * Lets the user fill in a leave request. When the activity is created it downloads leave types for
 * the login user's organisation and then leave reasons for the organisation group. Each download
 * replaces the local database rows for that key and reloads them into memory. Tapping the type,
 * period or reason field opens a single-choice dialog that stores the chosen id in a string field
 * and shows its title; choosing a type then fetches that type's available balance. Date and time
 * buttons open pickers seeded from their own current text and write the result back into the same
 * button.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.LeaveReasonType;
import com.obtanor.mvpminstitutes.response.LeaveReasonType_Table;
import com.obtanor.mvpminstitutes.response.LeaveType;
import com.obtanor.mvpminstitutes.response.LeaveType_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are not declared here and are inherited from BaseFragment; every dialog,
 * progress call, title change and snackbar in this class goes through them.
 */
public class LeaveFragment_Old extends BaseFragment {

    @BindView(R.id.btnReportDate)
    Button btnReportDate;

    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;

    @BindView(R.id.btnFromDate)
    Button btnFromDate;

    @BindView(R.id.btnToDate)
    Button btnToDate;

    @BindView(R.id.btnFromTime)
    Button btnFromTime;

    @BindView(R.id.btnToTime)
    Button btnToTime;

    @BindView(R.id.btnAvailableLeave)
    Button btnAvailableLeave;

    @BindView(R.id.btnLeavePeriod)
    Button btnLeavePeriod;

    @BindView(R.id.tvSelReasons)
    TextView tvSelReasons;

    @BindView(R.id.etLeaveReason)
    EditText etLeaveReason;

    @BindView(R.id.etNoOfLeave)
    EditText etNoOfLeave;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Starts empty and is replaced as a whole by loadLeaveType after a successful download; until
     * then tapping the leave-type button builds a zero-length array and shows the "no results"
     * toast.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    /**
     * Replaced as a whole by loadLeaveReasonType; while still empty, tapping the reasons view
     * builds a zero-length array and opens nothing, because only a null list reaches the toast
     * there.
     */
    List<LeaveReasonType> listLeaveReasonType = new ArrayList<>();
    /**
     * Last balance string read from the server response, set together with the balance button text
     * in checkAvailableLeave.
     */
    String AvailableLeave = "";
    /**
     * Used both to print the picked date and to parse the button text back in DateDialog, so text
     * written by one must stay readable by the other.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm");

    /**
     * Hold the chosen ids, with the empty string meaning nothing chosen yet; the dialogs compare
     * against them to open with the current choice checked, and LeavePeriodVal holds one of "1",
     * "2" or "3".
     */
    String ReasonTypeVal = "";
    String LeaveTypeVal = "";
    String LeavePeriodVal = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_leave_application, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns the view fields and installs the click handlers through the generated binding
        // class, so none of the @OnClick methods below can fire before this call.
        ButterKnife.bind(this, view);
        setTitle();
    }

    /**
     * Builds parallel arrays from listLeaveType, with ids in list and titles in listVal at the
     * same index, and finds the index whose id matches LeaveTypeVal. For example, with ids "4","7"
     * and LeaveTypeVal "7", selected becomes 1 and the dialog opens with the second title checked;
     * with no match it stays -1 and nothing is checked.
     */
    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        try {
            String list[] = null;
            String listVal[] = null;
            int selected = -1;
            if (listLeaveType != null) {
                list = new String[listLeaveType.size()];
                listVal = new String[listLeaveType.size()];
                for (int i = 0; i < listLeaveType.size(); i++) {
                    list[i] = listLeaveType.get(i).getLeaveTypeId();
                    listVal[i] = listLeaveType.get(i).getLeaveTypeTitle();

                    // Skipping the comparison on an empty value keeps selected at -1 when no type
                    // has been chosen yet.
                    if (!LeaveTypeVal.equalsIgnoreCase("")) {
                        if (LeaveTypeVal.equalsIgnoreCase(list[i])) {
                            selected = i;
                        }
                    }
                }
            }
            if (list != null && list.length > 0) {
                if (list.length > 0) {
                    // With setCancelable(false) the dialog closes only through Cancel or Done, so
                    // a choice is applied only by Done.
                    new android.support.v7.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Type")
                            .setSingleChoiceItems(listVal, selected, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        // INVALID_POSITION comes back when the dialog opened with
                                        // nothing checked and the user pressed Done without
                                        // tapping a row; the previous choice is then kept.
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != ListView.INVALID_POSITION) {
                                            // The position indexes listLeaveType directly because
                                            // the title array was built from it in the same order.
                                            // After storing the id and showing the title, the
                                            // balance request for that id is sent.
                                            LeaveTypeVal = listLeaveType.get(selectedPosition).getLeaveTypeId();
                                            btnLeaveType.setText(listLeaveType.get(selectedPosition).getLeaveTypeTitle());

                                            //call available leave
                                            checkAvailableLeave(LeaveTypeVal);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .show();
                }
            } else {
                // Shown when the list is null or empty.
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Period codes and labels are fixed parallel arrays: "1" is Full Day, "2" Half Day and "3"
     * Quarter. If LeavePeriodVal is "2", selected becomes 1 and Half Day opens checked.
     */
    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod() {

        try {
            String list[] = {"1", "2", "3"};
            String listVal[] = {"Full Day", "Half Day", "Quarter"};
            int selected = -1;
            for (int i = 0; i < list.length; i++) {
                if (!LeavePeriodVal.equalsIgnoreCase("")) {
                    if (LeavePeriodVal.equalsIgnoreCase(list[i])) {
                        selected = i;
                    }
                }
            }
            if (list.length > 0) {
                new android.support.v7.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Leave Period")
                        .setSingleChoiceItems(listVal, selected, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                try {
                                    int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    if (selectedPosition != ListView.INVALID_POSITION) {
                                        // list and listVal are assigned once, so the anonymous
                                        // listener can read them as effectively final locals; the
                                        // code goes into LeavePeriodVal and the label onto the
                                        // button.
                                        LeavePeriodVal = list[selectedPosition];
                                        btnLeavePeriod.setText(listVal[selectedPosition]);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as the leave-type dialog, using reason ids and titles.
     * ReasonTypeVal keeps the id, but the chosen title is written into the etLeaveReason text box,
     * not into the tapped tvSelReasons view.
     */
    @OnClick(R.id.tvSelReasons)
    void setReasonsList() {
        try {
            String list[] = null;
            String listVal[] = null;
            int selected = -1;
            if (listLeaveReasonType != null) {
                list = new String[listLeaveReasonType.size()];
                listVal = new String[listLeaveReasonType.size()];
                for (int i = 0; i < listLeaveReasonType.size(); i++) {
                    list[i] = listLeaveReasonType.get(i).getLeaveReasonId();
                    listVal[i] = listLeaveReasonType.get(i).getLeaveReasonTitle();

                    if (!ReasonTypeVal.equalsIgnoreCase("")) {
                        if (ReasonTypeVal.equalsIgnoreCase(list[i])) {
                            selected = i;
                        }
                    }
                }
            }
            // Only a null list reaches the toast; an empty list passes this check, fails the
            // length test below and shows nothing.
            if (list != null) {
                if (list.length > 0) {
                    new android.support.v7.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Reasons")
                            .setSingleChoiceItems(listVal, selected, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != ListView.INVALID_POSITION) {
                                            ReasonTypeVal = listLeaveReasonType.get(selectedPosition).getLeaveReasonId();
                                            etLeaveReason.setText(listLeaveReasonType.get(selectedPosition).getLeaveReasonTitle());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for leave reasons.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves three buttons. ButterKnife passes in the tapped button, and the listener
     * writes the picked date back into that same button.
     */
    @OnClick({R.id.btnReportDate, R.id.btnFromDate, R.id.btnToDate})
    public void DateDialog(final Button btn) {
        try {
            DatePickerDialog.OnDateSetListener dateSet = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // A fresh Calendar keeps the current time of day, but only year, month and day
                    // are set and the format drops the time. The picker's month is zero-based like
                    // Calendar.MONTH, so it is passed unchanged; month 2 prints as "03".
                    Calendar myCalendar = Calendar.getInstance();

                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, month);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    btn.setText(dateFormat.format(myCalendar.getTime()));
                }
            };
            Calendar myCalendar = Calendar.getInstance();
            // Empty text leaves the picker on today. Otherwise the shown dd/MM/yyyy text is parsed
            // so the picker reopens on the previous choice; a parse failure is caught below and no
            // picker appears.
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                myCalendar.setTime(dateFormat.parse(btn.getText().toString()));
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSet, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like DateDialog, the tapped button both seeds the picker and receives the result, so the
     * from and to times stay independent.
     */
    @OnClick({R.id.btnFromTime, R.id.btnToTime})
    public void timeDialog(final Button btn) {

        try {
            int hour, minute;
            Calendar c = Calendar.getInstance();
            // The text is split on ":" into hour and minute, as written by onTimeSet below; "14:5"
            // sets 14 hours and 5 minutes. Text that is not numeric throws NumberFormatException,
            // which is caught below so no picker opens.
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                String timeVal = btn.getText().toString();
                c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeVal.split(":")[0]));
                c.set(Calendar.MINUTE, Integer.parseInt(timeVal.split(":")[1]));
            }

            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);


            // Launch Time Picker Dialog
            TimePickerDialog tpd = new TimePickerDialog(mActivity,
                    new TimePickerDialog.OnTimeSetListener() {

                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay,
                                              int minute) {
                            // Joins the raw ints without padding, so 9:05 shows as "9:5"; the
                            // parser above reads that back as the same two values.
                            btn.setText(hourOfDay + ":"
                                    + minute);
                        }
                    }, hour, minute, true);
            tpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the view is created and again on every change of hidden state, so the host's
     * title bar, drawer lock and title are reset when this fragment is shown again.
     */
    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.my_leave_title), 2);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the download chain once the host activity exists; leave reasons are requested
        // only from the success of this first call.
        callLeaveType();
    }

    /**
     * Reads cached leave types for the login user's organisation. callLeaveType saves rows tagged
     * with that same OrgId, so this returns the freshly saved list.
     */
    void loadLeaveType() {
        String orgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(orgId)).queryList();
        System.out.println("listLeaveType==" + listLeaveType);
    }

    /**
     * Shows a progress dialog and fetches leave types for the organisation. The dialog is not
     * hidden on success; it stays up through the reason request and is hidden at the end of
     * callLeaveReasonType. On failure it is hidden here and the error is handed to the host's
     * errorType.
     */
    void callLeaveType() {
        final String OrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypes, Response response) {
                    System.out.println("LeaveFragment_Old.success==" + leaveTypes);
                    // Deleting this organisation's rows before saving means types missing from the
                    // new response disappear and no type is stored twice. A null body still runs
                    // the delete, so the cached list for the organisation ends up empty.
                    new Delete().from(LeaveType.class)
                            .where(LeaveType_Table.OrgId.eq(OrgId)).query();

                    if (leaveTypes != null) {
                        for (int i = 0; i < leaveTypes.size(); i++) {
                            LeaveType leaveType = leaveTypes.get(i);
                            // Each row is tagged with OrgId because loadLeaveType filters on that
                            // column.
                            leaveType.setOrgId(OrgId);
                            leaveType.save();
                        }
                    }

                    //load instantly from db
                    loadLeaveType();

                    //call leave reason types
                    callLeaveReasonType();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.hideProgressDialog();
                    mActivity.errorType(error);
                }
            });
        } else {
            // When offline no progress dialog is opened and nothing is loaded, so both lists stay
            // empty and the reason request is never made.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Reads cached reasons by the login user's org group id, the same key callLeaveReasonType tags
     * each saved row with.
     */
    void loadLeaveReasonType() {
        String orgGroupId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        listLeaveReasonType = new Select().from(LeaveReasonType.class).where(LeaveReasonType_Table.OrgGroupId.eq(orgGroupId)).queryList();
    }

    /**
     * Second stage of the chain, started from callLeaveType's success while its progress dialog is
     * still showing.
     */
    void callLeaveReasonType() {
        final String OrgGrpId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveReasonMaster(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
                @Override
                public void success(List<LeaveReasonType> leaveReasonTypes, Response response) {
                    // Same replace-then-save scheme as the leave types, keyed by org group id: old
                    // rows for the group are removed first, and a null body leaves the group with
                    // no reasons.
                    new Delete().from(LeaveReasonType.class)
                            .where(LeaveReasonType_Table.OrgGroupId.eq(OrgGrpId)).query();

                    if (leaveReasonTypes != null) {
                        for (int i = 0; i < leaveReasonTypes.size(); i++) {
                            LeaveReasonType leaveReasonType = leaveReasonTypes.get(i);
                            leaveReasonType.setOrgGroupId(OrgGrpId);
                            leaveReasonType.save();
                        }
                    }
                    loadLeaveReasonType();
                    // Closes the progress dialog for the whole chain, including the one opened by
                    // callLeaveType.
                    mActivity.hideProgressDialog();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.hideProgressDialog();
                    mActivity.errorType(error);
                }
            });
        } else {
            // Hiding here matters because, when called from callLeaveType's success, that stage's
            // progress dialog is still open.
            mActivity.hideProgressDialog();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Sends the login user's org id, batch id and source id with the chosen leave type id. A
     * response without the "AvilableLeave" key leaves both the field and the button unchanged.
     */
    void checkAvailableLeave(String LeaveTypeId) {
        Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeAvilableLeave(table.getOrgId(), table.getBatchId(), LeaveTypeId, table.getUserSourceId(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject, Response response) {
                    mActivity.hideProgressDialog();
                    if (jsonObject != null && jsonObject.has("AvilableLeave")) {
                        // getAsString returns the text form of the JSON value whether the server
                        // sends it as a number or as a string.
                        AvailableLeave = jsonObject.get("AvilableLeave").getAsString();
                        btnAvailableLeave.setText(AvailableLeave);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.hideProgressDialog();
                    mActivity.errorType(error);
                }
            });
        } else {
            // When offline the balance is not refreshed, and the button keeps the value from the
            // previous type.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle();
    }
}

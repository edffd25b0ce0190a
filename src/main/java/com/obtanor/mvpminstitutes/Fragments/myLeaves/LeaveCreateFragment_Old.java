/*
 * Lets an employee fill in, submit and update a leave application, and attach, list, open and
 * delete files for it. onCreate reads the leave passed through newInstance (none for a new
 * application) and creates a random UniqueText; onActivityCreated then starts a chain in which
 * callLeaveType refreshes the local leave type table, loadLeaveType and setData fill the form, and
 * callLeaveReasonType refreshes the reason table. Pickers write the chosen ids into LeaveTypeVal,
 * LeavePeriodVal and ReasonTypeVal, and submitData sends them with the button texts through
 * createorupdateemployeeleave. Attachments go through UploadFileAsync, which posts one file at a
 * time as multipart data tagged with LeaveId and UniqueText and adds a row to llAttFiles when the
 * server accepts it, while BackTask downloads an existing attachment into the folder held in
 * storeDir.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.CreateLeaveResponse;
import com.obtanor.mvpminstitutes.response.DeleteLeaveAttachmentRequest;
import com.obtanor.mvpminstitutes.response.EmpAsgAttachmentList;
import com.obtanor.mvpminstitutes.response.EmpAsgAttachmentList_Table;
import com.obtanor.mvpminstitutes.response.LeaveAttachmentResponse;
import com.obtanor.mvpminstitutes.response.LeaveListResponse;
import com.obtanor.mvpminstitutes.response.LeaveReasonType;
import com.obtanor.mvpminstitutes.response.LeaveReasonType_Table;
import com.obtanor.mvpminstitutes.response.LeaveType;
import com.obtanor.mvpminstitutes.response.LeaveType_Table;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.TeacherProfile;
import com.obtanor.mvpminstitutes.response.TeacherProfile_Table;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Form state lives in plain String fields, with an empty string meaning nothing chosen, and the
 * Bundle argument under LEAVE_RESPONSE switches the form between creating and editing a leave.
 */
public class LeaveCreateFragment_Old extends BaseFragment {

    @BindView(R.id.tv_from_time)
    TextView tv_from_time;

    @BindView(R.id.tv_to_time)
    TextView tv_to_time;

    @BindView(R.id.rl_from_time)
    RelativeLayout rl_from_time;

    @BindView(R.id.rl_to_time)
    RelativeLayout rl_to_time;

    @BindView(R.id.btnReportDate)
    Button btnReportDate;

    @BindView(R.id.btnLeavePeriod)
    Button btnLeavePeriod;

    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;

    @BindView(R.id.btnAvailableLeave)
    Button btnAvailableLeave;

    @BindView(R.id.btnFromDate)
    Button btnFromDate;

    @BindView(R.id.btnToDate)
    Button btnToDate;

    @BindView(R.id.btnFromTime)
    Button btnFromTime;

    @BindView(R.id.btnToTime)
    Button btnToTime;

    @BindView(R.id.etNoOfLeave)
    EditText etNoOfLeave;

    @BindView(R.id.etLeaveReason)
    EditText etLeaveReason;

    @BindView(R.id.tvSelReasons)
    TextView tvSelReasons;

    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Bundle key under which newInstance stores the leave to edit and onCreate reads it back.
     */
    public static String LEAVE_RESPONSE="LEAVE_RESPONSE";

    /**
     * Leave period ids, index-aligned with leave_period_items_values: position 0 is id "1" (Full),
     * 1 is "2" (Half), 2 is "3" (Quarter). LeavePeriodVal holds an id, while the button shows the
     * matching label.
     */
    final String []leave_period_items_ids = {"1","2","3"};
    final String []leave_period_items_values = {"Full","Half","Quarter"};

    /**
     * Leave types for the login user's org, replaced by loadLeaveType from the local table after
     * callLeaveType saves the server list; until then it is empty and the leave type dialog opens
     * nothing.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    /**
     * Leave reasons for the org group, filled by loadLeaveReasonType; empty until
     * callLeaveReasonType succeeds.
     */
    List<LeaveReasonType> listLeaveReasonType = new ArrayList<>();

    /**
     * Balance text from the last checkAvailableLeave reply, shown on btnAvailableLeave and sent
     * unchanged as the second argument of the submit call; stays empty if no leave type was
     * chosen.
     */
    String AvailableLeave = "";

    /**
     * Pattern for every date button: two-digit day, two-digit month, four-digit year, slash
     * separated. DateDialog both formats picks with it and parses the current button text with it.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm");

    /**
     * Id of the reason last confirmed in setReasonsList; only used to pre-check that dialog, since
     * submitData sends the reason text instead.
     */
    String ReasonTypeVal = "";

    /**
     * Id of the chosen leave type, set by setClassList or by setData when editing, and sent on
     * submit.
     */
    String LeaveTypeVal = "";

    /**
     * Id of the chosen leave period, one of leave_period_items_ids, or empty when none is chosen.
     */
    String LeavePeriodVal = "";

    /**
     * Spinner opened by showProgress before an upload with a file and closed by endProgress when
     * any upload task finishes.
     */
    ProgressDialog progressDialog = null;

    ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Path of the last file picked in onActivityResult, after compression when it is an image.
     */
    String strImageFile="";

    /**
     * Random value created in each onCreate. Uploads, the attachment listing and delete requests
     * all carry it, and a new leave is submitted under it, so files uploaded before the leave
     * exists stay linked to it.
     */
    String UniqueText ="";

    /**
     * Starts as the login user id in onCreate and is replaced in onActivityCreated by the
     * TeacherProfile employee id; downloadFile uses it to find a cached download.
     */
    String EmployeeId = "";

    String OrgGroupId = "";

    /**
     * Empty for a new leave, otherwise the id of the leave being edited. It picks edit mode in
     * onActivityCreated, names the download folder and is sent with every upload.
     */
    String LeaveId = "";

    /**
     * Existing attachments marked removed in the row's remove handler. Removing before adding
     * keeps one entry per request object under its equals method.
     */
    ArrayList<DeleteLeaveAttachmentRequest> delAttachments = new ArrayList<>();

    /**
     * Folder for downloaded attachments, rebuilt whenever the row of an existing attachment is
     * tapped; downloadFile and BackTask both read it, so it stays empty until such a tap.
     */
    String storeDir="";

    Login_Response_Table login_response_table = null;

    /**
     * Leave passed in for editing, or null for a new application.
     */
    LeaveListResponse leaveListResponse = null;

    /**
     * Pass null to open an empty form. A null value is still stored under the key, so onCreate
     * reads null and leaves LeaveId empty.
     */
    public static LeaveCreateFragment_Old newInstance(LeaveListResponse data_item) {
        LeaveCreateFragment_Old fragment = new LeaveCreateFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable(LEAVE_RESPONSE, data_item);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here, before onActivityCreated, because LeaveId decides there whether
        // to prefill the form and fetch attachments.
        Bundle bundle = getArguments();
        if (bundle!=null && bundle.containsKey(LEAVE_RESPONSE))
        {
            leaveListResponse = bundle.getParcelable(LEAVE_RESPONSE);
        }

        if (leaveListResponse != null)
        {
            LeaveId = leaveListResponse.getLeaveId();
        }

        UniqueText = UUID.randomUUID().toString();

        login_response_table = Common_Methods.getLoginUser(mActivity);
        EmployeeId = login_response_table.getUserId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the views are bound in onViewCreated, so no bound field may be used
        // before that.
        return inflater.inflate(R.layout.fragment_create_leave_application, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first: setTitle and everything in onActivityCreated, which runs
        // afterwards, write to the bound views.
        ButterKnife.bind(this, view);

        setTitle();

    }

    /**
     * Shows the leave types as a single-choice list with the current LeaveTypeVal pre-checked.
     * Done commits the checked row, sets the button text and asks for the available balance;
     * Cancel keeps the old choice. An empty list builds zero-length arrays and shows nothing,
     * while the toast appears only when the list is null.
     */
    @OnClick(R.id.btnLeaveType)
    void setClassList(){
        try {
            String[] ids = null, titles;
            int checked = -1;
            if (listLeaveType != null) {
                ids = new String[listLeaveType.size()];
                titles = new String[listLeaveType.size()];
                for (int j = 0; j < listLeaveType.size(); j++) {
                    ids[j] = listLeaveType.get(j).getLeaveTypeId();
                    titles[j] = listLeaveType.get(j).getLeaveTypeTitle();

                    // Ids are compared ignoring case; with LeaveTypeVal empty nothing is
                    // pre-checked and checked stays -1.
                    if (!LeaveTypeVal.equalsIgnoreCase("") && LeaveTypeVal.equalsIgnoreCase(ids[j])) {
                        checked = j;
                    }

                }
            } else {
                titles = null;
            }


            if (ids != null) {
                if (ids.length > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Type")
                            .setSingleChoiceItems(titles, checked, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            try {
                                // -1 means no row is checked, as when nothing was pre-checked and
                                // the user pressed Done without tapping; then nothing changes.
                                int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                if (checkedItemPosition!=-1)
                                {
                                    LeaveTypeVal = listLeaveType.get(checkedItemPosition).getLeaveTypeId();
                                    btnLeaveType.setText(listLeaveType.get(checkedItemPosition).getLeaveTypeTitle());
                                    // A new leave type needs a new balance, so the server is asked
                                    // for it straight away.
                                    checkAvailableLeave(LeaveTypeVal);
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog pattern as the leave type list, over the three fixed periods, with
     * LeavePeriodVal pre-checked.
     */
    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod(){
        try {
            int checked = -1;
            for (int j = 0; j < leave_period_items_ids.length; j++) {

                if (!LeavePeriodVal.equalsIgnoreCase("") && LeavePeriodVal.equalsIgnoreCase(leave_period_items_ids[j])) {
                    checked = j;
                }

            }

            if (leave_period_items_ids != null) {
                if (leave_period_items_ids.length > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Period")
                            .setSingleChoiceItems(leave_period_items_values, checked, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            try {
                                int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                if (checkedItemPosition!=-1)
                                {
                                    LeavePeriodVal = leave_period_items_ids[checkedItemPosition];
                                    btnLeavePeriod.setText(leave_period_items_values[checkedItemPosition]);

                                    // Positions 1 and 2 show the time rows and position 0 hides
                                    // them. Hiding leaves any text on btnFromTime and btnToTime,
                                    // and submitData sends those texts whatever the period.
                                    if (checkedItemPosition == 1 || checkedItemPosition == 2) {
                                        //Half=Id2 || Quarter=Id3
                                        tv_from_time.setVisibility(View.VISIBLE);
                                        tv_to_time.setVisibility(View.VISIBLE);
                                        rl_to_time.setVisibility(View.VISIBLE);
                                        rl_from_time.setVisibility(View.VISIBLE);
                                    }else {
                                        //Full=Id1
                                        tv_from_time.setVisibility(View.GONE);
                                        tv_to_time.setVisibility(View.GONE);
                                        rl_to_time.setVisibility(View.GONE);
                                        rl_from_time.setVisibility(View.GONE);

                                    }
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    })
                            .show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog pattern over listLeaveReasonType. Done copies the reason title into
     * etLeaveReason, where the user can still edit it, and stores the id in ReasonTypeVal.
     */
    @OnClick(R.id.tvSelReasons)
    void setReasonsList(){
        try {
            String[] ids = null, titles;
            int checked = -1;
            if (listLeaveReasonType != null) {
                ids = new String[listLeaveReasonType.size()];
                titles = new String[listLeaveReasonType.size()];
                for (int j = 0; j < listLeaveReasonType.size(); j++) {
                    ids[j] = listLeaveReasonType.get(j).getLeaveReasonId();
                    titles[j] = listLeaveReasonType.get(j).getLeaveReasonTitle();

                    if (!ReasonTypeVal.equalsIgnoreCase("") && ReasonTypeVal.equalsIgnoreCase(ids[j])) {
                        checked = j;
                    }

                }
            } else {
                titles = null;
            }


            if (ids != null) {
                if (ids.length > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Reasons")
                            .setSingleChoiceItems(titles, checked, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            try {
                                int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                if (checkedItemPosition!=-1)
                                {
                                    ReasonTypeVal = listLeaveReasonType.get(checkedItemPosition).getLeaveReasonId();
                                    etLeaveReason.setText(listLeaveReasonType.get(checkedItemPosition).getLeaveReasonTitle());
                                }
                            }catch (Exception e)
                            {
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
     * Shared by the report, from and to date buttons. After any pick, including the report date,
     * it recomputes the number of days from the from date to the to date, both counted. If
     * printDifference returns 3, the field shows 4. A result of 0 shows 1, so a same-day range
     * counts as one day. A negative result clears the to date and the count. 999999 only clears
     * the count.
     */
    @OnClick({R.id.btnFromDate,R.id.btnToDate,R.id.btnReportDate})
    public void DateDialog(final Button btn) {
        try{
            /** Dialog to pick date */
            DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    // Calendar.getInstance keeps the current time of day; set replaces only the
                    // date, and the format drops the time.
                    Calendar cal = Calendar.getInstance();
                    long difference = 0;
                    cal.set(year, monthOfYear, dayOfMonth);
                    // The picked date is written before the difference is computed so the new
                    // value is part of the range; picking the report date recomputes from the
                    // unchanged from and to texts.
                    btn.setText(dateFormat.format(cal.getTime()));
                    difference = common_methods.printDifference(common_methods.getDatefromString(btnFromDate.getText().toString()), common_methods.getDatefromString(btnToDate.getText().toString()));
                    if (difference == 999999) {
                        etNoOfLeave.setText("");
                    } else if (difference > 0) {
                        etNoOfLeave.setText((difference + 1) + "");
                    }else if(difference==0){
                        etNoOfLeave.setText("1");
                    } else if (difference < 0) {
                        // Only the to date is cleared, so picking a from date later than the to
                        // date also empties the to date.
                        btnToDate.setText("");
                        etNoOfLeave.setText("");
                        methods.showSnackbar(mActivity.rl_main, "Please enter valid to date");

                    }

                }
            };

            /** Date to set when the date picker shows */
            Calendar cal = Calendar.getInstance();
            // Opens on the date already shown on the button, parsed with dateFormat, or on today
            // when the button is empty; unparsable text ends in the catch and no picker opens.
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                cal.setTime(dateFormat.parse(btn.getText().toString()));
            }

            DatePickerDialog mDatePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, mDateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            mDatePickerDialog.show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shared by both time buttons. The picker opens on the hour and minute shown on the button, or
     * on the current time when it is empty, and writes the picked time back in 24-hour form.
     */
    @OnClick({R.id.btnToTime,R.id.btnFromTime})
    public void timeDialog(final Button btn) {
        try{
            Calendar cal = Calendar.getInstance();
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                String curTime = btn.getText().toString();
                int curHour = Integer.parseInt(curTime.split(":")[0]);
                int curMins = Integer.parseInt(curTime.split(":")[1]);

                cal.set(Calendar.HOUR_OF_DAY, curHour);
                cal.set(Calendar.MINUTE, curMins);
            }

            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    // No zero padding: 9 hours 5 minutes becomes "9:5", and the split on ":" above
                    // reads it back as 9 and 5, so the text round-trips.
                    btn.setText( selectedHour + ":" + selectedMinute);
                }
            }, hour, minute, true);// 24-hour format
            mTimePicker.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in a fixed order and shows one snackbar for the first empty one, then
     * sends the form only when online. Whether the call creates or updates depends on the leave id
     * passed.
     */
    @OnClick(R.id.btnSubmit)
    void submitData(){
        if (!methods.isValidString(btnReportDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter a valid report date");

        }else if (!methods.isValidString(btnLeavePeriod.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please select a leave period");

        }else if (!methods.isValidString(btnLeaveType.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please select a leave type");
        }else if (!methods.isValidString(btnFromDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid from date");

        }else if (!methods.isValidString(btnToDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid to date");

        }else if (!methods.isValidString(etNoOfLeave.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter the number of days");

        }else if (!methods.isValidString(etLeaveReason.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter a leave reason");

        }
        else if(ConnectionUtil.isInternetAvailable(getActivity())){
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // The leave being edited keeps its LeaveId; a new one goes under this form's UniqueText,
            // which its uploaded attachments carry.
            String leaveId =LeaveId.equalsIgnoreCase("")?UniqueText:LeaveId;
            // Dates are converted from the button format by convertDateFormat; the number of days
            // is parsed as a double, so "1.5" is sent as 1.5.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .createorupdateemployeeleave(loginUser.getOrgId(),AvailableLeave,loginUser.getBatchId(),
                            methods.convertDateFormat(btnFromDate.getText().toString()),
                            methods.convertDateFormat(btnToDate.getText().toString()),
                            btnFromTime.getText().toString(),
                            btnToTime.getText().toString(),
                            "0",etLeaveReason.getText().toString().trim(),
                            LeavePeriodVal,
                            LeaveTypeVal,
                            Double.parseDouble(etNoOfLeave.getText().toString().trim()),
                            methods.convertDateFormat(btnReportDate.getText().toString().trim()),"549",leaveId,loginUser.getUserId(),loginUser.getUserSourceId(), new Callback<CreateLeaveResponse>() {
                        @Override
                        public void success(CreateLeaveResponse jsonElements, Response response) {
                            methods.isProgressHide();
                            // Only an HTTP 200 with StatusId "1" returns to the leave list; a 200
                            // with any other StatusId shows its StatusText in an alert, and other
                            // codes only end the progress.
                            if (response.getStatus()==200) {
                                if(jsonElements.getStatusId().equals("1")){
                                    mActivity.clearBackStackUpToMyLeave(LeaveListFragment_Old.class);
                                }else{
                                    new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity,"","OK",null,jsonElements.getStatusText());
                                }
                            }
                            System.out.println("jsonElements=="+jsonElements);

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.hideProgressDialog();
                            mActivity.errorType(error);

                        }
                    });

        }else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Called from onViewCreated and from every onHiddenChanged, so coming back to this fragment
     * restores its title bar state.
     */
    private void setTitle() {

        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Leaves", 2);

    }

    /**
     * Runs after the views are bound. It starts the leave type and reason chain, resolves
     * EmployeeId, prefills the text fields of an edited leave and fetches that leave's
     * attachments.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        callLeaveType();

        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

        // Looks up the TeacherProfile row for the login user id and takes its employee id,
        // replacing the user id stored in onCreate.
        EmployeeId = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(loginUser.getUserId())).querySingle().getEmployeeId();
        OrgGroupId = loginUser.getOrgGroupId()  ;

        // Only the text fields are filled here; leave type and period wait for setData, which
        // needs the leave type list that callLeaveType loads.
        if (!LeaveId.equalsIgnoreCase("") && leaveListResponse!=null)
        {
            btnReportDate.setText(leaveListResponse.getReportDate());
            btnFromDate.setText(leaveListResponse.getFromDate());
            btnToDate.setText(leaveListResponse.getToDate());
            etNoOfLeave.setText(leaveListResponse.getNoOfLeave());
            etLeaveReason.setText(leaveListResponse.getLeaveReason());

        }

        if (!LeaveId.equalsIgnoreCase("")) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.showProgressDialog();
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .employeeLeaveAttachmentList(login_response_table.getOrgGroupId(),LeaveId+"",LeaveId.equalsIgnoreCase("")?"":UniqueText, new Callback<List<LeaveAttachmentResponse>>() {
                            @Override
                            public void success(List<LeaveAttachmentResponse> jsonElements, Response response) {

                                try {
                                    List<String> listFiles = new ArrayList<>();
                                    for (int i = 0; i < jsonElements.size(); i++) {
                                        listFiles.add(jsonElements.get(i).getFullFileName());
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                // Each returned attachment becomes a row through getAttachments.
                                getAttachments(jsonElements);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.hideProgressDialog();
                                mActivity.errorType(error);

                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        }

    }

    /**
     * Each server attachment is passed to addMoreAttachments with an empty path list, which makes
     * UploadFileAsync add its row without uploading anything. A null list adds nothing.
     */
    void getAttachments(List<LeaveAttachmentResponse> data){
        if (data != null) {
            try {
                for (int i = 0; i < data.size(); i++)
                {
                    System.out.println("ITEM>>>>"+data.get(i));
                    addMoreAttachments(new ArrayList<String>(),data.get(i));
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the leave types cached under the login user's org id, which callLeaveType has just
     * replaced, then lets setData apply the edited leave's choices against them.
     */
    void loadLeaveType(){
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        String orgId = login_response_table.getOrgId();
        listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(orgId)).queryList();

        System.out.println("listLeaveType=="+listLeaveType);

        setData();
    }

    /**
     * Edit mode only. Copies the leave's id, period id and type id into the form state and shows
     * the matching labels; for example period id "2" sets the button to "Half". An id with no
     * match leaves the button text unchanged, and the submit button reads "Update".
     */
    public void setData()
    {
        if (leaveListResponse!=null)
        {
            LeaveId = leaveListResponse.getLeaveId();
            LeavePeriodVal = leaveListResponse.getLeavePeriodId();
            LeaveTypeVal = leaveListResponse.getLeaveTypeId();

            for (int j = 0; j < listLeaveType.size(); j++) {

                if (!LeaveTypeVal.equalsIgnoreCase("") && LeaveTypeVal.equalsIgnoreCase(listLeaveType.get(j).getLeaveTypeId())) {
                    btnLeaveType.setText(listLeaveType.get(j).getLeaveTypeTitle());

                }

            }

            Log.v("LeavePeriodVal",LeavePeriodVal);

            for (int i = 0; i < leave_period_items_ids.length; i++)
            {
                if (LeavePeriodVal.equals(leave_period_items_ids[i]))
                {
                    btnLeavePeriod.setText(leave_period_items_values[i]);

                }
            }


            btnSubmit.setText("Update");



        }
    }

    /**
     * First link of the loading chain: fetches the leave types for the org, replaces the local
     * cache, reloads the list and only then requests the reasons. When offline or on failure,
     * neither list is loaded and both dialogs stay empty.
     */
    void callLeaveType(){
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        // Kept final so the callback deletes and tags rows with the same org id that was
        // requested.
        final String OrgId = login_response_table.getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> jsonElements, Response response) {
                            System.out.println("LeaveCreateFragment_Old.success=="+jsonElements);
                            // Deleting before saving makes the cache match the server: types
                            // dropped on the server vanish locally, and a null reply leaves the
                            // org with no cached types.
                            new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();
                            methods.isProgressHide();

                            if (jsonElements != null) {
                                for (int i = 0; i < jsonElements.size(); i++) {

                                    LeaveType lt = jsonElements.get(i);
                                    // Each row is stamped with OrgId so the query in loadLeaveType
                                    // finds it.
                                    lt.setOrgId(OrgId);
                                    lt.save();

                                }
                            }
                            loadLeaveType();

                            callLeaveReasonType();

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
     * The local OrgGroupId shadows the field of the same name, which keeps its value.
     */
    void loadLeaveReasonType(){
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        String OrgGroupId = login_response_table.getOrgGroupId();
        listLeaveReasonType = new Select().from(LeaveReasonType.class).where(LeaveReasonType_Table.OrgGroupId.eq(OrgGroupId)).queryList();

    }


    /**
     * Second link of the chain, keyed by org group id instead of org id: replaces the cached
     * reasons, then loads them into listLeaveReasonType.
     */
    void callLeaveReasonType(){
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        final String OrgGrpId = login_response_table.getOrgGroupId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .getLeaveReasonMaster(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
                        @Override
                        public void success(List<LeaveReasonType> jsonElements, Response response) {
                            new Delete().from(LeaveReasonType.class).where(LeaveReasonType_Table.OrgGroupId.eq(OrgGrpId)).query();

                            if (jsonElements != null) {
                                for (int i = 0; i < jsonElements.size(); i++) {

                                    LeaveReasonType lt = jsonElements.get(i);
                                    lt.setOrgGroupId(OrgGrpId);
                                    lt.save();

                                }
                            }
                            loadLeaveReasonType();
                            mActivity.hideProgressDialog();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.hideProgressDialog();
                            mActivity.errorType(error);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Asks the server for the balance of the given leave type for the login user. The reply key is
     * spelled "AvilableLeave"; when it is missing, the previous AvailableLeave and button text
     * stay.
     */
    void checkAvailableLeave(final String leaveTypeId){
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .employeeAvilableLeave(login_response_table.getOrgId(),
                            login_response_table.getBatchId(),
                            leaveTypeId,
                            login_response_table.getUserSourceId(),
                            new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonElements, Response response) {

                            mActivity.hideProgressDialog();
                            if (jsonElements!=null) {
                                if (jsonElements.has("AvilableLeave")) {
                                    AvailableLeave = jsonElements.get("AvilableLeave").getAsString();
                                    btnAvailableLeave.setText(AvailableLeave);
                                }

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.hideProgressDialog();
                            mActivity.errorType(error);

                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Offers two sources: Photos calls selectImageFromGallery and Documents starts the file picker
     * with request code 50. onActivityResult handles code 1 as the photo result and 50 as the
     * document result.
     */
    @OnClick(R.id.tvAddAttach)
    void selectAttachmentOption(){

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        builder.setCancelable(true);
        builder.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                selectImageFromGallery();

            }
        });
        builder.setMessage("Add Attachments")
                .setPositiveButton("Documents", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        new MaterialFilePicker()
                                .withActivity(mActivity)
                                .withRequestCode(50)
                                .withFilterDirectories(false) // Directories are not filterable
                                .withHiddenFiles(false) // Hide hidden files and folders
                                .start();

                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();

                    }
                })
                .show();

    }


    /**
     * Only RESULT_OK is handled; each result becomes a one-path list for addMoreAttachments, which
     * uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<String> arrFiles = new ArrayList<>();
        try {
            if (resultCode == MainActivity.RESULT_OK) {
                if (requestCode == 1) {
                    strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);

                    arrFiles.add(strImageFile);
                    addMoreAttachments(arrFiles,null);
                }
                else if (requestCode == 50) {
                    strImageFile = data.getStringExtra("result_file_path");
                    // Every extension is tested against the lowercased path, so case does not
                    // matter: "scan.JPG" matches ".jpg". Matching images are recompressed at
                    // quality 90 and the compressed file's path is uploaded instead; other files
                    // go as they are.
                    if (strImageFile.toLowerCase().endsWith(".jpg") || strImageFile.endsWith(".JPG") ||
                            strImageFile.toLowerCase().endsWith(".jpeg") || strImageFile.toLowerCase().endsWith(".JPEG") ||
                            strImageFile.toLowerCase().endsWith(".webp") || strImageFile.toLowerCase().endsWith(".webp") ||
                            strImageFile.toLowerCase().endsWith(".png") || strImageFile.toLowerCase().endsWith(".PNG") ||
                            strImageFile.toLowerCase().endsWith(".gif") || strImageFile.toLowerCase().endsWith(".GIF") ||
                            strImageFile.toLowerCase().endsWith(".bmp") || strImageFile.toLowerCase().endsWith(".BMP")) {
                            strImageFile  = new Compressor(mActivity).setQuality(90).compressToFile(new File(strImageFile)).getAbsolutePath();
                    }
                    arrFiles.add(strImageFile);
                    addMoreAttachments(arrFiles,null);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * A non-empty list needs the network, since its first path is uploaded. An empty list only
     * adds the row for an existing attachment, so it runs even offline.
     */
    void addMoreAttachments(ArrayList<String> arrFiles,LeaveAttachmentResponse emp){
        try {
            if (arrFiles.size() > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    UploadFileAsync uploadFileAsync = new UploadFileAsync(arrFiles,emp);
                    uploadFileAsync.execute();
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }

            } else {
                UploadFileAsync uploadFileAsync = new UploadFileAsync(arrFiles,emp);
                uploadFileAsync.execute();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens an attachment from a cached copy when the EmpAsgAttachmentList row for this employee
     * and server path records a file that still exists; otherwise downloads it into storeDir with
     * BackTask. The target path is storeDir plus the server's file name, and it must stay inside
     * storeDir.
     */
    public void downloadFile(String filePath, String fileName,String empId,DeleteLeaveAttachmentRequest del)
    {
        String fileDownPath = storeDir + File.separator + fileName;
        EmpAsgAttachmentList eaa = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(empId)).and(EmpAsgAttachmentList_Table.FilePath.eq(filePath)).querySingle();
        String downFilePath = "";
        if (eaa!=null) {
            downFilePath = eaa.getDownloadFile();
        }

        if (downFilePath!=null && !downFilePath.equalsIgnoreCase("") && new File(downFilePath).exists()) {

            try {
                Intent intent = Intent.createChooser(getViewImageIntent(downFilePath), "Open File");
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            }catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A file name such as "../x.pdf" resolves outside storeDir and is refused before any
            // download starts.
            if (!isInsideDir(new File(storeDir), new File(fileDownPath))) {
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                return;
            }
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                BackTask back = new BackTask(fileDownPath,filePath,del);
                back.execute(filePath);
            } else {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }


    /**
     * Compares canonical paths, which resolve ".." and links. A separator is appended to the base
     * so "/s/ab/x" is not taken as inside "/s/a". Any IOException counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Not cancelable, so the user waits for the upload to finish.
     */
    void showProgress()
    {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    void endProgress()
    {
        // endProgress runs after every upload task, including rows that never opened a dialog; the
        // isShowing check makes such a call do nothing.
        if (progressDialog!=null && progressDialog.isShowing())
        {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }
    /**
     * Asks the server to delete the attachments in jsonArray. StatusId "101" removes the row
     * tagged with del when its file URL is empty; any other StatusId shows the reply's StatusText.
     */
    private void deleteAttachments(final JsonArray jsonArray, final DeleteLeaveAttachmentRequest del) {


        mActivity.showProgressDialog();
        WebApiClient.getInstance(mActivity).getWebApi()
                .deleteLeaveAttachemnt(jsonArray, new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonElements, Response response) {

                        String msg = "";

                        if (jsonElements.has("StatusId")) {
                            if (jsonElements.get("StatusId").getAsString().equalsIgnoreCase("101")) {
                                msg = jsonElements.get("StatusId").getAsString();

                                List<String> listFiles = new ArrayList<>();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    listFiles.add(jsonArray.get(i).getAsJsonObject().get("FullFileName").getAsString());
                                }

                            }
                        }

                        // Only a call without a request object stops here, and only after a 101
                        // reply.
                        if (del==null && msg !="" && msg.equalsIgnoreCase("101"))
                        {
                            return;
                        }

                        try {
                            if (!msg.equalsIgnoreCase("101")) {

                                if (jsonElements.has("StatusText")) {
                                    Toast.makeText(mActivity, jsonElements.get("StatusText").getAsString(), Toast.LENGTH_SHORT).show();
                                }
                            }
                            if (jsonElements.has("StatusId") ) {
                                if (jsonElements.get("StatusId").getAsString().equalsIgnoreCase("101")) {
                                    if (del.getFileUrl().equalsIgnoreCase("")) {
                                        // findViewWithTag matches the tag by equals, so the
                                        // request object set in UploadFileAsync finds its own row.
                                        llAttFiles.removeView(llAttFiles.findViewWithTag(del));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        mActivity.hideProgressDialog();


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.hideProgressDialog();
                        mActivity.errorType(error);

                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    /**
     * Runs for both hiding and showing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle();
    }

    /**
     * Handles one attachment row per instance. With a path list it uploads the first path as
     * multipart data and adds the row when the server answers StatusId 101; with an empty list and
     * an existing attachment it only adds the row. Longer lists are worked through one task after
     * another.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        HttpURLConnection conn = null;
        /**
         * First path of arrFiles, or null for an existing attachment.
         */
        String filePath = null;
        LeaveAttachmentResponse emp = null;

        ArrayList<String> arrFiles = new ArrayList<>();
        /**
         * Row built in onPreExecute and added to llAttFiles only by onPostExecute, so an upload
         * the server does not accept leaves no row.
         */
        RelativeLayout view = null;

        public UploadFileAsync(ArrayList<String> arrFiles,LeaveAttachmentResponse emp) {
            this.arrFiles = arrFiles;
            this.emp = emp;
        }

        @Override
        protected void onPreExecute()
        {
            // The spinner is shown only when there is a file to upload.
            if (arrFiles.size() > 0) {
                showProgress();
                filePath = arrFiles.get(0);
            }

            llAttFiles.setVisibility(View.VISIBLE);

            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; onPostExecute adds it to llAttFiles.
            view = (RelativeLayout) inflater.inflate(R.layout.row_attachment_create_homework, null);
            final TextView tv = (TextView) view.findViewById(R.id.tvAttachmentName);
            final TextView tvRemoved = (TextView) view.findViewById(R.id.tvRemoved);
            tvRemoved.setVisibility(View.GONE);
            RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rlA22);

            // The request object describes this row for deletion: leave id, file name, org group
            // id when it is not blank, and UniqueText. It becomes the tag of the row and of the
            // remove area, which the click handlers read back.
            DeleteLeaveAttachmentRequest del = new DeleteLeaveAttachmentRequest();

            if (filePath == null && emp != null)
            {
                del.setLeaveId(LeaveId+"");
                del.setFullFileName(emp.getFullFileName());
                if (login_response_table.getOrgGroupId() != null && login_response_table.getOrgGroupId().trim().toString().length() > 0) {
                    del.setOrgGroupId(Integer.parseInt(login_response_table.getOrgGroupId()));
                }
                del.setUniqueText(UniqueText);
                tv.setText(emp.getFullFileName());

            }
            else
            {
                File file = new File(filePath);
                tv.setText(file.getName());
                del.setLeaveId(LeaveId+"");
                del.setFullFileName(file.getName());
                if (login_response_table.getOrgGroupId() != null && login_response_table.getOrgGroupId().trim().toString().length() > 0) {
                    del.setOrgGroupId(Integer.parseInt(login_response_table.getOrgGroupId()));
                }
                del.setUniqueText(UniqueText);

            }

            view.setTag(del);
            rl.setTag(del);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        final DeleteLeaveAttachmentRequest del = (DeleteLeaveAttachmentRequest) view.getTag();

                        if (del != null && emp != null) {

                            // storeDir is rebuilt from the root on each tap, so repeated taps
                            // don't nest it. Each mkdir creates one level, which is why the levels
                            // are made in order: root folder, user id, a fixed folder, then
                            // LeaveId.
                            storeDir = Environment.getExternalStorageDirectory() + File.separator + "Vidyalaya";
                            File file = new File(storeDir);
                            if (!file.exists()) {
                                file.mkdir();
                            }
                            storeDir += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                            file = new File(storeDir);
                            if (!file.exists()) {
                                file.mkdir();
                            }
                            storeDir += File.separator + "Employee Assignment";
                            file = new File(storeDir);
                            if (!file.exists()) {
                                file.mkdir();
                            }
                            storeDir += File.separator + LeaveId;
                            file = new File(storeDir);
                            if (!file.exists()) {
                                file.mkdir();
                            }
                        }

                        downloadFile(emp.getFilePath(), emp.getFullFileName(), EmployeeId, del);

                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Remove area: works only while the row is not yet marked removed, and asks for
            // confirmation first.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view)
                {
                    if (tvRemoved.getVisibility() == View.GONE) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setCancelable(true);
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setMessage("Are you sure you want to delete this attachment?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        final DeleteLeaveAttachmentRequest del = (DeleteLeaveAttachmentRequest) view.getTag();
                                        // With no file URL the server deletes the file at once,
                                        // and in that branch the leaveId field is always "0".
                                        // Otherwise the row is only marked removed and queued in
                                        // delAttachments.
                                        if (del.getFileUrl().equalsIgnoreCase(""))
                                        {
                                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                JsonArray jsonArray = new JsonArray();
                                                JsonObject jobj = new JsonObject();
                                                jobj.addProperty("OrgGroupId", login_response_table.getOrgGroupId());
                                                jobj.addProperty("leaveId", (del.getFileUrl().equalsIgnoreCase("")?"0":del.getLeaveId()));
                                                jobj.addProperty("uniqueText", del.getUniqueText());
                                                jobj.addProperty("FullFileName", del.getFullFileName());
                                                jsonArray.add(jobj);
                                                deleteAttachments(jsonArray, del);
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                            }
                                        }
                                        else
                                        {
                                            tvRemoved.setVisibility(View.VISIBLE);
                                            delAttachments.remove(del);
                                            delAttachments.add(del);
                                        }
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }
            });
        }


        /**
         * Returns "C0" for an existing attachment, "StatusId==StatusText" when the server answers
         * 200 with a StatusText, an exception message on failure, and "Executed" otherwise,
         * including a missing file; onPostExecute dispatches on these strings.
         */
        @Override
        protected String doInBackground(String... params) {
            if (filePath == null && emp != null) {
                return "C0";
            }

            // The boundary in the Content-Type header must match the one written between parts;
            // each part is "--boundary", its header, a blank line, the value, then CRLF, and
            // "--boundary--" closes the body.
            String boundary = "*****";
            int bytesRead, bufferSize;
            byte[] buffer;
            // 5 * 1024 * 1024 = 5,242,880 bytes caps the buffer.
            int maxBufferSize = 5 * 1024 * 1024;

            try {
                File binaryFile = new File(filePath);
                if (!binaryFile.exists()) {
                    return "Executed";
                }
                try {
                    String urlToConnect = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/employee/uploadleaveattachment";

                    FileInputStream fileInputStream = new FileInputStream(binaryFile);
                    // The URL is the host for the login user's org group plus the upload path;
                    // FirebasePerfUrlConnection.instrument wraps the connection, which is cast
                    // back to HttpURLConnection.
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlToConnect).openConnection());
                    conn.setDoInput(true); // Allow Inputs
                    conn.setDoOutput(true); // Allow Outputs
                    conn.setUseCaches(false); // Don't use a Cached Copy
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                    conn.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundary);

                    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

                    dos.writeBytes("--" + boundary + "\r\n");
                    dos.writeBytes("Content-Disposition: form-data; name=\"OrgGroupId\""
                            + "\r\n");
                    dos.writeBytes("\r\n");
                    // writeBytes sends the low eight bits of each char; the UUID in UniqueText is
                    // plain ASCII, so it passes unchanged.
                    dos.writeBytes(login_response_table.getOrgGroupId());
                    dos.writeBytes("\r\n");

                    dos.writeBytes("--" + boundary + "\r\n");
                    dos.writeBytes("Content-Disposition: form-data; name=\"leaveId\""
                            + "\r\n");
                    dos.writeBytes("\r\n");
                    dos.writeBytes(LeaveId+"");
                    dos.writeBytes("\r\n");

                    dos.writeBytes("--" + boundary + "\r\n");
                    dos.writeBytes("Content-Disposition: form-data; name=\"uniqueText\""
                            + "\r\n");
                    dos.writeBytes("\r\n");
                    dos.writeBytes(UniqueText);
                    dos.writeBytes("\r\n");

                    dos.writeBytes("--" + boundary + "\r\n");
                    dos.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\"" + ";filename=\""
                            + binaryFile.getName() + "\"" + "\r\n");
                    dos.writeBytes("\r\n");

                    // set output stream buffer size
                    bufferSize = Math.min(fileInputStream.available(), maxBufferSize);
                    // The buffer is the smaller of the stream's available count and the cap. A
                    // 1,200,000-byte file gets one 1,200,000-byte buffer and one read; a
                    // 12,000,000-byte file gets 5,242,880 bytes and three reads of 5,242,880,
                    // 5,242,880 and 1,514,240. An empty file gives a zero-length buffer, read
                    // returns 0 and the part is sent empty.
                    buffer = new byte[bufferSize];

                    // send the file in chunks of at most bufferSize bytes
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    while (bytesRead > 0) {

                        dos.write(buffer, 0, bytesRead);
                        fileInputStream.available();
                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    }
                    dos.writeBytes("\r\n");
                    dos.writeBytes("--" + boundary + "--" + "\r\n");

                    // Asking for the response code completes the request; the reply body is read
                    // only after the whole body was written.
                    int responseCode = conn.getResponseCode();
                    conn.getResponseMessage();
                    StringBuffer response = new StringBuffer();
                    InputStream inputStream = null;
                    String responseText = null;
                    // If reading fails, responseText stays null; with a 200 that makes the
                    // JSONObject constructor throw and the catch returns its message.
                    try {
                        inputStream = new BufferedInputStream(conn.getInputStream());
                        InputStreamReader isr = new InputStreamReader(inputStream);

                        BufferedReader reader = new BufferedReader(isr);
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }

                        responseText = response.toString();

                    } catch (Exception ioe) {
                        Log.i("ErrorTag", "Error reading InputStream");
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception e) {
                                Log.i("ErrorTag", "Error closing InputStream");
                            }
                        }
                    }


                    fileInputStream.close();
                    dos.flush();
                    dos.close();

                    // For example StatusId 101 with StatusText "Saved" returns "101==Saved".
                    if (responseCode == 200) {
                        JSONObject obj = new JSONObject(responseText);
                        if (obj.has("StatusText")) {
                            return "" + obj.get("StatusId").toString() + "==" + obj.get("StatusText").toString();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return e.getLocalizedMessage();
                }

            } catch (Exception e) {
                e.printStackTrace();
                return e.getLocalizedMessage();
            }

            // Reached for non-200 replies and for a 200 without StatusText.
            return "Executed";
        }

        /**
         * Dispatches on the string from doInBackground: "C0" or a StatusId of 101 adds the row;
         * "X==Y" with any other StatusId toasts Y; a string without "==", such as "Executed" or an
         * exception message, is toasted whole.
         */
        @Override
        protected void onPostExecute(String result) {
            endProgress();
            try {
                if (result.equalsIgnoreCase("C0")) {
                    llAttFiles.addView(view);
                } else if (result != null) {

                    if (result.contains("==") && view!=null) {
                        if (result.split("==")[0].equalsIgnoreCase("101")) {
                            llAttFiles.addView(view);
                        }
                    }

                    if (result.contains("==") && !result.split("==")[0].equalsIgnoreCase("101")) {

                        Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();

                    } else if (!result.contains("==")) {
                        Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Works the list as a queue shared by all tasks of one batch: with [a, b], the first
            // task uploads a and removes it, a new task uploads b and removes it, and the chain
            // stops when the list is empty.
            if (arrFiles.size() > 0) {
                arrFiles.remove(0);
                if (arrFiles.size() > 0) {
                    UploadFileAsync uploadFileAsync = new UploadFileAsync(arrFiles,emp);
                    uploadFileAsync.execute();
                }
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            progressDialog.setMessage(values[0]);
        }
    }

    /**
     * Downloads one attachment from fileUrl into the local path fileName, showing progress in a
     * notification whose tap opens the saved file. doInBackground answers "1" on success, "0" when
     * the server does not reply 200, "-1" when storeDir cannot be created and "-2" on any
     * exception; onPostExecute turns each into a toast.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        DeleteLeaveAttachmentRequest del;
        String fileName = "";
        String fileUrl = "";
        int idVal = 0;

        public BackTask(String fNam, String fUrl,DeleteLeaveAttachmentRequest del) {
            fileName = fNam;
            fileUrl = fUrl;
            this.del = del;
            // Notification id, random from 0 to 9999, so downloads running at the same time
            // usually get separate notifications.
            idVal = new Random().nextInt(10000);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Paired with isProgressHide in onPostExecute, which runs for every result code.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Assignment attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The tap intent views the local file with a MIME type worked out from the remote URL;
            // FLAG_IMMUTABLE keeps the pending intent fixed once created.
            intent.setDataAndType(Uri.fromFile(new File(fileName)), mActivity.getMimeType(fileUrl));
            PendingIntent resultPendingIntent = PendingIntent.getActivity(mActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(resultPendingIntent);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                // Only spaces are escaped: "/files/a b.pdf" becomes "/files/a%20b.pdf"; other
                // characters pass as they are.
                URL url = new URL(aurl[0].replaceAll(" ", "%20"));
                HttpURLConnection connection = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // Creates only the last level; the parent folders were made when the row was
                    // tapped.
                    File file = new File(storeDir);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (file != null && file.exists()) {

                        URLConnection ucon = null;

                        ucon = FirebasePerfUrlConnection.instrument(url.openConnection());
                        connection = (HttpURLConnection) ucon;
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");
                        // Any code other than 200 returns "0" without writing a file.
                        boolean status_code = connection.getResponseCode() == 200 ? true : false;

                        if (status_code) {
                            is = connection.getInputStream();
                            fos = new FileOutputStream(fileName);
                            byte[] data = new byte[1024];
                            int count;
                            long total = 0;
                            int lengthOfFile = connection.getContentLength();
                            while ((count = is.read(data)) != -1) {
                                total += count;
                                // Percent done is total * 100 / content length in long arithmetic;
                                // with 4,096 bytes expected, the first 1,024-byte chunk publishes
                                // 25. The text has no "==", so the split in onProgressUpdate
                                // returns it whole.
                                publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                fos.write(data, 0, count);
                            }
                            is.close();
                            fos.flush();
                            fos.close();
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + storeDir);
                        return "-1";
                    }

                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached when the URL itself cannot be built, for example from a malformed address.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Determinate bar out of 100, redrawn under the same idVal each time.
            mBuilder.setProgress(100, Integer.parseInt(values[0].split("==")[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String unused) {
            // dismiss the dialog after the file was downloaded
            methods.isProgressHide();
            // Success keeps the notification with a finished text and no bar; every other code
            // cancels it.
            if (unused.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}

/*
 * Collects a leave application, checks it and posts it to the server with the login user's
 * organisation, batch and ids. onCreateView wires the period and type spinners and the date
 * watchers, then fetches the leave types. Picking a type fetches its balance, and each date change
 * recounts the days. Picked files pass through onActivityResult to an AsyncTask that uploads them
 * at once and lists the accepted ones. The type spinner holds a placeholder at position 0, so
 * position p maps to leaveTypeList entry p - 1. availableLeave and uniqueText carry state from
 * those steps into the final request.
 */
package com.obtanor.mvpminstitutes.Fragments.myLeaves;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.CreateLeaveResponse;
import com.obtanor.mvpminstitutes.response.LeaveReasonType;
import com.obtanor.mvpminstitutes.response.LeaveType;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Form to apply for a leave: report date, period (with times for a half day or quarter), type and
 * its available balance, dates and their day count, reason and attachments. Attachments upload as
 * soon as they are picked, under this form's unique text, which the leave is then created with.
 */
public class CreateMyLeaveFragment extends BaseFragment {

    /**
     * Request code handed to the file picker and checked again in onActivityResult; results with
     * any other code are ignored there.
     */
    static final int PICK_ATTACHMENT = 50;

    @BindView(R.id.acetReportDate)
    AppCompatEditText acetReportDate;
    @BindView(R.id.acsLeavePeriod)
    AppCompatSpinner acsLeavePeriod;
    @BindView(R.id.acsLeaveType)
    AppCompatSpinner acsLeaveType;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.acetFromTime)
    AppCompatEditText acetFromTime;
    @BindView(R.id.acetToTime)
    AppCompatEditText acetToTime;
    @BindView(R.id.acetAvailableLeave)
    AppCompatEditText acetAvailableLeave;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.acetNoOfLeave)
    AppCompatEditText acetNoOfLeave;
    @BindView(R.id.acetLeaveReason)
    AppCompatEditText acetLeaveReason;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvTitleLeavePeriod)
    AppCompatTextView actvTitleLeavePeriod;
    @BindView(R.id.actvTitleLeaveType)
    AppCompatTextView actvTitleLeaveType;

    /** Parallel arrays: Full is 1, Half 2, Quarter 3. */
    final String[] leavePeriodIds = {"1", "2", "3"};
    /**
     * Both arrays are indexed by the period spinner's position, so the title at position i is sent
     * as leavePeriodIds[i]. They must keep the same length and order.
     */
    final String[] leavePeriodTitles = {"Full Day", "Half Day", "Quarter"};

    /**
     * Replaced wholesale by the fetched types and empty until then. The spinner puts a placeholder
     * in front, so spinner position 3 means leaveTypeList.get(2).
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Cache of reasons. Empty means not loaded yet, so the search button keeps asking the server
     * until a non-empty list arrives.
     */
    List<LeaveReasonType> leaveReasonList = new ArrayList<>();
    /**
     * File names of the uploads the server accepted, in upload order. This list is the attachment
     * adapter's only data.
     */
    final List<String> attachments = new ArrayList<>();
    /**
     * Balance for the chosen type, exactly as the server sent it, and passed unchanged in the
     * create request. It is empty when no type is chosen or no balance came back.
     */
    String availableLeave = "";
    /**
     * Random for each fragment instance, so every upload from this form and the leave it creates
     * carry the same value. It is also part of the multipart boundary.
     */
    final String uniqueText = UUID.randomUUID().toString();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_my_leave, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_applyLeave);

        acsLeavePeriod.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, leavePeriodTitles));
        acsLeavePeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is Full Day, which needs no times, so the time row hides; Half Day
                // and Quarter show it.
                llTime.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cleared first, so the previous type's balance is neither shown nor sent if the
                // placeholder is picked or the new lookup fails.
                availableLeave = "";
                acetAvailableLeave.setText("");
                if (position > 0) {
                    // Minus one skips the placeholder title at position 0.
                    checkAvailableLeave(leaveTypeList.get(position - 1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        TextWatcher dayCount = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of either date, including when countDays itself clears the
                // to date.
                countDays();
            }
        };
        acetFromDate.addTextChangedListener(dayCount);
        acetToDate.addTextChangedListener(dayCount);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(new AttachmentAdapter());
        // Until this reply arrives the type spinner has no adapter. Its selected position stays
        // below 1, so the form cannot be submitted.
        getLeaveTypes();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is put back only when this screen is shown again, since another screen may
        // have set its own while this one was hidden.
        if (!hidden) {
            setTitle(R.string.header_applyLeave);
        }
    }

    /** Days from the from date to the to date, both counted, as the older form counts. */
    void countDays() {
        // Both texts are parsed to dates and compared. A result of 999999 empties the count, a
        // positive or zero result fills it, and a negative one rejects the to date.
        long difference = common_methods.printDifference(common_methods.getDatefromString(acetFromDate.getText().toString()),
                common_methods.getDatefromString(acetToDate.getText().toString()));
        if (difference == 999999) {
            acetNoOfLeave.setText("");
        } else if (difference > 0) {
            // Both ends count: from the 3rd to the 6th gives a difference of 3 and shows 4.
            acetNoOfLeave.setText(String.valueOf(difference + 1));
        } else if (difference == 0) {
            acetNoOfLeave.setText("1");
        } else {
            // A to date before the from date is erased and the user is warned. Erasing it fires
            // the date watcher, so countDays runs once more.
            acetToDate.setText("");
            methods.showSnackbar(mActivity.rl_main, "Please enter valid to date");
        }
    }

    void getLeaveTypes() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(
                    Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> leaveTypes, Response response) {
                            methods.isProgressHide();
                            // A null reply becomes an empty list, which leaves only the
                            // placeholder to pick.
                            leaveTypeList = leaveTypes != null ? leaveTypes : new ArrayList<LeaveType>();
                            List<String> titles = new ArrayList<>();
                            // Placeholder at position 0; every real type sits one position later
                            // than in leaveTypeList.
                            titles.add("- Select -");
                            for (LeaveType leaveType : leaveTypeList) {
                                titles.add(leaveType.getLeaveTypeTitle());
                            }
                            acsLeaveType.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, titles));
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

    void checkAvailableLeave(String leaveTypeId) {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The balance is asked for by organisation, batch, leave type and the user's source
            // id.
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeAvilableLeave(user.getOrgId(), user.getBatchId(),
                    leaveTypeId, user.getUserSourceId(), new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            methods.isProgressHide();
                            // Without the AvilableLeave key, the field stays empty from the reset
                            // in the type listener.
                            if (jsonObject != null && jsonObject.has("AvilableLeave")) {
                                availableLeave = jsonObject.get("AvilableLeave").getAsString();
                                acetAvailableLeave.setText(availableLeave);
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

    @OnClick(R.id.acetReportDate)
    void onReportDateClicked(View view) {
        openDatePicker(acetReportDate);
    }

    @OnClick(R.id.acetFromDate)
    void onFromDateClicked(View view) {
        openDatePicker(acetFromDate);
    }

    @OnClick(R.id.acetToDate)
    void onToDateClicked(View view) {
        openDatePicker(acetToDate);
    }

    @OnClick(R.id.acetFromTime)
    void onFromTimeClicked(View view) {
        openTimePicker(acetFromTime);
    }

    @OnClick(R.id.acetToTime)
    void onToTimeClicked(View view) {
        openTimePicker(acetToTime);
    }

    void openTimePicker(final AppCompatEditText field) {
        // The dialog opens at the current hour and minute, in 24-hour mode.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Zero-padded 24-hour text: 9:05 in the morning becomes 09:05, and 9:05 in the
                // evening becomes 21:05.
                field.setText(String.format("%02d:%02d", hourOfDay, minute));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /** The organisation group's ready-made reasons; the chosen one fills the reason field. */
    @OnClick(R.id.acibSearchReason)
    void onSearchReasonClicked(View view) {
        // Reasons fetched once are reused without another request.
        if (leaveReasonList.size() > 0) {
            showReasons();
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveReasonMaster(
                    Common_Methods.getLoginUser(mActivity).getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
                        @Override
                        public void success(List<LeaveReasonType> reasons, Response response) {
                            methods.isProgressHide();
                            // A null or empty reply leaves the cache empty, so the next click asks
                            // the server again.
                            if (reasons != null && reasons.size() > 0) {
                                leaveReasonList = reasons;
                                showReasons();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "No results found for leave reasons.");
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

    void showReasons() {
        final String[] titles = new String[leaveReasonList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = leaveReasonList.get(i).getLeaveReasonTitle();
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Leave Reasons")
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row, and it is the same index into titles as into
                        // leaveReasonList.
                        acetLeaveReason.setText(titles[which]);
                    }
                }).show();
    }

    /** The picked file comes back through MainActivity, which hands it on to this screen. */
    @OnClick(R.id.cvAttachment)
    void selectAttachmentOption(View view) {
        // Hidden files are left out of the picker's list.
        new MaterialFilePicker()
                .withActivity(mActivity)
                .withRequestCode(PICK_ATTACHMENT)
                .withHiddenFiles(false)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick that carries data starts an upload; cancelling the picker does
        // nothing.
        if (requestCode == PICK_ATTACHMENT && resultCode == MainActivity.RESULT_OK && data != null) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The path comes from the picker's RESULT_FILE_PATH extra, and the upload starts
                // at once, before the leave is created.
                new UploadAttachment(data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH)).execute();
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    @OnClick(R.id.acbCreateLeave)
    void onCreateLeaveClicked(View view) {
        // The checks run in this order and only the first failure is reported. The time fields and
        // attachments are not checked here.
        if (!methods.isValidString(acetReportDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter a valid report date");
        } else if (acsLeaveType.getSelectedItemPosition() < 1) {
            methods.showSnackbar(mActivity.rl_main, "Please select a leave type");
        } else if (!methods.isValidString(acetFromDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid from date");
        } else if (!methods.isValidString(acetToDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid to date");
        } else if (!methods.isValidString(acetNoOfLeave.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter the number of days");
        } else if (!methods.isValidString(acetLeaveReason.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter a leave reason");
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            // Dates are converted from the on-screen format before sending, while times go as
            // typed and stay empty if never set. The period id and type id are taken by spinner
            // position, the type with the placeholder offset. The day count is parsed to a number,
            // so "4" is sent as 4.0.
            WebApiClient.getInstance(mActivity).getWebApi_gson().createorupdateemployeeleave(user.getOrgId(), availableLeave,
                    user.getBatchId(), methods.convertDateFormat(acetFromDate.getText().toString()),
                    methods.convertDateFormat(acetToDate.getText().toString()),
                    acetFromTime.getText().toString(), acetToTime.getText().toString(), "0",
                    acetLeaveReason.getText().toString().trim(),
                    leavePeriodIds[acsLeavePeriod.getSelectedItemPosition()],
                    leaveTypeList.get(acsLeaveType.getSelectedItemPosition() - 1).getLeaveTypeId(),
                    Double.parseDouble(acetNoOfLeave.getText().toString().trim()),
                    methods.convertDateFormat(acetReportDate.getText().toString()), "549", uniqueText,
                    user.getUserId(), user.getUserSourceId(), new Callback<CreateLeaveResponse>() {
                        @Override
                        public void success(CreateLeaveResponse createLeaveResponse, Response response) {
                            methods.isProgressHide();
                            // Status "1" means success: a toast, then a return down the back stack
                            // to the leave list. Any other status shows the server's text in a
                            // dialog and keeps the form filled.
                            if ("1".equals(createLeaveResponse.getStatusId())) {
                                Toast.makeText(mActivity, createLeaveResponse.getStatusText(), Toast.LENGTH_SHORT).show();
                                mActivity.clearBackStackUpToMyLeave(LeaveListFragment_Old.class);
                            } else {
                                methods.showAlertDialogGeneral(mActivity, "", "OK", null, createLeaveResponse.getStatusText());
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
     * Posts one file as multipart form data (OrgGroupId, leaveId, uniqueText, UploadedFile) and
     * gives back the server's reply, StatusId "101" being success; null when it could not be sent.
     */
    private class UploadAttachment extends AsyncTask<Void, Void, JSONObject> {

        final File file;
        final String orgGroupId;
        final String url;

        /**
         * The login user and host address are read here, on the main thread, before the background
         * work starts.
         */
        UploadAttachment(String path) {
            file = new File(path);
            orgGroupId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
            url = Common_Methods.getHostUrl(mActivity, orgGroupId) + "/api/employee/uploadleaveattachment";
        }

        @Override
        protected void onPreExecute() {
            methods.isProgressShow(mActivity);
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            // The boundary embeds the random uniqueText, which makes it unlikely to occur inside
            // the file bytes.
            String boundary = "*****" + uniqueText;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                // The plain text parts come first. Each is framed by the boundary, with a blank
                // line before its value.
                String[][] fields = {{"OrgGroupId", orgGroupId}, {"leaveId", ""}, {"uniqueText", uniqueText}};
                for (String[] field : fields) {
                    out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0]
                            + "\"\r\n\r\n" + field[1] + "\r\n");
                }
                // The file part uses the field name UploadedFile and the file's own name, with no
                // content type given.
                out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"UploadedFile\"; filename=\""
                        + file.getName() + "\"\r\n\r\n");
                // The file is copied in 8 KB chunks, so it is never held in memory as a whole.
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                // The closing boundary ends with two extra dashes, which marks the last part.
                out.writeBytes("\r\n--" + boundary + "--\r\n");
                out.flush();
                // Any status other than 200 returns null, and onPostExecute then shows the message
                // naming the file.
                if (conn.getResponseCode() != 200) {
                    return null;
                }
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        reply.write(buffer, 0, read);
                    }
                }
                // The whole reply is read and parsed as one UTF-8 JSON object; a reply that is not
                // JSON ends up in the catch.
                return new JSONObject(reply.toString("UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject reply) {
            methods.isProgressHide();
            // Only StatusId "101" counts as success. The file name then joins the list and the
            // list redraws.
            if (reply != null && "101".equals(reply.optString("StatusId"))) {
                attachments.add(file.getName());
                rvAttachment.getAdapter().notifyDataSetChanged();
            } else {
                // A reply with another status shows the server's StatusText; no reply at all shows
                // a message naming the file.
                Toast.makeText(mActivity, reply != null ? reply.optString("StatusText") : "Could not upload " + file.getName(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows reuse the spinner item layout, whose root view onBindViewHolder casts to
            // TextView.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.simple_spinner_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(attachments.get(position));
        }

        @Override
        public int getItemCount() {
            // The row count comes straight from attachments, so adding a name and notifying the
            // adapter is enough to show a new upload.
            return attachments.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}

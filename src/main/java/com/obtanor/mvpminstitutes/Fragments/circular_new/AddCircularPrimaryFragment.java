/*
 * Collects the first step of a new circular and stores its recipients on the server. onCreate
 * draws a fresh random circularId, and both the uploaded attachments and the scope entries are
 * keyed on it. onCreateView binds the views and registers a local broadcast receiver for removals
 * of attachments. It then starts a chain of requests: the circular types, then the employees, and
 * then the organisations, but only when no recipients were preset. Each request runs only after
 * the previous one succeeded. onNextClicked checks the fields in a fixed order and calls addScope.
 * addScope posts one JSON array of scope entries and, on status 1, calls openTertiary.
 * openTertiary reads the chosen spinner items back from the parallel lists and pushes
 * AddCircularTertiaryFragment with a copy of the attachments.
 */
package com.obtanor.mvpminstitutes.Fragments.circular_new;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.circular_new.AddCircularScopeResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetCircularTypeListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.UploadCircularAttachmentResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * First step of adding a circular: title, text, date, type, assignee, whom it goes to, and the
 * attachments, each uploaded as soon as it is picked. Next stores the recipients as the circular's
 * scope on the server and opens AddCircularTertiaryFragment.
 */
public class AddCircularPrimaryFragment extends BaseFragment {

    /** The temporary id under which the server keeps the new circular's scope and attachments. */
    public static String circularId = "";
    /** "fromDashboard" when a dashboard opened this screen: the created circular returns there, else to the list. */
    public static String fromWhere = "";

    /**
     * The request code that onActivityResult checks before it reads a picked file.
     */
    static final int PICK_ATTACHMENT = 50;
    /** Source types, as CreateTaskFragment sends them: 95 an employee, 2003 a student. */
    static final long EMPLOYEE_SOURCE_TYPE_ID = 95, STUDENT_SOURCE_TYPE_ID = 2003;

    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemarks)
    AppCompatEditText acetRemarks;
    @BindView(R.id.acetDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acsCircularType)
    AppCompatSpinner acsCircularType;
    @BindView(R.id.acsAssignee)
    AppCompatSpinner acsAssignee;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.actvRecipients)
    AppCompatTextView actvRecipients;
    @BindView(R.id.actvAttachments)
    AppCompatTextView actvAttachments;

    /** The batch's first and last day as yyyy-MM-dd; the circular's date must lie between them when both are known. */
    String fromDate, toDate;
    /** Source ids of the recipients a dashboard chose, of the kind that type names; empty when the user picks an organisation. */
    ArrayList<String> studentList = new ArrayList<>();
    /**
     * Compared case-insensitively with "student" in addScope, where any other value makes the
     * scope entries the employee source type. It is also put into the recipients text.
     */
    String type = "";
    /**
     * Only files the server accepted are added, in upload order. Positions in this list are what
     * the removal broadcast refers to.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    /**
     * This list and the two below run parallel to their spinners. setSpinner puts "--Select--" at
     * position 0, so spinner position p matches list index p - 1.
     */
    List<GetCircularTypeListResponse.CircularTypeList> circularTypeList = new ArrayList<>();
    List<GetEmployeeListResponse.EmployeeList> employeeList = new ArrayList<>();
    List<OrganisationListResponse> organisationList = new ArrayList<>();

    /** A file uploaded for the circular: the name the server keeps it under, and its path on the device. */
    public static class AttachmentBean {
        /**
         * Filled with file.getName() in uploadAttachment.
         */
        String fileName;
        public String uri;

        public AttachmentBean(String fileName, String uri) {
            this.fileName = fileName;
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }
    }

    /** AddCircularTertiaryFragment deletes attachments from its own copy of the list and names the index here. */
    BroadcastReceiver attachmentRemoved = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra removes index 0. The tertiary step's copy starts in
            // this list's order, so an index removed there matches the same file here.
            attachmentList.remove(intent.getIntExtra("AttachmentRemovalPosition", 0));
            // The attachment text is redrawn right away, so this screen shows the shorter list
            // when the user comes back.
            showAttachments();
        }
    };

    /**
     * fromWhere goes into the static field, so the last value set is shared by every instance and
     * outlives this one. studentList replaces the empty default, and its size picks the recipients
     * mode in onCreateView, getEmployeeList, onNextClicked and addScope.
     */
    public void setArguments(String fromDate, String toDate, ArrayList<String> studentList, String fromWhere, String type) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.studentList = studentList;
        AddCircularPrimaryFragment.fromWhere = fromWhere;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new id for each created fragment, so the uploads and scope entries of one circular are
        // grouped together. A recreated fragment starts under a new id.
        circularId = UUID.randomUUID().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        // Binding has to come first, because every line below uses bound views.
        ButterKnife.bind(this, rootView);
        setTitle(R.string.header_addCircular);
        // Paired with the unregister in onDestroyView, so the receiver is only active while this
        // view exists.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(attachmentRemoved, new IntentFilter("CircularPrimary_BR"));

        // Preset recipients replace the organisation choice. For example, 3 ids with type
        // "student" fill circular_recipients with 3 and "student", and the organisation spinner is
        // hidden.
        if (studentList.size() > 0) {
            acsOrganisation.setVisibility(View.GONE);
            actvRecipients.setText(getString(R.string.circular_recipients, studentList.size(), type));
        } else {
            actvRecipients.setVisibility(View.GONE);
        }
        acetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetDate);
            }
        });
        // Called here because attachmentList is a field that survives a view rebuild. The text
        // then shows either the earlier uploads or the no-attachment text.
        showAttachments();

        // The type, assignee and organisation lists load one after another.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getCircularTypeList();
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super ends the removal broadcasts to this instance once its view is
        // gone.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(attachmentRemoved);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is set again only when the fragment is shown, not when it is hidden.
        if (!hidden)
            setTitle(R.string.header_addCircular);
    }

    /** Fills a spinner with "--Select--" and then the titles. */
    void setSpinner(AppCompatSpinner spinner, List<String> titles) {
        // The caller's list is changed in place. For example, ["A", "B"] becomes ["--Select--",
        // "A", "B"], so position 2 shows "B", which is index 1 of the source list.
        titles.add(0, "--Select--");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_rows, titles);
        adapter.setDropDownViewResource(R.layout.spinner_rows);
        spinner.setAdapter(adapter);
    }

    void getCircularTypeList() {
        // Declared final so the callback can hand the same user to getEmployeeList.
        final Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCircularTypeList(Long.parseLong(user.getOrgGroupId()),
                "YOUR_TOKEN_KEY", Long.parseLong(user.getUserId()), new Callback<GetCircularTypeListResponse>() {
                    @Override
                    public void success(GetCircularTypeListResponse response, Response response2) {
                        methods.isProgressHide();
                        // Any status other than 1 shows the server's message and stops the chain,
                        // so the assignee and organisation spinners stay empty.
                        if (response.statusCode == 1) {
                            circularTypeList = response.circularTypeList;
                            List<String> titles = new ArrayList<>();
                            for (GetCircularTypeListResponse.CircularTypeList circularType : circularTypeList)
                                titles.add(circularType.circularTypeTitle);
                            setSpinner(acsCircularType, titles);
                            // The employee list is requested only after the types have loaded,
                            // which keeps the lookups in sequence.
                            getEmployeeList(user);
                        } else
                            methods.showSnackbar(mActivity.rl_main, response.message);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** The assignees: the employees of the user's organisation. */
    void getEmployeeList(Login_Response_Table user) {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(user.getOrgGroupId()),
                Long.parseLong(user.getOrgId()), 0, "YOUR_TOKEN_KEY", Long.parseLong(user.getUserId()), new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse response, Response response2) {
                        methods.isProgressHide();
                        if (response.statusCode == 1) {
                            employeeList = response.employeeLists;
                            List<String> titles = new ArrayList<>();
                            for (GetEmployeeListResponse.EmployeeList employee : employeeList)
                                titles.add(employee.sourceTitle);
                            setSpinner(acsAssignee, titles);
                            // The organisation spinner is needed only when no recipients were
                            // preset, so otherwise the chain ends here.
                            if (studentList.isEmpty())
                                getOrganisationList();
                        } else
                            methods.showSnackbar(mActivity.rl_main, response.message);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void getOrganisationList() {
        methods.isProgressShow(mActivity);
        // This call goes through getWebApi_gson, and the response is a plain list with no status
        // code to check.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisations, Response response) {
                        methods.isProgressHide();
                        // The response list is kept so addScope can map the spinner position back
                        // to the organisation's sourceId and sourceTypeId.
                        organisationList = organisations;
                        List<String> titles = new ArrayList<>();
                        for (OrganisationListResponse organisation : organisationList)
                            titles.add(organisation.sourceTitle);
                        setSpinner(acsOrganisation, titles);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    @OnClick(R.id.acbAttach)
    public void onAttachClicked() {
        // Hidden files are excluded from the picker. The result comes back with PICK_ATTACHMENT.
        startActivityForResult(new MaterialFilePicker().withActivity(mActivity).withHiddenFiles(false).getIntent(), PICK_ATTACHMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored. A picked file is uploaded straight
        // away, by its path.
        if (requestCode == PICK_ATTACHMENT && resultCode == Activity.RESULT_OK)
            uploadAttachment(new File(data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH)));
    }

    /** Uploads the file under circularId; it joins the list once the server has it. */
    void uploadAttachment(final File file) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // When no MIME type is known for the name, the upload falls back to
        // application/octet-stream.
        String mimeType = mActivity.getMimeType(file.getName());
        methods.isProgressShow(mActivity);
        // The upload is keyed on circularId, the same id that the scope entries carry in
        // TempCircularId.
        WebApiClient.getInstance(mActivity).getWebApi_gson().uploadCircularAttachment(Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                circularId, Common_Methods.getLoginUser(mActivity).getUserId(),
                new TypedFile(mimeType != null ? mimeType : "application/octet-stream", file), new Callback<UploadCircularAttachmentResponse>() {
                    @Override
                    public void success(UploadCircularAttachmentResponse response, Response response2) {
                        methods.isProgressHide();
                        if (response.statusCode == 1) {
                            // The file is listed only after the server reports status 1. A failed
                            // upload leaves the list unchanged.
                            attachmentList.add(new AttachmentBean(file.getName(), file.getAbsolutePath()));
                            showAttachments();
                        } else
                            methods.showSnackbar(mActivity.rl_main, response.message);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void showAttachments() {
        List<String> names = new ArrayList<>();
        for (AttachmentBean attachment : attachmentList)
            names.add(attachment.getFileName());
        // Names are joined one per line. For example, "a.pdf" and "b.jpg" show on two lines.
        actvAttachments.setText(names.isEmpty() ? getString(R.string.circular_noAttachment) : TextUtils.join("\n", names));
    }

    @OnClick(R.id.acbNext)
    public void onNextClicked() {
        // Read once, and used trimmed for the emptiness check and the range check.
        String date = acetDate.getText().toString().trim();
        // The checks run in this order and only the first failing one shows its message. The range
        // check is skipped when either bound is null, and it compares convertDateFormat's result
        // with fromDate and toDate as strings.
        if (!Methods.isValidString(acetTitle.getText().toString()))
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        else if (!Methods.isValidString(acetRemarks.getText().toString()))
            methods.showSnackbar(mActivity.rl_main, "Please enter circular text");
        else if (date.isEmpty())
            methods.showSnackbar(mActivity.rl_main, "Please select date");
        else if (fromDate != null && toDate != null && (methods.convertDateFormat(date).compareTo(fromDate) < 0
                || methods.convertDateFormat(date).compareTo(toDate) > 0))
            methods.showSnackbar(mActivity.rl_main, "Please select a date within the academic year");
        else if (acsCircularType.getSelectedItemPosition() < 1)
            methods.showSnackbar(mActivity.rl_main, "Please select circular type");
        else if (acsAssignee.getSelectedItemPosition() < 1)
            methods.showSnackbar(mActivity.rl_main, "Please select assignee");
        else if (studentList.isEmpty() && acsOrganisation.getSelectedItemPosition() < 1)
            methods.showSnackbar(mActivity.rl_main, "Please select whom to send it to");
        else if (!ConnectionUtil.isInternetAvailable(mActivity))
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        else
            addScope();
    }

    /** One scope entry, in the form the tertiary step removes it. */
    JsonObject scopeEntry(Login_Response_Table user, String sourceId, long sourceTypeId) {
        // Each entry carries the organisation group, the recipient's source id and type, the
        // temporary circular id, a token key and the user id.
        JsonObject obj = new JsonObject();
        obj.addProperty("OrgGroupId", user.getOrgGroupId());
        obj.addProperty("SourceId", sourceId);
        obj.addProperty("SourceTypeId", sourceTypeId);
        obj.addProperty("TempCircularId", circularId);
        obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        obj.addProperty("UserId", user.getUserId());
        return obj;
    }

    /** Stores the recipients as the circular's scope, then opens the last step. */
    void addScope() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        JsonArray params = new JsonArray();
        // For example, type "Student" with two ids gives two entries of type 2003, while any other
        // type gives entries of type 95.
        if (studentList.size() > 0) {
            long sourceTypeId = "student".equalsIgnoreCase(type) ? STUDENT_SOURCE_TYPE_ID : EMPLOYEE_SOURCE_TYPE_ID;
            for (String sourceId : studentList)
                params.add(scopeEntry(user, sourceId, sourceTypeId));
        } else {
            // Subtracting one skips the "--Select--" row. onNextClicked has already made sure that
            // a real organisation is selected.
            OrganisationListResponse organisation = organisationList.get(acsOrganisation.getSelectedItemPosition() - 1);
            params.add(scopeEntry(user, String.valueOf(organisation.sourceId), organisation.sourceTypeId));
        }
        methods.isProgressShow(mActivity);
        // All entries go out in one request.
        WebApiClient.getInstance(mActivity).getWebApi_Header().addCircularScope(params, new Callback<AddCircularScopeResponse>() {
            @Override
            public void success(AddCircularScopeResponse response, Response response2) {
                methods.isProgressHide();
                // The next step opens only on status 1. Otherwise the server's message is shown
                // and this screen stays.
                if (response.statusCode == 1)
                    openTertiary();
                else
                    methods.showSnackbar(mActivity.rl_main, response.message);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void openTertiary() {
        // Both positions drop one for the "--Select--" row, and onNextClicked has ensured each is
        // at least 1.
        GetCircularTypeListResponse.CircularTypeList circularType = circularTypeList.get(acsCircularType.getSelectedItemPosition() - 1);
        GetEmployeeListResponse.EmployeeList assignee = employeeList.get(acsAssignee.getSelectedItemPosition() - 1);
        HashMap<String, Object> circularObj = new HashMap<>();
        circularObj.put("Title", acetTitle.getText().toString().trim());
        circularObj.put("Remarks", acetRemarks.getText().toString().trim());
        // The date is passed as the user entered it, without the convertDateFormat conversion that
        // the range check uses.
        circularObj.put("CircularStartingDate", acetDate.getText().toString().trim());
        circularObj.put("CircularTypeId", circularType.circularTypeId);
        circularObj.put("CircularTypeName", circularType.circularTypeTitle);
        circularObj.put("AssigneeId", assignee.sourceId);
        circularObj.put("Assignee", assignee.sourceTitle);
        AddCircularTertiaryFragment fragment = new AddCircularTertiaryFragment();
        // A copy: the tertiary step removes from its own list and tells this screen which index went.
        fragment.setArguments(circularObj, new ArrayList<>(attachmentList));
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }
}

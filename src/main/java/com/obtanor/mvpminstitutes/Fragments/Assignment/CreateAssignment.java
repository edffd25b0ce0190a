package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.Utils.Methods;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssignmentScopeList;
import com.obtanor.mvpminstitutes.response.AssignmentSubjectList;
import com.obtanor.mvpminstitutes.response.CircularApproveRejectResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * A new assignment: title, remark, a subject, the class divisions it goes to (its scope), start
 * and end dates, and attachments uploaded before it is saved. Discard leaves without saving.
 */
public class CreateAssignment extends BaseFragment {
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.etAsgTitle)
    EditText etAsgTitle;
    @BindView(R.id.etAsgRemark)
    EditText etAsgRemark;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llStartDate)
    LinearLayout llStartDate;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.btnScope)
    Button btnScope;

    /** Ties the files uploaded here to the assignment that is saved with the same text. */
    final String UniqueText = String.valueOf(System.currentTimeMillis());
    List<AssignmentSubjectList> subjectList = new ArrayList<>();
    String subjectId = "";
    final List<String> divisionIds = new ArrayList<>();
    Login_Response_Table loginUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle("Create Assignment");
        loginUser = Common_Methods.getLoginUser(mActivity);
        loadSubjects();
    }

    void loadSubjects() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(loginUser.getOrgId(), loginUser.getUserSourceId(),
                    new Callback<List<AssignmentSubjectList>>() {
                        @Override
                        public void success(List<AssignmentSubjectList> subjects, Response response) {
                            subjectList = subjects;
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /** Picking another subject clears the chosen classes, which depend on it. */
    @OnClick(R.id.btnSubject)
    void selectSubject() {
        String[] titles = new String[subjectList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = subjectList.get(i).getSubjectTitle();
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Subject")
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        subjectId = subjectList.get(which).getSubjectId();
                        btnSubject.setText(subjectList.get(which).getSubjectTitle());
                        divisionIds.clear();
                        btnScope.setText("");
                    }
                })
                .show();
    }

    @OnClick(R.id.btnScope)
    void selectScope() {
        if (subjectId.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select subject");
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignmentScopeList(loginUser.getOrgId(), subjectId,
                    loginUser.getUserSourceId(), new Callback<List<AssignmentScopeList>>() {
                        @Override
                        public void success(List<AssignmentScopeList> scopes, Response response) {
                            methods.isProgressHide();
                            showScopeDialog(scopes);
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

    void showScopeDialog(final List<AssignmentScopeList> scopes) {
        String[] titles = new String[scopes.size()];
        final boolean[] checked = new boolean[scopes.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = scopes.get(i).ClassDivision;
            checked[i] = divisionIds.contains(scopes.get(i).DivisionId);
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Classes")
                .setMultiChoiceItems(titles, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<String> names = new ArrayList<>();
                        divisionIds.clear();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                divisionIds.add(scopes.get(i).DivisionId);
                                names.add(scopes.get(i).ClassDivision);
                            }
                        }
                        btnScope.setText(TextUtils.join(", ", names));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.llStartDate)
    void startDateDialog() {
        openDatePicker(tvStartDate);
    }

    @OnClick(R.id.llEndDate)
    void DateDialog() {
        openDatePicker(tvEndDate);
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        showAttachmentOptions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = pickedAttachmentPath(requestCode, resultCode, data);
        if (Methods.isValidString(path)) {
            uploadAttachment(new File(path));
        }
    }

    void uploadAttachment(final File file) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        String mimeType = mActivity.getMimeType(file.getName());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().uploadAssignmentAttachment(loginUser.getOrgGroupId(), UniqueText,
                loginUser.getUserId(), new TypedFile(mimeType != null ? mimeType : "application/octet-stream", file),
                new Callback<CircularApproveRejectResponse>() {
                    @Override
                    public void success(CircularApproveRejectResponse uploadResponse, Response response) {
                        methods.isProgressHide();
                        if (uploadResponse.statusCode == 1) {
                            addAttachmentRow(file.getName());
                        } else {
                            methods.showSnackbar(mActivity.rl_main, uploadResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** A row for an uploaded file; its remove button deletes the file on the server, then the row. */
    void addAttachmentRow(final String fileName) {
        final View row = LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_homework, llAttFiles, false);
        ((TextView) row.findViewById(R.id.tvAttachmentName)).setText(fileName);
        row.findViewById(R.id.tvRemoved).setVisibility(View.GONE);
        row.findViewById(R.id.rlA22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setMessage("Are you sure you want to delete this attachment?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAttachment(fileName, row);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
        llAttFiles.addView(row);
    }

    void deleteAttachment(String fileName, final View row) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteAssignmentAttachment(fileName, loginUser.getOrgGroupId(),
                UniqueText, loginUser.getUserId(), new Callback<CircularApproveRejectResponse>() {
                    @Override
                    public void success(CircularApproveRejectResponse deleteResponse, Response response) {
                        methods.isProgressHide();
                        if (deleteResponse.statusCode == 1) {
                            llAttFiles.removeView(row);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, deleteResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** Saves the assignment once every field is given and the end date is not before the start. */
    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        String title = etAsgTitle.getText().toString().trim();
        String startDate = tvStartDate.getText().toString().trim();
        String endDate = tvEndDate.getText().toString().trim();
        if (title.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter title");
        } else if (subjectId.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select subject");
        } else if (divisionIds.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select classes");
        } else if (startDate.isEmpty() || endDate.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select start date and end date");
        } else if (!isValidFromAndToDates(startDate, endDate)) {
            methods.showSnackbar(mActivity.rl_main, "End date can not be before the start date");
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().saveAssignment(loginUser.getBatchId(), TextUtils.join(",", divisionIds),
                    methods.convertDateFormat(endDate), loginUser.getOrgId(), etAsgRemark.getText().toString().trim(),
                    methods.convertDateFormat(startDate), subjectId, title, UniqueText, loginUser.getUserId(),
                    new Callback<CircularApproveRejectResponse>() {
                        @Override
                        public void success(CircularApproveRejectResponse saveResponse, Response response) {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, saveResponse.message);
                            if (saveResponse.statusCode == 1) {
                                mActivity.onBackPressed();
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

    /** Leaves the new assignment unsaved, after asking. */
    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(R.string.alert_deleteLeave)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.onBackPressed();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle("Create Assignment");
        }
    }
}

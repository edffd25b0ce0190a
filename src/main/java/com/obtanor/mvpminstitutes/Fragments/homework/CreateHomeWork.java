/*
 * Edits one lecture's classwork and homework entry, which newInstance passes in and onCreate reads
 * back. onViewCreated fills the form from that entry and shows the delete, check and status cards
 * only when isSaved finds a server id. Each picked attachment is uploaded at once under
 * UniqueText, and its name joins attachments only after the server accepts it; a row tap deletes
 * it on the server the same way. Saving sends the texts, both dates and the same UniqueText. Every
 * request first checks the connection, shows progress, and hides it on both success and failure.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.obtanor.mvpminstitutes.response.CircularApproveRejectResponse;
import com.obtanor.mvpminstitutes.response.EmpHomeworkResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * The classwork and homework of one lecture on one day: written and saved here, with attachments.
 * A lecture that already has an entry (ClassWorkId not "0") can also be deleted, marked as checked
 * and have its approval status shown.
 */
public class CreateHomeWork extends BaseFragment {
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.etClassWork)
    EditText etClassWork;
    @BindView(R.id.etHomeWork)
    EditText etHomeWork;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.chkClassWork)
    CheckBox chkClassWork;
    @BindView(R.id.chkHomework)
    CheckBox chkHomework;
    @BindView(R.id.cvCheck)
    CardView cvCheck;
    @BindView(R.id.btn_Check)
    Button btn_Check;
    @BindView(R.id.cvView)
    CardView cvView;
    @BindView(R.id.btn_View)
    Button btn_View;

    /**
     * Entry the screen edits, taken from the arguments; its ids go with each request about it.
     */
    EmpHomeworkResponse.EmpHomework homework;
    /** The lecture's day as dd/MM/yyyy. */
    String date;
    /** Ties the files uploaded here to the entry that is saved with the same text. */
    final String UniqueText = String.valueOf(System.currentTimeMillis());
    /**
     * Names of files the server has accepted from this screen, in upload order; they are also the
     * keys used to delete.
     */
    final List<String> attachments = new ArrayList<>();
    /**
     * Made in onViewCreated; the upload and delete callbacks notify it after changing attachments.
     */
    AttachmentAdapter attachmentAdapter;
    /**
     * Stored login, read once in onViewCreated and used for the ids in each request.
     */
    Login_Response_Table loginUser;

    /**
     * Packs the entry as a Serializable and the day as a string; onCreate reads both back under
     * the same keys.
     */
    public static CreateHomeWork newInstance(EmpHomeworkResponse.EmpHomework homework, String date) {
        CreateHomeWork fragment = new CreateHomeWork();
        Bundle args = new Bundle();
        args.putSerializable("Homework", homework);
        args.putString("Date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs the arguments newInstance sets; without them getArguments returns
        // null.
        homework = (EmpHomeworkResponse.EmpHomework) getArguments().getSerializable("Homework");
        date = getArguments().getString("Date");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, after onCreateView has inflated them.
        ButterKnife.bind(this, view);
        setTitle("Homework");
        loginUser = Common_Methods.getLoginUser(mActivity);
        tvDate.setText(date);
        tvClass.setText(homework.ClassName + " - " + homework.DivisionName);
        tvSubject.setText(homework.SubjectName);
        etClassWork.setText(homework.Classwork);
        etHomeWork.setText(homework.Homework);
        tvEndDate.setText(methods.convertDateFormat3(homework.EndDate));
        chkClassWork.setChecked(homework.IsClassWorkChecked);
        chkHomework.setChecked(homework.IsHomeWorkChecked);
        // One value drives all three cards, so a new entry offers no delete, check or status.
        int existing = isSaved() ? View.VISIBLE : View.GONE;
        cvDelete.setVisibility(existing);
        cvCheck.setVisibility(existing);
        cvView.setVisibility(existing);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);
    }

    boolean isSaved() {
        // Example: a ClassWorkId of "0" or null means a new entry, and "15" means a saved one.
        return homework.ClassWorkId != null && !homework.ClassWorkId.equals("0");
    }

    @OnClick(R.id.llEndDate)
    void DateDialog() {
        // The end date view is handed to openDatePicker; createHomeWork later reads the end date
        // back from its text.
        openDatePicker(tvEndDate);
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        // The choice made here comes back through onActivityResult.
        showAttachmentOptions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = pickedAttachmentPath(requestCode, resultCode, data);
        // pickedAttachmentPath turns the result into a file path; only one that passes
        // Methods.isValidString is uploaded.
        if (Methods.isValidString(path)) {
            uploadAttachment(new File(path));
        }
    }

    void uploadAttachment(final File file) {
        // Offline, it returns before showing progress, so nothing needs hiding.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The MIME type comes from the file name; when none is found, application/octet-stream is
        // sent.
        String mimeType = mActivity.getMimeType(file.getName());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().uploadHomeworkAttachment(loginUser.getOrgGroupId(), UniqueText,
                loginUser.getUserId(), new TypedFile(mimeType != null ? mimeType : "application/octet-stream", file),
                new Callback<CircularApproveRejectResponse>() {
                    @Override
                    public void success(CircularApproveRejectResponse uploadResponse, Response response) {
                        methods.isProgressHide();
                        // Only status 1 adds the name; any other status shows the server's message
                        // and leaves the list as it was.
                        if (uploadResponse.statusCode == 1) {
                            attachments.add(file.getName());
                            attachmentAdapter.notifyDataSetChanged();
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

    void deleteAttachment(final String fileName) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteHomeworkAttachment(fileName, loginUser.getOrgGroupId(),
                UniqueText, loginUser.getUserId(), new Callback<CircularApproveRejectResponse>() {
                    @Override
                    public void success(CircularApproveRejectResponse deleteResponse, Response response) {
                        methods.isProgressHide();
                        if (deleteResponse.statusCode == 1) {
                            // The name leaves the list only after the server confirms. remove
                            // drops the first match, so of two uploads with the same name, one row
                            // stays.
                            attachments.remove(fileName);
                            attachmentAdapter.notifyDataSetChanged();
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

    /** Saves the entry: classwork or homework must be given, and homework needs an end date not before the day. */
    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        String classwork = etClassWork.getText().toString().trim();
        String homeworkText = etHomeWork.getText().toString().trim();
        String endDate = tvEndDate.getText().toString().trim();
        // Checks run in order. Example: classwork alone with an empty end date passes all three
        // checks, while homework with no end date stops at the second.
        if (classwork.isEmpty() && homeworkText.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter classwork or homework");
        } else if (!homeworkText.isEmpty() && endDate.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please select end date");
        } else if (!endDate.isEmpty() && !isValidFromAndToDates(date, endDate)) {
            methods.showSnackbar(mActivity.rl_main, "End date can not be before the date");
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // ClassWorkId is sent as the entry had it, and both dates pass through
            // methods.convertDateFormat before sending.
            WebApiClient.getInstance(mActivity).getWebApi_gson().saveHomework(loginUser.getBatchId(), homework.ClassId,
                    homework.ClassWorkId, classwork, methods.convertDateFormat(date), homework.DivisionId,
                    methods.convertDateFormat(endDate), homeworkText, loginUser.getOrgId(), homework.SubjectId, UniqueText,
                    loginUser.getUserId(), new Callback<CircularApproveRejectResponse>() {
                        @Override
                        public void success(CircularApproveRejectResponse saveResponse, Response response) {
                            methods.isProgressHide();
                            // The server's message shows in both cases; status 1 also leaves the
                            // screen.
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

    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        // Nothing is sent until the user confirms; No only closes the dialog.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(R.string.alert_deleteLeave)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendDelete();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    void sendDelete() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Uses the entry's ClassWorkId; the delete card is visible only when isSaved is true.
            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteHomework(homework.ClassWorkId, loginUser.getUserId(),
                    new Callback<CircularApproveRejectResponse>() {
                        @Override
                        public void success(CircularApproveRejectResponse deleteResponse, Response response) {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, deleteResponse.message);
                            if (deleteResponse.statusCode == 1) {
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

    /** Sends whether the classwork and the homework of the entry have been checked. */
    @OnClick(R.id.btn_Check)
    void checkHomeWork() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Sends the two checkbox states as they are now; the screen stays open after the
            // answer.
            WebApiClient.getInstance(mActivity).getWebApi_gson().checkHomework(homework.ClassWorkId, chkClassWork.isChecked(),
                    chkHomework.isChecked(), loginUser.getUserId(), new Callback<CircularApproveRejectResponse>() {
                        @Override
                        public void success(CircularApproveRejectResponse checkResponse, Response response) {
                            methods.isProgressHide();
                            methods.showSnackbar(mActivity.rl_main, checkResponse.message);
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

    /** The approval status the homework queue gave the entry. */
    @OnClick(R.id.btn_View)
    void ViewHomeWorkStatus() {
        // Shows homework.Status as it came with the entry, without asking the server.
        methods.showAlertDialogGeneral(mActivity, "Homework status", "Ok", "", homework.Status);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the screen is shown again after being hidden, the title is set back.
        if (!hidden) {
            setTitle("Homework");
        }
    }

    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment_create_homework, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String fileName = attachments.get(position);
            holder.tvAttachmentName.setText(fileName);
            // The removed marker is always hidden, since each row here is a file the server
            // accepted.
            holder.tvRemoved.setVisibility(View.GONE);
            // A tap on the row area asks first; fileName is captured per bind, so the delete
            // targets the name shown in this row.
            holder.rlA22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage("Are you sure you want to delete this attachment?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteAttachment(fileName);
                                }
                            })
                            .setNegativeButton("No", null)
                            .show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachments.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvAttachmentName;
            final TextView tvRemoved;
            final View rlA22;

            /**
             * Finds the three views once per row view, so binding only sets text and listeners.
             */
            ViewHolder(View itemView) {
                super(itemView);
                tvAttachmentName = itemView.findViewById(R.id.tvAttachmentName);
                tvRemoved = itemView.findViewById(R.id.tvRemoved);
                rlA22 = itemView.findViewById(R.id.rlA22);
            }
        }
    }
}

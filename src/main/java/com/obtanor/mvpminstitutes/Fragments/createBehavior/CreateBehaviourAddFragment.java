/*
 * Collects one behaviour record in a form and posts it as one multipart request. In single mode
 * the typed ID number must first be looked up: onSearchIdNoClicked fills the read-only name and
 * class and keeps the searched number in searchedIdNo, which isValidData compares with the field.
 * Types load into typeList and the spinner in the same order, so a spinner position indexes
 * typeList. Picked files come back in onActivityResult and gather in attachmentList, which both
 * the list adapter and addBehaviour read. A submit runs isValidData, then addBehaviour.
 */
package com.obtanor.mvpminstitutes.Fragments.createBehavior;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.Student_Response;
import com.obtanor.mvpminstitutes.response.createBehaviour.AddBehaviourResponse;
import com.obtanor.mvpminstitutes.response.createBehaviour.BehaviourTypeResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * Files a behaviour record for one student, found by ID number, or for several ID numbers at
 * once: its type, date, title, remark and any attachments (a gallery picture, a camera picture or
 * a document), sent together to the server.
 */
public class CreateBehaviourAddFragment extends BaseFragment {
    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acibSearchIdNo)
    AppCompatImageButton acibSearchIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetClass)
    AppCompatEditText acetClass;
    @BindView(R.id.actvTypeTitle)
    AppCompatTextView actvTypeTitle;
    @BindView(R.id.acsType)
    AppCompatSpinner acsType;
    @BindView(R.id.acetDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment)
    NestedScrollView nsvAttachment;
    @BindView(R.id.cvGallery)
    CardView cvGallery;
    @BindView(R.id.cvCamera)
    CardView cvCamera;
    @BindView(R.id.cvDocument)
    CardView cvDocument;

    /**
     * Request codes that onActivityResult uses to tell which picker answered; each differs from
     * the others.
     */
    static final int REQUEST_GALLERY = 1;
    static final int REQUEST_CAMERA = 2;
    static final int REQUEST_DOCUMENT = 50;

    /** Display format of the date; sdfServer is the one sent. */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    final SimpleDateFormat sdfServer = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Replaced whole when the types arrive; it is empty until then, which isValidData treats as no
     * type to choose.
     */
    List<BehaviourTypeResponse> typeList = new ArrayList<>();
    /**
     * Files picked so far, in pick order; each is sent as its own Attachment part.
     */
    final List<TypedFile> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter = new AttachmentAdapter();
    /**
     * ID number of the last search that succeeded, set even when the server found no student.
     */
    String searchedIdNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_addBehaviour);

        // TYPE_NULL keeps the keyboard closed; the date comes from the picker only.
        acetDate.setInputType(InputType.TYPE_NULL);
        // Starts at today, so the date field is never empty.
        acetDate.setText(sdf.format(Calendar.getInstance().getTime()));
        // Name and class are filled only by the ID number search.
        acetName.setEnabled(false);
        acetClass.setEnabled(false);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setAdapter(attachmentAdapter);

        // Several ID numbers are typed in one field; one ID number is searched first.
        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llMultipleId.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                llSingleId.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });
        // Types load at once; the spinner stays empty until the answer arrives.
        getBehaviourTypes();
        return view;
    }

    @OnClick(R.id.acibSearchIdNo)
    public void onSearchIdNoClicked(View view) {
        final String idNo = acetIdNo.getText().toString().trim();
        // The text is trimmed first, so a blank ID number is rejected here without a request.
        if (idNo.length() == 0) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNo));
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentInfoSearch(userBean.getBatchId(), idNo,
                    userBean.getOrgId(), new Callback<Student_Response>() {
                        @Override
                        public void success(Student_Response student_response, Response response) {
                            methods.isProgressHide();
                            // A reply with no name leaves the name field empty, since a TextView
                            // shows null as empty text. isValidData then still rejects the student
                            // although searchedIdNo is set.
                            acetName.setText(student_response.getStudentName());
                            acetClass.setText(student_response.getClassDiv());
                            // idNo is the trimmed text at the time of the search, so a later edit
                            // to the field makes the two differ.
                            searchedIdNo = idNo;
                            if (student_response.getStudentName() == null) {
                                common_methods.showAlertDialog(mActivity, "Student Detail", "OK", "",
                                        "No detail available with this id : " + idNo, null, null);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @OnClick(R.id.acetDate)
    public void onDateClicked(View view) {
        final Calendar cal = Calendar.getInstance();
        try {
            // Opens the picker on the day the field shows; if the text does not parse, the
            // exception is only logged and the picker opens on today.
            cal.setTime(sdf.parse(acetDate.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Picker months count from 0, as Calendar.MONTH does; the day is then shown again
                // as dd/MM/yyyy.
                cal.set(year, month, dayOfMonth);
                acetDate.setText(sdf.format(cal.getTime()));
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Shows the choice of where the attachment comes from. */
    @OnClick(R.id.nsvAttachment)
    public void OnAttachmentClicked(View view) {
        cvAttachment.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.llGallery)
    public void OnGalleryClicked(View view) {
        // Each source first hides the chooser card, then waits for its answer in onActivityResult
        // under its own request code.
        cvAttachment.setVisibility(View.GONE);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
    }

    @OnClick(R.id.llCamera)
    public void OnCameraClicked(View view) {
        cvAttachment.setVisibility(View.GONE);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @OnClick(R.id.llDocument)
    public void OnDocumentClicked(View view) {
        cvAttachment.setVisibility(View.GONE);
        startActivityForResult(new MaterialFilePicker().withActivity(mActivity).getIntent(), REQUEST_DOCUMENT);
    }

    @OnClick(R.id.llCancel)
    public void OnCancelClicked(View view) {
        cvAttachment.setVisibility(View.GONE);
    }

    /** A picked gallery picture or document, or the camera's picture, joins the attachments. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one with no result Intent, adds nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        TypedFile attachment = null;
        try {
            if (requestCode == REQUEST_GALLERY) {
                // The gallery answers with a content Uri, which methods.copyToCache turns into the
                // attachment.
                attachment = methods.copyToCache(data.getData());
            } else if (requestCode == REQUEST_CAMERA) {
                // Without an output file the camera hands back its picture in "data".
                File file = new File(mActivity.getCacheDir(), "behaviour_" + System.currentTimeMillis() + ".jpg");
                // The cache file is named with the current milliseconds, so each camera picture
                // gets a new file. The picture is written as JPEG at quality 90, and finally
                // closes the stream even when writing fails.
                FileOutputStream out = new FileOutputStream(file);
                try {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
                attachment = new TypedFile("image/jpeg", file);
            } else if (requestCode == REQUEST_DOCUMENT) {
                String path = data.getStringExtra(FilePickerActivity.RESULT_FILE_PATH);
                // The type is looked up from the path; when none is found, the file goes as
                // application/octet-stream.
                String type = mActivity.getMimeType(path);
                attachment = new TypedFile(type != null ? type : "application/octet-stream", new File(path));
            }
        } catch (Exception e) {
            // Any failure while reading a result leaves attachment null, so the list is unchanged
            // and only the snackbar shows.
            e.printStackTrace();
            methods.showSnackbar(mActivity.rl_main, "Could not add the attachment");
        }
        // An unknown request code also leaves attachment null and adds nothing.
        if (attachment != null) {
            attachmentList.add(attachment);
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.acbAddBehaviour)
    public void onAddBehariourClicked(View view) {
        if (isValidData()) {
            addBehaviour();
        }
    }

    boolean isValidData() {
        String message = null;
        // Checks run in order, and only the first failure is shown. In multiple mode only
        // non-blank text is needed; those ID numbers are not looked up.
        if (cbIdMultiple.isChecked() && acetIdNoMultiple.getText().toString().trim().length() == 0) {
            message = getString(R.string.alert_invalidIdNos);
        } else if (!cbIdMultiple.isChecked() && (acetName.getText().toString().trim().length() == 0
                || !acetIdNo.getText().toString().trim().equals(searchedIdNo))) {
            // The name is filled only by a search, so an ID number typed but not searched stops here.
            message = getString(R.string.alert_invalidStudent);
        } else if (typeList.isEmpty()) {
            // This also guards typeList.get in addBehaviour, which needs at least one loaded type.
            message = getString(R.string.alert_invalidBehaviourType);
        } else if (acetTitle.getText().toString().trim().length() == 0) {
            message = getString(R.string.alert_invalidTitle);
        } else if (acetRemark.getText().toString().trim().length() == 0) {
            message = getString(R.string.alert_invalidRemark);
        }
        if (message != null) {
            methods.showSnackbar(mActivity.rl_main, message);
        }
        // Returns true only when no check set a message. Example: searching A12 and then changing
        // the field to A13 makes A13 differ from searchedIdNo, so the student message shows and
        // false is returned.
        return message == null;
    }

    void getBehaviourTypes() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // No progress dialog is shown for this load; a failure goes to errorType and leaves
            // typeList as it was.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypes(Common_Methods.getLoginUser(mActivity).getOrgId(),
                    new Callback<List<BehaviourTypeResponse>>() {
                        @Override
                        public void success(List<BehaviourTypeResponse> behaviourTypes, Response response) {
                            typeList = behaviourTypes;
                            List<String> titles = new ArrayList<>();
                            for (BehaviourTypeResponse type : typeList) {
                                // Titles are added in typeList order, so spinner position i names
                                // typeList entry i.
                                titles.add(type.BehaviourTypeTitle);
                            }
                            acsType.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_rows, titles));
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

    void addBehaviour() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                MultipartTypedOutput body = new MultipartTypedOutput();
                // Every field goes as a text part; the user's ids come from the stored login.
                body.addPart("OrgId", new TypedString(userBean.getOrgId()));
                body.addPart("BatchId", new TypedString(userBean.getBatchId()));
                body.addPart("UserId", new TypedString(userBean.getUserId()));
                // IdNo comes from whichever field the checkbox selects; in multiple mode the typed
                // text is sent as it stands.
                body.addPart("IdNo", new TypedString((cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo).getText().toString().trim()));
                // The spinner position picks the type through the order it shares with typeList.
                body.addPart("BehaviourTypeId", new TypedString("" + typeList.get(acsType.getSelectedItemPosition()).BehaviourTypeId));
                // The shown dd/MM/yyyy text is parsed and sent as yyyy-MM-dd; a parse failure
                // jumps to the catch below before any request is made.
                body.addPart("BehaviourDate", new TypedString(sdfServer.format(sdf.parse(acetDate.getText().toString()))));
                body.addPart("BehaviourTitle", new TypedString(acetTitle.getText().toString().trim()));
                body.addPart("BehaviourRemark", new TypedString(acetRemark.getText().toString().trim()));
                for (TypedFile attachment : attachmentList) {
                    // All files share the part name Attachment, one part each.
                    body.addPart("Attachment", attachment);
                }
                // Progress is shown only after the body is built, so an exception while building
                // leaves no dialog open.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().addBehaviour(body, new Callback<AddBehaviourResponse>() {
                    @Override
                    public void success(final AddBehaviourResponse addResponse, Response response) {
                        methods.isProgressHide();
                        // The server's StatusText is shown whatever the status; only the status
                        // decides whether the form closes.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(addResponse.StatusText)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Only a saved record closes the form.
                                        if (addResponse.StatusId == 1) {
                                            mActivity.getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Exceptions here are only logged; the user gets no message for them.
            e.printStackTrace();
        }
    }

    /** The names of the attachments picked so far. */
    class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row
            // view.
            return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.spinner_rows, parent, false)) {
            };
        }

        /**
         * Shows the file name of the attachment at that position. The cast needs the root of
         * spinner_rows to be a TextView, the same layout the type spinner's ArrayAdapter uses.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(attachmentList.get(position).fileName());
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }
    }
}

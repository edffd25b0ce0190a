/*
 * Fragment form that creates or edits a task assigned to a student or an employee. The caller
 * fills the fields through setArguments before the view is built, and onCreateView copies them
 * into the form when editing. The search button looks up the typed id through the web API and
 * stores the returned name in the form and the id in assignedBySourceId. Save runs the date and
 * field checks, reformats both dates from day/month/year to year-month-day, and posts the task.
 * When the server reports status "1", the fragment pops itself off the back stack.
 */
package com.obtanor.mvpminstitutes.Fragments.assignTask;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Student_Response;
import com.obtanor.mvpminstitutes.response.myTask.CreateAssigneeTaskResponse;
import com.obtanor.mvpminstitutes.response.myTask.GetEmployeeSearchResponse;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateTaskFragment extends BaseFragment {

    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acibSearchId)
    AppCompatImageButton acibSearchId;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetDueDate)
    AppCompatEditText acetDueDate;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.accbIsCompleted)
    AppCompatCheckBox accbIsCompleted;
    @BindView(R.id.accbIsClosed)
    AppCompatCheckBox accbIsClosed;
    @BindView(R.id.llCompClose)
    LinearLayout llCompClose;
    @BindView(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @BindView(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @BindView(R.id.rgStdEmp)
    RadioGroup rgStdEmp;

    /**
     * When true, onCreateView locks the id field and the search button, save skips both date
     * checks, and changing the radio keeps the found name and source id.
     */
    boolean isEdit;
    @BindView(R.id.actvNoYearFound)
    AppCompatTextView actvNoYearFound;
    /**
     * Format of the text in both date fields; every parse of those fields relies on it, and the
     * picker writes back in it.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    String assignedByName;
    String assignedByCode;
    /**
     * Filled only by a successful search or by setArguments, and sent to the server as the
     * assignee id; a create-mode radio change resets it to 0.
     */
    long assignedBySourceId;
    long assignedBySourceTypeId;
    /**
     * Zero when creating; the edit caller passes the existing task id, and it is sent as the first
     * argument of createAssignTask.
     */
    long assignedTaskId=0;
    String startDate;
    String dueDate;
    String remark;
    boolean isClosed;
    boolean isCompleted;

    /**
     * Format the server receives for start and due dates; saveTask converts to it just before the
     * call.
     */
    SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Must run before onCreateView, because the form reads these fields only while it is being
     * built.
     */
    public void setArguments(boolean isEdit, String assignedByName, String assignedByCode, long assignedBySourceId, long assignedBySourceTypeId, long assignedTaskId, String startDate, String dueDate, String remark, boolean isClosed, boolean isCompleted) {
        this.isEdit = isEdit;
        this.assignedByName = assignedByName;
        this.assignedByCode = assignedByCode;
        this.assignedBySourceId = assignedBySourceId;
        this.assignedBySourceTypeId = assignedBySourceTypeId;
        this.assignedTaskId = assignedTaskId;
        this.startDate = startDate;
        this.dueDate = dueDate;
        this.remark = remark;
        this.isClosed = isClosed;
        this.isCompleted = isCompleted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, view);

        // No input type means no keyboard opens, so the dates can only be set through the picker
        // opened by the click handlers.
        acetStartDate.setInputType(InputType.TYPE_NULL);
        acetDueDate.setInputType(InputType.TYPE_NULL);

        Calendar c = Calendar.getInstance();
        // The start date defaults to today; edit mode overwrites it with the stored start date
        // just below.
        acetStartDate.setText(sdf.format(c.getTime()));
        acetName.setEnabled(false);
        if (isEdit) {
            acetStartDate.setText(startDate);
            acetDueDate.setText(dueDate);
            acetIdNo.setEnabled(false);
            acibSearchId.setEnabled(false);
            acetIdNo.setText("" + assignedByCode);
            acetName.setText(assignedByName);
            acetRemark.setText(remark);

            // Source type 95 checks the employee radio and any other value checks the student
            // radio, matching saveTask, which sends 95 for employee and 2003 otherwise.
            if (assignedBySourceTypeId == 95) {
                acrbEmployee.setChecked(true);
            } else {
                acrbStudent.setChecked(true);
            }
            // The completed and closed boxes become visible only when editing, but their checked
            // state is sent on every save.
            llCompClose.setVisibility(View.VISIBLE);
            accbIsClosed.setChecked(isClosed);
            accbIsCompleted.setChecked(isCompleted);

        } else {
            acrbStudent.setChecked(true);
        }

        acetIdNo.setHint(R.string.hint_idNo);

        // The hint and label change here. When creating, the found name and assignedBySourceId
        // are cleared so a new search is needed. The typed id stays.
        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!isEdit) {
                    acetName.setText("");
                    assignedBySourceId = 0;
                }
                // The checked button is compared by identity with acrbStudent; any other choice
                // gets the employee-code hint and label.
                RadioButton selectedItem = (RadioButton) group.findViewById(checkedId);
                if (selectedItem == acrbStudent) {
                    acetIdNo.setHint("");
                    acetIdNo.setHint(R.string.hint_idNo);
                    actvNoYearFound.setText("ID NO :");
                } else {
                    acetIdNo.setHint("");
                    acetIdNo.setHint(R.string.hint_code);
                    actvNoYearFound.setText("CODE :");
                }
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Moves focus onto the search button so that no text field holds it while paused.
        acibSearchId.requestFocus();
    }

    @OnClick(R.id.btnSave)
    public void onSaveClicked(View view) {
        // Create mode needs a start date of today or later and then a due date on or after it;
        // edit mode skips both checks. The field check always runs, and each failing check shows
        // its own snackbar, so the user sees only the first problem.
        if (isEdit || isAfterCurrentDate()) {
            if (isEdit || isValidDate()) {
                if (isValidData()) {
                    saveTask();
                }
            }
        }
    }


    /**
     * The name field is disabled and filled only by a search, so a non-empty name means a lookup
     * has run; the remark is also required.
     */
    boolean isValidData() {
        if (acetIdNo.getText().toString().trim().length() > 0 && acetName.getText().toString().trim().length() > 0) {
            if (acetRemark.getText().toString().trim().length() > 0) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidRemark));
                acetRemark.requestFocus();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNoSelection));
            acetIdNo.requestFocus();
        }
        return false;
    }

    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View view) {
        // Student lookup passes the login user's batch and org ids as strings, while employee
        // lookup builds a JSON body instead.
        if (acetIdNo.getText().toString().trim().length() > 0) {
            if (acrbStudent.isChecked()) {
                getStudentSearch(mActivity, Common_Methods.getLoginUser(mActivity).getBatchId(), acetIdNo.getText().toString().trim(), Common_Methods.getLoginUser(mActivity).getOrgId());
            } else if (acrbEmployee.isChecked()) {
                getEmployeeSearch();
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentEmployeeSelection));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNo));
        }
    }

    @OnClick({R.id.acetStartDate, R.id.acibStartDate})
    public void onStartDateClicked(View view) {
        openDateDialog(acetStartDate);
    }

    @OnClick({R.id.acetDueDate, R.id.acibDueDate})
    public void onDueDateClicked(View view) {
        openDateDialog(acetDueDate);
    }

    /**
     * Opens a picker for one date field and writes the chosen day back in dd/MM/yyyy. Calendar and
     * DatePicker both count months from zero, so monthOfYear goes straight into set. Text that
     * does not parse throws, the catch logs it, and no dialog opens.
     */
    void openDateDialog(final AppCompatEditText editText) {
        try {
            DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    editText.setText(sdf.format(myCalendar.getTime()));
                }
            };

            Calendar cal = Calendar.getInstance();

            // The parse, format, parse chain ends on the same midnight instant as the first parse,
            // so the picker opens on the field's day.
            if (editText.getText().toString().length() > 0) {
                Date date = sdf.parse(editText.getText().toString());
                String sdate = sdf.format(date);
                Date d = sdf.parse(sdate);
                cal.setTime(d);
            } else {
                cal.setTime(new Date(System.currentTimeMillis()));
            }

            // open at the field's date, or today when the field is empty
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener,
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes when the start date is today or later. Parsing today's formatted text truncates it to
     * midnight. A later day is after that midnight. Today itself parses equal to it, not after it,
     * so the string equality catches it. Yesterday fails both tests and shows a snackbar.
     * Unparseable text returns false with no message.
     */
    boolean isAfterCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date startDate = dateFormat.parse(acetStartDate.getText().toString().trim());
            Calendar c = Calendar.getInstance();
            Date CDate = dateFormat.parse(dateFormat.format(c.getTime()));
            String sCDate = dateFormat.format(c.getTime());
            if (startDate.after(CDate) || sCDate.equals(acetStartDate.getText().toString())) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStartDate));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the due date is after the start date or the two texts are identical. An empty due
     * field shows the snackbar and falls through to false. A parse failure returns false silently.
     */
    boolean isValidDate() {
        try {
            Date date = sdf.parse(acetStartDate.getText().toString().trim());
            if (acetDueDate.getText().toString().trim().length() > 0) {
                Date date1 = sdf.parse(acetDueDate.getText().toString().trim());
                if (date.before(date1) || acetStartDate.getText().toString().equals(acetDueDate.getText().toString())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                    return false;
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both texts are parsed with sdf, so the fields must hold dd/MM/yyyy. A parse or number
     * failure jumps to the catch, which only logs it.
     */
    void saveTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                String strStartDate = acetStartDate.getText().toString().trim();
                String strDueDate = acetDueDate.getText().toString().trim();

                Date startDate = sdf.parse(strStartDate);
                Date dueDate = sdf.parse(strDueDate);

                // Reformats day/month/year into the year-month-day text the server takes.
                final String STARTDATE = sdfTemp.format(startDate);
                String DUEDATE = sdfTemp.format(dueDate);

                // The source type sent is 95 when the employee radio is checked and 2003
                // otherwise. The org group, org and user ids come from the login user as strings
                // and pass through Long.parseLong.
                WebApiClient.getInstance(mActivity).getWebApi_gson().createAssignTask(assignedTaskId,
                        assignedBySourceId,
                        acrbEmployee.isChecked() ? 95L : 2003L,
                        DUEDATE,
                        accbIsClosed.isChecked(),
                        accbIsCompleted.isChecked(),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),
                        acetRemark.getText().toString().trim(),
                        STARTDATE,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new retrofit.Callback<CreateAssigneeTaskResponse>() {
                            @Override
                            public void success(final CreateAssigneeTaskResponse assRes, retrofit.client.Response arg1) {
                                methods.isProgressHide();

                                // The server's statusText is shown whatever the outcome; only the
                                // Ok handler branches on the status.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(assRes.statusText)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Only status "1" logs the save and leaves the form;
                                                // any other status just closes the dialog and keeps
                                                // the entered data for correction.
                                                if (assRes.statusId.equalsIgnoreCase("1")) {
                                                    setActivityLog("Save", "20171");
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On a network or HTTP error the activity reports it through
                                // errorType, and the progress indicator is hidden either way.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up a student by id number within the given batch and org. An HTTP 200 fills the name
     * and assignedBySourceId from the response even when they are missing, and shows an alert if
     * the name or class division is null.
     */
    void getStudentSearch(Context context, String batchId, final String id_no, String orgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getStudentInfoSearch(batchId, id_no, orgId, new Callback<Student_Response>() {
                    @Override
                    public void success(Student_Response student_response, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            String message = "Student Name : " + student_response.getStudentName() + "\nClass Div : " + student_response.getClassDiv();
                            acetName.setText(student_response.getStudentName());
                            acetName.setEnabled(false);
                            // The id is taken from the response as is, so a lookup that found
                            // nothing still replaces any earlier id.
                            assignedBySourceId = student_response.getStudentId();
                            if (student_response.getStudentName() == null || student_response.getClassDiv() == null) {
                                String alertMessage = "No detail available with this id : " + id_no;
                                common_methods.showAlertDialog(mActivity, "Student Detail", "OK", "", alertMessage, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }, null);
                            }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up an employee by the typed code. It posts a JSON body with OrgId as a number and
     * UserIdNo as the trimmed text, through the object-based API client.
     */
    void getEmployeeSearch() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                jsonObject.addProperty("UserIdNo", acetIdNo.getText().toString().trim());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(jsonObject, new Callback<GetEmployeeSearchResponse>() {
                    @Override
                    public void success(GetEmployeeSearchResponse emp, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            String message = "Student Name : " + emp.name + "\nUser Id : " + emp.userSourceId;
                            acetName.setText(emp.name);
                            acetName.setEnabled(false);
                            // As with students, the name and id are stored before the null check,
                            // so a failed lookup still overwrites them, and only a null name
                            // triggers the alert.
                            assignedBySourceId = emp.userSourceId;
                            if (emp.name == null) {
                                String alertMessage = "No detail available with this id : " + acetIdNo.getText().toString().trim();
                                common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", alertMessage, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }, null);
                            }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

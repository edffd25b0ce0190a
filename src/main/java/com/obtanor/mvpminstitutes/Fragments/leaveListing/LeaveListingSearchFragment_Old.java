/*
 * Collects search criteria for the leave listing. Leave types are fetched from the web API the
 * first time they are needed and are then offered from memory. A status choice maps to an id
 * through two parallel arrays. The date buttons hold their dates only as text, which is parsed
 * back when a picker opens. Typing an id and tapping the search icon looks up the employee, then
 * fills in and locks the name field. On search, the dates and both ids go to shared preferences,
 * while the typed code and name go straight into the new listing fragment's fields.
 */
package com.obtanor.mvpminstitutes.Fragments.leaveListing;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.LeaveType;
import com.obtanor.mvpminstitutes.response.myTask.GetEmployeeSearchResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Search form of the leave listing: employee, leave type, status and dates. Search saves the
 * criteria as the listing's saved filter ("VidyalayaPref") and opens LeaveListingFragment, which
 * loads with it.
 */
public class LeaveListingSearchFragment_Old extends BaseFragment {

    @BindView(R.id.edt_id_no)
    EditText edt_id_no;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.btn_clear)
    Button btn_clear;
    @BindView(R.id.btnStatus)
    Button btnStatus;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.edt_name)
    EditText edt_name;

    /**
     * statusIds[i] is the id used for statusTitles[i], so both arrays must keep the same length
     * and order; for example, "Approved" at index 2 gives 550.
     */
    final String[] statusTitles = {"- All -", "Pending", "Approved", "Rejected"};
    final long[] statusIds = {0, 549, 550, 551};

    /**
     * Empty until the first successful fetch; setClassList treats an empty list as not yet loaded.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    // 0 is every leave type, and every status
    long leaveTypeId = 0;
    /**
     * Starts at the id paired with "Pending", which matches the status button's default text set
     * in onCreateView.
     */
    long statusId = 549;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_listing_search, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_leaveSearch);

        // The listing's own default: this month's pending requests of every type.
        Calendar toDate = Calendar.getInstance();
        // Setting the day to the month's actual maximum follows each month's length: a 30-day
        // month gives day 30, and a leap-year February gives day 29.
        toDate.set(Calendar.DATE, toDate.getActualMaximum(Calendar.DATE));
        Calendar fromDate = Calendar.getInstance();
        // The actual minimum is day 1, so the default range covers the whole current month.
        fromDate.set(Calendar.DATE, fromDate.getActualMinimum(Calendar.DATE));
        btnFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fromDate.getTime()));
        btnToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(toDate.getTime()));
        // The leave type button starts with the "- All -" title, matching leaveTypeId 0.
        btnLeaveType.setText(statusTitles[0]);
        btnStatus.setText(statusTitles[1]);

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only id sends no request, and the id is trimmed before it
                // is sent.
                if (edt_id_no.getText().toString().trim().length() > 0) {
                    getEmployeeSearch(edt_id_no.getText().toString().trim());
                }
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hidden fragment that is shown again gets no new onCreateView, so the search title is
        // restored here.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_leaveSearch);
        }
    }

    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        // The list works as a cache: only the first tap, or a tap after an empty or failed fetch,
        // calls the server.
        if (leaveTypeList.size() > 0) {
            showLeaveTypes();
        } else if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Both callbacks hide this progress indicator, so every outcome of the request ends
            // it.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(
                    Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> leaveTypes, Response response) {
                            methods.isProgressHide();
                            if (leaveTypes != null && leaveTypes.size() > 0) {
                                // The server's list becomes the cache for later taps.
                                leaveTypeList = leaveTypes;
                                showLeaveTypes();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "No results found for leave type.");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Error reporting is left to the activity, and the cache stays empty
                            // so the next tap retries.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /** "- All -" first, so item i is leaveTypeList.get(i - 1). */
    void showLeaveTypes() {
        final String[] titles = new String[leaveTypeList.size() + 1];
        titles[0] = statusTitles[0];
        for (int i = 0; i < leaveTypeList.size(); i++) {
            titles[i + 1] = leaveTypeList.get(i).getLeaveTypeTitle();
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Leave Type")
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With 2 leave types, titles has 3 entries, and tapping item 2 parses the
                        // id of leaveTypeList.get(1). Long.parseLong throws if that id string is
                        // not a decimal number.
                        leaveTypeId = which == 0 ? 0 : Long.parseLong(leaveTypeList.get(which - 1).getLeaveTypeId());
                        btnLeaveType.setText(titles[which]);
                    }
                }).show();
    }

    @OnClick(R.id.btnStatus)
    void setBtnLeaveStatus() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Status")
                .setItems(statusTitles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes both parallel arrays, so the id and the button text always
                        // change together.
                        statusId = statusIds[which];
                        btnStatus.setText(statusTitles[which]);
                    }
                }).show();
    }

    @OnClick({R.id.btnFromDate, R.id.btnToDate})
    void DateDialog(final Button btn) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The button text is parsed with the same formatter that writes it, so the picker
            // opens on the date shown. If parsing fails, as after clearAllData empties the text,
            // the calendar keeps today.
            calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(btn.getText().toString()));
        } catch (Exception e) {
            // no date chosen yet: start at today
        }
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePickerDialog months are 0-based like Calendar's, so they pass straight
                // through.
                picked.set(year, month, dayOfMonth);
                btn.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.btn_clear)
    void clearAllData() {
        // Empties every field, including the date buttons, so setSearch will ask for dates again.
        // The name field is re-enabled because a lookup may have locked it.
        edt_id_no.setText("");
        edt_name.setText("");
        edt_name.setEnabled(true);
        btnLeaveType.setText("");
        btnStatus.setText("");
        btnFromDate.setText("");
        btnToDate.setText("");
        leaveTypeId = 0;
        // 0 is the id paired with "- All -", although the status button now shows blank.
        statusId = 0;
    }

    @OnClick(R.id.btn_search)
    void setSearch() {
        // Dates are checked from-date first, so at most one snackbar shows per tap, and nothing is
        // saved until both are set.
        if (!methods.isValidString(btnFromDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please select from date");
        } else if (!methods.isValidString(btnToDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please select to date");
        } else {
            // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the values are
            // stored before the listing fragment is pushed.
            SharedPreferences.Editor editor = mActivity.getSharedPreferences("VidyalayaPref", 0).edit();
            editor.putString("FromDate", methods.convertDateFormat(btnFromDate.getText().toString()));
            editor.putString("ToDate", methods.convertDateFormat(btnToDate.getText().toString()));
            editor.putLong("StatusIdOfLeave", statusId);
            editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            editor.commit();

            LeaveListingFragment fragment = new LeaveListingFragment();
            // The employee code and name bypass preferences and go straight into the new
            // fragment's fields, so they apply to this push only.
            fragment.employeeCode = edt_id_no.getText().toString().trim();
            fragment.employeeName = edt_name.getText().toString().trim();
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    /** Fills in the name of the employee with the typed id. */
    void getEmployeeSearch(final String empCode) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            JsonObject object = new JsonObject();
            // Long.parseLong needs the login user's org id to be a decimal number; otherwise it
            // throws before any request is made.
            object.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
            object.addProperty("UserIdNo", empCode);
            WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(object, new Callback<GetEmployeeSearchResponse>() {
                @Override
                public void success(GetEmployeeSearchResponse employee, Response response) {
                    methods.isProgressHide();
                    // A null name means no employee was found: the field is cleared and left
                    // editable. A found name locks the field, so the fetched name is what
                    // setSearch passes on.
                    if (employee.name == null) {
                        edt_name.setText("");
                        edt_name.setEnabled(true);
                        methods.showSnackbar(mActivity.rl_main, "No detail available with this id : " + empCode);
                    } else {
                        edt_name.setText(employee.name);
                        edt_name.setEnabled(false);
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
}

/*
 * Lists the assignments returned by the server's assignment queue search and lets the user approve
 * or reject each one. onViewCreated sets a default date range and status, fills the filter card,
 * starts fetching the subject, organisation and teacher lists, and runs the first search. The
 * filter choices live in fields as indices into parallel id and name lists. The search dialog
 * works on copies of these choices and writes them back only on Apply, after which the queue is
 * searched again. A successful approve or reject reloads the queue with the same filter.
 */
package com.obtanor.mvpminstitutes.Fragments.Assignment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssignmentQueueResponse;
import com.obtanor.mvpminstitutes.response.AssignmentSubjectList;
import com.obtanor.mvpminstitutes.response.CircularApproveRejectResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Assignments waiting for approval, filtered by subject, organisation, teacher, status and dates
 * (the filter card shows the dates and the status); each row can be approved or rejected.
 */
public class AssignmentQueueFragment extends BaseFragment {
    /**
     * Holds the queue rows and gets a new QueueAdapter on each successful non-empty search.
     */
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    /**
     * The whole filter card opens the same search dialog as the floating button.
     */
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Shows the committed date range as from-to; edits in the dialog that are not applied never
     * reach it.
     */
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    /**
     * Shows the name of the committed status.
     */
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    /** Status names and the ids the server takes for them, position for position ("0" is all). */
    static final List<String> STATUS_NAMES = Arrays.asList("- All -", "Pending", "Approved", "Rejected");
    /**
     * Must keep the same length and order as STATUS_NAMES: index 1 "Pending" sends "549", index 2
     * "Approved" sends "550" and index 3 "Rejected" sends "551".
     */
    static final List<String> STATUS_IDS = Arrays.asList("0", "549", "550", "551");

    /**
     * Kept in the format the dialog and the card display, and passed through
     * methods.convertDateFormat only when the search is sent.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Starts at 1, so the first search shows Pending assignments.
     */
    int statusIndex = 1;
    /** Index 0 of each list is "all" (id 0); the rest come from the server. */
    final List<String> subjectIds = new ArrayList<>(Arrays.asList("0"));
    /**
     * Each name is added in the same callback as its id, so every name sits at the same position
     * as its id.
     */
    final List<String> subjectNames = new ArrayList<>(Arrays.asList("-All-"));
    final List<Long> orgIds = new ArrayList<>(Arrays.asList(0L));
    final List<String> orgNames = new ArrayList<>(Arrays.asList("-All-"));
    final List<Long> employeeIds = new ArrayList<>(Arrays.asList(0L));
    final List<String> employeeNames = new ArrayList<>(Arrays.asList("-All-"));
    /**
     * The positions chosen in the dialog; each one indexes both its id list and its name list, and
     * 0 means all.
     */
    int subjectIndex = 0;
    int orgIndex = 0;
    int employeeIndex = 0;
    /**
     * Read once when the view is created and used for every request.
     */
    Login_Response_Table loginUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_assignment_queue, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound before any of the steps below touches them.
        ButterKnife.bind(this, view);
        setTitle("Assignment Queue");
        loginUser = Common_Methods.getLoginUser(mActivity);
        rv_circular.setLayoutManager(new LinearLayoutManager(mActivity));
        // The first range runs from getDateBeforeMonth to getCurrentDate; it is set before
        // showFilter so the card shows it.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        showFilter();
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });
        // Started before the first search; the lists only feed the dialog, so the search does not
        // wait for them.
        loadFilterLists();
        loadAssignmentQueue();
    }

    /**
     * Redraws the card from the committed fields only, so call it after they change.
     */
    void showFilter() {
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        // For example, statusIndex 1 writes "Pending" into the status tag.
        txtTagName.setText(STATUS_NAMES.get(statusIndex));
    }

    /** Subjects, organisations and teachers for the filter dialog. */
    void loadFilterLists() {
        // Without a connection it returns quietly, and each filter list keeps only its all entry.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(loginUser.getOrgId(), loginUser.getUserSourceId(),
                new Callback<List<AssignmentSubjectList>>() {
                    @Override
                    public void success(List<AssignmentSubjectList> subjects, Response response) {
                        // Appends after the all entry, so server item k ends up at position k + 1.
                        for (AssignmentSubjectList subject : subjects) {
                            subjectIds.add(subject.getSubjectId());
                            subjectNames.add(subject.getSubjectTitle());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
        // Long.parseLong throws NumberFormatException if the stored ids are not plain digits.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(loginUser.getOrgGroupId()),
                Long.parseLong(loginUser.getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(List<OrganisationListResponse> organisations, Response response) {
                        for (OrganisationListResponse organisation : organisations) {
                            orgIds.add(organisation.sourceId);
                            orgNames.add(organisation.sourceTitle);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
        // Uses the client with headers; the employee list arrives wrapped with a status code.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(loginUser.getOrgGroupId()),
                Long.parseLong(loginUser.getOrgId()), 0, "AUTH_KEY_PLACEHOLDER", Long.parseLong(loginUser.getUserId()),
                new Callback<GetEmployeeListResponse>() {
                    @Override
                    public void success(GetEmployeeListResponse employeeResponse, Response response) {
                        // Teachers are added only for status code 1 with a list; otherwise the
                        // teacher filter quietly keeps just its all entry.
                        if (employeeResponse.statusCode == 1 && employeeResponse.employeeLists != null) {
                            for (GetEmployeeListResponse.EmployeeList employee : employeeResponse.employeeLists) {
                                employeeIds.add(employee.sourceId);
                                employeeNames.add(employee.sourceTitle);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * The floating button and the filter card share one path to the dialog.
     */
    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }

    /**
     * Builds a new dialog each time, seeded from the committed fields, so Cancel or dismissing the
     * dialog leaves the filter unchanged.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_homework_queue, null, false);
        filterDialog.setContentView(view);
        // Makes the dialog as wide as the screen and as tall as its content.
        WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);

        final AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard away, so the dates come only from the picker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        // Each spinner starts at the committed index, so reopening the dialog shows the current
        // filter.
        final AppCompatSpinner acsSubject = spinner(view, R.id.acsSubject, subjectNames, subjectIndex);
        final AppCompatSpinner acsOrganisation = spinner(view, R.id.acsOrganisation, orgNames, orgIndex);
        final AppCompatSpinner acsEmployee = spinner(view, R.id.acsEmployee, employeeNames, employeeIndex);
        final AppCompatSpinner acsStatus = spinner(view, R.id.acsStatus, STATUS_NAMES, statusIndex);

        view.findViewById(R.id.acbApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so text made only of spaces counts as empty.
                String from = acetFromDate.getText().toString().trim();
                String to = acetToDate.getText().toString().trim();
                if (from.isEmpty() || to.isEmpty()) {
                    Toast.makeText(mActivity, "From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                } else if (!isValidFromAndToDates(from, to)) {
                    Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                } else {
                    // All five choices are committed together, and only after both checks pass.
                    filterDialog.dismiss();
                    fromDate = from;
                    toDate = to;
                    subjectIndex = acsSubject.getSelectedItemPosition();
                    orgIndex = acsOrganisation.getSelectedItemPosition();
                    employeeIndex = acsEmployee.getSelectedItemPosition();
                    statusIndex = acsStatus.getSelectedItemPosition();
                    // The card is redrawn before the reload, so it names the filter being
                    // searched.
                    showFilter();
                    loadAssignmentQueue();
                }
            }
        });
        view.findViewById(R.id.acbCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });
        filterDialog.show();
    }

    /**
     * Shared by all four spinners; the same row layout serves both the closed view and the
     * dropdown.
     */
    AppCompatSpinner spinner(View dialogView, int id, List<String> titles, int selected) {
        AppCompatSpinner spinner = dialogView.findViewById(id);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, titles);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spinner.setAdapter(adapter);
        // The stored indices come only from these spinners or from the defaults, so they fall
        // within each list.
        spinner.setSelection(selected);
        return spinner;
    }

    /**
     * Sends the committed filter to the server, then either replaces the list or shows the empty
     * message.
     */
    public void loadAssignmentQueue() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Both callbacks hide the progress indicator first, so it never stays up after a
            // reply.
            methods.isProgressShow(mActivity);
            // With the default filters the request carries employee 0, organisation 0, subject 0
            // and status 549; other choices go by index, so orgIndex 2 sends the id of the second
            // organisation from the server.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getAssignmentQueueSearch(String.valueOf(employeeIds.get(employeeIndex)),
                    methods.convertDateFormat(fromDate), loginUser.getOrgGroupBatchId(), String.valueOf(orgIds.get(orgIndex)),
                    STATUS_IDS.get(statusIndex), subjectIds.get(subjectIndex), methods.convertDateFormat(toDate), loginUser.getUserId(),
                    new Callback<AssignmentQueueResponse>() {
                        @Override
                        public void success(AssignmentQueueResponse queueResponse, Response response) {
                            methods.isProgressHide();
                            // A status other than 1, a null list or an empty list all lead to the
                            // no-data view.
                            if (queueResponse.statusCode == 1 && queueResponse.assignmentQueueSearchLists != null
                                    && queueResponse.assignmentQueueSearchLists.size() > 0) {
                                rv_circular.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                // Each search gets a new adapter that holds the response list
                                // directly.
                                rv_circular.setAdapter(new QueueAdapter(queueResponse.assignmentQueueSearchLists));
                            } else {
                                rv_circular.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // When offline, nothing is sent and the current rows stay as they were.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /** Sends "550" (approve) or "551" (reject) for one assignment; done reloads the queue. */
    void setApproveOrReject(String statusId, String assignmentId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().setAssignmentApprovedRejected(assignmentId, statusId, loginUser.getUserId(),
                    new Callback<CircularApproveRejectResponse>() {
                        @Override
                        public void success(CircularApproveRejectResponse approveRejectResponse, Response response) {
                            methods.isProgressHide();
                            // On success the queue reloads with the committed filter; with the
                            // default Pending filter, for example, an approved row drops out. Any
                            // other code shows the server's message.
                            if (approveRejectResponse.statusCode == 1) {
                                loadAssignmentQueue();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, approveRejectResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // When offline, no status is sent.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is activity state, so it is set again whenever this screen comes back into
        // view.
        if (!hidden) {
            setTitle("Assignment Queue");
        }
    }

    /** A pending row can be approved or rejected, an approved one rejected, a rejected one approved. */
    class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.ViewHolder> {

        /**
         * The response's list is used as given and is never changed here.
         */
        final List<AssignmentQueueResponse.AssignmentQueueSearchList> list;

        QueueAdapter(List<AssignmentQueueResponse.AssignmentQueueSearchList> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignment_queue, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AssignmentQueueResponse.AssignmentQueueSearchList assignment = list.get(position);
            holder.tvTitle.setText(assignment.Title);
            holder.tvOrgnization.setText(assignment.OrgName);
            // Joins class and division with a spaced dash, so "5" and "A" show as "5 - A".
            holder.tvClassDivision.setText(assignment.ClassName + " - " + assignment.DivisionName);
            holder.tvSubject.setText(assignment.SubjectName);
            holder.tvTeacherName.setText(assignment.TeacherName);
            // Both ends go through methods.convertDateFormat4 and are joined with "to".
            holder.tvAssignmentDates.setText(methods.convertDateFormat4(assignment.StartDate) + " to "
                    + methods.convertDateFormat4(assignment.EndDate));
            holder.txtStatus.setText(assignment.Status);
            // Status matching ignores case; a row whose status is neither "Pending" nor "Approve"
            // turns red and shows only Approve.
            boolean pending = "Pending".equalsIgnoreCase(assignment.Status);
            boolean approved = "Approve".equalsIgnoreCase(assignment.Status);
            // Orange for pending, green for "Approve" and red for any other status.
            holder.txtStatus.setTextColor(getResources().getColor(pending ? R.color.orange : approved ? R.color.color_greenNew : R.color.red));
            // Worked cases: "Pending" shows both buttons, "Approve" shows only Reject, and
            // "Rejected" shows only Approve.
            holder.btnApprove.setVisibility(approved ? View.GONE : View.VISIBLE);
            holder.btnReject.setVisibility(pending || approved ? View.VISIBLE : View.GONE);
            // The listeners are set again on each bind, so a recycled holder acts on the
            // assignment it shows now.
            holder.btnApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 550 is the approved id in STATUS_IDS.
                    setApproveOrReject("550", assignment.AssignmentId);
                }
            });
            holder.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 551 is the rejected id in STATUS_IDS.
                    setApproveOrReject("551", assignment.AssignmentId);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the row views once per inflated row; the buttons are plain Views because only
         * their visibility and clicks are used.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvOrgnization;
            final TextView tvClassDivision;
            final TextView tvSubject;
            final TextView tvTeacherName;
            final TextView tvAssignmentDates;
            final TextView txtStatus;
            final View btnApprove;
            final View btnReject;

            ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvOrgnization = itemView.findViewById(R.id.tvOrgnization);
                tvClassDivision = itemView.findViewById(R.id.tvClassDivision);
                tvSubject = itemView.findViewById(R.id.tvSubject);
                tvTeacherName = itemView.findViewById(R.id.tvTeacherName);
                tvAssignmentDates = itemView.findViewById(R.id.tvAssignmentDates);
                txtStatus = itemView.findViewById(R.id.txtStatus);
                btnApprove = itemView.findViewById(R.id.btnApprove);
                btnReject = itemView.findViewById(R.id.btnReject);
            }
        }
    }
}

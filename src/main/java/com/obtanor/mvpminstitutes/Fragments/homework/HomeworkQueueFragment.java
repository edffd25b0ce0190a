/*
 * Shows a filterable list of class work and homework entries under review and lets the user
 * approve or reject each one. Once the activity is created, the fragment sets a date range and
 * starts three separate server calls for subjects, organisations and employees. Only the subject
 * call, when it returns, triggers the first queue load. A search dialog edits the shared filter
 * fields (dates, subject, organisation, employee, status) and reloads the queue with them. Each
 * row's approve or reject button posts a status change and, on success, reloads the whole queue,
 * which replaces the adapter.
 */
package com.obtanor.mvpminstitutes.Fragments.homework;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssignmentSubjectList;
import com.obtanor.mvpminstitutes.response.CircularApproveRejectResponse;
import com.obtanor.mvpminstitutes.response.HomeworkQueueResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkQueueFragment extends BaseFragment {
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    /**
     * This is the subject filter sent to the queue search. "0" is the id of the "-All-" entry that
     * getSubjectListFromApi puts first, so after each successful subject load it is again "0".
     */
    public String subjectId = "0";
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    HomeworkAdapter homeworkAdapter;
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    /**
     * The dates are kept as shown in txtFromDateToDate and the dialog; loadHomeworkQueue converts
     * them with methods.convertDateFormat before sending.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * This is the status filter sent to the server. 549 is what the dialog's status spinner maps
     * its position 1 ("Pending") to, and that position is the spinner's default.
     */
    long statusId = 549;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.fabSearch)
    FloatingActionButton fabSearch;

    /**
     * assiSubjectList and tempSubjectList stay index-aligned: tempSubjectList holds the titles of
     * assiSubjectList in the same order, so a subject spinner position can index assiSubjectList
     * directly.
     */
    List<AssignmentSubjectList> assiSubjectList = new ArrayList<>();
    ArrayList<String> tempSubjectList = new ArrayList<>();
    /**
     * organisationListResponseArrayList and orgNameList are filled together in the same order, so
     * an organisation spinner position indexes the response list.
     */
    ArrayList<OrganisationListResponse> organisationListResponseArrayList = new ArrayList<>();

    /**
     * employeeListArrayList and employeeNameList are likewise filled together, so an employee
     * spinner position indexes employeeListArrayList.
     */
    ArrayList<GetEmployeeListResponse.EmployeeList> employeeListArrayList = new ArrayList<>();
    ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * The ids start at 0 and are sent as 0 until a loader or Apply sets them. The loaders set them
     * to the login user's own organisation and source id when those appear in the fetched lists.
     */
    private long selectedOrgId = 0;
    private long selectedEmployeeId = 0;
    /**
     * These are the spinner positions preselected when the dialog opens. Only the loaders set
     * them, never Apply, so each new dialog starts from the login user's own entries.
     */
    private int selectedIndexForOrg = 0;
    private int selectedIndexForEmployee = 0;
    ArrayList<String> employeeNameList = new ArrayList<>();

    @Override
    public void onCreate(Bundle SavedInstanceState) {
        super.onCreate(SavedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_queue, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bind must run before any @BindView field is read; onActivityCreated relies on it
        // having run here.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Homework Queue", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initComponent uses rv_circular, which the bind in onViewCreated has already filled.
        initComponent();


        // loadHomeworkQueue reads these two fields, so this range is also what the first queue
        // load sends.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);

        // Here the filter card opens the search dialog. The floating button is hidden, though its
        // @OnClick handler stays bound.
        cvFilter.setVisibility(View.VISIBLE);
        fabSearch.setVisibility(View.GONE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchDialog();
            }
        });

        // The three loads run asynchronously. The first queue load happens in the subject callback
        // and uses whatever selectedOrgId and selectedEmployeeId the other two callbacks have set
        // by then, or 0 otherwise.
        getSubjectListFromApi();
        getOrganisationList();
        getEmployeelist();


    }

    /**
     * Fetches the employees of the login user's organisation and refills both employee lists in
     * matching order. It preselects the entry whose sourceId equals the login user's source id.
     */
    void getEmployeelist() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {


                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getEmployeeList(
                                Long.parseLong(loginUser.getOrgGroupId()),
                                Long.parseLong(loginUser.getOrgId()),
                                0,
                                "AUTH_KEY_PLACEHOLDER",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<GetEmployeeListResponse>() {

                                    @Override
                                    public void success(GetEmployeeListResponse getEmployeeListResponse, Response response) {
                                        // A statusCode other than 1, or a null list, leaves the
                                        // previous lists and selection untouched; an empty list
                                        // clears both lists.
                                        if (getEmployeeListResponse.statusCode == 1 && getEmployeeListResponse.employeeLists != null) {
                                            employeeListArrayList.clear();
                                            employeeNameList.clear();
                                            if (getEmployeeListResponse.employeeLists.size() > 0) {
                                                employeeListArrayList.addAll(getEmployeeListResponse.employeeLists);
                                                // If several entries match the user's source id, the
                                                // last one wins. If none match, the index and id
                                                // keep their earlier values.
                                                for (int k = 0; k < employeeListArrayList.size(); k++) {
                                                    if (Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()) == employeeListArrayList.get(k).sourceId) {
                                                        selectedIndexForEmployee = k;
                                                        selectedEmployeeId = employeeListArrayList.get(k).sourceId;
                                                    }
                                                    employeeNameList.add(employeeListArrayList.get(k).sourceTitle);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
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
     * Works like getEmployeelist but for organisations. Here success is judged by an HTTP status
     * of 200, not by a status code in the body, and the organisation matching the login user's org
     * id is preselected.
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                        new Callback<List<OrganisationListResponse>>() {
                            @Override
                            public void success(List<OrganisationListResponse> organisationListResponseList, Response response) {

                                if (response.getStatus() == 200) {

                                    organisationListResponseArrayList.clear();
                                    orgNameList.clear();

                                    organisationListResponseArrayList.addAll(organisationListResponseList);

                                    // Example: with organisations whose sourceIds are 5, 7 and 9
                                    // and a login org id of 7, selectedIndexForOrg becomes 1 and
                                    // selectedOrgId becomes 7.
                                    for (int i = 0; i < organisationListResponseArrayList.size(); i++) {
                                        if (Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()) == organisationListResponseArrayList.get(i).sourceId) {
                                            selectedIndexForOrg = i;
                                            selectedOrgId = organisationListResponseArrayList.get(i).sourceId;
                                        }
                                        orgNameList.add(organisationListResponseArrayList.get(i).sourceTitle);

                                    }

                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);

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
     * Loads the subjects the logged-in employee can filter on and puts an "-All-" entry with
     * subject id "0" in front. It then rebuilds the spinner titles and triggers the first queue
     * load.
     */
    void getSubjectListFromApi() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().
                    empAssignmentSubjectList(
                            loginUser.getOrgId(),
                            loginUser.getUserSourceId(),
                            new Callback<List<AssignmentSubjectList>>() {
                                @Override
                                public void success(List<AssignmentSubjectList> allSubjects, Response response) {
                                    // The progress indicator is hidden here before
                                    // loadHomeworkQueue shows its own.
                                    methods.isProgressHide();
                                    if (allSubjects != null) {
                                        assiSubjectList.clear();
                                        // The "-All-" entry sits at index 0, so spinner position 0
                                        // maps to subject id "0". Example: with two server
                                        // subjects, positions 1 and 2 map to those two.
                                        AssignmentSubjectList temp = new AssignmentSubjectList();
                                        temp.setIdVal(0);
                                        temp.setOrderIndex("0");
                                        temp.setSubjectId("0");
                                        temp.setSubjectTitle("-All-");
                                        assiSubjectList.add(temp);
                                        assiSubjectList.addAll(allSubjects);
                                    }
                                    tempSubjectList.clear();

                                    // If allSubjects is null, assiSubjectList keeps its earlier
                                    // content and the titles are rebuilt from that; subjectId is
                                    // still reset to the first entry's id.
                                    if (!assiSubjectList.isEmpty()) {
                                        subjectId = assiSubjectList.get(0).getSubjectId();

                                        for (int i = 0; i < assiSubjectList.size(); i++) {
                                            tempSubjectList.add(assiSubjectList.get(i).getSubjectTitle());
                                        }
                                    }
                                    // This runs even when allSubjects is null, so the queue still
                                    // loads with the current filters.
                                    loadHomeworkQueue();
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


    @OnClick(R.id.fabSearch)
    public void onSearchClicked(View view) {
        openSearchDialog();
    }
    /**
     * Builds a new filter dialog on each call. Its spinners show the fragment's shared title
     * lists, and only Apply with valid dates writes the dates back and reloads the queue.
     */
    void openSearchDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_homework_queue, null, false);
        filterDialog.setContentView(view);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window attributes are edited in place so that the dialog spans the screen width and
        // wraps its height.
        WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        filterDialog.getWindow().setAttributes(params);
        final AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);

        // TYPE_NULL keeps the soft keyboard from editing the text, so the date fields are set only
        // through openDatePicker, which their click listeners call.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        AppCompatButton acbCancel = view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = view.findViewById(R.id.acbApply);


        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        //Status SPINNER
        AppCompatSpinner acsStatus = view.findViewById(R.id.acsStatus);
        AppCompatSpinner acsSubject = view.findViewById(R.id.acsSubject);
        // Because the adapters are built on the index-aligned title lists, Apply can use a
        // selected position as an index into the matching data list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempSubjectList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(dataAdapter);

        AppCompatSpinner acsOrganisation = view.findViewById(R.id.acsOrganisation);
        ArrayAdapter<String> organizationAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, orgNameList);
        organizationAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(organizationAdapter);

        // These indexes come only from the loaders, so the dialog always reopens on the login
        // user's organisation and employee, even after Apply picked others.
        acsOrganisation.setSelection(selectedIndexForOrg);

        AppCompatSpinner acsEmployee = view.findViewById(R.id.acsEmployee);
        ArrayAdapter<String> employeeAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, employeeNameList);
        employeeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsEmployee.setAdapter(employeeAdapter);

        acsEmployee.setSelection(selectedIndexForEmployee);

        ArrayList<String> statusArrList = new ArrayList<>();
        statusArrList.add("- All -");
        statusArrList.add("Pending");
        statusArrList.add("Approved");
        statusArrList.add("Rejected");

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, statusArrList);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdapter);
        // The status spinner always opens on position 1 ("Pending"), whatever statusId currently
        // holds.
        acsStatus.setSelection(1);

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


        // Positions map to status ids as follows: 0 to 0, 1 to 549, 2 to 550 and 3 to 551.
        // statusId changes as soon as an item is picked, before Apply or Cancel is pressed.
        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {

                if (position == 0) {

                    statusId = 0;

                } else if (position == 1) {

                    statusId = 549;

                } else if (position == 2) {

                    statusId = 550;

                } else if (position == 3) {

                    statusId = 551;

                }

            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }


        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list the spinner reports INVALID_POSITION and the earlier id
                // stays; otherwise the position indexes the data list aligned with the spinner's
                // titles.
                if (acsSubject.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                    subjectId = assiSubjectList.get(acsSubject.getSelectedItemPosition()).getSubjectId();
                }
                if (acsOrganisation.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                    selectedOrgId = organisationListResponseArrayList.get(acsOrganisation.getSelectedItemPosition()).sourceId;
                }
                if (acsEmployee.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                    selectedEmployeeId = employeeListArrayList.get(acsEmployee.getSelectedItemPosition()).sourceId;
                }
                // The subject, organisation and employee ids above are already stored even when
                // the date checks below fail and the dialog stays open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {

                    // isValidFromAndToDates decides whether the range is accepted. Only when it
                    // passes are the trimmed dates stored, the header text updated and the queue
                    // reloaded.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();

                        txtFromDateToDate.setText(fromDate + "-" + toDate);


                        loadHomeworkQueue();
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();

    }

    /**
     * Posts a new status for one class work entry by its id. The row buttons pass "550" to approve
     * and "551" to reject, the same ids the status filter maps to Approved and Rejected. A
     * statusCode of 1 reloads the queue so the row shows the change; otherwise the server's
     * message is shown.
     */
    public void setapproveandrejectstatus(String approveandreject, String classworkid) {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson().
                    setClassWorkHomeWorkApprovedRejected(classworkid, approveandreject, loginUser.getUserId(),
                            new Callback<CircularApproveRejectResponse>() {
                                @Override
                                public void success(CircularApproveRejectResponse approveRejectResponse, Response response) {
                                    methods.isProgressHide();
                                    if (approveRejectResponse.statusCode == 1) {
                                        loadHomeworkQueue();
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
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Queries the server with every current filter field plus the login user's batch and user ids.
     * It then shows either the result list or the no-data text.
     */
    public void loadHomeworkQueue() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson().
                    getClassWorkHomeWorkQueueSearch("0", "0", String.valueOf(selectedEmployeeId), methods.convertDateFormat(fromDate), "0", loginUser.getOrgGroupBatchId(),
                            String.valueOf(selectedOrgId), String.valueOf(statusId), subjectId, methods.convertDateFormat(toDate), loginUser.getUserId(),
                            new Callback<HomeworkQueueResponse>() {
                                @Override
                                public void success(HomeworkQueueResponse circularDeatilsResponse, Response response) {
                                    if (circularDeatilsResponse.statusCode == 1) {
                                        // Each successful load builds a new adapter on the
                                        // returned list rather than updating the old one.
                                        if (circularDeatilsResponse.classWorkHomeWorkQueueSearchLists.size() > 0) {
                                            rv_circular.setVisibility(View.VISIBLE);
                                            tvNoData.setVisibility(View.GONE);
                                            homeworkAdapter = new HomeworkAdapter(mActivity, circularDeatilsResponse.classWorkHomeWorkQueueSearchLists);
                                            rv_circular.setAdapter(homeworkAdapter);
                                        } else {
                                            rv_circular.setVisibility(View.GONE);
                                            tvNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        rv_circular.setVisibility(View.GONE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                    }
                                    methods.isProgressHide();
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
     * When the fragment is shown again after being hidden, onViewCreated does not run, so the
     * title and title bar are restored here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Homework Queue", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Sets a vertical linear layout for the list. setHasFixedSize tells RecyclerView that changes
     * to the items do not change the list view's own size.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

    }


    /**
     * Binds each queue entry to a row and wires its approve and reject buttons back to the
     * fragment's setapproveandrejectstatus. It keeps the list reference it was given.
     */
    public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {
        List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list = new ArrayList<>();
        public boolean isGrid = false;
        MainActivity mActivity;


        public HomeworkAdapter(MainActivity mainActivity, List<HomeworkQueueResponse.ClassWorkHomeWorkQueueSearchList> list_) {
            this.list = list_;
            this.mActivity = mainActivity;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public HomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_queue, parent, false);
            HomeworkAdapter.ViewHolder viewHolder = new HomeworkAdapter.ViewHolder(view);


            return viewHolder;
        }

        @Override
        public void onBindViewHolder(HomeworkAdapter.ViewHolder holder, final int position) {
            try {
                holder.tvOrgnization.setText(list.get(position).OrgName);
                holder.tvClassWork.setText(list.get(position).Classwork);
                holder.tvHomework.setText(list.get(position).Homework);
                holder.txtStatus.setText(list.get(position).Status);
                holder.tvSubject.setText(list.get(position).SubjectName);
                holder.tvTeacherName.setText(list.get(position).TeacherName);
                holder.tvClassDivision.setText(list.get(position).ClassName + " - " + list.get(position).DivisionName);
                holder.tvClassWorkDate.setText(methods.convertDateFormat4(list.get(position).ClassWorkDate));

                // A null Status throws here; the catch below only prints it, leaving the row
                // partly filled.
                if (list.get(position).Status.equalsIgnoreCase("Pending")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.orange));
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.VISIBLE);

                } else if (list.get(position).Status.equalsIgnoreCase("Approve")) {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.color_greenNew));
                    holder.btnApprove.setVisibility(View.GONE);
                    holder.btnReject.setVisibility(View.VISIBLE);

                } else {
                    holder.txtStatus.setTextColor(getResources().getColor(R.color.red));
                    holder.btnApprove.setVisibility(View.VISIBLE);
                    holder.btnReject.setVisibility(View.GONE);

                }

                // The listeners are replaced on every bind, so a recycled row's buttons act on the
                // entry now bound to it.
                holder.btnApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setapproveandrejectstatus("550", list.get(position).ClassWorkId);
                    }
                });
                holder.btnReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setapproveandrejectstatus("551", list.get(position).ClassWorkId);
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * ButterKnife.bind in the constructor fills the fields below through the generated
         * ViewHolder_ViewBinding, which throws if the row layout lacks any of the ids.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @SuppressLint("RestrictedApi")
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }

            @BindView(R.id.tvOrgnization)
            AppCompatTextView tvOrgnization;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.tvSubject)
            AppCompatTextView tvSubject;
            @BindView(R.id.tvClassWork)
            AppCompatTextView tvClassWork;
            @BindView(R.id.tvHomework)
            AppCompatTextView tvHomework;
            @BindView(R.id.tvTeacherName)
            AppCompatTextView tvTeacherName;
            @BindView(R.id.tvClassDivision)
            AppCompatTextView tvClassDivision;
            @BindView(R.id.tvClassWorkDate)
            AppCompatTextView tvClassWorkDate;
            @BindView(R.id.btnApprove)
            AppCompatImageView btnApprove;
            @BindView(R.id.btnReject)
            AppCompatImageView btnReject;

        }
    }


}

/*
 * Builds a result summary for one batch, exam term and organisation from a chain of requests.
 * onCreateView starts both the batch and the organisation loads. A batch pick loads the exam
 * terms, and the term spinner's pick loads the summary; an organisation pick loads its teachers.
 * Shared fields tie the chain together: every getAssessment call reads selectedId, examId and
 * userBean's OrgId, and selectedEmployeeId decides whether the teacher report loads with the
 * others or from getEmployeeList. setAdapters fills each section's two side-by-side lists, a name
 * column and a column of seven range counts, with the same rows.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Adapter.AssessementDivisionWiseAdapter1;
import com.obtanor.mvpminstitutes.Adapter.AssessementSubjectWiseAdapter;
import com.obtanor.mvpminstitutes.Adapter.AssessementSubjectWiseAdapter1;
import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AssessmentDashboardResponse;
import com.obtanor.mvpminstitutes.response.ExamTypeResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.GetEmployeeListResponse;
import com.obtanor.mvpminstitutes.response.circular_new.OrganisationListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Assessment summary of one exam term for one organisation: the students counted in seven score
 * ranges per class (with the subjects below it), per division, and per class, division and subject
 * of a chosen teacher, one tab each. A class or division name opens its subject-wise summary; a
 * count in the division or subject list opens the students behind it.
 */
public class ResultAssesmentDashboard extends BaseFragment {

    /** Report types of the assessment request. */
    private static final String CLASS_WISE = "1";
    private static final String DIVISION_WISE = "2";
    private static final String SUBJECT_WISE = "3";
    /**
     * Only the teacher-wise report is sent with a real employee id; the other three send "0".
     */
    private static final String TEACHER_WISE = "4";

    /**
     * Shown once a term list with at least one entry arrives, and hidden when the terms come back
     * empty or fail.
     */
    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;
    /**
     * Made visible by the first batch pick and not hidden again anywhere in this class.
     */
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    @BindView(R.id.spnOrgnization)
    Spinner spnOrgnization;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * A tap reloads the batch list. Resetting the batch spinner makes it report its first batch
     * again, which reloads the terms and then the summary.
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdClassWise)
    ProgressBar pdClassWise;
    /**
     * Batch spinner; its positions line up with spnnerList and idList.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.rvScrollableClassWise)
    RecyclerView rvScrollableClassWise;
    @BindView(R.id.rvNonScrollableClassWise)
    RecyclerView rvNonScrollableClassWise;
    @BindView(R.id.llClassDashboard)
    LinearLayout llClassDashboard;
    @BindView(R.id.no_data_found_ClassWise)
    AppCompatTextView no_data_found_ClassWise;
    @BindView(R.id.nestedsvClassWise)
    NestedScrollView nestedsvClassWise;
    @BindView(R.id.rvScrollableDivisionWise)
    RecyclerView rvScrollableDivisionWise;
    @BindView(R.id.rvNonScrollableDivisionWise)
    RecyclerView rvNonScrollableDivisionWise;
    @BindView(R.id.llDivisionDashboard)
    LinearLayout llDivisionDashboard;
    @BindView(R.id.no_data_found_DivisionWise)
    AppCompatTextView no_data_found_DivisionWise;
    @BindView(R.id.nestedsvDivisionWise)
    NestedScrollView nestedsvDivisionWise;
    @BindView(R.id.pdDivisionWise)
    ProgressBar pdDivisionWise;
    @BindView(R.id.rvScrollableSubjectWise)
    RecyclerView rvScrollableSubjectWise;
    @BindView(R.id.rvNonScrollableSubjectWise)
    RecyclerView rvNonScrollableSubjectWise;
    @BindView(R.id.llSubjectDashboard)
    LinearLayout llSubjectDashboard;
    @BindView(R.id.no_data_found_SubjectWise)
    AppCompatTextView no_data_found_SubjectWise;
    @BindView(R.id.txtClassWise)
    AppCompatTextView txtClassWise;
    @BindView(R.id.txtDivisionWise)
    AppCompatTextView txtDivisionWise;
    @BindView(R.id.txtTeacherWise)
    AppCompatTextView txtTeacherWise;
    @BindView(R.id.nestedsvSubjectWise)
    NestedScrollView nestedsvSubjectWise;
    @BindView(R.id.pdSubjectWise)
    ProgressBar pdSubjectWise;
    @BindView(R.id.rvScrollableTeacherWise)
    RecyclerView rvScrollableTeacherWise;
    @BindView(R.id.rvNonScrollableTeacherWise)
    RecyclerView rvNonScrollableTeacherWise;
    @BindView(R.id.llTeacherDashboard)
    LinearLayout llTeacherDashboard;
    @BindView(R.id.no_data_found_teacherWise)
    AppCompatTextView no_data_found_teacherWise;
    @BindView(R.id.nestedsvTeacherWise)
    NestedScrollView nestedsvTeacherWise;
    @BindView(R.id.pdTeacherWise)
    ProgressBar pdTeacherWise;
    @BindView(R.id.llClassWise)
    LinearLayout llClassWise;
    @BindView(R.id.llDivisionWise)
    LinearLayout llDivisionWise;
    @BindView(R.id.llTeacherWise)
    LinearLayout llTeacherWise;
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;
    /**
     * Row holding the teacher spinner, visible only while the teacher tab is shown.
     */
    @BindView(R.id.llEmp)
    LinearLayout llEmp;

    /**
     * The signed-in user, with OrgId set to the organisation picked in spnOrgnization (never
     * saved). The range adapters read the organisation of their detail lists from it.
     */
    private Login_Response_Table userBean;
    /**
     * Parsed once from the user's id string, so a non-numeric id makes onCreateView throw.
     */
    private long userId;
    /**
     * Id of the picked batch. It is "0" until the first pick, and it is sent with every assessment
     * request and handed to the drill-down screens.
     */
    String selectedId = "0";
    /**
     * Id of the picked term; it is "0" until the term spinner reports its first pick.
     */
    String examId = "0";
    /**
     * sourceId of the teacher whose report is shown. 0 means none is picked yet, and
     * getResultSummary reads that as "teachers not loaded".
     */
    long selectedEmployeeId = 0;
    /**
     * Batch titles and ids at matching positions; both lists are cleared and refilled together, so
     * one spinner position indexes both.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Non-empty once terms have arrived. The organisation listener and pickEmployee check this
     * before they load any report.
     */
    ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists = new ArrayList<>();
    ArrayList<OrganisationListResponse> organisationList = new ArrayList<>();
    /**
     * Teachers of the picked organisation, in the same order as the teacher spinner's items.
     */
    ArrayList<GetEmployeeListResponse.EmployeeList> employeeList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_assessement_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        userId = Long.parseLong(userBean.getUserId());
        mActivity.setTitle(getString(R.string.result_summary), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // All eight lists scroll vertically; each section pairs a name column with a count column.
        for (RecyclerView recyclerView : new RecyclerView[]{rvNonScrollableClassWise, rvScrollableClassWise,
                rvNonScrollableSubjectWise, rvScrollableSubjectWise, rvNonScrollableDivisionWise,
                rvScrollableDivisionWise, rvNonScrollableTeacherWise, rvScrollableTeacherWise}) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }
        // The class tab is shown first, so the teacher spinner row starts hidden.
        showTab(txtClassWise, llClassWise);

        // Both loads can finish in either order. If the terms arrive first, the summary loads
        // three sections and skips the teacher one; when the teachers then arrive, pickEmployee(0)
        // loads that section.
        getCommonOrgGroupList();
        getOrganisationList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommonOrgGroupList();
            }
        });
        txtClassWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(txtClassWise, llClassWise);
            }
        });
        txtDivisionWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(txtDivisionWise, llDivisionWise);
            }
        });
        txtTeacherWise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(txtTeacherWise, llTeacherWise);
            }
        });
        // A new term list reports position 0 again, so this loads the summary of every term shown.
        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes examTypeLists, which setItems filled with titles in the same
                // order.
                examId = examTypeLists.get(position).Id;
                getResultSummary();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, reapplying this screen's title bar, drawer state and title;
        // no data is reloaded.
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.result_summary), 2);
    }

    /** Shows one tab's section; the teacher spinner belongs to the teacher tab. */
    private void showTab(AppCompatTextView tab, LinearLayout section) {
        // Every tab is reset to the plain color before the chosen one is highlighted, so only one
        // stays marked.
        for (AppCompatTextView each : new AppCompatTextView[]{txtClassWise, txtDivisionWise, txtTeacherWise}) {
            each.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.eis_tab));
        }
        tab.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.eis_tab_selected));
        // Sections are matched by reference; passing any other layout would hide all three.
        llClassWise.setVisibility(section == llClassWise ? View.VISIBLE : View.GONE);
        llDivisionWise.setVisibility(section == llDivisionWise ? View.VISIBLE : View.GONE);
        llTeacherWise.setVisibility(section == llTeacherWise ? View.VISIBLE : View.GONE);
        llEmp.setVisibility(section == llTeacherWise ? View.VISIBLE : View.GONE);
    }

    /** Shows the texts in the spinner, which then reports its first one as picked. */
    private void setItems(Spinner spinner, List<String> items) {
        // A new adapter is built on every call, dropping the earlier items; with an empty list the
        // spinner has nothing to report.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, items);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** Loads the batches into the batch spinner; picking one loads its exam terms. */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Requested for the user's organisation group and user id.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse response, Response response2) {
                    // A status other than 1 leaves the earlier batches, the spinner and its
                    // listener as they were.
                    if (response.statusCode == 1) {
                        // Both lists are cleared before refilling, so their positions stay aligned
                        // after a refresh.
                        idList.clear();
                        spnnerList.clear();
                        for (int i = 0; i < response.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
                            idList.add(response.commonOrgGroupBatchList.get(i).Id);
                        }
                        // Stamped with the device clock when the batches arrive, and again at each
                        // batch pick.
                        txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
                        setItems(spnnr, spnnerList);
                        // The listener is set after the adapter, so the spinner's first report
                        // reaches it; each pick reloads the terms, which in turn reload the
                        // summary.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                txtLastUpdatedDate.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
                                selectedId = idList.get(position);
                                llOverallResult.setVisibility(View.VISIBLE);
                                getExamType();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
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
    }

    /** Loads the exam terms; the term spinner then loads the summary of the term picked. */
    private void getExamType() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The request carries the user's organisation group and user id but not the picked
            // batch; selectedId only reaches the assessment requests.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getexamtype(userBean.getOrgGroupId(), "API_PASSWORD_PLACEHOLDER", userBean.getUserId(), new Callback<ExamTypeResponse>() {
                @Override
                public void success(ExamTypeResponse examTypeResponse, Response response) {
                    // An empty term list is handled like a failure: the main layout is hidden, and
                    // examTypeLists keeps its earlier terms.
                    if (examTypeResponse.statusCode == 1 && examTypeResponse.examTypeLists.size() > 0) {
                        // Stored before the spinner is filled, because the spinner's first report
                        // looks up examTypeLists at its position.
                        examTypeLists = examTypeResponse.examTypeLists;
                        ArrayList<String> titles = new ArrayList<>();
                        for (ExamTypeResponse.ExamTypeList examType : examTypeLists) {
                            titles.add(examType.Title);
                        }
                        setItems(spnResultTerms, titles);
                        llMainResultLayout.setVisibility(View.VISIBLE);
                        no_data_found_result.setVisibility(View.GONE);
                    } else {
                        llMainResultLayout.setVisibility(View.GONE);
                        no_data_found_result.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    llMainResultLayout.setVisibility(View.GONE);
                    no_data_found_result.setVisibility(View.VISIBLE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /** Loads the organisations of the user's group, the user's own picked first. */
    private void getOrganisationList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Uses the client without headers; the answer is a bare list with no status code to
            // check.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(userBean.getOrgGroupId()), userId, new Callback<List<OrganisationListResponse>>() {
                @Override
                public void success(List<OrganisationListResponse> organisationListResponses, Response response) {
                    organisationList.clear();
                    organisationList.addAll(organisationListResponses);
                    ArrayList<String> orgNames = new ArrayList<>();
                    // Stays 0 when the user's OrgId matches no organisation, so the first entry is
                    // picked; if several entries match, the last one wins.
                    int ownOrg = 0;
                    for (int i = 0; i < organisationList.size(); i++) {
                        orgNames.add(organisationList.get(i).sourceTitle);
                        // sourceId is compared as text against the OrgId string stored in
                        // userBean.
                        if (String.valueOf(organisationList.get(i).sourceId).equals(userBean.getOrgId())) {
                            ownOrg = i;
                        }
                    }
                    setItems(spnOrgnization, orgNames);
                    spnOrgnization.setSelection(ownOrg);
                    // The selection is set before this listener. In the usual case the first
                    // report names the user's own organisation, changed is false, and only the
                    // teachers load. If OrgId matched nothing, position 0 differs, changed is
                    // true, and the summary reloads once terms exist.
                    spnOrgnization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            String orgId = String.valueOf(organisationList.get(position).sourceId);
                            boolean changed = !orgId.equals(userBean.getOrgId());
                            // Written into userBean, which the assessment requests and the range
                            // adapters read, so the new organisation applies to every later
                            // report.
                            userBean.setOrgId(orgId);
                            // Teachers are reloaded on every report, including the first one and
                            // any repeat of the current organisation.
                            getEmployeeList();
                            // The summary on show belongs to the previous organisation.
                            if (changed && !examTypeLists.isEmpty()) {
                                getResultSummary();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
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

    /** Loads the teachers of the picked organisation into the teacher spinner. */
    private void getEmployeeList() {
        // Cleared before the request so no stale teacher can be picked while it runs.
        // selectedEmployeeId at 0 also keeps getResultSummary from loading the teacher section in
        // the meantime.
        employeeList.clear();
        setItems(spnEmployee, new ArrayList<String>());
        selectedEmployeeId = 0;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Scoped by the group and by the organisation now held in userBean.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), 0, "API_PASSWORD_PLACEHOLDER", userId, new Callback<GetEmployeeListResponse>() {
                @Override
                public void success(GetEmployeeListResponse getEmployeeListResponse, Response response) {
                    ArrayList<String> employeeNames = new ArrayList<>();
                    // A status other than 1, or a null list, leaves the spinner empty and leads
                    // into the no-teacher branch below.
                    if (getEmployeeListResponse.statusCode == 1 && getEmployeeListResponse.employeeLists != null) {
                        employeeList.addAll(getEmployeeListResponse.employeeLists);
                        for (GetEmployeeListResponse.EmployeeList employee : employeeList) {
                            employeeNames.add(employee.sourceTitle);
                        }
                    }
                    setItems(spnEmployee, employeeNames);
                    // The spinner reports picks only while the teacher tab shows it, so the first
                    // teacher is taken here.
                    if (employeeList.isEmpty()) {
                        llTeacherDashboard.setVisibility(View.GONE);
                        no_data_found_teacherWise.setVisibility(View.VISIBLE);
                    } else {
                        pickEmployee(0);
                    }
                    spnEmployee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The spinner's first report after setItems names the teacher that
                            // pickEmployee(0) already loaded, so this check stops that report from
                            // being requested twice.
                            if (employeeList.get(position).sourceId != selectedEmployeeId) {
                                pickEmployee(position);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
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

    /** Shows the teacher list of the employee at the position, once the terms are known. */
    private void pickEmployee(int position) {
        // Recorded even before terms exist, so a later getResultSummary includes the teacher
        // section.
        selectedEmployeeId = employeeList.get(position).sourceId;
        if (!examTypeLists.isEmpty()) {
            getAssessment(TEACHER_WISE, String.valueOf(selectedEmployeeId), pdTeacherWise, llTeacherDashboard, no_data_found_teacherWise);
        }
    }

    /** Loads every section for the picked batch, term and organisation. */
    private void getResultSummary() {
        // The three requests go out together and each fills only its own section, so they can
        // finish in any order.
        getAssessment(CLASS_WISE, "0", pdClassWise, llClassDashboard, no_data_found_ClassWise);
        getAssessment(SUBJECT_WISE, "0", pdSubjectWise, llSubjectDashboard, no_data_found_SubjectWise);
        getAssessment(DIVISION_WISE, "0", pdDivisionWise, llDivisionDashboard, no_data_found_DivisionWise);
        // Until the teachers are in, getEmployeeList loads this section itself.
        if (selectedEmployeeId != 0) {
            getAssessment(TEACHER_WISE, String.valueOf(selectedEmployeeId), pdTeacherWise, llTeacherDashboard, no_data_found_teacherWise);
        }
    }

    /**
     * Requests one report and shows it in its section: the rows, or the no-data text when the
     * answer is empty, has another status or fails.
     */
    private void getAssessment(final String reportType, String employeeId, final ProgressBar progressBar,
                               final LinearLayout dashboard, final AppCompatTextView noData) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each section has its own progress bar, so reports loading together do not clear
                // each other's indicator.
                progressBar.setVisibility(View.VISIBLE);
                // Batch, term, organisation and teacher are read from the fields at send time; the
                // remaining ids are sent as "0".
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssessment(selectedId, "0", examId,
                        userBean.getOrgId(), employeeId, "0", "API_PASSWORD_PLACEHOLDER", reportType, userId, "0", "0",
                        new Callback<AssessmentDashboardResponse>() {
                            @Override
                            public void success(AssessmentDashboardResponse response, Response response2) {
                                progressBar.setVisibility(View.GONE);
                                // The views toggled here are the ones passed in, while setAdapters
                                // picks its lists by reportType, so callers must pair them as
                                // getResultSummary does.
                                if (response.statusCode == 1 && response.assessmentLists.size() > 0) {
                                    dashboard.setVisibility(View.VISIBLE);
                                    noData.setVisibility(View.GONE);
                                    setAdapters(reportType, response.assessmentLists);
                                } else {
                                    dashboard.setVisibility(View.GONE);
                                    noData.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                progressBar.setVisibility(View.GONE);
                                dashboard.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while building the call is shown as no data for that section alone.
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            dashboard.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /** Both columns of a section get the same rows, so row i of the names is row i of the counts. */
    private void setAdapters(String reportType, List<AssessmentDashboardResponse.AssessmentList> assessmentLists) {
        // Every type other than the first three, including TEACHER_WISE, falls through to the
        // teacher lists.
        switch (reportType) {
            case CLASS_WISE:
                // false makes the name column show class names, and a tap opens the subject
                // summary for the whole class.
                rvNonScrollableClassWise.setAdapter(new ClassWiseAdapter(assessmentLists, false));
                rvScrollableClassWise.setAdapter(new ClassAdapter1(assessmentLists));
                break;
            case DIVISION_WISE:
                rvNonScrollableDivisionWise.setAdapter(new ClassWiseAdapter(assessmentLists, true));
                // The count columns of the division and subject lists get userBean, selectedId and
                // examId as they stand when this answer arrives, not as they were when it was
                // requested.
                rvScrollableDivisionWise.setAdapter(new AssessementDivisionWiseAdapter1(assessmentLists, userBean, selectedId, examId));
                break;
            case SUBJECT_WISE:
                rvNonScrollableSubjectWise.setAdapter(new AssessementSubjectWiseAdapter(assessmentLists));
                rvScrollableSubjectWise.setAdapter(new AssessementSubjectWiseAdapter1(assessmentLists, userBean, selectedId, examId));
                break;
            default:
                rvNonScrollableTeacherWise.setAdapter(new StudentAttendanceGroupWiseAdapter1(assessmentLists));
                rvScrollableTeacherWise.setAdapter(new StudentAttendanceGroupWiseAdapter11(assessmentLists));
                break;
        }
    }

    /**
     * Name column of the class and division lists, with its header above the first row. A name
     * opens the subject-wise summary of that class (and division).
     */
    class ClassWiseAdapter extends RecyclerView.Adapter<ClassWiseAdapter.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;
        boolean divisionWise;

        public ClassWiseAdapter(List<AssessmentDashboardResponse.AssessmentList> assessmentLists, boolean divisionWise) {
            this.assessmentLists = assessmentLists;
            this.divisionWise = divisionWise;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessment_header, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Every row carries the header block but shows it only at position 0, so the header
            // scrolls with the first row.
            holder.llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.txtHeaderName.setText(divisionWise ? R.string.header_division : R.string.header_class);
            final AssessmentDashboardResponse.AssessmentList assessment = assessmentLists.get(position);
            holder.txtHeaderValue.setText(divisionWise
                    ? getString(R.string.eis_class_division, assessment.ClassName, assessment.DivisionName)
                    : assessment.ClassName);
            holder.txtHeaderValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ResultAssesmentSubjectWiseDashboard subjectWiseDashboard = new ResultAssesmentSubjectWiseDashboard();
                    // Only the division list sends a division id; the class list sends "0".
                    // selectedId and examId are read at tap time, so they are the current picks
                    // even if a newer pick is still loading.
                    subjectWiseDashboard.setArguments(selectedId, examId, assessment.ClassId, divisionWise ? assessment.DivisionId : "0");
                    mActivity.pushFragmentDontIgnoreCurrent(subjectWiseDashboard, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return assessmentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;
            @BindView(R.id.txtHeaderValue)
            AppCompatTextView txtHeaderValue;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /** Range counts of the class list, with the range names above the first row. */
    class ClassAdapter1 extends RecyclerView.Adapter<ClassAdapter1.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

        public ClassAdapter1(List<AssessmentDashboardResponse.AssessmentList> assessmentLists) {
            this.assessmentLists = assessmentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_child, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Follows the same position-0 rule as the name column, so row 0 of both columns
            // carries its header.
            holder.llHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            AssessmentDashboardResponse.AssessmentList assessment = assessmentLists.get(position);
            // Each range field fills the view named after the same range, top range first.
            holder.txtNineHund.setText(assessment.R91_100);
            holder.txtEightyNine.setText(assessment.R81_90);
            holder.txtSevenOne.setText(assessment.R71_80);
            holder.txSixOne.setText(assessment.R61_70);
            holder.txtFiveOne.setText(assessment.R51_60);
            holder.txtFourOne.setText(assessment.R41_50);
            holder.txtBelowForty.setText(assessment.Below_40);
        }

        @Override
        public int getItemCount() {
            return assessmentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtNineHund)
            AppCompatTextView txtNineHund;
            @BindView(R.id.txtEightyNine)
            AppCompatTextView txtEightyNine;
            @BindView(R.id.txtSevenOne)
            AppCompatTextView txtSevenOne;
            @BindView(R.id.txSixOne)
            AppCompatTextView txSixOne;
            @BindView(R.id.txtFiveOne)
            AppCompatTextView txtFiveOne;
            @BindView(R.id.txtFourOne)
            AppCompatTextView txtFourOne;
            @BindView(R.id.txtBelowForty)
            AppCompatTextView txtBelowForty;
            /**
             * The range title views are bound but never written here.
             */
            @BindView(R.id.txtRangeNine)
            AppCompatTextView txtRangeNine;
            @BindView(R.id.txtRangeEight)
            AppCompatTextView txtRangeEight;
            @BindView(R.id.txtRangeSevene)
            AppCompatTextView txtRangeSevene;
            @BindView(R.id.txtRangeSix)
            AppCompatTextView txtRangeSix;
            @BindView(R.id.txtRangeFive)
            AppCompatTextView txtRangeFive;
            @BindView(R.id.txtRangeFour)
            AppCompatTextView txtRangeFour;
            @BindView(R.id.txtRangeBelow)
            AppCompatTextView txtRangeBelow;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /** Name column of the teacher list: class, division and subject; its header is in the layout. */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

        public StudentAttendanceGroupWiseAdapter1(List<AssessmentDashboardResponse.AssessmentList> assessmentLists) {
            this.assessmentLists = assessmentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_name, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AssessmentDashboardResponse.AssessmentList assessment = assessmentLists.get(position);
            // Class, division and subject are joined through the eis_class_division_subject
            // format; rows in this column have no tap action.
            holder.txtClassDivisionSubjectName.setText(getString(R.string.eis_class_division_subject,
                    assessment.ClassName, assessment.DivisionName, assessment.SubjectName));
        }

        @Override
        public int getItemCount() {
            return assessmentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClassDivisionSubjectName)
            AppCompatTextView txtClassDivisionSubjectName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /** Range counts of the teacher list; its header is in the layout. */
    class StudentAttendanceGroupWiseAdapter11 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter11.ViewHolder> {

        List<AssessmentDashboardResponse.AssessmentList> assessmentLists;

        public StudentAttendanceGroupWiseAdapter11(List<AssessmentDashboardResponse.AssessmentList> assessmentLists) {
            this.assessmentLists = assessmentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assessement_child, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AssessmentDashboardResponse.AssessmentList assessment = assessmentLists.get(position);
            // Binds the same seven fields as ClassAdapter1, but with no header row to toggle.
            holder.txtNineHund.setText(assessment.R91_100);
            holder.txtEightyNine.setText(assessment.R81_90);
            holder.txtSevenOne.setText(assessment.R71_80);
            holder.txSixOne.setText(assessment.R61_70);
            holder.txtFiveOne.setText(assessment.R51_60);
            holder.txtFourOne.setText(assessment.R41_50);
            holder.txtBelowForty.setText(assessment.Below_40);
        }

        @Override
        public int getItemCount() {
            return assessmentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtNineHund)
            AppCompatTextView txtNineHund;
            @BindView(R.id.txtEightyNine)
            AppCompatTextView txtEightyNine;
            @BindView(R.id.txtSevenOne)
            AppCompatTextView txtSevenOne;
            @BindView(R.id.txSixOne)
            AppCompatTextView txSixOne;
            @BindView(R.id.txtFiveOne)
            AppCompatTextView txtFiveOne;
            @BindView(R.id.txtFourOne)
            AppCompatTextView txtFourOne;
            @BindView(R.id.txtBelowForty)
            AppCompatTextView txtBelowForty;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

/*
 * Shows a dashboard of pass and fail counts per org group for a chosen batch and exam term.
 * Opening the view fetches the batch list. Choosing a batch stores its id and fetches the exam
 * terms, whose arrival fills the term spinner and fetches results; later term choices fetch
 * results again. When the application-wide isDynamicUrl flag is set and org group mappings exist,
 * one request goes to each mapped URL and the replies are merged into one deduplicated, sorted
 * table; otherwise a single request goes to the default client with org group "0". Tapping an org
 * group name opens its student detail. These steps share selectedId, the term spinner's selected
 * position and the list that accumulates the dynamic rows.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.MainActivity;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.VidyalayaApplication;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.ExamTypeResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.StudentResultResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses the inherited mActivity and methods fields for titles, navigation, error display and
 * snackbars.
 */
public class ResultEISDashboard extends BaseFragment {
    /**
     * Batch spinner. Its titles come from spnnerList, and choosing one sets selectedId from
     * idList.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Exam term spinner. Its selected position indexes examTypeAdapter.examTypeLists to get the
     * term id sent with each result request and with the detail screen.
     */
    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    @BindView(R.id.rvOverallResultSummary)
    RecyclerView rvOverallResultSummary;
    /**
     * llMainResultLayout and no_data_found_result are switched as a pair everywhere below: when
     * one is made visible the other is set to gone.
     */
    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    /**
     * Shown when a result request starts. In dynamic mode it is hidden only by the last mapping's
     * reply, a merge or an error, not by the earlier mappings' successful replies.
     */
    @BindView(R.id.pdResult)
    ProgressBar pdResult;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    private StudentResultAdapter studentResultAdapter;
    private ExamTypeAdapter examTypeAdapter;
    private LinearLayoutManager layoutManagerForResult;
    private String lastDate;
    private String currentDate;
    ArrayAdapter<String> spnnerAdptr;

    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private Login_Response_Table userBean;
    private long userId;
    /**
     * Stays "0" until a batch is selected. It is the first argument of every result request and of
     * the detail screen.
     */
    String selectedId = "0";
    ArrayList<String> spnnerList = new ArrayList<String>();
    ArrayList<String> idList = new ArrayList<String>();

    private boolean isFromSpinner = false;
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    private boolean fromRefresh = false;
    /**
     * Set only in onCreateView. Refresh does not change it, and the batch listener parses it back
     * with the same pattern.
     */
    private String strLastUpdatedTime = "";

    /**
     * Collects the rows from every mapping's reply for the current fan-out. Each fan-out replaces
     * it with a new list object, and replies are matched to their fan-out by this reference.
     */
    private ArrayList<StudentResultResponse.StudentResultList> studentResultDynamicArrayList = new ArrayList<>();
    /**
     * Points to the fan-out list that has already been merged and shown. The check is by
     * reference, so it only matches the current list after that list's first merge.
     */
    private ArrayList<StudentResultResponse.StudentResultList> mergedDynamicList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_eis_dashboard, container, false);
        ButterKnife.bind(this, view);
        // Its org group id and user id are sent with the batch, term and result requests.
        userBean = Common_Methods.getLoginUser(mActivity);

        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForResult = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rvOverallResultSummary.setLayoutManager(layoutManagerForResult);

        SimpleDateFormat sdfNow = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String strDateTime = sdfNow.format(new Date());
        txtLastUpdatedDate.setText(strDateTime);
        strLastUpdatedTime = strDateTime;

        // Starts the chain: batch list, then batch selection, then exam terms, then results.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh = true;
                // Refresh only re-requests the batch list. On success the batch spinner gets a new
                // adapter and listener, selected at position 0.
                getCommonOrgGroupList();
            }
        });

        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Uses dynamic mode only when the flag is set and at least one mapping exists;
                // otherwise it makes the single default request.
                if (VidyalayaApplication.isDynamicUrl) {
                    if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                        // A new list makes any replies still pending from the previous fan-out
                        // stale, because their captured requestList no longer matches this field.
                        studentResultDynamicArrayList = new ArrayList<>();
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            // Every mapping but the last is requested at once, and the last one
                            // after 2000 ms. For example, with 3 mappings, indices 0 and 1 are
                            // sent now and index 2 later, each with size 3. The reply with i == 2
                            // then does the merge, and replies that arrive later merge again.
                            if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                // Copied to a final local so the anonymous Runnable can capture
                                // it.
                                final int finalI = i;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                    }
                                }, 2000);
                            } else {
                                getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                            }
                        }
                    } else {
                        getStudentResult();
                    }
                } else {
                    getStudentResult();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

    private void getCommonOrgGroupList () {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse batchListResponse, Response response) {
                    // Both lists are rebuilt together, so idList.get(k) is always the id of the
                    // title at spinner position k.
                    // With any other status the lists stay as they were and no new adapter or
                    // listener is set on the batch spinner.
                    if (batchListResponse.statusCode == 1) {
                        idList.clear();
                        spnnerList.clear();
                        for (int k = 0; k < batchListResponse.commonOrgGroupBatchList.size(); k++) {
                            spnnerList.add(batchListResponse.commonOrgGroupBatchList.get(k).Title);
                            idList.add(batchListResponse.commonOrgGroupBatchList.get(k).Id);
                        }

                        // Each successful batch-list load stamps the current time in the header,
                        // but strLastUpdatedTime is left unchanged.
                        SimpleDateFormat sdfNow = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        String strDateTime = sdfNow.format(new Date());
                        txtLastUpdatedDate.setText(strDateTime);

                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                SimpleDateFormat sdfToTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat sdfToDate = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    // Parses strLastUpdatedTime with the same pattern it was
                                    // formatted with. lastDate keeps only its day part, and
                                    // currentDate is today's day part. A ParseException is only
                                    // logged, so both keep their previous values.
                                    Date d = sdfToTime.parse(strLastUpdatedTime);
                                    lastDate = sdfToDate.format(d);
                                    currentDate = sdfToDate.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                SimpleDateFormat sdfNow = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strDateTime = sdfNow.format(new Date());
                                txtLastUpdatedDate.setText(strDateTime);

                                // The same position in both lists, so this is the id of the chosen
                                // title.
                                selectedId = idList.get(i);
                                getExamType();
                                llOverallResult.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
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
     * Runs on each batch selection. The whole body is inside a try block, so a failure while
     * building the request is only logged and the term spinner keeps its old contents.
     */
    private void getExamType() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getexamtype(userBean.getOrgGroupId(), "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<ExamTypeResponse>() {
                    @Override
                    public void success(ExamTypeResponse examTypeResponse, Response response) {

                        // With any other status, or with no terms, the term spinner keeps its old
                        // adapter and no results are fetched.
                        if (examTypeResponse.statusCode == 1 && examTypeResponse.examTypeLists.size() > 0) {
                            // The adapter wraps the reply's list, which the result requests and
                            // the row click later index by spinner position.
                            examTypeAdapter = new ExamTypeAdapter(getActivity(), android.R.layout.simple_spinner_item, examTypeResponse.examTypeLists);
                            spnResultTerms.setAdapter(examTypeAdapter);

                            // Same staleness rule as in the term listener: replies from any
                            // earlier fan-out are dropped from now on.
                            studentResultDynamicArrayList = new ArrayList<>();

                            if (VidyalayaApplication.isDynamicUrl) {
                                if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                                    studentResultDynamicArrayList.clear();

                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                                        // Same fan-out as the term listener: the last mapping is
                                        // delayed by 2000 ms, and its index, size - 1, marks the
                                        // reply that merges.
                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {

                                            final int finalI = i;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                }
                                            }, 2000);
                                        } else {
                                            getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                        }
                                    }
                                } else {
                                    getStudentResult();
                                }
                            } else {
                                getStudentResult();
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
     * Fetches results from one mapped URL. i is this mapping's index and size is the number of
     * mappings. Replies for i < size - 1 only append to studentResultDynamicArrayList; the reply
     * for size - 1 merges, sorts and shows the list, then hides the progress bar, and rows that
     * arrive after it are merged again. Needs
     * examTypeAdapter to be set. A missing adapter, or an empty term spinner (position -1), throws
     * and is shown as no data.
     */
    private void getStudentResultForDynamic(String apiUrl, final int i, final int size, String orgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdResult.setVisibility(View.VISIBLE);

                // Captures which fan-out this request belongs to. For example, if the user picks
                // another term while this request is pending, the field points to a new list, so
                // the callbacks below return without touching the views.
                final ArrayList<StudentResultResponse.StudentResultList> requestList = studentResultDynamicArrayList;
                // The client is built for this mapping's apiUrl and the mapping's own org group id
                // is sent. The term id is read from the spinner when the request is sent, not when
                // the reply arrives.
                WebApiClient.getInstanceForDashboard(mActivity, apiUrl).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, orgGroupId, "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<StudentResultResponse>() {
                    @Override
                    public void success(StudentResultResponse studentResultResponse, Response response) {
                        if (requestList != studentResultDynamicArrayList) {
                            return;
                        }
                        if (studentResultResponse.statusCode == 1) {
                            if (studentResultResponse.studentResultLists.size() > 0) {
                                llMainResultLayout.setVisibility(View.VISIBLE);
                                no_data_found_result.setVisibility(View.GONE);

                                // Merges when this is the last mapping or when this fan-out was
                                // already merged. For example, if replies for i = 0, 2, 1 arrive
                                // in that order with size 3: 0 only appends, 2 merges and sets
                                // mergedDynamicList, and 1 then sees the match and merges again,
                                // so its rows appear.
                                if (i == size - 1 || mergedDynamicList == studentResultDynamicArrayList) {
                                    studentResultDynamicArrayList.addAll(studentResultResponse.studentResultLists);

                                    List<StudentResultResponse.StudentResultList> distinct = new ArrayList<StudentResultResponse.StudentResultList>();
                                    for (StudentResultResponse.StudentResultList s : studentResultDynamicArrayList) {
                                        boolean isAlreadyPresent = false;
                                        for (StudentResultResponse.StudentResultList s2 : distinct) {
                                            // A row is dropped if an earlier kept row has the same
                                            // OrgGroupName or is equal to it, and the first one
                                            // appended wins. For example, rows named A, B, A
                                            // reduce to A, B.
                                            if ((s2.OrgGroupName.equals(s.OrgGroupName)) || (s2.equals(s))) {
                                                isAlreadyPresent = true;
                                                break;
                                            }
                                        }
                                        if (!isAlreadyPresent) {
                                            distinct.add(s);
                                        }
                                    }

                                    Collections.sort(distinct, new Comparator<StudentResultResponse.StudentResultList>() {
                                        public int compare(StudentResultResponse.StudentResultList v1, StudentResultResponse.StudentResultList v2) {
                                            // Compares the ids as strings, ignoring case, not as
                                            // numbers. For example, "10" sorts before "9" because
                                            // '1' < '9'.
                                            return v1.OrgGroupId.compareToIgnoreCase(v2.OrgGroupId);
                                        }
                                    });

                                    // The adapter gets the separate distinct list, so rows
                                    // appended to studentResultDynamicArrayList later do not show
                                    // until the next merge.
                                    studentResultAdapter = new StudentResultAdapter(distinct);
                                    rvOverallResultSummary.setAdapter(studentResultAdapter);
                                    mergedDynamicList = studentResultDynamicArrayList;
                                    pdResult.setVisibility(View.GONE);
                                } else {
                                    studentResultDynamicArrayList.addAll(studentResultResponse.studentResultLists);
                                }

                                if (i == size - 1) {
                                    pdResult.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty reply from the last mapping still shows the rows that
                                // earlier mappings appended.
                                if (i == size - 1) {
                                    pdResult.setVisibility(View.GONE);

                                    List<StudentResultResponse.StudentResultList> distinct = new ArrayList<StudentResultResponse.StudentResultList>();
                                    for (StudentResultResponse.StudentResultList s : studentResultDynamicArrayList) {
                                        boolean isAlreadyPresent = false;
                                        for (StudentResultResponse.StudentResultList s2 : distinct) {
                                            if ((s2.OrgGroupName.equals(s.OrgGroupName)) || (s2.equals(s))) {
                                                isAlreadyPresent = true;
                                                break;
                                            }
                                        }
                                        if (!isAlreadyPresent) {
                                            distinct.add(s);
                                        }
                                    }

                                    Collections.sort(distinct, new Comparator<StudentResultResponse.StudentResultList>() {
                                        public int compare(StudentResultResponse.StudentResultList v1, StudentResultResponse.StudentResultList v2) {
                                            return v1.OrgGroupId.compareToIgnoreCase(v2.OrgGroupId);
                                        }
                                    });

                                    studentResultAdapter = new StudentResultAdapter(distinct);
                                    rvOverallResultSummary.setAdapter(studentResultAdapter);
                                    mergedDynamicList = studentResultDynamicArrayList;
                                    // No data is shown only when no mapping has contributed a row.
                                    if (distinct.isEmpty()) {
                                        llMainResultLayout.setVisibility(View.GONE);
                                        no_data_found_result.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            // A status other than 1 from any mapping hides the table, including
                            // rows already merged, while the progress bar is hidden only for the
                            // last index.
                            if (i == size - 1) {
                                pdResult.setVisibility(View.GONE);
                            }
                            llMainResultLayout.setVisibility(View.GONE);
                            no_data_found_result.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure from a stale fan-out is ignored too, so it neither shows an
                        // error nor hides the current table.
                        if (requestList != studentResultDynamicArrayList) {
                            return;
                        }
                        mActivity.errorType(error);
                        if (i == size - 1) {
                            pdResult.setVisibility(View.GONE);
                        }
                        llMainResultLayout.setVisibility(View.GONE);
                        no_data_found_result.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (i == size - 1) {
                pdResult.setVisibility(View.GONE);
            }
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single request to the default client with org group "0". The reply's rows are shown in
     * server order, without deduplication or sorting, and there is no staleness check, so the
     * reply that arrives last sets the table.
     */
    private void getStudentResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdResult.setVisibility(View.VISIBLE);

                // Throws if no term adapter has been set yet or the term spinner has no selection;
                // the catch below turns either into the no-data view.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, "0", "YOUR_API_PASSWORD", userBean.getUserId(), new Callback<StudentResultResponse>() {
                    @Override
                    public void success(StudentResultResponse studentResultResponse, Response response) {
                        if (studentResultResponse.statusCode == 1) {
                            if (studentResultResponse.studentResultLists.size() > 0) {
                                llMainResultLayout.setVisibility(View.VISIBLE);
                                no_data_found_result.setVisibility(View.GONE);
                                // The adapter wraps the reply's list directly.
                                studentResultAdapter = new StudentResultAdapter(studentResultResponse.studentResultLists);
                                rvOverallResultSummary.setAdapter(studentResultAdapter);
                                pdResult.setVisibility(View.GONE);
                            } else {
                                pdResult.setVisibility(View.GONE);
                                llMainResultLayout.setVisibility(View.GONE);
                                no_data_found_result.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdResult.setVisibility(View.GONE);
                            llMainResultLayout.setVisibility(View.GONE);
                            no_data_found_result.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        pdResult.setVisibility(View.GONE);
                        llMainResultLayout.setVisibility(View.GONE);
                        no_data_found_result.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdResult.setVisibility(View.GONE);
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs both when the fragment is hidden and when it is shown again, and each time restores
     * this screen's title bar, drawer state and title.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

    /**
     * Keeps the list it is given rather than copying it. The row count is that list's size, and
     * row positions index it.
     */
    class StudentResultAdapter extends RecyclerView.Adapter<StudentResultAdapter.ViewHolder> {
        List<StudentResultResponse.StudentResultList> studentLists;

        public StudentResultAdapter(List<StudentResultResponse.StudentResultList> studentLists) {
            this.studentLists = studentLists;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtPassStuCount)
            AppCompatTextView txtPassStuCount;
            @BindView(R.id.txtFailStuCount)
            AppCompatTextView txtFailStuCount;
            @BindView(R.id.txtPassCountPer)
            AppCompatTextView txtPassCountPer;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public StudentResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row with parent for its layout params without attaching it; the
            // RecyclerView adds it.
            return new StudentResultAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_result, parent, false));
        }

        @Override
        public void onBindViewHolder(StudentResultAdapter.ViewHolder holder, final int position) {
            // position is final so the click listener below can read the same row.
            final StudentResultResponse.StudentResultList studentWiseResultList = studentLists.get(position);

            holder.txtOrgGroupName.setText(studentWiseResultList.OrgGroupName);
            // The pass and fail counts go through numDifferentiation before display, while the
            // percentage is shown exactly as received.
            holder.txtPassStuCount.setText(numDifferentiation(studentWiseResultList.PassStudentCount));
            holder.txtPassCountPer.setText(studentWiseResultList.PassStudentPercentage);
            holder.txtFailStuCount.setText(numDifferentiation(studentWiseResultList.FailStudentCount));

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In dynamic mode the first mapping whose MapOrgGroupId matches the row's
                    // OrgGroupId, ignoring case, supplies the API url for the detail screen; the
                    // return stops the search there.
                    if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                        // only opens the detail when the org group has a mapped API url
                        for (int i = 0; i<VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                // student result detail
                                BrightStudentListFragment brightStudentListFragment = new BrightStudentListFragment();
                                // Passes the selected batch id, the row, the term id read when the
                                // row is clicked, and the mapping's url.
                                brightStudentListFragment.setArgument(selectedId, studentWiseResultList, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(brightStudentListFragment, 3);
                                return;
                            }
                        }
                    } else {
                        // student result detail
                        BrightStudentListFragment brightStudentListFragment = new BrightStudentListFragment();
                        // Outside dynamic mode the url comes from the host for the logged-in
                        // user's org group, the same for every row.
                        brightStudentListFragment.setArgument(selectedId, studentWiseResultList, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(brightStudentListFragment, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }
    }

    /**
     * Holds its own reference to the term list. The outer class reads examTypeLists directly to
     * get a term's Id for the selected position, which Java allows because this class is nested.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {
        private Context context;
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;

        public ExamTypeAdapter(Context context, int textViewResourceId,
                               ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists) {
            super(context, textViewResourceId, examTypeLists);
            this.context = context;
            this.examTypeLists = examTypeLists;
        }

        /**
         * Count and items come from the same list that getView and the outer class index.
         */
        public int getCount() {
            return examTypeLists.size();
        }

        public ExamTypeResponse.ExamTypeList getItem(int position) {
            return examTypeLists.get(position);
        }

        /**
         * The item id is just the position, so it matches the spinner's selected position.
         */
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the view ArrayAdapter inflates from the resource id given to the constructor.
            // The cast assumes that layout is a single TextView. The text is replaced with the
            // term's Title, and padding is set to 10 px on each side.
            TextView label = (TextView) super.getView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Drop-down rows get the same black text, 10 px padding and Title as the closed
            // spinner view.
            TextView label = (TextView) super.getDropDownView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }
    }
}

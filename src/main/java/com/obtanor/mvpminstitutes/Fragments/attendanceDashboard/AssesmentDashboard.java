/*
 * Shows a pass and fail summary of exam results for each org group, chosen by batch and term
 * through two spinners. Loading runs as a chain: onCreateView fetches the batch list, picking a
 * batch fetches the term list, and installing the term list fetches results. Results come from one
 * host or, in dynamic mode, from every mapped host. The fan-out replies share
 * studentResultDynamicArrayList, dynamicResponseCount and resultRound, so only the last reply of
 * the newest round draws a merged, de-duplicated list. Tapping an org group name opens
 * BrightStudentListFragment for the chosen batch, term and host.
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
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssesmentDashboard extends BaseFragment {
    private Login_Response_Table userBean;
    private long userId;

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    ArrayAdapter<String> spnnerAdptr;

    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;

    private String serverDate = "";
    private String serverToDate = "";
    private boolean fromRefresh = false;

    /**
     * Id of the batch picked in spnnr. It is sent first in every result request and stays "0"
     * until a batch is chosen.
     */
    String selectedId = "0";
    /**
     * Parallel lists filled in one loop from the batch response: spnnerList holds the titles shown
     * in spnnr and idList the matching ids, so one spinner position indexes both.
     */
    ArrayList<String> spnnerList = new ArrayList<>(), idList = new ArrayList<>();
    private boolean isFromSpinner = false;
    private String fromDate = "", toDate = "";

    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;

    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;

    @BindView(R.id.rvOverallResultSummary)
    RecyclerView rvOverallResultSummary;

    @BindView(R.id.pdResult)
    ProgressBar pdResult;

    private LinearLayoutManager layoutManagerForResult;

    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;

    private StudentResultAdapter studentResultAdapter;
    private ExamTypeAdapter examTypeAdapter;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * strLastUpdatedTime is set once in onCreateView, in "dd/MM/yyyy HH:mm" form. The batch
     * listener keeps its date part in lastDate and today's date in currentDate.
     */
    private String lastDate, currentDate, strLastUpdatedTime = "";
    /**
     * Raised when getExamType installs a new term adapter, so that the spinner's first report of
     * position 0 does not request results a second time. The term listener clears it after every
     * report.
     */
    private boolean firstTermFetched = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_eis_dashboard, container, false);
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the login user id is not a plain decimal
        // number, and view creation stops there.
        userId = Long.parseLong(common_methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle("Result Summary", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Vertical list, one row per org group result.
        layoutManagerForResult = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvOverallResultSummary.setLayoutManager(layoutManagerForResult);


        // Stamps the creation time. The batch listener later parses this stamp, so it must keep
        // the same pattern as inputFormat there.
        SimpleDateFormat dateFormatTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String strDate = dateFormatTime.format(new Date());
        txtLastUpdatedDate.setText(strDate);
        strLastUpdatedTime = strDate;

        // Starts the load chain. Apart from the refresh button, nothing else calls
        // getCommonOrgGroupList.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh = true;
                // Refresh re-runs the whole chain: the batch adapter is replaced and the selection
                // goes back to position 0.
                getCommonOrgGroupList();
            }
        });

        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int itmPstn, long id) {
                // The first report after a new term list is position 0, which getExamType already
                // fetches right after it sets the adapter.
                if (itmPstn > 0 || !firstTermFetched) {
                    getStudentResultForTerm();
                }
                // Cleared after any report. Example: after a new term list is installed the
                // spinner reports 0 and the fetch is skipped; the user then picks position 2 and
                // it is fetched; picking 0 again also fetches, because the flag is already false.
                firstTermFetched = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return view;
    }

    /**
     * Loads the batch list for the user's org group, refills both spinner lists and installs the
     * selection listener that drives getExamType. With no connection only a snackbar appears, and
     * the spinners keep their old content.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(
                    userBean.getOrgGroupId(),
                    "API_KEY_PLACEHOLDER",
                    userBean.getUserId(),
                    new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse _CommonOrgGroupBatchListResponse, Response response) {
                            // A status other than 1 leaves the lists, the adapter and the listener
                            // as they were.
                            if (_CommonOrgGroupBatchListResponse.statusCode == 1) {
                                // Both lists are cleared before refilling, so a refresh does not
                                // append duplicates and the two lists stay index-aligned.
                                idList.clear();
                                spnnerList.clear();

                                for (int i = 0; i < _CommonOrgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(_CommonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(_CommonOrgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                SimpleDateFormat dateFormatTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                String strDate = dateFormatTime.format(new Date());
                                txtLastUpdatedDate.setText(strDate);

                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                // A new adapter is built on each load, so the spinner shows
                                // exactly the titles of this response.
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);

                                // Set after the adapter, and replaced by a fresh listener on each
                                // refresh. Spinner reports its initial selection when laid out, so
                                // the first batch loads without any user action.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View arg1,
                                                               final int position, long id) {

                                        String date1 = "";

                                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

                                        try {
                                            // Keeps the date part of the stamp, for example
                                            // "HH:mm" is dropped. On ParseException, lastDate and
                                            // currentDate keep their earlier values.
                                            date1 = outputFormat.format(inputFormat.parse(strLastUpdatedTime));
                                            lastDate = date1;
                                            currentDate = outputFormat.format(new Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        SimpleDateFormat dateFormatTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        String dat = dateFormatTime.format(new Date());
                                        txtLastUpdatedDate.setText(dat);


                                        // The position is safe to use in idList because idList was
                                        // filled in the same loop as the titles.
                                        selectedId = idList.get(position);
                                        // Each batch choice re-fetches the term list, and that in
                                        // turn fetches results for the first term.
                                        getExamType();

                                        llOverallResult.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {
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
     * Fetches the term list. When the status is 1 and there is at least one term, it installs the
     * list in spnResultTerms and at once requests results for its first position. An empty list or
     * another status leaves the old terms and results on screen. Exceptions thrown while sending
     * the request are only printed.
     */
    private void getExamType() {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getexamtype(
                        userBean.getOrgGroupId(),
                        "API_KEY_PLACEHOLDER",
                        userBean.getUserId(),
                        new Callback<ExamTypeResponse>() {

                            @Override
                            public void success(ExamTypeResponse _examTypeResponse,
                                                Response response) {

                                // Both conditions are needed: with zero terms, later
                                // getSelectedItemPosition() lookups into examTypeLists would have
                                // no entry to read.
                                if (_examTypeResponse.statusCode == 1 && _examTypeResponse.examTypeLists.size() > 0) {

                                    examTypeAdapter = new ExamTypeAdapter(getActivity(), android.R.layout.simple_spinner_item, _examTypeResponse.examTypeLists);
                                    spnResultTerms.setAdapter(examTypeAdapter);
                                    // Raised here because the code below already fetches results
                                    // for position 0, so the spinner's coming report of that
                                    // position must not fetch again.
                                    firstTermFetched = true;

                                    // Rows of any earlier batch or term are dropped before a new
                                    // fan-out adds to the list.
                                    studentResultDynamicArrayList.clear();

                                    if (VidyalayaApplication.isDynamicUrl) {

                                        if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
                                            studentResultDynamicArrayList.clear();
                                            dynamicResponseCount = 0;
                                            // Taking a new round number makes pending replies of
                                            // an earlier fan-out, and an earlier delayed request,
                                            // ignore themselves.
                                            final int round = ++resultRound;

                                            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                                                // The last mapping is requested after a delay; the last response to arrive builds the merged list
                                                if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1) {
                                                    int finalI = i;
                                                    // Example with three mappings: indices 0 and 1 are
                                                    // requested at once and index 2 after 2000 ms.
                                                    // Whichever reply brings dynamicResponseCount to 3
                                                    // draws the list. The round check drops the delayed
                                                    // call if a newer fan-out began in the meantime.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (round == resultRound)
                                                                getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId);
                                                        }
                                                    }, 2000);
                                                } else {
                                                    getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
                                                }
                                            }

                                        } else {
                                            // Dynamic mode with a null or empty mapping list falls
                                            // back to the single default host.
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
     * Binds one row per org group result. It keeps a reference to the list it is given, and a
     * click on a row's name opens the detail fragment.
     */
    class StudentResultAdapter extends RecyclerView.Adapter<StudentResultAdapter.ViewHolder> {
        List<StudentResultResponse.StudentResultList> studentLists;

        public StudentResultAdapter(List<StudentResultResponse.StudentResultList> studentLists) {
            this.studentLists = studentLists;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            final StudentResultResponse.StudentResultList object = studentLists.get(position);

            holder.txtOrgGroupName.setText(object.OrgGroupName);
            // Pass and fail counts go through numDifferentiation, while the percentage is shown as
            // received.
            holder.txtPassStuCount.setText(numDifferentiation(object.PassStudentCount));
            holder.txtPassCountPer.setText(object.PassStudentPercentage);
            holder.txtFailStuCount.setText(numDifferentiation(object.FailStudentCount));

            // A new listener is attached on each bind, so a recycled row opens the entry it is
            // bound to now.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BrightStudentListFragment _BrightStudentListFragment;
                    // In dynamic mode the host is the mapping whose MapOrgGroupId matches the
                    // row's OrgGroupId, ignoring case. If nothing matches, the click does nothing.
                    if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null) {
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)) {
                                _BrightStudentListFragment = new BrightStudentListFragment();
                                // The term id is read from the spinner at click time, not from
                                // when the row was bound.
                                _BrightStudentListFragment.setArgument(selectedId, object, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(_BrightStudentListFragment, 3);
                                break;
                            }
                        }
                    } else {
                        _BrightStudentListFragment = new BrightStudentListFragment();
                        // Also taken when dynamic mode is on but the mappings are null. The host
                        // comes from Common_Methods.getHostUrl for the logged-in org group.
                        _BrightStudentListFragment.setArgument(selectedId, object, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id, Common_Methods.getHostUrl(mActivity, common_methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(_BrightStudentListFragment, 3);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind through the generated ViewHolder_ViewBinding.
         * Binding fails if row_student_result lacks any of the four ids.
         */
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

    }

    /**
     * Spinner adapter over term entries. Both the closed view and the dropdown view reuse the base
     * TextView and overwrite its text with Title. Other code reads examTypeLists directly to turn
     * the selected position into a term Id.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {
        private Context context;
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;

        public ExamTypeAdapter(Context context, int resource, ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists) {
            super(context, resource, examTypeLists);
            this.context = context;
            this.examTypeLists = examTypeLists;
        }

        @Override
        public int getCount() {
            return examTypeLists.size();
        }

        @Override
        public ExamTypeResponse.ExamTypeList getItem(int position) {
            return examTypeLists.get(position);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView label = (TextView) super.getView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            // The padding is in raw pixels, not dp, so its size on screen depends on display
            // density.
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);

            return label;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {

            TextView label = (TextView) super.getDropDownView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);

            return label;

        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they mean nothing across different term lists.
            return position;
        }


    }

    /**
     * Holds rows from the replies of the current round that arrived before the last one. It is
     * cleared when a fan-out starts.
     */
    private ArrayList<StudentResultResponse.StudentResultList> studentResultDynamicArrayList = new ArrayList<>();
    /**
     * Counts the replies of the current round, whether success, failure or exception. The reply
     * that makes it equal to size is treated as the last one.
     */
    private int dynamicResponseCount = 0;
    /** Number of the current fan-out; replies of an earlier one are ignored. */
    private int resultRound = 0;

    /**
     * Re-fetches results for a newly picked term with the batch unchanged. Unlike getExamType,
     * dynamic mode here requests all mappings at once, with no delay.
     */
    private void getStudentResultForTerm() {
        if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0) {
            studentResultDynamicArrayList.clear();
            dynamicResponseCount = 0;
            // The round is advanced before any request goes out, so every reply of the previous
            // round becomes stale.
            resultRound++;
            for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                getStudentResultForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(), VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId);
            }
        } else {
            getStudentResult();
        }
    }

    /**
     * finalI is this host's index among size mappings. Only the last of the size responses to
     * arrive renders the merged list. Earlier ones only add to studentResultDynamicArrayList.
     */
    private void getStudentResultForDynamic(String mapApiUrl, int finalI, int size, String orgGroupId) {
        // Read when the request is issued, so the callbacks can tell whether a newer fan-out has
        // begun since.
        final int round = resultRound;

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Every host request shows the progress bar, but only the last response hides it.
                pdResult.setVisibility(View.VISIBLE);

                // Each host gets a client built from its own mapApiUrl, and the mapping's org
                // group id is sent instead of "0".
                WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl).getWebApi_gson_With_Header().getstudentresult(
                        selectedId,
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                        orgGroupId,
                        "API_KEY_PLACEHOLDER",
                        userBean.getUserId(),
                        new Callback<StudentResultResponse>() {

                            @Override
                            public void success(StudentResultResponse _studentResultResponse,
                                                Response response) {
                                // A stale reply returns before touching the count, the list or any
                                // view.
                                if (round != resultRound)
                                    return;
                                // Counted before any branch, so an empty reply or a non-1 status
                                // still moves the count toward size.
                                boolean last = ++dynamicResponseCount == size;

                                if (_studentResultResponse.statusCode == 1) {

                                    if (_studentResultResponse.studentResultLists.size() > 0) {

                                        llMainResultLayout.setVisibility(View.VISIBLE);
                                        no_data_found_result.setVisibility(View.GONE);

                                        if (last) {
                                            // The last reply adds its own rows first, then the
                                            // list is built from everything gathered.
                                            studentResultDynamicArrayList.addAll(_studentResultResponse.studentResultLists);

                                            // Skip entries whose org group is already listed
                                            List<StudentResultResponse.StudentResultList> studentResultList = new ArrayList<>();
                                            // Keeps the first row for each OrgGroupName. Example:
                                            // gathered names A, B, A give A, B. Rows are in
                                            // arrival order, so the host that replied first
                                            // supplies the counts shown.
                                            for (StudentResultResponse.StudentResultList model : studentResultDynamicArrayList) {
                                                boolean exist = false;
                                                for (StudentResultResponse.StudentResultList _model : studentResultList) {
                                                    if (_model.OrgGroupName.equals(model.OrgGroupName) || _model.equals(model)) {
                                                        exist = true;
                                                        break;
                                                    }
                                                }
                                                if (!exist)
                                                    studentResultList.add(model);
                                            }

                                            studentResultAdapter = new StudentResultAdapter(studentResultList);
                                            rvOverallResultSummary.setAdapter(studentResultAdapter);
                                            pdResult.setVisibility(View.GONE);
                                        } else {
                                            studentResultDynamicArrayList.addAll(_studentResultResponse.studentResultLists);
                                        }

                                        if (last) {
                                            pdResult.setVisibility(View.GONE);
                                        }

                                    } else {
                                        // The last reply has no rows of its own, but earlier ones
                                        // may have. The merged list is still drawn, possibly with
                                        // zero rows.
                                        if (last) {
                                            pdResult.setVisibility(View.GONE);

                                            List<StudentResultResponse.StudentResultList> studentResultList = new ArrayList<>();
                                            for (StudentResultResponse.StudentResultList model : studentResultDynamicArrayList) {
                                                boolean exist = false;
                                                for (StudentResultResponse.StudentResultList _model : studentResultList) {
                                                    if (_model.OrgGroupName.equals(model.OrgGroupName) || _model.equals(model)) {
                                                        exist = true;
                                                        break;
                                                    }
                                                }
                                                if (!exist)
                                                    studentResultList.add(model);
                                            }
                                            studentResultAdapter = new StudentResultAdapter(studentResultList);
                                            rvOverallResultSummary.setAdapter(studentResultAdapter);
                                        }
                                    }
                                } else {
                                    if (last) {
                                        pdResult.setVisibility(View.GONE);
                                    }
                                    // A non-1 status swaps the whole result area for the no-data
                                    // message, whether or not this reply is the last.
                                    llMainResultLayout.setVisibility(View.GONE);
                                    no_data_found_result.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (round != resultRound)
                                    return;
                                mActivity.errorType(error);
                                // Failures count as replies too, so the remaining replies can
                                // still reach size and hide the progress bar.
                                if (++dynamicResponseCount == size) {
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
            // An exception while sending also counts as a reply, so a failed request cannot keep
            // the count below size.
            if (++dynamicResponseCount == size) {
                pdResult.setVisibility(View.GONE);
            }
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Single-host path: asks the default host with org group "0" and shows the list exactly as
     * returned, with no merging or de-duplication. Every outcome hides the progress bar.
     */
    private void getStudentResult() {

        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdResult.setVisibility(View.VISIBLE);

                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentresult(
                        selectedId,
                        examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id,
                        "0",
                        "API_KEY_PLACEHOLDER",
                        userBean.getUserId(),
                        new Callback<StudentResultResponse>() {

                            @Override
                            public void success(StudentResultResponse _studentResultResponse,
                                                Response response) {

                                // An empty list and a non-1 status end the same way: the no-data
                                // message replaces the result area.
                                if (_studentResultResponse.statusCode == 1) {

                                    if (_studentResultResponse.studentResultLists.size() > 0) {

                                        llMainResultLayout.setVisibility(View.VISIBLE);
                                        no_data_found_result.setVisibility(View.GONE);

                                        // The adapter is given the response list itself.
                                        studentResultAdapter = new StudentResultAdapter(_studentResultResponse.studentResultLists);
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
     * Re-applies the title, title-bar and drawer settings from onCreateView on every change,
     * whether the fragment is being hidden or shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Summary", 2);
    }
}

/*
 * Shows admission and inquiry counts per org group for a batch picked in a spinner, each list with
 * its total. onCreateView reads the user's two permission rows and requests the batch list. The
 * spinner listener then fetches counts only for sections whose Read is 1. With dynamic URLs and a
 * non-empty mapping list, each section asks every mapped server, pools the replies in shared lists
 * and renders a merged list when the round's last reply arrives. Otherwise one request to the
 * default client fills each list. Tapping a row's name or count opens a detail fragment for that
 * org group.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.content.SharedPreferences;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.VidyalayaApplication;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fields are shared by the spinner listeners, the four fetch methods and their callbacks. All
 * of these run on the main thread, because Retrofit 1 delivers Callback results there on Android
 * and the delayed runs post to the main looper.
 */
public class AdmissionFormEISDashboard extends BaseFragment {

    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    /**
     * Logged-in user, read once in onCreateView. Its org group id goes into the batch list request
     * and its user id into every request.
     */
    private Login_Response_Table userBean;
    /**
     * Login user id parsed to a long. It is used only as the UserId key of the two permission
     * queries.
     */
    private long userId;

    /**
     * Permission row for the admission section, or null when none matches. Null or a Read other
     * than 1 hides llAdmitionCountSummary and skips the admission fetch on every selection.
     */
    AppPermission_Table permissionBeanForAdmission;
    /**
     * Same role for the inquiry section, driving llAdmitionInqCountSummary and the inquiry fetch.
     */
    AppPermission_Table permissionBeanForAdmissionInquiry;

    /**
     * Its click sets fromRefresh and reloads the batch list, so any count fetch that follows sends
     * fromDateFlag "1".
     */
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    /**
     * Shows a dd/MM/yyyy HH:mm stamp. It is rewritten on each successful batch list load and on
     * each fetch that sends "1", while strLastUpdatedTime keeps the value from onCreateView.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    /**
     * Shown when an admission request is sent. In mapped mode only the round's last counted reply
     * hides it; in single-server mode every reply does.
     */
    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;

    /**
     * Inquiry counterpart. Every mapped request shows it again, so it stays visible until the
     * round's last counted reply hides it.
     */
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;

    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;

    /**
     * Container for the admission list. Failures and non-1 statuses hide it and show
     * no_data_found_admission instead, and a reply with rows shows it again.
     */
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;

    /**
     * Inquiry list container, with the same show and hide rules as the admission one.
     */
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;

    /**
     * Whole admission section. Only the admission permission shows or hides it on each selection,
     * whatever the server returns.
     */
    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;

    /**
     * Whole inquiry section, governed only by the inquiry permission.
     */
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;

    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;

    /**
     * Batch picker. Its selected position indexes both spnnerList and idList.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Rebuilt on every successful batch list load, over the same spnnerList object.
     */
    ArrayAdapter<String> spnnerAdptr;

    /**
     * Inquiry total. It is reset to 0 before each sum, so it holds only the total of the most
     * recently rendered inquiry list.
     */
    public int totalAdmissionInqCount = 0;
    int totalAdmissionCount = 0;

    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;

    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    /**
     * Shown in place of the admission list when a request fails, throws or returns a non-1 status,
     * or when a single-server reply is empty.
     */
    @BindView(R.id.no_data_found_admission)
    AppCompatTextView no_data_found_admission;

    /**
     * Inquiry no-data text, shown under the same conditions as the admission one.
     */
    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;

    /**
     * Id of the chosen batch, "0" until the first selection. Every fetch method resets it from the
     * spinner's current position before sending, and the row click handlers pass it on to the
     * detail fragments.
     */
    String selectedId = "0";

    /**
     * Titles shown in the spinner. Entry i belongs with idList entry i, because both are filled
     * from the same batch entry.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Batch ids, index-aligned with spnnerList. selectedId is always read from here by spinner
     * position.
     */
    ArrayList<String> idList = new ArrayList<>();

    /**
     * Replaced by a new adapter on each render instead of being updated in place.
     */
    private AdmissionAdapter admissionAdapter;
    /**
     * Inquiry list adapter, also replaced on each render.
     */
    private AdmissionInqAdapter admissionInqAdapter;
    /**
     * A RecyclerView needs its own LayoutManager instance, so each list keeps a separate one.
     */
    private RecyclerView.LayoutManager layoutManagerForAdmission;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;
    private boolean isFromSpinner = false;
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";
    /**
     * Set by the refresh control. Once true it stays true for this fragment instance, so every
     * later selection takes the branch that restamps the label and sends "1".
     */
    private boolean fromRefresh = false;
    /**
     * Set once in onCreateView to the creation time. The listeners parse it back with the same
     * pattern to find the creation day.
     */
    private String strLastUpdatedTime = "";
    /**
     * Day strings in dd/MM/yyyy form, compared by the listeners. Equal values mean the view was
     * created today.
     */
    private String currentDate;
    private String lastDate;
    /**
     * These lists collect rows from every mapped server during one dynamic fetch round. They are
     * cleared just before the requests go out. Only the last response of the round to arrive turns
     * them into what is displayed.
     */
    private ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountDynamicList = new ArrayList<>();
    private ArrayList<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionInqCountDynamicList = new ArrayList<>();
    /**
     * Admission round number, bumped once per mapped admission fan-out. Each request captures it
     * when it is built, and a callback whose captured value no longer matches returns at once.
     * Replies to an older selection therefore never count and never touch the pool or the views.
     */
    private int admissionRound = 0;
    /**
     * Inquiry round number, kept apart from the admission one so the two sections finish
     * independently.
     */
    private int admissionInqRound = 0;
    /**
     * Replies counted in the current admission round, including failures and send-time exceptions.
     * The reply that brings it to the mapping count is the last one. With 3 mappings, replies one
     * and two only pool rows and reply three merges and renders, whichever server it came from.
     */
    private int admissionReplies = 0;
    /**
     * Inquiry reply counter, with the same rule and compared against the same mapping count.
     */
    private int admissionInqReplies = 0;

    /**
     * Inflates and binds the view, loads the user and permission rows, sets the title state,
     * stamps strLastUpdatedTime and starts the batch list load. No counts are requested here; they
     * come from the spinner listener that is installed when the batch list arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_eis, container, false);
        // The @BindView fields stay null until this call, so it must come before every view access
        // below.
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        /* GET PREF INFO */
        pref = mActivity.getSharedPreferences("VidyalayaPref", 0);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", 0).edit();

        // Long.parseLong throws NumberFormatException on a non-numeric user id, which aborts
        // onCreateView before the view is returned.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle yields the first row matching both UserId and TaskId, or null when none
        // does. The listeners treat null like a denied read.
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30507L))
                .querySingle();

        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30573L))
                .querySingle();

        // onHiddenChanged repeats these three calls, so the title state is reapplied whenever
        // visibility changes.
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManagerForAdmission = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);

        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);


        // The listeners parse this string with the same "dd/MM/yyyy HH:mm" pattern, so the two
        // must change together or the parse fails.
        strLastUpdatedTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(strLastUpdatedTime);

        // The mapped path needs dynamic URLs turned on and a non-null, non-empty mapping list. A
        // null or empty list falls back to the single-server path even in dynamic mode.
        if (VidyalayaApplication.isDynamicUrl){
            if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0){
                getCommonOrgGroupListForDashboard();
            }else {
                getCommonOrgGroupList();
            }
        }else {
            getCommonOrgGroupList();
        }



        // Makes the same mode choice as the initial load, so a refresh re-requests the batch list
        // and rebuilds the spinner before counts are fetched again.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromRefresh = true;
                // a refresh skips the same-day check and calls the api directly
                if (VidyalayaApplication.isDynamicUrl){
                    if (VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0){
                        getCommonOrgGroupListForDashboard();
                    }else {
                        getCommonOrgGroupList();
                    }
                }else {
                    getCommonOrgGroupList();
                }
            }
        });

        return view;
    }

    /**
     * Requests the batch list from the default client and refills the spinner on statusCode 1. It
     * then installs a listener that sends each selection out to every mapped server. Offline it
     * only shows a snackbar and leaves the spinner as it was.
     */
    private void getCommonOrgGroupListForDashboard()
    {
        // Connectivity is checked only before the request; a connection lost mid-request reaches
        // failure instead.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Even in this mode the batch list itself comes from the default client, not from the
            // mapped servers.
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_HASH_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // The lists are cleared only on statusCode 1, so any other response
                            // leaves both of them as the spinner shows them.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                // Title and Id are appended at the same index, which is what lets
                                // a spinner position be looked up in idList.
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                // The label shows when the batch list arrived. strLastUpdatedTime
                                // is left alone, so the same-day check keeps using the creation
                                // time.
                                String toyBornTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(toyBornTime);
                                // spnnerList was refilled in place above, and a fresh adapter is
                                // bound to it on every load.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // The selection is set before the listener is attached, and counts
                                // are requested only from the listener.
                                spnnr.setSelection(0);
                                // Each load installs a new listener, replacing the previous one.
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {

                                        // Reduces the creation stamp and the current time to day
                                        // precision. For example, a view created at 23:59 and a
                                        // selection at 00:01 the next day give different
                                        // dd/MM/yyyy strings, so the "1" branch runs even without
                                        // a refresh.
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

                                        try{
                                            Date datee=sdf.parse(strLastUpdatedTime);

                                            lastDate = outputFormat.format(datee);

                                            currentDate = outputFormat.format(new Date());

                                        }catch (ParseException ex){
                                            ex.printStackTrace();
                                        }

                                        // Sends "0" only when no refresh has happened and the view
                                        // was created today; every other case restamps the label
                                        // and sends "1". Apart from that flag and the restamp,
                                        // both branches run the same steps.
                                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)){

                                            // The position maps straight into idList. The fetch
                                            // methods look it up again themselves before sending.
                                            selectedId = idList.get(position);

                                            // A missing row and a Read other than 1 both hide the
                                            // section and skip its requests.
                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {

                                                    // The pool, total and reply count are reset and the
                                                    // round is bumped before any request starts. A reply
                                                    // still in flight from the previous round then fails
                                                    // its round check instead of landing in the new
                                                    // pool.
                                                    admissionCountDynamicList.clear();
                                                    totalAdmissionCount = 0;
                                                    final int admRound = ++admissionRound;
                                                    admissionReplies = 0;
                                                    // One request per mapping. All but the last start at
                                                    // once. The last starts 3000 ms later. Whichever
                                                    // response of this round arrives last merges and
                                                    // displays the collected rows.
                                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1){
                                                            final int finalI = i;
                                                            // A Handler made without a Looper binds to the
                                                            // current thread's looper, here the main thread's.
                                                            // run therefore executes on the same thread as the
                                                            // callbacks and shares the counters without locking.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // If the selection changed within the 3000 ms, a
                                                                    // new round has started and this last call is
                                                                    // skipped.
                                                                    if (admRound == admissionRound)
                                                                    getAdmissionCountForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                            VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "0");
                                                                }
                                                            }, 3000);
                                                        }else {
                                                            getAdmissionCountForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                    VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                                        }
                                                    }
                                                    // Section visibility is set as soon as the requests
                                                    // are queued, before any reply arrives.
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionCountSummary.setVisibility(View.GONE);



                                            // Same round setup for inquiries, using the inquiry
                                            // pool, total, round and reply counter.
                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount = 0;
                                                    final int inqRound = ++admissionInqRound;
                                                    admissionInqReplies = 0;
                                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1){
                                                            final int finalI = i;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // Same skip for the delayed inquiry call, checked
                                                                    // against the inquiry round.
                                                                    if (inqRound == admissionInqRound)
                                                                    getAdmissionInquiryCountForDyanmic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                            VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "0");
                                                                }
                                                            }, 3000);
                                                        }else {
                                                            getAdmissionInquiryCountForDyanmic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                    VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "0");
                                                        }
                                                    }
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);

                                        } else {

                                            // Only this branch moves the label to the current
                                            // time.
                                            String toyBornTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                            txtLastUpdatedDate.setText(toyBornTime);

                                            selectedId = idList.get(position);

                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {

                                                    // Same fan-out as in the same-day branch, with "1"
                                                    // as the flag on every request.
                                                    admissionCountDynamicList.clear();
                                                    totalAdmissionCount = 0;
                                                    final int admRound = ++admissionRound;
                                                    admissionReplies = 0;
                                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {

                                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1){
                                                            final int finalI = i;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (admRound == admissionRound)
                                                                    getAdmissionCountForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                            VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                                }
                                                            }, 3000);
                                                        }else {
                                                            getAdmissionCountForDynamic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                    VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                        }
                                                    }
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionCountSummary.setVisibility(View.GONE);



                                            // Inquiry fan-out with "1", mirroring the admission
                                            // one above.
                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    admissionInqCountDynamicList.clear();
                                                    totalAdmissionInqCount = 0;
                                                    final int inqRound = ++admissionInqRound;
                                                    admissionInqReplies = 0;
                                                    for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                                                        if (i == VidyalayaApplication.orgGroupMappingGetLists.size() - 1){
                                                            final int finalI = i;
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (inqRound == admissionInqRound)
                                                                    getAdmissionInquiryCountForDyanmic(VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapApiUrl, finalI, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                            VidyalayaApplication.orgGroupMappingGetLists.get(finalI).MapOrgGroupId, "1");
                                                                }
                                                            }, 3000);
                                                        }else {
                                                            getAdmissionInquiryCountForDyanmic(VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl, i, VidyalayaApplication.orgGroupMappingGetLists.size(),
                                                                    VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId, "1");
                                                        }
                                                    }
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }

                                    }

                                    // A cleared selection leaves both lists showing their last
                                    // content.
                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Hides the activity's progress indicator and hands the error to
                            // errorType. Any spinner and listener from an earlier load stay in
                            // place.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });


        } else {
            // No request is made and the spinner is not touched.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the batch list and rebuilds the spinner in the same way as the mapped variant. Each
     * selection, however, sends one admission request and one inquiry request to the default
     * client, with "0" as the org group.
     */
    private void getCommonOrgGroupList()
    {
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_HASH_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            // Non-1 statuses leave idList, spnnerList and the spinner as they
                            // were.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }

                                String toyBornTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                txtLastUpdatedDate.setText(toyBornTime);
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {


                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

                                        try{
                                            Date datee=sdf.parse(strLastUpdatedTime);

                                            lastDate = outputFormat.format(datee);

                                            currentDate = outputFormat.format(new Date());

                                        }catch (ParseException ex){
                                            ex.printStackTrace();
                                        }

                                        // Same flag rule as the mapped variant: "0" only for a
                                        // view created today with no refresh.
                                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)){

                                            selectedId = idList.get(position);

                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {
                                                    // One request per section, so there is no round or
                                                    // reply counting here.
                                                    getAdmissionCount("0");
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    getAdmissionInquiryCount("0");
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        } else {

                                            // Restamps the label before requesting with "1".
                                            String toyBornTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                            txtLastUpdatedDate.setText(toyBornTime);

                                            selectedId = idList.get(position);

                                            if (permissionBeanForAdmission != null) {
                                                if (permissionBeanForAdmission.getRead() == 1) {
                                                    getAdmissionCount("1");
                                                    llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionCountSummary.setVisibility(View.GONE);

                                            if (permissionBeanForAdmissionInquiry != null) {
                                                if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                                    getAdmissionInquiryCount("1");
                                                    llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                                } else
                                                    llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            } else
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }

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
     * Requests inquiry counts from one mapped server, with "2" in the slot where admission counts
     * send "1". count is this mapping's index and arraySize is the number of mappings. Only the
     * last reply of the round to arrive hides the progress bar and renders the merged list.
     */
    private void getAdmissionInquiryCountForDyanmic(String mapApiUrl,final int count, final int arraySize, String orgGroupId, final String fromDateFlag){
        // Captured when the request is built, not when it is answered. Both callbacks compare it
        // with the current inquiry round.
        final int round = admissionInqRound;

        try {
            // Reads the spinner position at send time, so a delayed call sends whatever batch is
            // selected then. The round check in the posted run stops the last call of a superseded
            // selection from being sent.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each mapped request shows the bar again, so it stays up until the round's last
                // counted reply hides it.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                // The client is built from this mapping's MapApiUrl, and its MapOrgGroupId is sent
                // where the single-server fetch sends "0".
                WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl)
                        .getWebApi_gson_With_Header()
                        .getadmissioncountandinquiry(selectedId, "OrgGroup", orgGroupId, "0", "YOUR_HASH_KEY", "2", userBean.getUserId(), "0", "0", "0", fromDateFlag, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                if (round != admissionInqRound)
                                    return;
                                // Counted before the status and size checks, so an error status or
                                // an empty list still counts as a reply and can be the last one.
                                final boolean last = ++admissionInqReplies == arraySize;
                                if (admissionInquiryResponse.statusCode == 1) {

                                    // Any reply with rows shows the list again, even after an
                                    // earlier server in the round hid it.
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);
                                        if (last){
                                            // The last reply adds its own rows to the pool first,
                                            // so they take part in the merge.
                                            admissionInqCountDynamicList.addAll(admissionInquiryResponse.admissionCountInquiryLists);

                                            // Keeps the first row seen for each OrgGroup, in pool
                                            // order; later rows with an equal OrgGroup are
                                            // dropped, not summed. For example, pooled rows (X,
                                            // 5), (Y, 3), (X, 2) keep (X, 5) and (Y, 3), for a
                                            // total of 8.
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionInquiryArrayList= new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList admissionInquiryList:admissionInqCountDynamicList)
                                            {
                                                boolean exists = false;
                                                for(AdmissionInquiryResponse.AdmissionCountInquiryList admissionInquiryList1:admissionInquiryArrayList)
                                                {
                                                    // equals is called on the kept row's OrgGroup, so
                                                    // every row is expected to carry a non-null
                                                    // OrgGroup.
                                                    if(admissionInquiryList1.OrgGroup.equals(admissionInquiryList.OrgGroup)|| admissionInquiryList1.equals(admissionInquiryList)){
                                                        exists = true;
                                                        break;
                                                    }
                                                }

                                                if(!exists)
                                                {
                                                    admissionInquiryArrayList.add(admissionInquiryList);
                                                }
                                            }

                                            // Reset so the total covers only the merged rows and
                                            // nothing from earlier rounds.
                                            totalAdmissionInqCount = 0;
                                            for (int i = 0; i < admissionInquiryArrayList.size(); i++) {
                                                // AdmissionCount is a string. A non-integer value
                                                // throws here inside the callback, where the try
                                                // around the request does not reach, because the
                                                // request method has already returned.
                                                int iTotal = Integer.parseInt(admissionInquiryArrayList.get(i).AdmissionCount);
                                                totalAdmissionInqCount = totalAdmissionInqCount + iTotal;
                                            }

                                            // The total is over the deduplicated rows, so the
                                            // count of a dropped duplicate is not included.
                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                            // Sorting after totalling does not change the total.
                                            // OrgGroupId compares as text ignoring case, so "10"
                                            // sorts before "9".
                                            Collections.sort(admissionInquiryArrayList, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList lhs, AdmissionInquiryResponse.AdmissionCountInquiryList rhs) {
                                                    return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                }
                                            });

                                            // A fresh adapter per render; the previous one is
                                            // dropped.
                                            admissionInqAdapter = new AdmissionInqAdapter(admissionInquiryArrayList);
                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                        }else {
                                            // Replies before the last only add their rows to the
                                            // pool.
                                            admissionInqCountDynamicList.addAll(admissionInquiryResponse.admissionCountInquiryLists);
                                        }

                                        // Only the last reply of the round hides the progress bar,
                                        // whatever order the responses arrive in.
                                        if (last)
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    }else {
                                        // An empty last reply still merges and renders what
                                        // earlier replies pooled. It leaves the list and no-data
                                        // visibility as the earlier replies set them.
                                        if (last){
                                            pdAdmissionInqCount.setVisibility(View.GONE);

                                            // Same merge as in the non-empty branch, without
                                            // adding this reply's rows, since it has none.
                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionInquiryArrayList= new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList admissionInquiryList:admissionInqCountDynamicList)
                                            {
                                                boolean exists = false;
                                                for(AdmissionInquiryResponse.AdmissionCountInquiryList admissionInquiryList1:admissionInquiryArrayList)
                                                {
                                                    if(admissionInquiryList1.OrgGroup.equals(admissionInquiryList.OrgGroup)|| admissionInquiryList1.equals(admissionInquiryList)){
                                                        exists = true;
                                                        break;
                                                    }
                                                }

                                                if(!exists)
                                                {
                                                    admissionInquiryArrayList.add(admissionInquiryList);
                                                }
                                            }

                                            totalAdmissionInqCount = 0;
                                            for (int i = 0; i < admissionInquiryArrayList.size(); i++) {
                                                int iTotal = Integer.parseInt(admissionInquiryArrayList.get(i).AdmissionCount);
                                                totalAdmissionInqCount = totalAdmissionInqCount + iTotal;
                                            }

                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                            Collections.sort(admissionInquiryArrayList, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList lhs, AdmissionInquiryResponse.AdmissionCountInquiryList rhs) {
                                                    return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                }
                                            });

                                            admissionInqAdapter = new AdmissionInqAdapter(admissionInquiryArrayList);
                                            rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                        }

                                    }
                                } else {
                                    // A non-1 status from any server, last or not, hides the list
                                    // and shows the no-data text. A later reply with rows shows
                                    // the list again.
                                    if (last)
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request does the same: the list is hidden whatever the
                                // index, and the progress bar is hidden only for the last reply.
                                if (round != admissionInqRound)
                                    return;
                                mActivity.errorType(error);
                                if (++admissionInqReplies == arraySize)
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                // Offline, only a snackbar appears; this mapping sends nothing and adds no reply
                // to the round.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // An exception while preparing the request, such as an index error when the spinner
            // has no selection, counts as a reply and shows the no-data state, just like a
            // failure.
            e.printStackTrace();
            if (++admissionInqReplies == arraySize)
                pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server inquiry fetch: one request to the default client with "0" as the org group and
     * "2" in the same slot as the mapped variant. The rows are shown in server order, without
     * merging or sorting.
     */
    private void getAdmissionInquiryCount(final String fromDateFlag) {

        try {
            // getSelectedItemPosition returns -1 when nothing is selected, which makes idList.get
            // throw into the catch below.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown per request and hidden by every path that handles its reply.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getadmissioncountandinquiry(selectedId, "OrgGroup", "0", "0", "YOUR_HASH_KEY", "2", userBean.getUserId(), "0", "0", "0", fromDateFlag, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                // Status 1 with rows renders them. Status 1 with no rows and any
                                // other status both end in the no-data state.
                                if (admissionInquiryResponse.statusCode == 1) {

                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);
                                        // Reset before summing, so the total of a previous batch
                                        // is not carried over. For example, rows with counts "4"
                                        // and "6" show 10.
                                        totalAdmissionInqCount = 0;
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int iTotal = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionInqCount = totalAdmissionInqCount + iTotal;
                                        }

                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                        // Rows keep the server's order here, unlike the sorted
                                        // lists of the mapped path.
                                        admissionInqAdapter = new AdmissionInqAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    } else {
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    }
                                } else {
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Any failure, whatever its kind, ends in the no-data state after
                                // errorType has handled the error.
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Send-time exceptions end the same way as failures.
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Admission counterpart of the mapped inquiry fetch. It sends "1" in the slot where inquiries
     * send "2", and it uses admissionRound, admissionReplies, admissionCountDynamicList and
     * totalAdmissionCount in place of their inquiry twins.
     */
    private void getAdmissionCountForDynamic(String mapApiUrl,final int count, final int arraySize, String orgGroupId, final String fromDateFlag){
        // Captured at send time. A delayed last call captures the same round its posted run has
        // just checked.
        final int round = admissionRound;

        try {
            // Same send-time lookup of the batch id as in the inquiry variant.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown again by each mapped request; only the round's last counted reply hides
                // it.
                pdAdmissionCount.setVisibility(View.VISIBLE);
                // Uses the mapping's MapApiUrl and MapOrgGroupId, like the inquiry request.
                WebApiClient.getInstanceForDashboard(mActivity, mapApiUrl)
                        .getWebApi_gson_With_Header()
                        .getadmissioncountandinquiry(selectedId, "OrgGroup", orgGroupId, "0", "YOUR_HASH_KEY", "1", userBean.getUserId(), "0", "0", "0", fromDateFlag, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                // A stale reply returns before it is counted, so it cannot
                                // complete the current round early.
                                if (round != admissionRound)
                                    return;
                                // Counted before the status and size checks, so every reply that
                                // is not stale moves the round toward arraySize.
                                final boolean last = ++admissionReplies == arraySize;
                                if (admissionInquiryResponse.statusCode == 1) {

                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        // On the last reply of the round this merges everything
                                        // collected from all servers, drops rows whose OrgGroup was
                                        // already kept, then totals and sorts by OrgGroupId, as in
                                        // the inquiry variant.
                                        if (last){
                                            // The last reply's own rows go into the pool before
                                            // the merge.
                                            admissionCountDynamicList.addAll(admissionInquiryResponse.admissionCountInquiryLists);

                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionInquiryArrayList= new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList admissionInquiryList:admissionCountDynamicList)
                                            {
                                                boolean exists = false;
                                                for(AdmissionInquiryResponse.AdmissionCountInquiryList admissionInquiryList1:admissionInquiryArrayList)
                                                {
                                                    // The first row per OrgGroup is kept, and the
                                                    // OrgGroup of every kept row must be non-null.
                                                    if(admissionInquiryList1.OrgGroup.equals(admissionInquiryList.OrgGroup)|| admissionInquiryList1.equals(admissionInquiryList)){
                                                        exists = true;
                                                        break;
                                                    }
                                                }

                                                if(!exists)
                                                {
                                                    admissionInquiryArrayList.add(admissionInquiryList);
                                                }
                                            }

                                            totalAdmissionCount = 0;
                                            for (int i = 0; i < admissionInquiryArrayList.size(); i++) {
                                                // Parsed inside the callback, outside the try around
                                                // the request. A non-integer count throws before the
                                                // total or the list changes.
                                                int iTotal = Integer.parseInt(admissionInquiryArrayList.get(i).AdmissionCount);
                                                totalAdmissionCount = totalAdmissionCount + iTotal;
                                            }

                                            // Total of the deduplicated rows only.
                                            txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));

                                            // OrgGroupId is compared as text ignoring case, so
                                            // "a10" sorts before "B2".
                                            Collections.sort(admissionInquiryArrayList, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList lhs, AdmissionInquiryResponse.AdmissionCountInquiryList rhs) {
                                                    return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                }
                                            });

                                            // A new adapter replaces the old one on each render.
                                            admissionAdapter = new AdmissionAdapter(admissionInquiryArrayList);
                                            rvAdmissionCount.setAdapter(admissionAdapter);
                                        }else {
                                            // Earlier replies only collect rows; nothing is
                                            // displayed for them.
                                            admissionCountDynamicList.addAll(admissionInquiryResponse.admissionCountInquiryLists);
                                        }

                                        if (last)
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    }else {
                                        // An empty last reply still renders the rows pooled from
                                        // earlier replies.
                                        if (last){
                                            pdAdmissionCount.setVisibility(View.GONE);

                                            List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionInquiryArrayList= new ArrayList<>();
                                            for (AdmissionInquiryResponse.AdmissionCountInquiryList admissionInquiryList:admissionCountDynamicList)
                                            {
                                                boolean exists = false;
                                                for(AdmissionInquiryResponse.AdmissionCountInquiryList admissionInquiryList1:admissionInquiryArrayList)
                                                {
                                                    if(admissionInquiryList1.OrgGroup.equals(admissionInquiryList.OrgGroup)|| admissionInquiryList1.equals(admissionInquiryList)){
                                                        exists = true;
                                                        break;
                                                    }
                                                }

                                                if(!exists)
                                                {
                                                    admissionInquiryArrayList.add(admissionInquiryList);
                                                }
                                            }

                                            // Same merge, total and sort as above, over the rows
                                            // pooled from earlier replies.
                                            totalAdmissionCount = 0;
                                            for (int i = 0; i < admissionInquiryArrayList.size(); i++) {
                                                int iTotal = Integer.parseInt(admissionInquiryArrayList.get(i).AdmissionCount);
                                                totalAdmissionCount = totalAdmissionCount + iTotal;
                                            }

                                            txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));

                                            Collections.sort(admissionInquiryArrayList, new Comparator<AdmissionInquiryResponse.AdmissionCountInquiryList>() {
                                                @Override
                                                public int compare(AdmissionInquiryResponse.AdmissionCountInquiryList lhs, AdmissionInquiryResponse.AdmissionCountInquiryList rhs) {
                                                    return lhs.OrgGroupId.compareToIgnoreCase(rhs.OrgGroupId);
                                                }
                                            });

                                            admissionAdapter = new AdmissionAdapter(admissionInquiryArrayList);
                                            rvAdmissionCount.setAdapter(admissionAdapter);
                                        }
                                    }
                                } else {
                                    // Hides the list and shows the no-data text for a non-1
                                    // status, whether or not this reply is the last.
                                    if (last)
                                    pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Stale failures are ignored; a current one counts as a reply and
                                // shows the no-data state.
                                if (round != admissionRound)
                                    return;
                                mActivity.errorType(error);
                                if (++admissionReplies == arraySize)
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                // Offline, nothing is sent and no reply is counted.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Exceptions count as a reply, matching the failure path.
            e.printStackTrace();
            if (++admissionReplies == arraySize)
                pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-server admission fetch: one request to the default client with "0" as the org group.
     * The rows are shown in server order together with their total.
     */
    private void getAdmissionCount(final String fromDateFlag) {
        try {
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown per request and hidden by every path that handles its reply.
                pdAdmissionCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getadmissioncountandinquiry(selectedId, "OrgGroup", "0", "0", "YOUR_HASH_KEY", "1", userBean.getUserId(), "0", "0", "0", fromDateFlag, new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                if (admissionInquiryResponse.statusCode == 1) {

                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        // The total is reset for each reply. For example, counts
                                        // "3", "0" and "7" show 10.
                                        totalAdmissionCount = 0;
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int iTotal = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionCount = totalAdmissionCount + iTotal;
                                        }

                                        txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));

                                        // No merge or sort here; each reply replaces the list
                                        // outright.
                                        admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionCount.setAdapter(admissionAdapter);
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    } else {
                                        // Status 1 with no rows ends in the same no-data state as
                                        // a non-1 status.
                                        pdAdmissionCount.setVisibility(View.GONE);
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The failure path ends in the no-data state after errorType.
                                mActivity.errorType(error);
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Exceptions while preparing the request end in the same no-data state.
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows inquiry rows as org group name and count. Tapping the name opens
     * AdmissionListOrgnationWiseFragment and tapping the count opens
     * AdmissionCountOrgGroupWiseFragment. Each fragment receives selectedId, the row, a tag string
     * and the base URL of the server for that row.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {

        /**
         * Kept by reference. Each caller passes a list that it builds or receives per reply and
         * does not change afterwards.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {

            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Row at the bound position.
            final AdmissionInquiryResponse.AdmissionCountInquiryList model = studentLists.get(position);

            // Both texts come straight from the row's strings; the count is not reformatted.
            holder.txtOrgGroupName.setText(model.OrgGroup);
            holder.txtStudentCount.setText(model.AdmissionCount);

            // Listeners are set again on every bind, so a recycled holder opens the row it
            // currently shows. position is fixed at bind time.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // In mapped mode, the first mapping whose MapOrgGroupId equals the row's
                    // OrgGroupId, ignoring case, supplies the URL. When none matches, the tap does
                    // nothing.
                    if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0){
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionListOrgnationWiseFragment batchWiseStudentList = new AdmissionListOrgnationWiseFragment();
                                // The tag differs per adapter and per tapped view; the admission
                                // adapter passes "fromAdmission" here.
                                batchWiseStudentList.setArgument(selectedId, studentLists.get(position), "fromAdmissionInq", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(batchWiseStudentList, 3);
                                break;
                            }
                        }
                    }else {
                        // Outside dynamic mode, or with no mappings, the host URL comes from the logged-in user's org
                        // group.
                        AdmissionListOrgnationWiseFragment batchWiseStudentList = new AdmissionListOrgnationWiseFragment();
                        batchWiseStudentList.setArgument(selectedId, studentLists.get(position), "fromAdmissionInq", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(batchWiseStudentList, 3);
                    }
                }
            });
            // Count taps follow the same URL routing but open the count fragment with
            // "adminssionInqCount".
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0){
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionCountOrgGroupWiseFragment batchWiseStudentList = new AdmissionCountOrgGroupWiseFragment();
                                batchWiseStudentList.setArgument(selectedId, studentLists.get(position), "adminssionInqCount", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(batchWiseStudentList, 3);
                                break;
                            }
                        }
                    }else {
                        AdmissionCountOrgGroupWiseFragment batchWiseStudentList = new AdmissionCountOrgGroupWiseFragment();
                        batchWiseStudentList.setArgument(selectedId, studentLists.get(position), "adminssionInqCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(batchWiseStudentList, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Size of the list given at construction.
            return studentLists.size();
        }


        /**
         * ButterKnife.bind fills both fields through the matching ViewBinding class and throws if
         * the row layout lacks either id.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the two text view fields before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Admission twin of the inquiry adapter, with the same row layout and URL routing. It passes
     * "fromAdmission" and "adminssionCount" as the tags.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {

            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same row layout as the inquiry adapter, so both bindings look up the same two ids.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            final AdmissionInquiryResponse.AdmissionCountInquiryList model = studentLists.get(position);

            holder.txtOrgGroupName.setText(model.OrgGroup);
            holder.txtStudentCount.setText(model.AdmissionCount);

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same mapping lookup by OrgGroupId as in the inquiry adapter; with no match
                    // there is no navigation.
                    if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0){
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionListOrgnationWiseFragment batchWiseStudentList = new AdmissionListOrgnationWiseFragment();
                                batchWiseStudentList.setArgument(selectedId, studentLists.get(position), "fromAdmission", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(batchWiseStudentList, 3);
                                break;
                            }
                        }
                    }else {
                        // Outside mapped mode, the URL comes from the host URL for the login
                        // user's org group.
                        AdmissionListOrgnationWiseFragment batchWiseStudentList = new AdmissionListOrgnationWiseFragment();
                        batchWiseStudentList.setArgument(selectedId, studentLists.get(position), "fromAdmission", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(batchWiseStudentList, 3);
                    }
                }
            });
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Count taps route the same way as name taps, to the count fragment.
                    if (VidyalayaApplication.isDynamicUrl && VidyalayaApplication.orgGroupMappingGetLists != null && VidyalayaApplication.orgGroupMappingGetLists.size() > 0){
                        for (int i = 0; i < VidyalayaApplication.orgGroupMappingGetLists.size(); i++) {
                            if (VidyalayaApplication.orgGroupMappingGetLists.get(i).MapOrgGroupId.equalsIgnoreCase(studentLists.get(position).OrgGroupId)){
                                AdmissionCountOrgGroupWiseFragment batchWiseStudentList = new AdmissionCountOrgGroupWiseFragment();
                                batchWiseStudentList.setArgument(selectedId, studentLists.get(position), "adminssionCount", VidyalayaApplication.orgGroupMappingGetLists.get(i).MapApiUrl);
                                mActivity.pushFragmentDontIgnoreCurrent(batchWiseStudentList, 3);
                                break;
                            }
                        }
                    }else {
                        AdmissionCountOrgGroupWiseFragment batchWiseStudentList = new AdmissionCountOrgGroupWiseFragment();
                        batchWiseStudentList.setArgument(selectedId, studentLists.get(position), "adminssionCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                        mActivity.pushFragmentDontIgnoreCurrent(batchWiseStudentList, 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }


        /**
         * Same binding rule as the inquiry holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Runs on every hide and every show, whatever the value of hidden, and reapplies the title,
     * title bar and drawer state from onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.eis_dashboard), 2);
    }

}

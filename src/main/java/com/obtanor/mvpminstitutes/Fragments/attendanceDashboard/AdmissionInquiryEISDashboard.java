/*
 * Shows admission inquiry counts per organisation group on a dashboard, with a spinner to pick the
 * group batch and a refresh icon. onCreateView loads the logged-in user and preferences and shows
 * the last-updated stamp. getCommonOrgGroupList then fetches the group list, fills the spinner and
 * installs a selection listener. Each selection either calls getAdmissionInquiryCount or, for the
 * first entry on the same day, rebuilds the list from a response cached in SharedPreferences.
 * AdmissionInqAdapter draws one row per group and opens detail fragments on tap, passing the
 * current selectedId.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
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
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table;
import com.obtanor.mvpminstitutes.response.appPermission.AppPermission_Table_Table;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdmissionInquiryEISDashboard extends BaseFragment {
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;
    @BindView(R.id.ivRefresh)
    AppCompatImageView ivRefresh;
    /**
     * Sum of AdmissionCount over the list shown last; it is reset to 0 before each new sum, so
     * values never add up across loads.
     */
    public int totalAdmissionInqCount = 0;
    /**
     * Id of the group whose counts are shown. The listener and getAdmissionInquiryCount write it,
     * and row taps read it when they open a detail fragment.
     */
    String selectedId = "0";
    /**
     * Spinner titles, filled together with idList from the same response, so a spinner position
     * indexes both lists.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    ArrayAdapter<String> spnnerAdptr;
    /**
     * pref reads and preferences writes go to the same "VidyalayaPref" file; a write becomes
     * visible to pref only after commit.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private String serverDate = "";
    private String serverToDate = "";
    private String fromDate = "";
    private String toDate = "";
    private boolean isFromSpinner = false;
    private Login_Response_Table userBean;
    private AdmissionInqAdapter admissionInqAdapter;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;
    /**
     * Set by the refresh icon; nothing in this class sets it back to false. After one refresh,
     * every later selection of the first entry fetches again instead of using the cache.
     */
    private boolean fromRefresh=false;
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForAdmissionInquiry;
    /**
     * Last-updated stamp in dd/MM/yyyy HH:mm. It is assigned only in onCreateView, so the listener
     * compares today with the stamp as it was when the view was created.
     */
    private String strLastUpdatedTime="";
    /**
     * Day-only strings (dd/MM/yyyy) that the listener compares to decide whether the cached
     * response is still from today.
     */
    private String lastDate;
    private String currentDate;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View fragView = inflater.inflate(R.layout.fragment_admission_inquiry_eis, container, false);
        // Binding must come before any use of the @BindView fields below; until then they are
        // null.
        ButterKnife.bind(this, fragView);
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("VidyalayaPref", mActivity.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("VidyalayaPref", mActivity.MODE_PRIVATE).edit();
        // parseLong throws NumberFormatException if the stored user id is not numeric, so the view
        // is never created.
        long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Reads this user's permission rows for two task ids; querySingle yields null when no row
        // matches.
        permissionBeanForAdmission = new Select()
                .from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select()
                .from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Vertical list, not reversed, for the per-group count rows.
        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);
        // When no stamp is stored yet, the current time is shown, kept in strLastUpdatedTime and
        // saved. Otherwise the saved stamp is shown as is.
        strLastUpdatedTime = pref.getString("LASTUPDATEDDATE", "");
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String currentDateTime = dateFormat.format(new Date());
            txtLastUpdatedDate.setText(currentDateTime);
            strLastUpdatedTime = currentDateTime;
            preferences.putString("LASTUPDATEDDATE", currentDateTime);
            preferences.commit();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }
        // First load of the group list. The refresh icon repeats it with fromRefresh set, so the
        // stamp and the counts are renewed.
        getCommonOrgGroupList();
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromRefresh=true;
                getCommonOrgGroupList();
            }
        });
        return fragView;
    }

    private void getCommonOrgGroupList() {
        // Offline: only a snackbar is shown; no request is made and the spinner keeps its previous
        // contents.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator shown here is hidden again in both success and failure.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_SERVER_KEY", userBean.getUserId(),
                    new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse getBatchesResponse,
                                            Response response) {
                            methods.isProgressHide();
                            // Both lists are cleared before refilling, so repeated refreshes do
                            // not append duplicates. Index i in spnnerList and idList always
                            // refers to the same group.
                            // Any other status leaves both lists and the spinner's previous
                            // adapter and listener as they were.
                            if (getBatchesResponse.statusCode == 1) {
                                idList.clear();
                                spnnerList.clear();
                                for (int i = 0; i < getBatchesResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(getBatchesResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(getBatchesResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // A manual refresh renews the visible and stored stamp as soon as
                                // the group list arrives.
                                if (fromRefresh) {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String currentDateTime = dateFormat.format(new Date());
                                    txtLastUpdatedDate.setText(currentDateTime);
                                    preferences.putString("LASTUPDATEDDATE", currentDateTime);
                                    preferences.commit();
                                }
                                // Per-user flag whose key is the user id followed by
                                // FROMFIRSTTIME, for example "42FROMFIRSTTIME" for user 42. The
                                // first successful load for a user stamps the time once and sets
                                // the flag, so later loads skip this block.
                                if (!pref.getBoolean(userBean.getUserId()+"FROMFIRSTTIME",false))
                                {
                                    preferences.putBoolean(userBean.getUserId()+"FROMFIRSTTIME",true);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String currentDateTime = dateFormat.format(new Date());
                                    txtLastUpdatedDate.setText(currentDateTime);
                                    preferences.putString("LASTUPDATEDDATE", currentDateTime);
                                    preferences.commit();
                                }
                                // A new adapter is built on each success. Spinner reports its
                                // initial selection to the listener on layout, so onItemSelected
                                // runs for position 0 and starts the first count load.
                                spnnerAdptr = new ArrayAdapter<>(mActivity,
                                        R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Cuts the stored stamp down to its day by parsing with
                                        // the full pattern and formatting with the day-only one.
                                        // If parsing fails, lastDate and currentDate keep their
                                        // previous values.
                                        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            lastDate = format1.format(format.parse(strLastUpdatedTime));
                                            currentDate = format1.format(new Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // The first entry may be served from the cache; every
                                        // other position always goes to the network.
                                        if (position == 0) {
                                            // A refresh, or a stored stamp from an earlier day,
                                            // renews the stamp and fetches fresh counts.
                                            if (fromRefresh || !currentDate.equalsIgnoreCase(lastDate)) {
                                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                String currentDateTime = dateFormat.format(new Date());
                                                txtLastUpdatedDate.setText(currentDateTime);
                                                preferences.putString("LASTUPDATEDDATE", currentDateTime);
                                                preferences.commit();
                                                // selectedId is set here for row taps, but
                                                // getAdmissionInquiryCount reads the spinner
                                                // position again on its own.
                                                selectedId = idList.get(position);
                                                getAdmissionInquiryCount();
                                                llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                            } else {
                                                // Same day without manual refresh: show the cached response for the first group
                                                selectedId = idList.get(position);
                                                // Cache entries are per user: the user id plus
                                                // ADMISSIONINQUIRYRESPONSE holds the JSON, and the
                                                // user id plus ADMISSIONINQUIRYDATE holds the
                                                // dd/MM/yyyy day it was saved.
                                                String json = pref.getString(userBean.getUserId()+"ADMISSIONINQUIRYRESPONSE", "");
                                                // Nothing is cached today for this user, so the counts
                                                // come from the network.
                                                if (json.equalsIgnoreCase("") || !pref.getString(userBean.getUserId()+"ADMISSIONINQUIRYDATE", "").equalsIgnoreCase(currentDate)) {
                                                    getAdmissionInquiryCount();
                                                } else {
                                                    // Rebuilds the same views as the network success
                                                    // path in getAdmissionInquiryCount, using the
                                                    // deserialized cached response.
                                                    AdmissionInquiryResponse getBatchesResponse = new Gson().fromJson(json, AdmissionInquiryResponse.class);
                                                    if (getBatchesResponse.statusCode == 1) {
                                                        if (getBatchesResponse.admissionCountInquiryLists.size() > 0) {
                                                            llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                                            no_data_found_admission_inq.setVisibility(View.GONE);
                                                            totalAdmissionInqCount = 0;
                                                            for (int i = 0; i < getBatchesResponse.admissionCountInquiryLists.size(); i++) {
                                                                // AdmissionCount arrives as text; parseInt throws on
                                                                // a non-numeric value, which is not caught here.
                                                                int admissionCount = Integer.parseInt(getBatchesResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                                                totalAdmissionInqCount = totalAdmissionInqCount + admissionCount;
                                                            }
                                                            txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));
                                                            admissionInqAdapter = new AdmissionInqAdapter(getBatchesResponse.admissionCountInquiryLists);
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

                                                // The summary block is shown whether the data came
                                                // from the cache or a request has just started.
                                                llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // Any position other than the first always stamps the
                                            // time and fetches, so the cache is never used for it.
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String currentDateTime = dateFormat.format(new Date());
                                            txtLastUpdatedDate.setText(currentDateTime);
                                            preferences.putString("LASTUPDATEDDATE", currentDateTime);
                                            preferences.commit();
                                            selectedId = idList.get(position);
                                            getAdmissionInquiryCount();
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Losing the selection leaves the views and selectedId as they
                                    // were.
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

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
     * Fetches counts for the group at the spinner's current position and fills the summary and
     * list. The try covers only the setup before the request. For example, with no selection
     * getSelectedItemPosition returns -1, idList.get(-1) throws, and the catch shows the no-data
     * state.
     */
    private void getAdmissionInquiryCount() {
        try {
            // Takes the id from the spinner rather than trusting selectedId, so the request always
            // matches the visible selection.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Stays visible until one of the callbacks hides it.
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", "0","0", "YOUR_SERVER_KEY", "2", userBean.getUserId(), "0","0","0", "1",
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse getBatchesResponse,
                                                Response response) {
                                if (getBatchesResponse.statusCode == 1) {
                                    if (getBatchesResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);
                                        // The response is cached only if the first entry is still
                                        // selected when it arrives and the list is not empty. A
                                        // load for another group never overwrites the first
                                        // group's cache.
                                        if (spnnr.getSelectedItemPosition()==0){
                                            String strResult = new Gson().toJson(getBatchesResponse);
                                            preferences.putString(userBean.getUserId()+"ADMISSIONINQUIRYRESPONSE", strResult);
                                            preferences.putString(userBean.getUserId()+"ADMISSIONINQUIRYDATE", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
                                            preferences.commit();
                                        }
                                        // Totals the rows: counts "3", "5" and "0" give 0+3+5+0 =
                                        // 8 in txtTotalAdmissionInqCount.
                                        totalAdmissionInqCount = 0;
                                        for (int i = 0; i < getBatchesResponse.admissionCountInquiryLists.size(); i++) {
                                            int admissionCount = Integer.parseInt(getBatchesResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionInqCount = totalAdmissionInqCount + admissionCount;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));
                                        // A new adapter replaces the old one, so the rows always
                                        // show exactly this response's list.
                                        admissionInqAdapter = new AdmissionInqAdapter(getBatchesResponse.admissionCountInquiryLists);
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
                                // The activity reports the error; the list is hidden and no-data
                                // is shown, just as for a non-1 status.
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs on both hide and show, and reapplies the same title, title bar and drawer settings as
     * onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Draws one row per group from the list it is given; taps on a row open detail fragments for
     * that row's group.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.
                    from(mActivity).
                    inflate(R.layout.row_admission_inquiry, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Kept final so the click listeners below send this row's item, not whichever item the
            // holder shows later.
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);

            // Tapping the name opens the organisation-wise admission list. selectedId is read when
            // tapped, not when bound, so a spinner change made before the new list arrives changes
            // what an older row sends.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                    admissionListOrgnationWiseFragment.setArgument(selectedId, admissionCountInquiryList, "fromAdmissionInq", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                }
            });
            // Tapping the count opens the count fragment, with the same arguments apart from its
            // own tag.
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                    admissionCountOrgGroupWiseFragment.setArgument(selectedId, admissionCountInquiryList, "adminssionInqCount", Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per list item; an empty list gives no rows.
            return studentLists.size();
        }

        /**
         * ButterKnife.bind fills both fields in the constructor, so they are set before
         * onBindViewHolder uses them.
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
}

/*
 * Template for screens that list one org group's admission or inquiry counts. setArgument stores
 * the batch, the org group row, fromWhere and the host. onCreateView inflates the subclass's
 * layout, finds the shared views, shows the group name and starts getCounts when online. getCounts
 * asks for the subclass's report; on a non-empty answer it sums count(row) into the total and
 * installs the subclass's adapter, and otherwise the no-data text replaces the list.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.AdmissionInquiryResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One org group's admission or inquiry counts in a list, with their sum. Each screen names its
 * layout, the report it asks for, the fromWhere value that means admissions, a row's count and
 * the rows' adapter.
 */
public abstract class AdmissionOrgGroupListFragment extends BaseFragment {

    /**
     * Found by the same ids in every subclass layout, so each layout() must contain llCountList,
     * rvCountList, txtOrgGroupName, txtTotalCount and no_data_found.
     */
    LinearLayout llCountList;
    RecyclerView rvCountList;
    AppCompatTextView txtOrgGroupName;
    AppCompatTextView txtTotalCount;
    AppCompatTextView no_data_found;

    String batchId = "";
    /**
     * Must be set before onCreateView, which shows its OrgGroup name, and before the request,
     * which sends its OrgGroupId.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList orgGroup;
    String fromWhere = "";
    String hostUrl = "";

    /**
     * Call before the fragment's view is created; the values are read in onCreateView and
     * getCounts.
     */
    public void setArgument(String batchId, AdmissionInquiryResponse.AdmissionCountInquiryList orgGroup, String fromWhere, String hostUrl) {
        this.batchId = batchId;
        this.orgGroup = orgGroup;
        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
    }

    abstract int layout();

    abstract String reportType();

    /**
     * The fromWhere value that means admissions; getCounts compares fromWhere with it ignoring
     * case.
     */
    abstract String admissionMode();

    /**
     * Must return a whole number as text, since getCounts parses it with Integer.parseInt.
     */
    abstract String count(AdmissionInquiryResponse.AdmissionCountInquiryList row);

    abstract RecyclerView.Adapter<?> adapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> rows);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        llCountList = view.findViewById(R.id.llCountList);
        rvCountList = view.findViewById(R.id.rvCountList);
        txtOrgGroupName = view.findViewById(R.id.txtOrgGroupName);
        txtTotalCount = view.findViewById(R.id.txtTotalCount);
        no_data_found = view.findViewById(R.id.no_data_found);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvCountList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        txtOrgGroupName.setText(orgGroup.OrgGroup);
        // Offline, the snackbar is the only feedback; the list views keep their inflated
        // visibility.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCounts();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is hidden as well as when it is shown, so the title bar and
        // drawer state are reset either way.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    void getCounts() {
        try {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // Sends orgGroup's OrgGroupId, with "0" for the organisation and both status ids. The
            // type is "1" when fromWhere matches admissionMode() ignoring case and "2" otherwise;
            // for example, "fromAdmission" against "fromAdmission" gives "1".
            WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                    .getadmissioncountandinquiry(batchId, reportType(), orgGroup.OrgGroupId, "0", "YOUR_API_PASSWORD",
                            fromWhere.equalsIgnoreCase(admissionMode()) ? "1" : "2", loginUser.getUserId(), "0", "0", "0", "1",
                            new Callback<AdmissionInquiryResponse>() {
                                @Override
                                public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                    methods.isProgressHide();
                                    // Only statusCode 1 with at least one row is shown; anything
                                    // else shows the no-data text.
                                    if (admissionInquiryResponse.statusCode == 1 && admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llCountList.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        int totalCount = 0;
                                        for (AdmissionInquiryResponse.AdmissionCountInquiryList row : admissionInquiryResponse.admissionCountInquiryLists) {
                                            // count(row) lets each subclass pick which field is
                                            // summed; "2", "5" and "8" give 15.
                                            totalCount = totalCount + Integer.parseInt(count(row));
                                        }
                                        txtTotalCount.setText(String.valueOf(totalCount));
                                        // The adapter comes from the subclass and gets the rows in
                                        // response order.
                                        rvCountList.setAdapter(adapter(admissionInquiryResponse.admissionCountInquiryLists));
                                    } else {
                                        llCountList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Reported to the activity, then the no-data text replaces the
                                    // list.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    llCountList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            });
        } catch (Exception e) {
            // Catches only what is thrown while building or starting the request; the callbacks
            // run later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            llCountList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
}

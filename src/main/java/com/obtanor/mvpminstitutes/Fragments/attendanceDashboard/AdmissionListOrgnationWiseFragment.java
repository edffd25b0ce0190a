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
 * The organisations of one org group with their admission ("fromAdmission") or inquiry
 * ("fromAdmissionInq") counts. A row opens AdmissionCountFromOrgFragment for that organisation.
 */
public class AdmissionListOrgnationWiseFragment extends BaseFragment {

    LinearLayout llOrgList;
    RecyclerView rvOrgList;
    AppCompatTextView txtOrgGroupName;
    AppCompatTextView txtTotalCount;
    AppCompatTextView no_data_found;

    String batchId = "";
    AdmissionInquiryResponse.AdmissionCountInquiryList orgGroup;
    String fromWhere = "";
    private String hostUrl = "";

    public void setArgument(String batchId, AdmissionInquiryResponse.AdmissionCountInquiryList orgGroup, String fromWhere, String hostUrl) {
        this.batchId = batchId;
        this.orgGroup = orgGroup;
        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_org_list, container, false);
        llOrgList = view.findViewById(R.id.llOrgList);
        rvOrgList = view.findViewById(R.id.rvOrgList);
        txtOrgGroupName = view.findViewById(R.id.txtOrgGroupName);
        txtTotalCount = view.findViewById(R.id.txtTotalCount);
        no_data_found = view.findViewById(R.id.no_data_found);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvOrgList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        txtOrgGroupName.setText(orgGroup.OrgGroup);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getOrganisationList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    void getOrganisationList() {
        try {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                    .getadmissioncountandinquiry(batchId, "Organization", orgGroup.OrgGroupId, "0", "YOUR_API_PASSWORD",
                            fromWhere.equalsIgnoreCase("fromAdmission") ? "1" : "2", loginUser.getUserId(), "0", "0", "0", "1",
                            new Callback<AdmissionInquiryResponse>() {
                                @Override
                                public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                    methods.isProgressHide();
                                    if (admissionInquiryResponse.statusCode == 1 && admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llOrgList.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        int totalCount = 0;
                                        for (AdmissionInquiryResponse.AdmissionCountInquiryList organisation : admissionInquiryResponse.admissionCountInquiryLists) {
                                            totalCount = totalCount + Integer.parseInt(organisation.AdmissionCount);
                                        }
                                        txtTotalCount.setText(String.valueOf(totalCount));
                                        rvOrgList.setAdapter(new OrganisationAdapter(admissionInquiryResponse.admissionCountInquiryLists));
                                    } else {
                                        llOrgList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    llOrgList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llOrgList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /** One row per organisation: its name and count; a tap opens its counts by status. */
    class OrganisationAdapter extends RecyclerView.Adapter<OrganisationAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> organisations;

        OrganisationAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> organisations) {
            this.organisations = organisations;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList organisation = organisations.get(position);
            holder.txtOrgGroupName.setText(organisation.Organization);
            holder.txtStudentCount.setText(organisation.AdmissionCount);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountFromOrgFragment admissionCountFromOrgFragment = new AdmissionCountFromOrgFragment();
                    admissionCountFromOrgFragment.setArgument(batchId, organisation, fromWhere, hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountFromOrgFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return organisations.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrgGroupName;
            AppCompatTextView txtStudentCount;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrgGroupName = itemView.findViewById(R.id.txtOrgGroupName);
                txtStudentCount = itemView.findViewById(R.id.txtStudentCount);
            }
        }
    }
}

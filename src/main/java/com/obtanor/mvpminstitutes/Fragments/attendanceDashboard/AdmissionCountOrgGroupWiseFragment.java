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
 * The admission ("adminssionCount") or inquiry ("adminssionInqCount") count of one org group,
 * split by organisation and status, with their sum.
 */
public class AdmissionCountOrgGroupWiseFragment extends BaseFragment {

    LinearLayout llStatusList;
    RecyclerView rvStatusList;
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
        View view = inflater.inflate(R.layout.fragment_admission_status_list, container, false);
        llStatusList = view.findViewById(R.id.llStatusList);
        rvStatusList = view.findViewById(R.id.rvStatusList);
        txtOrgGroupName = view.findViewById(R.id.txtOrgGroupName);
        txtTotalCount = view.findViewById(R.id.txtTotalCount);
        no_data_found = view.findViewById(R.id.no_data_found);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvStatusList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        txtOrgGroupName.setText(orgGroup.OrgGroup);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getStatusCount();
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

    void getStatusCount() {
        try {
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                    .getadmissioncountandinquiry(batchId, "StatusOrgGroupWise", orgGroup.OrgGroupId, "0", "YOUR_API_PASSWORD",
                            fromWhere.equalsIgnoreCase("adminssionCount") ? "1" : "2", loginUser.getUserId(), "0", "0", "0", "1",
                            new Callback<AdmissionInquiryResponse>() {
                                @Override
                                public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                    methods.isProgressHide();
                                    if (admissionInquiryResponse.statusCode == 1 && admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llStatusList.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        int totalCount = 0;
                                        for (AdmissionInquiryResponse.AdmissionCountInquiryList status : admissionInquiryResponse.admissionCountInquiryLists) {
                                            totalCount = totalCount + Integer.parseInt(status.StatusCount);
                                        }
                                        txtTotalCount.setText(String.valueOf(totalCount));
                                        rvStatusList.setAdapter(new StatusAdapter(admissionInquiryResponse.admissionCountInquiryLists));
                                    } else {
                                        llStatusList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    llStatusList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llStatusList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /** One row per organisation and status, with its count. */
    class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> statusList;

        StatusAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> statusList) {
            this.statusList = statusList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_status, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            AdmissionInquiryResponse.AdmissionCountInquiryList status = statusList.get(position);
            holder.txtOrganization.setText(status.Organization);
            holder.txtStatus.setText(status.Status);
            holder.txtStatusCount.setText(status.StatusCount);
        }

        @Override
        public int getItemCount() {
            return statusList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtOrganization;
            AppCompatTextView txtStatus;
            AppCompatTextView txtStatusCount;

            ViewHolder(View itemView) {
                super(itemView);
                txtOrganization = itemView.findViewById(R.id.txtOrganization);
                txtStatus = itemView.findViewById(R.id.txtStatus);
                txtStatusCount = itemView.findViewById(R.id.txtStatusCount);
            }
        }
    }
}

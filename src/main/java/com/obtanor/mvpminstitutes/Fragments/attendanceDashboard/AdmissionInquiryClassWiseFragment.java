/*
 * Shows one organisation's admission or inquiry counts broken down by class. setArgument stores
 * the request parameters, and onCreateView finds the views and calls getClassWiseCount, which asks
 * the dashboard API for the "ClassWise" report. Its callback sums the rows' StatusCount into the
 * total and shows the rows through ClassWiseAdapter, or swaps the list for the no-data text.
 * onHiddenChanged only restores the title bar when the screen is shown again; it does not reload.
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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * How many admissions or inquiries of one status an organisation has in each class, with the
 * total: "adminssionInqCount" asks for inquiries, anything else for admissions.
 */
public class AdmissionInquiryClassWiseFragment extends BaseFragment {

    /**
     * Set in onCreateView; null before it.
     */
    RecyclerView rvClassWise;
    LinearLayout llClassWiseMain;
    AppCompatTextView txtTotalCount;
    AppCompatTextView no_data_found;
    /**
     * Request parameters; they stay "" until setArgument runs and are sent as they are.
     */
    String selectedId = "";
    String orgGroupId = "";
    String inquiryStatusId = "";
    String orgId = "";
    /**
     * Only compared with "adminssionInqCount" to choose the request type.
     */
    String fromWhere = "";
    String inquiryMainStatusId = "";
    /**
     * Base address handed to WebApiClient.getInstanceForDashboard for this request.
     */
    String hostUrl = "";

    /**
     * Must be called before the fragment's view is created, because onCreateView sends the request
     * with these values.
     */
    public void setArgument(String selectedId, String orgGroupId, String inquiryStatusId, String orgId, String fromWhere,
                            String inquiryMainStatusId, String hostUrl) {
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.inquiryStatusId = inquiryStatusId;
        this.orgId = orgId;
        this.fromWhere = fromWhere;
        this.inquiryMainStatusId = inquiryMainStatusId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admission_inquiry_class_wise, container, false);
        rvClassWise = view.findViewById(R.id.rvClassWise);
        llClassWiseMain = view.findViewById(R.id.llClassWiseMain);
        txtTotalCount = view.findViewById(R.id.txtTotalCount);
        no_data_found = view.findViewById(R.id.no_data_found);
        mActivity.setTitle(getString(R.string.header_class_wise), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvClassWise.setLayoutManager(new LinearLayoutManager(mActivity));
        // The request goes out every time the view is created, not only the first time.
        getClassWiseCount();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is done when the fragment is being hidden; the data already shown is kept.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_class_wise), 2);
            mActivity.hideTitleBar(false);
        }
    }

    void getClassWiseCount() {
        try {
            // Offline, only a snackbar is shown; the list and no-data views keep their inflated
            // visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Asks for the "ClassWise" report of orgGroupId and orgId. Type "2" is sent when
                // fromWhere equals "adminssionInqCount" ignoring case, and "1" for any other
                // value, so "fromAdmission" gives "1". The logged-in user's id and both status ids
                // follow.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getadmissioncountandinquiry(
                        selectedId, "ClassWise", orgGroupId, orgId, "YOUR_API_PASSWORD",
                        fromWhere.equalsIgnoreCase("adminssionInqCount") ? "2" : "1",
                        Common_Methods.getLoginUser(mActivity).getUserId(), inquiryStatusId, inquiryMainStatusId, "0", "1",
                        new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                methods.isProgressHide();
                                // Data is shown only for statusCode 1 with at least one row; any
                                // other answer counts as no data.
                                if (admissionInquiryResponse.statusCode == 1 && admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                    int total = 0;
                                    for (AdmissionInquiryResponse.AdmissionCountInquiryList row : admissionInquiryResponse.admissionCountInquiryLists) {
                                        // Counts arrive as strings and are summed as ints: rows
                                        // with "4", "10" and "1" give a total of 15.
                                        total += Integer.parseInt(row.StatusCount);
                                    }
                                    txtTotalCount.setText(String.valueOf(total));
                                    // A new adapter is made for each successful answer.
                                    rvClassWise.setAdapter(new ClassWiseAdapter(admissionInquiryResponse.admissionCountInquiryLists));
                                    llClassWiseMain.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                } else {
                                    llClassWiseMain.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // The error goes to the activity, and the no-data text replaces
                                // the list.
                                mActivity.errorType(error);
                                llClassWiseMain.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The try covers only building and starting the request; the callbacks run later,
            // outside it.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /** One row per class: its name and count. */
    class ClassWiseAdapter extends RecyclerView.Adapter<ClassWiseAdapter.ViewHolder> {
        /**
         * Rows in the order the response lists them.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> classLists;

        ClassWiseAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> classLists) {
            this.classLists = classLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // row_admission_inquiry is shared with the organisation list, so its txtOrgGroupName
            // view carries the class name here.
            holder.txtOrgGroupName.setText(classLists.get(position).ClassName);
            holder.txtStudentCount.setText(classLists.get(position).StatusCount);
        }

        @Override
        public int getItemCount() {
            return classLists.size();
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

/*
 * Shows admission or inquiry counts per status for one organisation in a list, with their total
 * above it. setArgument stores the batch, the organisation entry, a mode string and a host URL.
 * onCreateView then inflates the layout, sets up the activity chrome and, when online, calls
 * getAdmissionCountOrgnationWise with a type code picked from the mode. The Retrofit callback sums
 * the StatusCount values for the total label and hands the list to AdmissionAdapter. On an empty
 * list, a non-1 status, a failure or an exception, the list container is hidden and the no-data
 * view is shown.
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

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class AdmissionCountFromOrgFragment extends BaseFragment {
    @BindView(R.id.rvAdmissionCoutDetails)
    RecyclerView rvAdmissionCoutDetails;
    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    @BindView(R.id.llAdmissionCountMain)
    LinearLayout llAdmissionCountMain;

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;

    /**
     * Only its OrgId is read, as the organisation argument of the count request.
     */
    AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Compared case-insensitively with "fromAdmission" to choose type code "1". Any other value,
     * including the default empty string, sends "2".
     */
    String fromWhere = "";
    String batchId = "";
    private AdmissionAdapter admissionAdapter;
    /**
     * Reset to zero before each sum, so a repeated successful response replaces the total instead
     * of adding to it.
     */
    private int totalAdmissionCount = 0;
    /**
     * Passed to WebApiClient.getInstanceForDashboard to choose the server for the request.
     */
    private String hostUrl="";

    /**
     * Must be called before the fragment's view is created, because onCreateView sends the request
     * at once using these values. If the organisation entry is still null, the request setup
     * throws inside getAdmissionCountOrgnationWise's try, and the catch shows the no-data view.
     */
    public void setArgument(String batchId,AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendaceDashboardOrgGroupWise, String fromWhere,
                            String hostUrl
                           ) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.batchId = batchId;
        this.hostUrl=hostUrl;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_admission_from_org, container, false);
        // Views must be bound before the connectivity check below, because every response path
        // writes to llAdmissionCountMain and no_data_found.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCoutDetails.setLayoutManager(layoutManager);

        // When offline only a snackbar appears and no request is sent, so both the list and the
        // no-data view keep their layout visibility.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if(fromWhere.equalsIgnoreCase("fromAdmission")){
                getAdmissionCountOrgnationWise("1");
            }else{
                getAdmissionCountOrgnationWise("2");
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return rootView;
    }
    /**
     * Runs whether the fragment is being hidden or shown, and each time reapplies the title, title
     * bar and drawer state set in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
    }
    /**
     * Shows the progress indicator, reads the logged-in user for its id, and sends the request.
     * Every argument except batchId, OrgId, callingFrom and the user id is a fixed literal. The
     * result arrives later in one of the two callback methods, and each of them hides the progress
     * indicator.
     */
    void getAdmissionCountOrgnationWise(String callingFrom) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                WebApiClient
                        .getInstanceForDashboard(mActivity,hostUrl) //Pass Context as argument
                        .getWebApi_gson_With_Header()
                        .getadmissioncountandinquiry(batchId, "Status", "0",
                                takeStudentAttendaceDashboardOrgGroupWise.OrgId, "YOUR_API_PASSWORD",
                                callingFrom,lr.getUserId(),"0","0","0","1",
                                new Callback<AdmissionInquiryResponse>() {
                                    @Override
                                    public void success(AdmissionInquiryResponse takeStudentAttendanceResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only statusCode 1 is treated as success; any other code
                                        // takes the same no-data path as an empty list.
                                        if (takeStudentAttendanceResponse.statusCode == 1) {

                                            if (takeStudentAttendanceResponse.admissionCountInquiryLists.size() > 0) {
                                                llAdmissionCountMain.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);

                                                totalAdmissionCount = 0;
                                                for (int i = 0; i < takeStudentAttendanceResponse.admissionCountInquiryLists.size(); i++) {
                                                    // Integer.parseInt expects each StatusCount to be
                                                    // integer text. For example, counts "3" and "5" give
                                                    // a total of 8 in txtTotalAdmissionInqCount.
                                                    int countAdm=Integer.parseInt(takeStudentAttendanceResponse.admissionCountInquiryLists.get(i).StatusCount);
                                                    totalAdmissionCount= totalAdmissionCount+countAdm;
                                                }

                                                txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionCount));
                                                // A new adapter is built for every successful
                                                // response, so the list always shows the latest
                                                // status entries.
                                                admissionAdapter = new AdmissionAdapter(takeStudentAttendanceResponse.admissionCountInquiryLists);
                                                rvAdmissionCoutDetails.setAdapter(admissionAdapter);

                                            } else {
                                                llAdmissionCountMain.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            llAdmissionCountMain.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }

                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // errorType gets the RetrofitError first; then the
                                        // progress indicator is hidden and the no-data view
                                        // replaces the list.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        llAdmissionCountMain.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            llAdmissionCountMain.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows one row per status entry, with the status label and its count. It keeps the list it is
     * given and never changes it.
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> student) {
            this.studentLists = student;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position)
        {
            AdmissionInquiryResponse.AdmissionCountInquiryList takeStudentAttendanceResponse1 = studentLists.get(position);


            // The status label goes into txtOrgGroupName, and the raw StatusCount text goes into
            // txtStudentCount unchanged.
            holder.txtOrgGroupName.setText(takeStudentAttendanceResponse1.Status);
            holder.txtStudentCount.setText(takeStudentAttendanceResponse1.StatusCount);
            // Both text colours are set to black on every bind.
            holder.txtStudentCount.setTextColor(mActivity.getResources().getColor(R.color.black));
            holder.txtOrgGroupName.setTextColor(mActivity.getResources().getColor(R.color.black));

        }

        @Override
        public int getItemCount() {
            // The list comes from a response whose size was already checked to be above zero, so
            // it is not null here.
            return studentLists.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;


            public ViewHolder(View itemView) {
                super(itemView);
                // Binds txtOrgGroupName and txtStudentCount from the row view through the
                // ViewHolder binding class, once for each holder created.
                ButterKnife.bind(this, itemView);
            }
        }
    }


}

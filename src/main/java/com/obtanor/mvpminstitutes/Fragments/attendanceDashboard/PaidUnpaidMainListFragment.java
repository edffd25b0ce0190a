/*
 * Lists the students of one organisation group who have paid their fees or still owe them, fetched
 * from the dashboard server at hostUrl. setArgument must run before onCreateView, which sets the
 * title from fromWhere, shows the group name and calls getStudentList. The answer arrives as the
 * same FeeConsolidateList type as the summary row passed in. For each entry, StudentAdapter shows
 * name and code and passes either paidAmount or pendingAmount through numDifferentiation.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The students of one organisation who paid their fees ("fromPaid") or still owe them
 * ("fromPending"), each with the amount.
 */
public class PaidUnpaidMainListFragment extends BaseFragment {

    RecyclerView rvStudentList;
    AppCompatTextView txtOrgName;
    AppCompatTextView no_data_found;
    String selectedId = "";
    /**
     * The summary row tapped on the fee dashboard; its orgGroupName heads the screen and its
     * orgGroupId scopes the request.
     */
    FeesResponse.FeeConsolidateList organisation;
    /**
     * Only a case-insensitive "fromPaid" selects paid students; every other value, not just
     * "fromPending", selects pending ones in the title, the request and the amount column alike.
     */
    String fromWhere = "";
    /**
     * Base address given to getInstanceForDashboard, so the request reaches this group's server.
     */
    String hostUrl = "";

    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList organisation, String fromWhere, String hostUrl) {
        this.selectedId = selectedId;
        this.organisation = organisation;
        this.fromWhere = fromWhere;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paid_unpaid_list, container, false);
        rvStudentList = view.findViewById(R.id.rvStudentList);
        txtOrgName = view.findViewById(R.id.txtOrgName);
        no_data_found = view.findViewById(R.id.no_data_found);
        setTitle();
        mActivity.drawerdisable(true);
        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
        txtOrgName.setText(organisation.orgGroupName);
        getStudentList();
        return view;
    }

    private void setTitle() {
        mActivity.setTitle(getString(fromWhere.equalsIgnoreCase("fromPaid") ? R.string.header_paid_fees : R.string.header_pending_fees), 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title each time the fragment is shown again; the student list is not
        // reloaded.
        if (!hidden) {
            setTitle();
        }
    }

    void getStudentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Read fresh for each load; its source id and source type id are sent with the
                // request.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Most arguments are fixed strings. The paid or pending choice becomes
                // "PaidStudent" or "PendingStudent" by the same test setTitle uses, so the title
                // and the rows always agree.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", "", "",
                        fromWhere.equalsIgnoreCase("fromPaid") ? "PaidStudent" : "PendingStudent", "YOUR_API_PASSWORD",
                        organisation.orgGroupId, "0", "0", "0", "0", "0", "0", loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(), "1",
                        new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                methods.isProgressHide();
                                // Status 1 with at least one row shows the list; any other status,
                                // or an empty list, shows the no-data text and leaves an earlier
                                // adapter hidden.
                                if (feesResponse.statusCode == 1 && feesResponse.feeConsolidateLists.size() > 0) {
                                    rvStudentList.setAdapter(new StudentAdapter(feesResponse.feeConsolidateLists));
                                    rvStudentList.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                } else {
                                    rvStudentList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // The list is hidden after errorType runs, so a failed reload
                                // leaves no stale rows visible.
                                mActivity.errorType(error);
                                rvStudentList.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while building the call hides the progress dialog shown above; the list
            // and the no-data text keep their current visibility.
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /** One row per student: name, code and the amount paid or pending. */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        /**
         * The response list itself, not a copy.
         */
        List<FeesResponse.FeeConsolidateList> students;

        StudentAdapter(List<FeesResponse.FeeConsolidateList> students) {
            this.students = students;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_paid_unpaid_student, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FeesResponse.FeeConsolidateList student = students.get(position);
            holder.txtName.setText(student.name);
            holder.txtCode.setText(student.code);
            // The amount column follows fromWhere at bind time. For example, with "fromPending" a
            // student owing 1500 shows numDifferentiation of 1500, whatever the paid amount is.
            holder.txtAmount.setText(numDifferentiation(fromWhere.equalsIgnoreCase("fromPaid") ? student.paidAmount : student.pendingAmount));
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtName;
            AppCompatTextView txtCode;
            AppCompatTextView txtAmount;

            ViewHolder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                txtCode = itemView.findViewById(R.id.txtCode);
                txtAmount = itemView.findViewById(R.id.txtAmount);
            }
        }
    }
}

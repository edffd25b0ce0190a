/*
 * Fetches the students of one receipt collection and lists each one with a single amount, chosen
 * by the mode that fromWhere holds. setArgument must run before onCreateView, because onCreateView
 * reads receiptCollection and fromWhere right away. onCreateView finds the views, sets the title
 * bar and the amount column's label, and starts getStudentList when a connection is available.
 * getStudentList maps the mode to a report type, requests the list from the dashboard client for
 * hostUrl, and hands the result to a new StudentAdapter. The adapter reads fromWhere again for
 * every row to pick paidAmount, pendingAmount or totalAmount. All three mode checks compare
 * case-insensitively and send any other value to the total case.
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
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.TotalFeesResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The students of one receipt collection with their fees: all of them with the amount due
 * ("fromTotal"), those who paid with the amount paid ("fromPaid"), or those who owe with the amount
 * pending ("fromPending").
 */
public class TotalPaidUnpaidListFragment extends BaseFragment {

    /**
     * These views are looked up by id in onCreateView and are null until then.
     */
    LinearLayout llStudentList;
    RecyclerView rvStudentList;
    AppCompatTextView txtReceiptCollection;
    AppCompatTextView txtAmountTitle;
    AppCompatTextView no_data_found;

    /**
     * fromWhere holds the mode. Its default of "" matches neither "fromPaid" nor "fromPending", so
     * it leads to the total case.
     */
    String selectedId = "", fromWhere = "", orgGroupId = "";
    /**
     * Supplies the heading text (ReceiptCollection) and the ReceiptBookId and CollectionGroupId
     * that the request sends.
     */
    TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection;
    private String hostUrl = "";

    /**
     * Only stores the values. They take effect when the view is created.
     */
    public void setArgument(String selectedId, String fromWhere, String orgGroupId,
                            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList receiptCollection,
                            String hostUrl) {
        this.selectedId = selectedId;
        this.fromWhere = fromWhere;
        this.orgGroupId = orgGroupId;
        this.receiptCollection = receiptCollection;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_total_paid_unpaid_list, container, false);
        llStudentList = view.findViewById(R.id.llStudentList);
        rvStudentList = view.findViewById(R.id.rvStudentList);
        txtReceiptCollection = view.findViewById(R.id.txtReceiptCollection);
        txtAmountTitle = view.findViewById(R.id.txtAmountTitle);
        no_data_found = view.findViewById(R.id.no_data_found);
        // The same three title-bar calls are repeated in onHiddenChanged, so the bar is set up
        // again whenever the fragment's hidden state changes.
        mActivity.setTitle(getString(R.string.header_paid_unpaid_list), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvStudentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        txtReceiptCollection.setText(receiptCollection.ReceiptCollection);
        // The label follows the same mapping as reportType and the row amounts. For example,
        // "FROMPENDING" also gives "Pending", because equalsIgnoreCase ignores case.
        if (fromWhere.equalsIgnoreCase("fromPaid")) {
            txtAmountTitle.setText("Paid");
        } else if (fromWhere.equalsIgnoreCase("fromPending")) {
            txtAmountTitle.setText("Pending");
        } else {
            txtAmountTitle.setText("Total");
        }
        // Without a connection no request is sent, and the list and the no-data text keep their
        // visibility from the layout.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getStudentList();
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
        mActivity.setTitle(getString(R.string.header_paid_unpaid_list), 2);
    }

    void getStudentList() {
        try {
            // The progress shown here is hidden on every path below: success, failure and the
            // catch block.
            methods.isProgressShow(mActivity);
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            // For example, "fromPaid" gives "PaidStudent" and "fromPending" gives
            // "PendingStudent". Any other value gives "TotalStudent".
            String reportType = fromWhere.equalsIgnoreCase("fromPaid") ? "PaidStudent"
                    : fromWhere.equalsIgnoreCase("fromPending") ? "PendingStudent" : "TotalStudent";
            // Apart from the login user's source id and source type id, the receipt book and
            // collection group, selectedId and orgGroupId, the arguments are fixed literals passed
            // through unchanged.
            WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                    .getfeestatusorg(selectedId, "180", "", "", reportType, "YOUR_API_PASSWORD", orgGroupId, "0", "0",
                            receiptCollection.ReceiptBookId, receiptCollection.CollectionGroupId, "0", "0",
                            loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                                @Override
                                public void success(FeesResponse feesResponse, Response response) {
                                    methods.isProgressHide();
                                    // The list is shown only when statusCode is 1 and at least one
                                    // student came back. Any other status, or an empty list, shows
                                    // the no-data text instead.
                                    if (feesResponse.statusCode == 1 && feesResponse.feeConsolidateLists.size() > 0) {
                                        llStudentList.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Each successful load sets a new adapter over the list
                                        // from the response.
                                        rvStudentList.setAdapter(new StudentAdapter(feesResponse.feeConsolidateLists));
                                    } else {
                                        llStudentList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The activity reports the error. After that the screen falls
                                    // back to the no-data state, like an empty result.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    llStudentList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            });
        } catch (Exception e) {
            // Exceptions thrown while the request is being built or started land here, not in
            // failure. They leave the screen in the same no-data state.
            e.printStackTrace();
            methods.isProgressHide();
            llStudentList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /** One row per student: code, name and the amount the mode names. */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

        /**
         * The adapter keeps the response's list itself, so the item count and the rows follow that
         * list.
         */
        List<FeesResponse.FeeConsolidateList> students;

        StudentAdapter(List<FeesResponse.FeeConsolidateList> students) {
            this.students = students;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_total_paid_unpaid, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Code and name are shown for every mode. Only the amount column depends on fromWhere.
            FeesResponse.FeeConsolidateList student = students.get(position);
            holder.txtCode.setText(student.code);
            holder.txtName.setText(student.name);
            // fromWhere is read again for every bound row. For example, in "fromPending" mode a
            // student's pendingAmount is the figure passed to numDifferentiation.
            if (fromWhere.equalsIgnoreCase("fromPaid")) {
                holder.txtAmount.setText(numDifferentiation(student.paidAmount));
            } else if (fromWhere.equalsIgnoreCase("fromPending")) {
                holder.txtAmount.setText(numDifferentiation(student.pendingAmount));
            } else {
                holder.txtAmount.setText(numDifferentiation(student.totalAmount));
            }
        }

        @Override
        public int getItemCount() {
            // One row per entry in the list, so an empty list shows no rows. This case is not
            // reached, because an empty result shows the no-data text instead.
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView txtCode;
            AppCompatTextView txtName;
            AppCompatTextView txtAmount;

            /**
             * The three text views are looked up once per inflated row, and onBindViewHolder
             * reuses them when a row is recycled.
             */
            ViewHolder(View itemView) {
                super(itemView);
                txtCode = itemView.findViewById(R.id.txtCode);
                txtName = itemView.findViewById(R.id.txtName);
                txtAmount = itemView.findViewById(R.id.txtAmount);
            }
        }
    }
}

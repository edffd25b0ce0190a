/*
 * Shows fee-collection totals for one organisation group as a grid: a fixed column of fee-head
 * names beside one added column per receipt collection. The host calls setArgument first, and
 * onCreateView then starts getFeesTotalCount, which requests the totals. On success it fills the
 * fee-head list and inflates one column per receipt collection of the first fee head.
 * setDataToDyanicLayout fills each column with per-head and summed amounts, student counts and
 * dates, and makes its three totals open a TotalPaidUnpaidListFragment. The values from
 * setArgument are shared by the request and every drill-down.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.TotalFeesResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TotalFeeCountListFragment extends BaseFragment {
    /**
     * Sent as the first request argument and forwarded to each drill-down screen; it stays empty
     * until setArgument runs.
     */
    String selectedId = "";

    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.dynamicLayout)
    LinearLayout dynamicLayout;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;

    /**
     * Its orgGroupId is sent with the request and to drill-down screens. It is null until
     * setArgument, and in that case the request setup throws and the no-data message is shown.
     */
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager1;
    /**
     * Base address handed to WebApiClient for the request and passed on to drill-down screens.
     */
    private String hostUrl = "";

    public TotalFeeCountListFragment() {
        // Required empty public constructor
    }

    /**
     * Must run before the view is created, because onCreateView starts the request straight away
     * with these three values.
     */
    public void setArgument(String selectedId, FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise, String hostUrl) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fees_total_count, container, false);
        // Binding here fills the @BindView fields before the layout manager and the request touch
        // them.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Vertical list for the fee-head column; each receipt-collection column gets its own
        // layout manager in setDataToDyanicLayout.
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNonScrollable.setLayoutManager(layoutManager1);

        //If internet connection available call api.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getFeesTotalCount();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, so the activity's title, title bar and drawer state are
        // reapplied whenever this fragment's visibility toggles.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * The connection is checked here as well as in onCreateView, so when offline the method only
     * shows a message.
     */
    void getFeesTotalCount() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Progress is hidden in success, in failure and in the catch below, so each
                // outcome of a started request takes it down.
                methods.isProgressShow(mActivity);

                Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                // The user id comes from the stored login; the other fixed arguments are sent
                // unchanged on every call. The callback runs after this method returns, so the
                // surrounding catch covers only the request setup.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeTotalList(selectedId, "180", "YOUR_API_KEY", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, login.getUserId(), "1", new Callback<TotalFeesResponse>() {
                    @Override
                    public void success(TotalFeesResponse totalFeesResponse, Response response) {
                        methods.isProgressHide();
                        // Only the first entry of feeConsolidateAPIList is displayed; an empty
                        // list shows the no-data message instead.
                        if (totalFeesResponse.feeConsolidateAPIList.size() > 0) {
                            llAttendancboard.setVisibility(View.VISIBLE);
                            no_data_found.setVisibility(View.GONE);

                            // The fee-head column lists every fee head of that first entry, one
                            // row each.
                            staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                            rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);

                            // One column per receipt collection of the first fee head. Every other
                            // fee head is read at the same index k, so each must hold at least as
                            // many receipt collections as the first. For example, three
                            // collections give k = 0, 1, 2 and three columns added in that order.
                            for (int k = 0; k < totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList.get(0).receiptCollectionLists.size(); k++) {
                                // Each column is a fresh dyanamiclayout view, added to
                                // dynamicLayout before it is filled.
                                final View view = getLayoutInflater().inflate(R.layout.dyanamiclayout, null);
                                dynamicLayout.addView(view);
                                setDataToDyanicLayout(view,k,totalFeesResponse.feeConsolidateAPIList.get(0).feeConsolidateFeeHeadList);
                            }
                        } else {
                            // An empty reply hides the whole dashboard container.
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a server or network error the grid is hidden and the no-data message
                        // is shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        llAttendancboard.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches failures while building the request, such as unset arguments, and falls back
            // to the no-data view.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills column k. Per-head amounts come through StaffAttendanceGroupWiseAdapter1, and the
     * column totals are summed over all fee heads. Student counts, the percentage, the receipt
     * name and the date are taken from the first fee head only.
     */
    private void setDataToDyanicLayout(View view, final int k,final ArrayList<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> feeConsolidateFeeHeadLists) {
        RecyclerView rvScrollable = (RecyclerView) view.findViewById(R.id.rvScrollable);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given k, so every row reads the same column index from its own fee head.
        rvScrollable.setAdapter(new StaffAttendanceGroupWiseAdapter1(k, feeConsolidateFeeHeadLists));

        AppCompatTextView txtReceiptCollection = (AppCompatTextView) view.findViewById(R.id.txtReceiptCollection);

        AppCompatTextView txtTotalAmount = (AppCompatTextView) view.findViewById(R.id.txtTotalAmount);
        AppCompatTextView txtPaidAmount = (AppCompatTextView) view.findViewById(R.id.txtPaidAmount);
        AppCompatTextView txtPendingAmount = (AppCompatTextView) view.findViewById(R.id.txtPendingAmount);
        AppCompatTextView txtTotalStudentCount = (AppCompatTextView) view.findViewById(R.id.txtTotalStudentCount);
        AppCompatTextView txtPaidStudentCount = (AppCompatTextView) view.findViewById(R.id.txtPaidStudentCount);
        AppCompatTextView txtPendingStudentCount = (AppCompatTextView) view.findViewById(R.id.txtPendingStudentCount);
        AppCompatTextView txtAvgRev = (AppCompatTextView) view.findViewById(R.id.txtAvgRev);
        AppCompatTextView txtLastRecDate = (AppCompatTextView) view.findViewById(R.id.txtLastRecDate);
        AppCompatTextView txtSixMonthPending = (AppCompatTextView) view.findViewById(R.id.txtSixMonthPending);

        // Sums are kept as long. For example, two fee heads with TotalAmount 1500 and 2500 at
        // index k give totalAmount 4000, which numDifferentiation turns into display text.
        long totalAmount = 0, paidAmount = 0, pendingAmount = 0;
        for (int i = 0; i < feeConsolidateFeeHeadLists.size(); i++) {
            TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList feeHeadlists = feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k);
            totalAmount = totalAmount + feeHeadlists.TotalAmount;
            pendingAmount = pendingAmount + feeHeadlists.PendingAmount;
            paidAmount = paidAmount + feeHeadlists.PaidAmount;
        }
        txtTotalAmount.setText(numDifferentiation(totalAmount));
        txtPaidAmount.setText(numDifferentiation(paidAmount));
        txtPendingAmount.setText(numDifferentiation(pendingAmount));

        // The three amount listeners run the same search and differ only in the mode string they
        // pass: fromTotal, fromPaid or fromPending.
        txtTotalAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first fee head's receipt-collection name at column k is the key used to find
                // the head to open.
                String name = feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).ReceiptCollection;
                Log.e("@#@#",name);
                String[] receiptCollectionCode = name.split("-");
                String feesRecptColName = receiptCollectionCode[0].trim().toString();
                if (receiptCollectionCode.length > 1) {
                    feesRecptColName = "";
                    for (int i = 1; i < receiptCollectionCode.length; i++) {
                        feesRecptColName = feesRecptColName + receiptCollectionCode[i];
                    }
                }

                TotalPaidUnpaidListFragment fTotalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                // Opens the drill-down for the first fee head that meets two tests: its name at
                // column k matches ignoring case, and its CollectionGroupId or ReceiptBookId has
                // more than one character. The break keeps it to one pushed fragment. For example,
                // if head 0 has both ids empty and head 1 has CollectionGroupId "12", head 1's
                // entry is opened; if no head qualifies, the tap does nothing.
                for (int i = 0 ; i < feeConsolidateFeeHeadLists.size(); i++) {
                    if (feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).ReceiptCollection.equalsIgnoreCase(name)) {
                        if (feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).CollectionGroupId.length() > 1 || feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).ReceiptBookId.length() > 1) {
                            fTotalPaidUnpaidListFragment.setArgument(selectedId, "fromTotal",takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k), hostUrl);
                            mActivity.pushFragmentDontIgnoreCurrent(fTotalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }
            }
        });

        txtPaidAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).ReceiptCollection;
                String[] receiptCollectionCode = name.split("-");
                String feesRecptColName = receiptCollectionCode[0].trim().toString();
                if (receiptCollectionCode.length > 1) {
                    feesRecptColName = "";
                    for (int i = 1; i < receiptCollectionCode.length; i++) {
                        feesRecptColName = feesRecptColName + receiptCollectionCode[i];
                    }
                }

                TotalPaidUnpaidListFragment fTotalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                for (int i =0 ; i <  feeConsolidateFeeHeadLists.size(); i++) {
                    if (feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).ReceiptCollection.equalsIgnoreCase(name)) {
                        if (feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).CollectionGroupId.length() > 1 || feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).ReceiptBookId.length() > 1) {
                            // Same search as for the total amount, passing fromPaid as the mode.
                            fTotalPaidUnpaidListFragment.setArgument(selectedId, "fromPaid",takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k), hostUrl);
                            mActivity.pushFragmentDontIgnoreCurrent(fTotalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }

            }
        });

        txtPendingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).ReceiptCollection;
                String[] receiptCollectionCode = name.split("-");
                String feesRecptColName = receiptCollectionCode[0].trim().toString();
                if (receiptCollectionCode.length > 1) {
                    feesRecptColName = "";
                    for (int i = 1; i < receiptCollectionCode.length; i++) {
                        feesRecptColName = feesRecptColName + receiptCollectionCode[i].trim().toString();
                    }
                }

                TotalPaidUnpaidListFragment fTotalPaidUnpaidListFragment = new TotalPaidUnpaidListFragment();

                for (int i =0 ; i <  feeConsolidateFeeHeadLists.size(); i++) {
                    if (feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).ReceiptCollection.equalsIgnoreCase(name)) {
                        if (feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).CollectionGroupId.length() > 1 || feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k).ReceiptBookId.length() > 1) {
                            // Same search again, passing fromPending as the mode.
                            fTotalPaidUnpaidListFragment.setArgument(selectedId, "fromPending",takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, feeConsolidateFeeHeadLists.get(i).receiptCollectionLists.get(k), hostUrl);
                            mActivity.pushFragmentDontIgnoreCurrent(fTotalPaidUnpaidListFragment, 3);
                            break;
                        }
                    }
                }

            }
        });

        // Student counts come from the first fee head only; unlike the amounts, they are not
        // summed.
        txtTotalStudentCount.setText(String.valueOf(feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).TotalStudentCount));
        txtPaidStudentCount.setText(String.valueOf(feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).PaidStudentCount));
        txtPendingStudentCount.setText(String.valueOf(feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).PendingStudentCount));
        // Widened to long and checked for zero, because the percentage below divides by it.
        long totalStudentCount = (long) feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).TotalStudentCount;
        if (totalStudentCount != 0) {
            // Integer percentage of paying students, truncated: 37 paid of 120 gives 3700 / 120 =
            // 30, shown as "30 %". PaidStudentCount is cast to long before the multiplication, so
            // the product is computed in long.
            txtAvgRev.setText(String.valueOf((long) feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).PaidStudentCount * 100 / totalStudentCount) + " %");
        } else {
            // No students gives 0 % instead of a division by zero.
            txtAvgRev.setText("0 %");
        }
        txtReceiptCollection.setText(feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).ReceiptCollection);
        String endDate=feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).EndDate;
        try {
            // Reformats the end date with the two shared date formats; if parsing fails, the raw
            // server string is shown unchanged.
            endDate=SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        txtLastRecDate.setText(endDate);
        txtSixMonthPending.setText(feeConsolidateFeeHeadLists.get(0).receiptCollectionLists.get(k).LastPendingCount);
    }

    /**
     * Backs the fixed fee-head column: one row per fee head, showing only FeeHeadName in
     * row_fees_static.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StaffAttendanceGroupWiseAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_static, parent, false));
        }

        @Override
        public void onBindViewHolder(final StaffAttendanceGroupWiseAdapter.ViewHolder holder, int position) {
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // Only the name is shown; the amounts for this head appear in the matching row of each
            // column.
            holder.txtFeeHead.setText(takeStudentAttendaceDashboardOrgGroupWise.FeeHeadName);
        }

        @Override
        public int getItemCount() {
            // Same count as StaffAttendanceGroupWiseAdapter1, so every column has exactly one row
            // per fee head, in the same order.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtFeeHead)
            AppCompatTextView txtFeeHead;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Backs one receipt-collection column: row i shows the amounts of fee head i's receipt
     * collection at the column index given to the constructor.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * Column index, not a row. The position parameter of onBindViewHolder is the row and
         * shadows this field, which is why the column is read as this.position there.
         */
        int position = 0;
        List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(int position, List<TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.position = position;
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StaffAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(final StaffAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {
            // Row comes from the parameter and column from this.position; for example, row 2 of
            // column 1 reads fee head 2's second receipt collection.
            final TotalFeesResponse.FeeConsolidateAPIList.FeeConsolidateFeeHeadList.ReceiptCollectionList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position).receiptCollectionLists.get(this.position);

            // Amounts that are zero or negative are shown as a plain 0 rather than passed to
            // numDifferentiation.
            if (takeStudentAttendaceDashboardOrgGroupWise.PaidAmount > 0){
                holder.txtPaidAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.PaidAmount));
            } else {
                holder.txtPaidAmount.setText("0");
            }

            if (takeStudentAttendaceDashboardOrgGroupWise.TotalAmount > 0){
                holder.txtTotalAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.TotalAmount));
            } else {
                holder.txtTotalAmount.setText("0");
            }

            if (takeStudentAttendaceDashboardOrgGroupWise.PendingAmount > 0){
                holder.txtPendingAmount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.PendingAmount));
            } else {
                holder.txtPendingAmount.setText("0");
            }
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

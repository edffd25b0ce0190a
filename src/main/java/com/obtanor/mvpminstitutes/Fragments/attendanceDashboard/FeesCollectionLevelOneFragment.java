/*
 * Shows fee collection totals for a school and date range as a two-column table. One RecyclerView
 * lists row labels (receipt book, user, organization, fee head or fee master) and the other lists
 * amounts per payment type. setArgument must be called before the view is created, because the
 * spinner listener sends its values to the dashboard web API. Picking a spinner entry turns its
 * position into a header id from "11" to "15" and fetches the list. A successful response builds
 * both adapters over that same list. Tapping a row's total opens FeesCollectionSecondListFragment
 * with that row's id and a code from "21" to "25".
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.FeesCollectionResponseForDashboard;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesCollectionLevelOneFragment extends BaseFragment {
    @BindView(R.id.spnnr_type)
    AppCompatSpinner spnnr_type;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Spinner labels; their order is significant because the listener, the label adapter and the
     * click handler all branch on positions 0 to 4 in this order.
     */
    ArrayList<String> typeList = new ArrayList<>();

    /**
     * Container of both columns; it is shown only when a request returns rows, and no_data_found
     * is shown otherwise.
     */
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;

    /**
     * Label column, filled by StaffAttendanceGroupWiseAdapter.
     */
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    /**
     * Amounts column, filled by StaffAttendanceGroupWiseAdapter1 over the same list, so row n in
     * both columns is the same record.
     */
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;

    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private RecyclerView.LayoutManager layoutManager, layoutManager1;

    /**
     * Request parameters; they stay empty strings until setArgument is called and are sent
     * unchanged to the API and to the next screen.
     */
    String fromDate = "", selectedId = "", toDate = "", orgId = "";
    private String hostUrl = "";

    private Date parsesend;

    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;


    /**
     * Maps selectedCommonSchoolId to selectedId and SchoolId to orgId; the values are read when
     * each request or click happens, not copied into views.
     */
    public void setArgument(String selectedCommonSchoolId, String SchoolId, String fromDate, String toDate, String hostUrl) {
        this.fromDate = fromDate;
        this.selectedId = selectedCommonSchoolId;
        this.toDate = toDate;
        this.orgId = SchoolId;
        this.hostUrl = hostUrl;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feescollection_levelone, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView needs its own LayoutManager, because one manager cannot be attached to
        // two lists at once.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);

        typeList.add("Receipt Book");
        typeList.add("User Wise");
        typeList.add("Organization Wise");
        typeList.add("Fee Head Wise");
        typeList.add("Fee Master Wise");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, typeList);
        spnnr_type.setAdapter(arrayAdapter);
        // Android also reports the initial selection once the spinner is laid out, so this
        // listener makes the first request for position 0 ("11") without any user tap.
        spnnr_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // The position maps to a header id, for example "Organization Wise" at
                    // position 2 sends "13"; any position above 3 falls to the last branch and
                    // sends "15".
                    if (i == 0)
                        getTakeStaffAttendaceDashboardOrgGroupWise("11");
                    else if (i == 1)
                        getTakeStaffAttendaceDashboardOrgGroupWise("12");
                    else if (i == 2)
                        getTakeStaffAttendaceDashboardOrgGroupWise("13");
                    else if (i == 3)
                        getTakeStaffAttendaceDashboardOrgGroupWise("14");
                    else
                        getTakeStaffAttendaceDashboardOrgGroupWise("15");
                } else {
                    // With no connection the previous table, if any, stays on screen unchanged.
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Shows a progress indicator and reads the logged-in user. It then sends selectedId, the
     * header id, the date range, orgId, the user id and three "0" values to the dashboard
     * endpoint. The result arrives later in the callback, which swaps the adapters or shows the
     * empty view.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String headerId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every outcome hides the progress indicator again: success, failure and the catch
                // block below.
                methods.isProgressShow(mActivity);
                Login_Response_Table sessionManager = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getFeeCollectionForDashboard(selectedId, headerId, fromDate, toDate, "YOUR_API_PASSWORD", sessionManager.getUserId(), orgId, "0", "0", "0", new Callback<FeesCollectionResponseForDashboard>() {
                    @Override
                    public void success(FeesCollectionResponseForDashboard feesCollectionResponseForDashboard, Response response) {
                        methods.isProgressHide();
                        // The table is shown only for statusCode 1 with at least one row; any
                        // other status or an empty list shows no_data_found instead.
                        if (feesCollectionResponseForDashboard.statusCode == 1) {
                            if (feesCollectionResponseForDashboard.FeeCollectionPayTypeList.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                // New adapters are made on every response, so the rows of the
                                // previous spinner choice are replaced, not merged.
                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(feesCollectionResponseForDashboard.FeeCollectionPayTypeList);
                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(feesCollectionResponseForDashboard.FeeCollectionPayTypeList);
                                rvNonScrollable.setAdapter(staffAttendanceGroupWiseAdapter);
                                rvScrollable.setAdapter(staffAttendanceGroupWiseAdapter1);
                            } else {
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llAttendancboard.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The activity is given the Retrofit error before the progress indicator
                        // is hidden and the empty view is shown.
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
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Label column adapter; it reads only the name field that matches the current spinner choice.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The header strip appears only on row 0. The else branch is needed because recycled
            // holders may still show the header from an earlier bind.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The label field is picked from the spinner position at bind time; positions 3 and 4
            // both show CommonFeeName and differ only in the header text.
            if (spnnr_type.getSelectedItemPosition() == 0) {
                holder.txtHeaderName.setText("Receipt Book");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookName);
            } else if (spnnr_type.getSelectedItemPosition() == 1) {
                holder.txtHeaderName.setText("User");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.UserName);
            } else if (spnnr_type.getSelectedItemPosition() == 2) {
                holder.txtHeaderName.setText("Organization");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonOrgName);
            } else if (spnnr_type.getSelectedItemPosition() == 3) {
                holder.txtHeaderName.setText("Fee Head");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            } else {
                holder.txtHeaderName.setText("Fee Master");
                holder.txtOrgGroupName.setText(takeStudentAttendaceDashboardOrgGroupWise.CommonFeeName);
            }


        }

        @Override
        public int getItemCount() {
            // Row count equals the response list size, which matches the amounts column because
            // both adapters share the list.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * txtDepartment is bound here but never set by onBindViewHolder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtHeaderName)
            AppCompatTextView txtHeaderName;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Amounts column adapter; each row shows the total and six payment-type values, and its total
     * opens the detail screen.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_dynamic, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Same header rule as the label column: visible on row 0 only and reset to GONE on
            // recycled rows.
            if (position == 0)
                holder.llHeader.setVisibility(View.VISIBLE);
            else
                holder.llHeader.setVisibility(View.GONE);

            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotal.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtByBank.setText(takeStudentAttendaceDashboardOrgGroupWise.ByBank);
            holder.txtCash.setText(takeStudentAttendaceDashboardOrgGroupWise.Cash);
            holder.txtChque.setText(takeStudentAttendaceDashboardOrgGroupWise.Cheque);
            holder.txtCreditCard.setText(takeStudentAttendaceDashboardOrgGroupWise.CreditCard);
            holder.txtDD.setText(takeStudentAttendaceDashboardOrgGroupWise.DD);
            holder.txtNetBanking.setText(takeStudentAttendaceDashboardOrgGroupWise.Netbanking);

            // A new listener is set on every bind, so a recycled holder opens the record it
            // currently shows, not the one it was created for.
            holder.txtTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeesCollectionSecondListFragment attendanceLevelTwoFragment = new FeesCollectionSecondListFragment();
                    // Each choice fills exactly one id slot and leaves the others empty. For
                    // example, position 2 passes CommonOrgId in the fifth slot with code "23".
                    // Positions 3 and 4 both pass CommonFeeId, but in the sixth and seventh slots
                    // with codes "24" and "25".
                    if (spnnr_type.getSelectedItemPosition() == 0)
                        attendanceLevelTwoFragment.setArgument(selectedId, orgId, takeStudentAttendaceDashboardOrgGroupWise.ReceiptBookId,
                                "", "", "", "", fromDate, toDate, "21", hostUrl);

                    else if (spnnr_type.getSelectedItemPosition() == 1)
                        attendanceLevelTwoFragment.setArgument(selectedId, orgId, "",
                                takeStudentAttendaceDashboardOrgGroupWise.UserId, "", "", "", fromDate, toDate, "22", hostUrl);
                    else if (spnnr_type.getSelectedItemPosition() == 2)
                        attendanceLevelTwoFragment.setArgument(selectedId, orgId, "",
                                "", takeStudentAttendaceDashboardOrgGroupWise.CommonOrgId, "", "", fromDate, toDate, "23", hostUrl);
                    else if (spnnr_type.getSelectedItemPosition() == 3)
                        attendanceLevelTwoFragment.setArgument(selectedId, orgId, "",
                                "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, "", fromDate, toDate, "24", hostUrl);
                    else
                        attendanceLevelTwoFragment.setArgument(selectedId, orgId, "",
                                "", "", "", takeStudentAttendaceDashboardOrgGroupWise.CommonFeeId, fromDate, toDate, "25", hostUrl);

                    // The detail fragment is fully configured by setArgument above before the
                    // activity receives it.
                    mActivity.pushFragmentDontIgnoreCurrent(attendanceLevelTwoFragment, 3);
                }
            });


        }

        @Override
        public int getItemCount() {
            // Counts the same shared list as the label column.
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the header strip, the total and the six payment-type views of one amounts row;
         * each field is filled in the constructor by ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.txtTotal)
            AppCompatTextView txtTotal;
            @BindView(R.id.txtCash)
            AppCompatTextView txtCash;
            @BindView(R.id.txtChque)
            AppCompatTextView txtChque;
            @BindView(R.id.txtByBank)
            AppCompatTextView txtByBank;
            @BindView(R.id.txtNetBanking)
            AppCompatTextView txtNetBanking;
            @BindView(R.id.txtDD)
            AppCompatTextView txtDD;
            @BindView(R.id.txtCreditCard)
            AppCompatTextView txtCreditCard;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }


}

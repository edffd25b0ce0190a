/*
 * Shows fee collection day by day for one first-level row: each day has its total and the amount
 * for each payment mode, over the period given in setArgument. onCreateView looks up its views
 * with findViewById and sets the title and the period line. When online, it calls
 * getDateWiseCollection, whose callback either fills a DateWiseAdapter or shows the no-data text.
 * displayDate turns the server's dates into dd/MM/yyyy, both for the period line and for each row.
 * setArgument must run before the view is created, because onCreateView reads fromDate and toDate
 * straight away.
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
import com.obtanor.mvpminstitutes.response.FeesCollectionResponseForDashboard;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fee collection behind one row of the first level, date by date and by payment mode. Exactly
 * one of the receipt book, user, organisation, fee head and fee master ids is given, and groupBy
 * ("21" to "25") says which.
 */
public class FeesCollectionSecondListFragment extends BaseFragment {

    /**
     * Looked up with findViewById in onCreateView, not bound through ButterKnife; nothing in this
     * class clears them when the view goes away.
     */
    LinearLayout llDateList;
    RecyclerView rvDateList;
    AppCompatTextView txtPeriod;
    AppCompatTextView no_data_found;

    /**
     * All of these are sent in the request as they stand, so an id the caller leaves at its
     * initial value still goes to the server in its slot.
     */
    String selectedId = "", orgGroupId = "", receiptBookId = "", userId = "", commonOrgId = "", feeHeadId = "",
            feeMasterId = "", fromDate = "", toDate = "", groupBy = "";
    /**
     * Selects the server: getDateWiseCollection builds its client from this value.
     */
    private String hostUrl = "";

    /** fromDate and toDate come as the server takes them (yyyy-MM-dd). */
    public void setArgument(String selectedId, String orgGroupId, String receiptBookId, String userId, String commonOrgId,
                            String feeHeadId, String feeMasterId, String fromDate, String toDate, String groupBy, String hostUrl) {
        this.selectedId = selectedId;
        this.orgGroupId = orgGroupId;
        this.receiptBookId = receiptBookId;
        this.userId = userId;
        this.commonOrgId = commonOrgId;
        this.feeHeadId = feeHeadId;
        this.feeMasterId = feeMasterId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.groupBy = groupBy;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fees_collection_date_list, container, false);
        llDateList = view.findViewById(R.id.llDateList);
        rvDateList = view.findViewById(R.id.rvDateList);
        txtPeriod = view.findViewById(R.id.txtPeriod);
        no_data_found = view.findViewById(R.id.no_data_found);
        mActivity.setTitle(getString(R.string.header_fees_collection), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvDateList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Both ends are parsed with the date-only format and shown as dd/MM/yyyy, joined by a
        // hyphen. An end that fails to parse is shown as received.
        txtPeriod.setText(displayDate(fromDate, SDF_YYYY_HYPHEN_MM_HYPHEN_DD) + " - "
                + displayDate(toDate, SDF_YYYY_HYPHEN_MM_HYPHEN_DD));
        // When offline, no request is sent and no progress is shown. Only the snackbar appears,
        // and neither the list's nor the no-data text's visibility is changed.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getDateWiseCollection();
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
        mActivity.setTitle(getString(R.string.header_fees_collection), 2);
    }

    /** The server date as dd/MM/yyyy; a text of another form is shown as it is. */
    private String displayDate(String date, SimpleDateFormat serverFormat) {
        try {
            // SimpleDateFormat.parse reads from the start of the text and need not consume all of
            // it, so a longer text that begins in the expected form still converts. Only
            // ParseException is caught here.
            return SDF_DD_SLASH_MM_SLASH_YYYY.format(serverFormat.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Shows the progress and sends the date-wise request. Three paths hide the progress and pick
     * what is shown: success, failure, or an exception thrown while the call is being built.
     */
    void getDateWiseCollection() {
        try {
            methods.isProgressShow(mActivity);
            // loginUser's id goes in as the requesting user. The userId field further on is the
            // filter id from setArgument; the two are separate arguments.
            Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header()
                    .getFeeCollectionDateWiseForDashboard(selectedId, groupBy, fromDate, toDate, "YOUR_API_PASSWORD",
                            loginUser.getUserId(), orgGroupId, receiptBookId, userId, commonOrgId, feeHeadId, feeMasterId,
                            new Callback<FeesCollectionResponseForDashboard>() {
                                @Override
                                public void success(FeesCollectionResponseForDashboard collectionResponse, Response response) {
                                    methods.isProgressHide();
                                    // Rows appear only when statusCode is 1 and
                                    // FeeCollectionPayTypeList has at least one entry. Any other
                                    // status, or an empty list, shows the no-data text.
                                    if (collectionResponse.statusCode == 1 && collectionResponse.FeeCollectionPayTypeList.size() > 0) {
                                        llDateList.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        rvDateList.setAdapter(new DateWiseAdapter(collectionResponse.FeeCollectionPayTypeList));
                                    } else {
                                        llDateList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The error goes to the activity's errorType, then the screen
                                    // falls back to the no-data text, the same as for an empty
                                    // answer.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                    llDateList.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            });
        } catch (Exception e) {
            // Reached when creating the client or the call throws before the request leaves. No
            // callback will run, so the progress shown above is hidden here.
            e.printStackTrace();
            methods.isProgressHide();
            llDateList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /** One row per date: the total and the amount of each payment mode. */
    class DateWiseAdapter extends RecyclerView.Adapter<DateWiseAdapter.ViewHolder> {

        /**
         * The answer's list, kept by reference and read by position in onBindViewHolder.
         */
        List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> dates;

        DateWiseAdapter(List<FeesCollectionResponseForDashboard.FeeCollectionPayTypeList> dates) {
            this.dates = dates;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_collection_date, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FeesCollectionResponseForDashboard.FeeCollectionPayTypeList date = dates.get(position);
            // ReceiptDate carries a time part, so it is parsed with the date-time format; the time
            // is dropped in the dd/MM/yyyy text.
            holder.txtDate.setText(displayDate(date.ReceiptDate, SDF_YYYY_HYPHEN_MM_HYPHEN_DD_T_HHMMSS));
            // Each amount is set exactly as the server sent it. The total is not computed here
            // from the payment modes.
            holder.txtTotal.setText(date.Total);
            holder.txtCash.setText(date.Cash);
            holder.txtChque.setText(date.Cheque);
            holder.txtByBank.setText(date.ByBank);
            holder.txtNetBanking.setText(date.Netbanking);
            holder.txtDD.setText(date.DD);
            holder.txtCreditCard.setText(date.CreditCard);
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Looked up once for each inflated row view with findViewById; recycled rows keep and
             * reuse them.
             */
            AppCompatTextView txtDate, txtTotal, txtCash, txtChque, txtByBank, txtNetBanking, txtDD, txtCreditCard;

            ViewHolder(View itemView) {
                super(itemView);
                txtDate = itemView.findViewById(R.id.txtDate);
                txtTotal = itemView.findViewById(R.id.txtTotal);
                txtCash = itemView.findViewById(R.id.txtCash);
                txtChque = itemView.findViewById(R.id.txtChque);
                txtByBank = itemView.findViewById(R.id.txtByBank);
                txtNetBanking = itemView.findViewById(R.id.txtNetBanking);
                txtDD = itemView.findViewById(R.id.txtDD);
                txtCreditCard = itemView.findViewById(R.id.txtCreditCard);
            }
        }
    }
}

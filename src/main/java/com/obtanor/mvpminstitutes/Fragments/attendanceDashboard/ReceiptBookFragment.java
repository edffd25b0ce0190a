/*
 * Shows a list for one organisation group with a count, amount or cancelled amount per receipt
 * book, and opens a detail screen for a row when its figure is tapped. A caller first hands in the
 * dates, id, group, mode and host through setArgument. onCreateView then sets up the list and
 * calls getReceiptBook, which sends the request. Its callback either fills the RecyclerView
 * through the inner adapter or shows the no-data text. The mode string in fromWhere decides the
 * title, the figure each row shows and what the detail screen receives.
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
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptBookFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    private RecyclerView.LayoutManager layoutManager;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * Group whose orgGroupId is sent with the request. It must be set through setArgument before
     * the view is created; otherwise the lookup in getReceiptBook throws, is caught there, and the
     * no-data text is shown.
     */
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * With these empty defaults and no setArgument call, fromWhere matches neither mode, so both
     * the title and the rows take the cancel-amount branch.
     */
    String fromWhere = "", selectedId = "", fromDate = "", toDate = "";
    private String hostUrl="";
    public ReceiptBookFragment() {
        // Required empty public constructor
    }

    /**
     * Only stores its arguments and fetches nothing, so it has to be called before the fragment's
     * view is built. ADMISSION_NO is kept as selectedId and sent as the first request argument.
     */
    public void setArgument(String fromDate, String toDate, String ADMISSION_NO, FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise,
                            String fromWhere,String hostUrl
    ) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.selectedId = ADMISSION_NO;
        this.hostUrl= hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_receipt_book, container, false);
        ButterKnife.bind(this, v);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // All three branches send the same request and only the title differs. Any fromWhere
            // other than the two matched strings, compared case-insensitively, is titled as a
            // cancel amount.
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Count");
            } else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                getReceiptBook();
                txtTitle.setText("Receipt Amount");
            } else {
                getReceiptBook();
                txtTitle.setText("Cancel Amount");
            }

        }
        else{
            // When offline at creation, no request is made and the list and no-data views keep the
            // visibility the layout gives them.
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
        return v;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show, and repeats the same three header calls made in onCreateView
        // so this screen's header settings are applied again.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }
    void getReceiptBook() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every exit after this point hides the progress again: success, failure and the
                // catch block each call isProgressHide.
                methods.isProgressShow(mActivity);

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The request carries selectedId, the date range, the group's orgGroupId and the
                // logged-in user's source id and source type id; the other literal arguments are
                // fixed. A null login user or group throws here, synchronously, and lands in the
                // catch below.
                WebApiClient.getInstanceForDashboard(mActivity,hostUrl).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0", fromDate, toDate, "ReceiptBookCollectionGroup", "API_KEY_PLACEHOLDER", takeStudentAttendaceDashboardOrgGroupWise.orgGroupId, "0", "0", "0", "0", "0", "0", loginUser.getUserSourceId(), loginUser.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                    @Override
                    public void success(FeesResponse takeStudentAttendaceDashboardOrgGroupWiseResponse, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 with a non-empty list shows the list. Status 1 with an
                        // empty list, and any other status, both fall to the no-data text. Each
                        // response builds a fresh adapter that replaces any earlier one.
                        if (takeStudentAttendaceDashboardOrgGroupWiseResponse.statusCode == 1) {
                            if (takeStudentAttendaceDashboardOrgGroupWiseResponse.feeConsolidateLists.size() > 0) {
                                llAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(takeStudentAttendaceDashboardOrgGroupWiseResponse.feeConsolidateLists);
                                rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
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
                        // On a network or HTTP error, the error is handed to the activity first,
                        // then the progress is hidden and the no-data text is shown.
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
            // Catches only exceptions thrown while building and sending the request; the callbacks
            // run later, outside this try.
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Binds each FeeConsolidateList from the response to one row. The list is held by reference
     * and never changed here, so getItemCount is its current size.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises;
        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_book, parent, false));

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            // The label falls back to receiptBookName when receiptCollection is null, and
            // whichever is used is trimmed.
            if (takeStudentAttendaceDashboardOrgGroupWise.receiptCollection==null){
                holder.txtReceiptBook.setText(takeStudentAttendaceDashboardOrgGroupWise.receiptBookName.trim());

            }
            else {
                holder.txtReceiptBook.setText(takeStudentAttendaceDashboardOrgGroupWise.receiptCollection.trim());
            }
            // The figure follows the same fromWhere test as the title: the raw receiptCount in
            // count mode, otherwise receiptAmount or cancelAmount passed through
            // numDifferentiation.
            if (fromWhere.equalsIgnoreCase("receiptCount")) {
                holder.txtCount.setText(takeStudentAttendaceDashboardOrgGroupWise.receiptCount);
            } else if (fromWhere.equalsIgnoreCase("receiptAmount")) {
                holder.txtCount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.receiptAmount));
            } else {
                holder.txtCount.setText(numDifferentiation(takeStudentAttendaceDashboardOrgGroupWise.cancelAmount));
            }

            // The listener is set on every bind, so a recycled holder opens the detail for the row
            // it now shows, not the one it first held. The detail receives this row's item in
            // place of the group, with the same dates, id, mode and host.
            holder.txtCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReceiptBookDetailFragment receiptBookDetailFragment = new ReceiptBookDetailFragment();
                    receiptBookDetailFragment.setArgument(fromDate, toDate, selectedId, takeStudentAttendaceDashboardOrgGroupWise, fromWhere,hostUrl);
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookDetailFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtReceiptBook)
            AppCompatTextView txtReceiptBook;

            @BindView(R.id.txtCount)
            AppCompatTextView txtCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}

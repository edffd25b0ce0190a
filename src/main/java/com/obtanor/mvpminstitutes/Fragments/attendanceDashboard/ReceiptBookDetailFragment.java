/*
 * Shows the receipts of one receipt book and collection group as a scrolling list. A caller passes
 * the date range, selected id, a summary entry and a host URL through setArgument before the view
 * is created. onCreateView reads the user's active batch from the local database, then asks the
 * dashboard API for details. On success the callback records the SourceId of every returned entry
 * for the circular screen. It copies entries into feeConsolidateLists, keeping only obsolete ones
 * when fromWhere is "cancelreceipt", and hands that list to the inner adapter, which fills one row
 * per entry. An error status, an empty result or a failure replaces the list with a no-data
 * message.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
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
import com.obtanor.mvpminstitutes.Fragments.circular_new.AddCircularPrimaryFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.Batch_List_Response;
import com.obtanor.mvpminstitutes.response.Batch_List_Response_Table;
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReceiptBookDetailFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.ivCircular)
    AppCompatImageView ivCircular;
    /**
     * Summary entry whose orgGroupId, receiptBookId and collectionGroupId become request
     * parameters, so it must be set before getReceiptBookDetails runs.
     */
    FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise;
    /**
     * Rows shown by the adapter. It is never cleared here, so a second successful load appends
     * after the earlier rows.
     */
    public ArrayList<FeesResponse.FeeConsolidateList> feeConsolidateLists = new ArrayList<>();
    String fromWhere = "";
    String selectedId = "";
    String fromDate = "";
    String toDate = "";
    private String fromDateBatch, toDateBatch;
    private Batch_List_Response batchBean;
    private String startYear, endYear;
    private RecyclerView.LayoutManager layoutManager;
    private int selectedYear;
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * SourceIds from the latest response, including entries the cancelled-receipt filter hides.
     * These are handed to the circular screen.
     */
    private ArrayList<String> studentListForCircular = new ArrayList<>();
    private String hostUrl = "";

    /**
     * Must be called before the view is created, because onCreateView starts the request with
     * these values.
     */
    public void setArgument(String fromDate, String toDate, String selectedId, FeesResponse.FeeConsolidateList feeConsolidateLists, String from, String hostUrl) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.takeStudentAttendaceDashboardOrgGroupWise = feeConsolidateLists;
        this.fromWhere = from;
        this.selectedId = selectedId;
        this.hostUrl = hostUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipt_book_detail, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Runs before the click listener is set, so the batch dates exist by the time the circular
        // button can read them. If there is no active batch they stay null.
        setBatch();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // getReceiptBookDetails repeats this check, so its own offline branch is not reached from
        // here.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getReceiptBookDetails();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        ivCircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCircularPrimaryFragment addCircularPrimaryFragment = new AddCircularPrimaryFragment();
                // Passes the current studentListForCircular field. It holds the ids of the last
                // successful response at the moment of the click.
                addCircularPrimaryFragment.setArguments(fromDateBatch, toDateBatch, studentListForCircular, "fromDashboard", "student");
                mActivity.pushFragmentDontIgnoreCurrent(addCircularPrimaryFragment, 3);
            }
        });

        return view;
    }

    /**
     * Takes the single active batch row of the logged-in user. For a value shaped like
     * year-month-dayThh:mm, startYear is the text before the first hyphen and fromDateBatch the
     * text before the T.
     */
    void setBatch() {
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String fromDatestr = batchBean.getFromDate();
            String toDatestr = batchBean.getToDate();
            // If the date has no hyphen, indexOf returns -1 and substring throws. Nothing in this
            // method catches that.
            startYear = fromDatestr.substring(0, fromDatestr.indexOf("-"));
            endYear = toDatestr.substring(0, toDatestr.indexOf("-"));
            // parseInt throws NumberFormatException if the text before the hyphen is not all
            // digits.
            selectedYear = Integer.parseInt(startYear);
            fromDateBatch = fromDatestr.split("T")[0];
            toDateBatch = toDatestr.split("T")[0];
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }


    void getReceiptBookDetails() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every callback path and the catch block hide this progress indicator again.
                methods.isProgressShow(mActivity);
                Login_Response_Table userData=Common_Methods.getLoginUser(mActivity);
                // Arguments are positional, so their order must follow the getfeestatusorg
                // declaration. The three ids come from the summary entry given to setArgument.
                WebApiClient.getInstanceForDashboard(mActivity, hostUrl).getWebApi_gson_With_Header().getfeestatusorg(
                        selectedId,
                        "0",
                        fromDate, toDate,
                        "ReceiptBookCollectionGroupDetail",
                        "<API_PASSWORD>",
                        takeStudentAttendaceDashboardOrgGroupWise.orgGroupId,
                        "0",
                        "0", takeStudentAttendaceDashboardOrgGroupWise.receiptBookId, takeStudentAttendaceDashboardOrgGroupWise.collectionGroupId, "0",
                        "0", userData.getUserSourceId(), userData.getUserSourceTypeId(),
                        "1", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse takeStudentAttendaceDashboardOrgTypes, Response response) {
                                methods.isProgressHide();
                                // Cleared before the status check, so a non-success response
                                // leaves no ids from an earlier load.
                                studentListForCircular.clear();
                                // Only statusCode 1 counts as success. Any other value shows the
                                // no-data message.
                                if (takeStudentAttendaceDashboardOrgTypes.statusCode == 1) {
                                    if (takeStudentAttendaceDashboardOrgTypes.feeConsolidateLists.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Collects ids from all entries before filtering. In
                                        // cancelled-receipt mode the circular can therefore reach
                                        // more students than the list shows.
                                        for (int j = 0; j < takeStudentAttendaceDashboardOrgTypes.feeConsolidateLists.size(); j++) {
                                            studentListForCircular.add(takeStudentAttendaceDashboardOrgTypes.feeConsolidateLists.get(j).SourceId);
                                        }
                                        for (int i = 0; i < takeStudentAttendaceDashboardOrgTypes.feeConsolidateLists.size(); i++) {
                                                // When listing cancelled receipts, keep only obsolete entries
                                                if (fromWhere.equalsIgnoreCase("cancelreceipt")) {
                                                    // isObsolete is a string compared without case, so
                                                    // "True" is kept and "false" is dropped. If no entry
                                                    // is obsolete the list is empty, yet the no-data
                                                    // message stays hidden.
                                                    if (takeStudentAttendaceDashboardOrgTypes.feeConsolidateLists.get(i).isObsolete.equalsIgnoreCase("true")) {
                                                        feeConsolidateLists.add(takeStudentAttendaceDashboardOrgTypes.feeConsolidateLists.get(i));
                                                    }
                                                } else {
                                                    feeConsolidateLists.add(takeStudentAttendaceDashboardOrgTypes.feeConsolidateLists.get(i));
                                                }
                                        }
                                        // A new adapter is built over the shared field list on
                                        // each success. The list is held by reference, not copied.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(feeConsolidateLists);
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
                                // errorType handles the Retrofit error. The view then falls back
                                // to the no-data state, as it does for an empty result.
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
     * Binds one row per entry of the list it was given. getItemCount reads that list's current
     * size.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<FeesResponse.FeeConsolidateList> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent and false gives the row its layout params without
            // attaching it, because RecyclerView attaches it itself.
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_book_details, parent, false));
        }

        @Override
        public void onBindViewHolder(final StudentAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {
            final FeesResponse.FeeConsolidateList takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtreceiptNumber.setText(takeStudentAttendaceDashboardOrgGroupWise.receiptNumber);
            holder.txtCode.setText(takeStudentAttendaceDashboardOrgGroupWise.code);
            holder.txtName.setText(takeStudentAttendaceDashboardOrgGroupWise.name);
            // The amount is turned into text with String.valueOf before it is shown.
            holder.txtAmount.setText(String.valueOf(takeStudentAttendaceDashboardOrgGroupWise.receiptAmount));
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * The constructor's ButterKnife.bind fills these four fields from the row view. A row
         * layout missing any of the ids fails at that point.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtreceiptNumber)
            AppCompatTextView txtreceiptNumber;
            @BindView(R.id.txtAmount)
            AppCompatTextView txtAmount;
            @BindView(R.id.txtCode)
            AppCompatTextView txtCode;
            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

/*
 * Shows fee receipt totals, one row per organisation, for a chosen organisation-group batch and
 * date range. onCreateView sets both date fields to today, records a last-updated time in shared
 * preferences and calls getCommonOrgGroupList. When that call succeeds it fills the spinner and
 * installs a selection listener, and every selection, refresh or date pick ends in getReceiptList,
 * which sends the selected id and date range to the server and passes the returned rows to
 * ReceiptAdapter. For the first spinner entry, with no refresh and a stored time from today, a
 * JSON copy of an earlier response kept in preferences is shown instead of calling the server.
 */
package com.obtanor.mvpminstitutes.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.FeesResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.OrgGroupBatchListResponse;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods, getCurrentDateForDashboardDisplay, numDifferentiation and the two date
 * formatters are not declared in this class, so they come from BaseFragment or its parents.
 */
public class FeesReceiptEISDashboard extends BaseFragment {
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    private Login_Response_Table userBean;

    /**
     * Stays "0" until a spinner selection copies an entry from idList. Until then a date pick
     * sends "0" as the batch id.
     */
    String selectedId = "0";

    ArrayAdapter<String> spnnerAdptr;
    /**
     * Parallel lists: index i of spnnerList is the title shown for the id at index i of idList, so
     * a spinner position can be used directly as an index into idList.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    @BindView(R.id.ivRefresh)
    AppCompatImageView ivRefresh;

    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;

    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;

    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;

    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;

    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;

    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;

    private RecyclerView.LayoutManager layoutManagerForReceipt;

    private boolean isFromSpinner = false;
    /**
     * fromDate and toDate hold the displayed text; serverDate and serverToDate hold the same dates
     * after reformatting. The row click listeners read the server copies, so those copies reflect
     * the last request sent, not the current contents of the fields.
     */
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";

    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;

    private ReceiptAdapter receiptAdapter;

    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;

    /**
     * Set by the refresh button and not reset anywhere in this class. Once it is true, every later
     * selection of the first entry goes to the server rather than the cache.
     */
    private boolean fromRefresh = false;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    /**
     * Read once in onCreateView. Later writes to LASTUPDATEDDATE update the view and the
     * preferences but not this field, and this field alone decides whether the cache is used.
     */
    private String strLastUpdatedTime = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fee_receipt_eis_dashboard, container, false);
        ButterKnife.bind(this, view);

        // userBean supplies the org group id, user id and source ids for both requests, and its
        // user id prefixes the per-user preference keys.
        userBean = Common_Methods.getLoginUser(mActivity);

        // Both fields start at today, so the first load covers a single day. The text has to parse
        // with SDF_DD_SLASH_MM_SLASH_YYYY; otherwise getReceiptList catches the ParseException and
        // shows the no-data state.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());

        // pref reads and preferences writes the same file, so values committed through the editor
        // can be read back through pref.
        pref = mActivity.getSharedPreferences("VidyalayaPref", 0); // 0 - for private mode
        preferences = mActivity.getSharedPreferences("VidyalayaPref", 0).edit();

        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);

        // LASTUPDATEDDATE has no user prefix, so every user on the device shares it. It is stored
        // as dd/MM/yyyy HH:mm, and the selection listener parses it back with that same pattern.
        strLastUpdatedTime = pref.getString("LASTUPDATEDDATE", "");
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String currentDateandTime = sdf.format(new Date());
            txtLastUpdatedDate.setText(currentDateandTime);
            strLastUpdatedTime = currentDateandTime;
            preferences.putString("LASTUPDATEDDATE", currentDateandTime);
            preferences.commit();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }

        // Loading the batch list comes first because only its success installs the spinner
        // listener, and that listener is what starts the receipt load.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the call as a refresh makes its success stamp a new update time and
                // makes the first entry skip the cached response.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });

        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar myCalendar = Calendar.getInstance();
                // Opens the picker on the date already shown. If the text fails to parse,
                // myCalendar keeps the current date and time.
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    Date date = null;
                    try {
                        date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString());
                        myCalendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // DatePicker gives a zero-based month, the same convention as Calendar, so
                        // the value is passed through unchanged. Only the date part is formatted
                        // afterwards.
                        newDate.set(year, monthOfYear, dayOfMonth);
                        // The details are hidden while the new range loads. Passing true keeps
                        // this response out of the cache, because the cache is meant for
                        // spinner-driven loads.
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        getReceiptList(true);

                    }
                };
                // Calendar.MONTH is also zero-based, so it matches what the dialog expects as its
                // initial month.
                DatePickerDialog dpld = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dpld.show();
            }
        });

        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar myCalendar = Calendar.getInstance();
                // Handles the to-date field the same way as the from-date handler above. The two
                // fields are set independently here.
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    Date date = null;
                    try {
                        date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString());
                        myCalendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    myCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                        getReceiptList(true);
                    }
                };
                DatePickerDialog dpld = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dpld.show();
            }
        });

        return view;
    }

    /**
     * dd/MM/yyyy strings filled in by the selection listener. Comparing them tells whether the
     * stored update time falls on today.
     */
    private String currentDate, lastDate;

    /**
     * With no connection it only shows a snackbar, leaving the spinner as it was. On failure it
     * hides the progress indicator and passes the error to mActivity.errorType.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).
                    getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "API_KEY_PLACEHOLDER", userBean.getUserId(),
                    new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // For any status other than 1, the lists, the adapter and the listener
                            // are left as they were.
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                // Both lists are cleared before refilling so their indices stay
                                // aligned and a refresh does not add duplicate entries.
                                idList.clear();
                                spnnerList.clear();
                                for (int x = 0; x < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); x++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(x).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(x).Id);
                                }

                                // A refresh shows the current time and stores it as
                                // LASTUPDATEDDATE.
                                if (fromRefresh) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String currentDateandTime = sdf.format(new Date());
                                    txtLastUpdatedDate.setText(currentDateandTime);
                                    preferences.putString("LASTUPDATEDDATE", currentDateandTime);
                                    preferences.commit();
                                }

                                // A per-user flag: the first successful load for a user on this
                                // device stamps the update time once. The flag stays true
                                // afterwards, so later loads skip this block.
                                if (!pref.getBoolean(userBean.getUserId() + "FROMFIRSTTIME", false)) {
                                    preferences.putBoolean(userBean.getUserId() + "FROMFIRSTTIME", true);
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String currentDateandTime = sdf.format(new Date());
                                    txtLastUpdatedDate.setText(currentDateandTime);
                                    preferences.putString("LASTUPDATEDDATE", currentDateandTime);
                                    preferences.commit();
                                }

                                // A new adapter is built on every success. Selecting position 0
                                // gives the listener installed below a first selection to report,
                                // and that selection starts the initial receipt load.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);

                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // The stored time is parsed with its full pattern and then
                                        // reformatted as a date only, so any stored time on the
                                        // same day matches today. For example, a stored 09:15 and
                                        // a current 17:40 on the same day compare equal.
                                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat sdfdashboard = new SimpleDateFormat("dd/MM/yyyy");
                                        Date date = null;
                                        try {
                                            date = sdf.parse(strLastUpdatedTime);
                                            lastDate = sdfdashboard.format(date);
                                            currentDate = sdfdashboard.format(new Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Only position 0 is checked against the cache, because
                                        // getReceiptList saves a response only when the spinner is
                                        // at position 0.
                                        if (position == 0) {
                                            // Same day and no refresh: show the cached receipt response if there is one
                                            if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                                selectedId = idList.get(position);
                                                // The key is per user. An empty string means nothing
                                                // has been saved yet, so the server is called with
                                                // false, which lets the result be saved.
                                                String jsonResponse = pref.getString(userBean.getUserId() + "RECEIPTRESPONSE", "");
                                                if (jsonResponse.equalsIgnoreCase("")) {
                                                    getReceiptList(false);
                                                } else {
                                                    // The cached response is rendered the same way as a
                                                    // live one in getReceiptList: rows show the list,
                                                    // and zero rows or another status show the no-data
                                                    // text.
                                                    FeesResponse feesResponse = new Gson().fromJson(jsonResponse, FeesResponse.class);
                                                    if (feesResponse.statusCode == 1) {
                                                        if (feesResponse.feeConsolidateLists.size() > 0) {
                                                            llMainReceiptdetails.setVisibility(View.VISIBLE);
                                                            no_data_found_receipt.setVisibility(View.GONE);
                                                            receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                                            rvReceiptList.setAdapter(receiptAdapter);
                                                            pdReceipt.setVisibility(View.GONE);
                                                        } else {
                                                            pdReceipt.setVisibility(View.GONE);
                                                            llMainReceiptdetails.setVisibility(View.GONE);
                                                            no_data_found_receipt.setVisibility(View.VISIBLE);
                                                        }
                                                    } else {
                                                        pdReceipt.setVisibility(View.GONE);
                                                        llMainReceiptdetails.setVisibility(View.GONE);
                                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                                // llReceiptdetails becomes visible in every branch,
                                                // whether the data came from the cache or a request
                                                // was started.
                                                llReceiptdetails.setVisibility(View.VISIBLE);
                                            } else {
                                                // On a stale day or after a refresh, the current
                                                // time is stamped before fetching. The false flag
                                                // lets the new result replace the cached one.
                                                SimpleDateFormat sdfone = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                                String currentDateandTime = sdfone.format(new Date());
                                                txtLastUpdatedDate.setText(currentDateandTime);
                                                preferences.putString("LASTUPDATEDDATE", currentDateandTime);
                                                preferences.commit();
                                                selectedId = idList.get(position);
                                                getReceiptList(false);
                                                llReceiptdetails.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // Any entry other than the first always fetches live.
                                            // Passing false does not cache it, because caching
                                            // also requires the spinner to be at position 0 when
                                            // the response arrives.
                                            SimpleDateFormat sdfone = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                            String currentDateandTime = sdfone.format(new Date());
                                            txtLastUpdatedDate.setText(currentDateandTime);
                                            preferences.putString("LASTUPDATEDDATE", currentDateandTime);
                                            preferences.commit();
                                            selectedId = idList.get(position);
                                            getReceiptList(false);
                                            llReceiptdetails.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * fromWhere is true when called from a date picker and false when called from the spinner.
     * Only false results can be cached, and only when the spinner is at position 0. Any exception
     * thrown before the request is sent, such as unparsable date text, is caught below and leads
     * to the no-data state.
     */
    private void getReceiptList(final boolean fromWhere) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // Reformats the day-month-year text into the server's year-month-day form. The
                // results are kept in fields so the row click listeners can reuse them.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                WebApiClient.getInstance(mActivity).
                        getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180", serverDate, serverToDate, "ReceiptOrganization",
                        "API_KEY_PLACEHOLDER", userBean.getOrgGroupId(), "0", "0", "0", "0", "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), "1", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                // Only status 1 with at least one row shows the list. Status 1
                                // with no rows and any other status both show the no-data text.
                                if (feesResponse.statusCode == 1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // The spinner position is read when the response arrives,
                                        // not when the request was sent. If the selection changes
                                        // in between, that decides whether the response is saved.
                                        if (spnnr.getSelectedItemPosition() == 0 && !fromWhere) {
                                            String jsonResponse = new Gson().toJson(feesResponse);
                                            preferences.putString(userBean.getUserId() + "RECEIPTRESPONSE", jsonResponse);
                                            preferences.commit();
                                        }
                                        receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }
                            }

                            // Reports the error through the activity and then switches to the
                            // no-data state, hiding the progress bar.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs both when the fragment is shown and when it is hidden. It repeats the same title-bar,
     * drawer and title setup as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Shows one row per FeeConsolidateList and keeps a reference to the list it is given. A new
     * adapter replaces the old one for each response.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ReceiptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_receipt_list, parent, false);
            return new ReceiptAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReceiptAdapter.ViewHolder holder, int position) {
            // Made final so the click listeners below capture the item for this position.
            final FeesResponse.FeeConsolidateList admissionCountInquiryList = studentLists.get(position);

            holder.txtOrgName.setText(admissionCountInquiryList.orgGroupName);
            holder.txtReceiptCount.setText(admissionCountInquiryList.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(admissionCountInquiryList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(admissionCountInquiryList.cancelAmount));

            // Each of the three clickable cells opens ReceiptBookFragment with the last request's
            // server dates, the selected id, this row's item, its own mode string and the host
            // URL. Listeners are set again on every bind, so a recycled holder never keeps a
            // previous row's item.
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment eisOrderBookingFragment = new ReceiptBookFragment();
                    eisOrderBookingFragment.setArgument(serverDate, serverToDate,
                            selectedId, admissionCountInquiryList, "receiptCount", Common_Methods.getHostUrl(mActivity
                                    , Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(eisOrderBookingFragment, 3);
                }
            });

            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment eisOrderBookingFragment = new ReceiptBookFragment();
                    eisOrderBookingFragment.setArgument(serverDate, serverToDate,
                            selectedId, admissionCountInquiryList, "receiptAmount", Common_Methods.getHostUrl(mActivity
                                    , Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(eisOrderBookingFragment, 3);
                }
            });

            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment eisOrderBookingFragment = new ReceiptBookFragment();
                    eisOrderBookingFragment.setArgument(serverDate, serverToDate,
                            selectedId, admissionCountInquiryList, "cancelreceipt", Common_Methods.getHostUrl(mActivity
                                    , Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
                    mActivity.pushFragmentDontIgnoreCurrent(eisOrderBookingFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows the list, so a response with no rows shows an empty list.
            return studentLists.size();
        }

        /**
         * Holds the four text views of a row_receipt_list item, bound by id when the holder is
         * created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;

            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}

/*
 * Shows the signed-in user's fee payment transactions for a date range and lets the user recheck a
 * payment that did not finish. onCreateView sets a default range and starts both the gateway
 * lookup and the list load; the filter dialog and onHiddenChanged reload the list for the stored
 * range. Each row's status button sends a status check to the endpoint picked by the gateway id. A
 * reply code of "11" leads to createFeeReceipt and then to the receipt screen, while "1" reloads
 * the list. fromDate and toDate hold the range as shown on screen and are converted before each
 * request.
 */
package com.obtanor.mvpminstitutes.Fragments.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;
import com.obtanor.mvpminstitutes.Utils.Common_Methods;
import com.obtanor.mvpminstitutes.Utils.ConnectionUtil;
import com.obtanor.mvpminstitutes.api.WebApiClient;
import com.obtanor.mvpminstitutes.response.GetTransactionListResponse;
import com.obtanor.mvpminstitutes.response.Login_Response_Table;
import com.obtanor.mvpminstitutes.response.PaymentStatusResponse;
import com.obtanor.mvpminstitutes.response.payment.CreateFeeReceiptResponse;
import com.obtanor.mvpminstitutes.response.payment.GetGateWayListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransacationListFragment extends BaseFragment
{
    @BindView(R.id.rv_lesson_plan_list)
    RecyclerView rv_lesson_plan_list;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    /**
     * fromDate and toDate stay in the display format that the label and the dialog fields use;
     * every request first passes them through methods.convertDateFormat, so they must not be
     * stored in the converted form.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Gateway id from the first entry of the gateway list; it stays 0 until a reply with
     * statusCode 1 arrives, and while it is 0 the row button only writes the activity log.
     */
    private long gatewayId = 0;


    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_transacation_list, container, false);
        ButterKnife.bind(this, v);
        setTitle("Payment");
        // userBean must be read before anything else here, because the permission setup and both
        // requests take their ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20555"));
        rv_lesson_plan_list.setLayoutManager(new LinearLayoutManager(mActivity));
        toDate = getCurrentDate();
        // The default range comes from getCurrentDate() and getDateBeforeMonth(), and the label
        // shows it as the two dates joined by a single dash.
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openSearchDialog();
            }
        });
        // The requests take the converted form of the dates, not the display strings.
        String fromDate1 = methods.convertDateFormat(fromDate);
        String toDate1 = methods.convertDateFormat(toDate);


        // The gateway lookup and the list load run at the same time, and neither waits for the
        // other. The adapter takes gatewayId when the list reply arrives, and the gateway reply
        // hands it on to an adapter that is already there.
        getonlinePaymentType();
        callWs(fromDate1, toDate1);
        return v;
    }


    /**
     * Looks up the group's payment gateways and keeps the id of the first one. It checks no
     * connection and shows no progress indicator, and only a reply with statusCode 1 changes
     * gatewayId.
     */
    void getonlinePaymentType()
    {
        // The org group id and user id are parsed as longs inside the try, so a non-numeric id
        // only prints a stack trace and no lookup is sent.
        try
        {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayList(Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<GetGateWayListResponse>()
            {
                @Override
                public void success(GetGateWayListResponse getGateWayListResponse, Response response)
                {

                    if (getGateWayListResponse.statusCode == 1)
                    {
                        gatewayId = getGateWayListResponse.gatewayList.get(0).paymentGatewayId;
                        // The adapter keeps its own copy of the id, so if the list reply came
                        // first it must be updated here; if the list reply comes later, the
                        // adapter constructor picks up gatewayId instead.
                        if (adapter != null) adapter.gateWayId = gatewayId;
                    }
                }

                @Override
                public void failure(RetrofitError error)
                {
                    mActivity.errorType(error);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the date filter dialog; the layout's name field and its card are hidden, so only the
     * from and to dates take part.
     */
    void openSearchDialog()
    {
        Dialog filterDialog = new Dialog(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_circular_list, null);
        filterDialog.setContentView(dialogView);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window1 = filterDialog.getWindow();
        lp = window1.getAttributes();
        // The window attributes are set after setContentView, so the dialog spans the screen width
        // and wraps its content in height.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        window1.setAttributes(lp);
        final AppCompatEditText acetName = (AppCompatEditText) dialogView.findViewById(R.id.acetName);
        final CardView cardViewName = (CardView) dialogView.findViewById(R.id.cardViewName);
        final AppCompatEditText acetFromDate = (AppCompatEditText) dialogView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) dialogView.findViewById(R.id.acetToDate);

        acetName.setVisibility(View.GONE);
        cardViewName.setVisibility(View.GONE);
        // TYPE_NULL stops the soft keyboard from opening, so the dates are set only through the
        // date picker that the click handlers below open.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton acbCancel = (AppCompatButton) dialogView.findViewById(R.id.acbCancel);
        final AppCompatButton acbApply = (AppCompatButton) dialogView.findViewById(R.id.acbApply);

        // The fields start from the current range, so Apply without changes reloads the same
        // range.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        acetFromDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openDatePicker(acetToDate);
            }
        });

        acbApply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Both dates must be non-empty and pass isValidFromAndToDates; only then are they
                // trimmed, stored, shown in the label and used for a reload. On either error a
                // toast appears and the dialog stays open.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0)
                {

                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString()))
                    {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        String fromDate1 = methods.convertDateFormat(fromDate);
                        String toDate1 = methods.convertDateFormat(toDate);

                        callWs(fromDate1, toDate1);

                    }
                    else
                    {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();

                    }

                }
                else
                {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();

                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Runs each time the fragment is shown or hidden, and each time it resets the title and
     * reloads the list for the stored range.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        setTitle("Payment");
        callWs(methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate));
    }

    /**
     * Single path for list loads; every reload in this class comes through here with already
     * converted dates.
     */
    void callWs(String fromdate, String todate)
    {
        getTransacationList(fromdate, todate);
    }


    void getTransacationList(String fromDate1, String toDate1)
    {
        try
        {
            // With no connection only a snackbar appears, and the rows already on screen stay as
            // they are.
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                // The progress indicator is shown only when a request is actually sent, and both
                // callbacks hide it again.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getPaymentTransactionList(userBean.getBatchId(), fromDate1, "0", userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getAcademicId(), toDate1, "YOUR_API_KEY", userBean.getUserId(), new Callback<GetTransactionListResponse>()
                {
                    @Override
                    public void success(GetTransactionListResponse getTransactionListResponse, Response response)
                    {
                        methods.isProgressHide();
                        // Only status 1 with at least one row shows the list; another status, a
                        // null or empty list, or a failure hides it and shows tvNoData.
                        if (getTransactionListResponse.statusCode == 1)
                        {
                            // An empty result leaves the previous adapter attached but hidden, so
                            // adapter is replaced only when there are rows to show.
                            if (getTransactionListResponse.PaymentTransactionList != null && getTransactionListResponse.PaymentTransactionList.size() > 0)
                            {
                                rv_lesson_plan_list.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                // Each load replaces the adapter, which starts from the gatewayId
                                // known at this moment.
                                adapter = new MyLessonPlanAdapter(getTransactionListResponse.PaymentTransactionList, gatewayId);
                                rv_lesson_plan_list.setAdapter(adapter);
                            }
                            else
                            {
                                rv_lesson_plan_list.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            rv_lesson_plan_list.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                });

            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Current adapter, kept so the gateway reply can update its id; it is null until the first
     * non-empty list arrives.
     */
    MyLessonPlanAdapter adapter;

    /**
     * Binds each transaction to a row and, on a button click, picks the status-check call from
     * gateWayId.
     */
    class MyLessonPlanAdapter extends RecyclerView.Adapter<MyLessonPlanAdapter.ViewHolder>
    {
        List<GetTransactionListResponse.PaymentTransactionList> listResponseList;
        /**
         * The adapter's own copy of the gateway id, set by the constructor and overwritten by the
         * gateway reply if that reply arrives later.
         */
        long gateWayId = 0;

        public MyLessonPlanAdapter(List<GetTransactionListResponse.PaymentTransactionList> paymentTransactionList, long gatewayId)
        {
            listResponseList = paymentTransactionList;
            gateWayId = gatewayId;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
        {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_transaction_list, viewGroup, false));
        }


        public void delete(int position)
        {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i)
        {
            viewHolder.actvStatus.setText(listResponseList.get(i).TransactionStatus);


            viewHolder.txtName.setText(listResponseList.get(i).Name);
            // PayDateTime goes through convertBatchDate only for display; the gateway 1 status
            // check sends the raw value.
            viewHolder.txtPayDateTime.setText(methods.convertBatchDate(listResponseList.get(i).PayDateTime));
            viewHolder.actvAmount.setText(listResponseList.get(i).PayAmount);
            viewHolder.txtPayTransacationId.setText(listResponseList.get(i).PaymentTransactionId);
            viewHolder.actvReceiptBook.setText(listResponseList.get(i).ReceiptBook);

            // Status matching ignores case. "Payment Success" and "Receipt Generated" rows are
            // green with the button hidden, "Payment Failure" rows are red and "Payment Initiated"
            // rows yellow with the button shown, and any other status is green with the button
            // shown. Every branch sets both colour and visibility because a recycled row keeps
            // whatever the last bind set.
            if ((listResponseList.get(i).TransactionStatus.equalsIgnoreCase("Payment Success") || listResponseList.get(i).TransactionStatus.equalsIgnoreCase("Receipt Generated")))
            {
                viewHolder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentgreen));
                viewHolder.btnStatus.setVisibility(View.INVISIBLE);

            }
            else if (listResponseList.get(i).TransactionStatus.equalsIgnoreCase("Payment Failure"))
            {
                viewHolder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentred));
                viewHolder.btnStatus.setVisibility(View.VISIBLE);
            }
            else if (listResponseList.get(i).TransactionStatus.equalsIgnoreCase("Payment Initiated"))
            {
                viewHolder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentyellow));
                viewHolder.btnStatus.setVisibility(View.VISIBLE);

            }
            else
            {
                viewHolder.llBack.setBackgroundColor(mActivity.getResources().getColor(R.color.color_paymentgreen));
                viewHolder.btnStatus.setVisibility(View.VISIBLE);

            }

            // The listener is replaced on every bind, so a recycled row checks the transaction at
            // its new position. It reads gateWayId at click time, so an update from a late gateway
            // reply still counts. For example, with gateWayId 3 a click calls
            // sendDataToServerForPayUMoney.
            viewHolder.btnStatus.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The log entry is written before the gateway test, so a click is logged even
                    // when gateWayId is 0 or any value other than 1, 2 or 3 and no check follows.
                    setActivityLog("Payment Transaction", "20884");

                    if (gateWayId == 2)
                    {
                        sendDataToServer(listResponseList.get(i));
                    }
                    /*PayUMoney*/
                    else if (gateWayId == 3)
                    {
                        sendDataToServerForPayUMoney(listResponseList.get(i));
                    }
                    /*Atom*/
                    else if (gateWayId == 1)
                    {
                        sendDataToServerForAtom(listResponseList.get(i));
                    }
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;

            @BindView(R.id.txtName)
            AppCompatTextView txtName;

            @BindView(R.id.txtPayDateTime)
            AppCompatTextView txtPayDateTime;

            @BindView(R.id.actvAmount)
            AppCompatTextView actvAmount;

            @BindView(R.id.txtPayTransacationId)
            AppCompatTextView txtPayTransacationId;

            @BindView(R.id.actvReceiptBook)
            AppCompatTextView actvReceiptBook;

            @BindView(R.id.llBack)
            LinearLayout llBack;

            @BindView(R.id.btnStatus)
            AppCompatButton btnStatus;

            public ViewHolder(View view)
            {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Status check for gateway id 1; unlike the other two checks it also sends the academic id,
     * the amount and the raw payment time. Reply code "1" reloads the list for the stored range,
     * "11" goes on to createFeeReceipt, and any other code shows the server's message in a
     * snackbar.
     */
    private void sendDataToServerForAtom(final GetTransactionListResponse.PaymentTransactionList paymentTransactionList)
    {


        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().atomstatuscheck(userBean.getAcademicId(), paymentTransactionList.Code, userBean.getOrgGroupId(), paymentTransactionList.PayAmount, paymentTransactionList.PayDateTime, paymentTransactionList.PaymentTransactionId, "YOUR_API_KEY", userBean.getUserId(), new Callback<PaymentStatusResponse>()
                {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response)
                    {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1"))
                        {
                            String fromDate1 = methods.convertDateFormat(fromDate);
                            String toDate1 = methods.convertDateFormat(toDate);

                            callWs(fromDate1, toDate1);
                        }
                        else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11"))
                        {
                            createFeeReceipt(paymentTransactionList);
                        }
                        else
                        {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        // A failed check hides the list and shows the no-data text, as a failed
                        // list load does; the rows come back on the next successful reload.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Status check for gateway id 3, sending the transaction code and id. Its reply is handled as
     * in sendDataToServerForAtom.
     */
    private void sendDataToServerForPayUMoney(final GetTransactionListResponse.PaymentTransactionList paymentTransactionList)
    {

        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().payumoneystatuscheck(paymentTransactionList.Code, userBean.getOrgGroupId(), paymentTransactionList.PaymentTransactionId, "YOUR_API_KEY", userBean.getUserId(), new Callback<PaymentStatusResponse>()
                {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response)
                    {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1"))
                        {
                            String fromDate1 = methods.convertDateFormat(fromDate);
                            String toDate1 = methods.convertDateFormat(toDate);

                            callWs(fromDate1, toDate1);
                        }
                        else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11"))
                        {
                            createFeeReceipt(paymentTransactionList);
                        }
                        else
                        {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Status check for gateway id 2, the only check that also sends the receipt book. Its reply is
     * handled as in sendDataToServerForAtom.
     */
    private void sendDataToServer(final GetTransactionListResponse.PaymentTransactionList paymentTransactionList)
    {

        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().paymentstatusCheck(paymentTransactionList.Code, userBean.getOrgGroupId(), paymentTransactionList.PaymentTransactionId, "YOUR_API_KEY", userBean.getUserId(), paymentTransactionList.ReceiptBook, new Callback<PaymentStatusResponse>()
                {
                    @Override
                    public void success(PaymentStatusResponse paymentStatusResponse, Response response)
                    {
                        methods.isProgressHide();
                        if (paymentStatusResponse.StatusCode.equalsIgnoreCase("1"))
                        {
                            String fromDate1 = methods.convertDateFormat(fromDate);
                            String toDate1 = methods.convertDateFormat(toDate);

                            callWs(fromDate1, toDate1);
                        }
                        else if (paymentStatusResponse.StatusCode.equalsIgnoreCase("11"))
                        {
                            createFeeReceipt(paymentTransactionList);
                        }
                        else
                        {
                            methods.showSnackbar(mActivity.rl_main, paymentStatusResponse.Message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        rv_lesson_plan_list.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to create the fee receipt for a transaction whose check returned "11". The
     * ids are parsed as longs inside the try while the call is built, so a non-numeric transaction
     * id, source id, batch id or user id prints a stack trace and sends nothing. Status 1 opens
     * the receipt screen with status 1, and any other status shows the server's message in an
     * alert.
     */
    void createFeeReceipt(final GetTransactionListResponse.PaymentTransactionList paymentTransactionList)
    {
        try
        {
            WebApiClient.getInstance(mActivity).getWebApi_gson().createFeeReceipt(paymentTransactionList.BankName, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), 4, Long.parseLong(paymentTransactionList.PaymentTransactionId), "YOUR_API_KEY", Long.parseLong(paymentTransactionList.TransactionSourceId), Long.parseLong(userBean.getUserId()), new Callback<CreateFeeReceiptResponse>()
            {
                @Override
                public void success(CreateFeeReceiptResponse createFeeReceiptResponse, Response response)
                {
                    if (createFeeReceiptResponse.statusCode == 1)
                    {
                        openReceiptFragment(1, paymentTransactionList);
                    }
                    else
                    {

                        Common_Methods common_methods = new Common_Methods(mActivity);
                        common_methods.showAlertDialog_GCM(mActivity, "", "", "", createFeeReceiptResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error)
                {
                    mActivity.errorType(error);
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Hands the amount, receipt book and transaction id to a new PaymentReceiptFragment and pushes
     * it through the activity; the + "" makes the id a String whatever the field's type.
     */
    void openReceiptFragment(int status, GetTransactionListResponse.PaymentTransactionList paymentTransactionList)
    {
        PaymentReceiptFragment paymentReceiptFragment = new PaymentReceiptFragment();
        paymentReceiptFragment.setArguments(paymentTransactionList.PayAmount, paymentTransactionList.ReceiptBook, paymentTransactionList.PaymentTransactionId + "", status);
        mActivity.pushFragmentDontIgnoreCurrent(paymentReceiptFragment, 3);
    }
}

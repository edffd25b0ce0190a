/*
 * Shows a payment's outcome, amount, receipt book and transaction id as passed in through
 * setArguments.
 */
package com.obtanor.mvpminstitutes.Fragments.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtanor.mvpminstitutes.Fragments.BaseFragment;
import com.obtanor.mvpminstitutes.R;

/** The fee receipt of a transaction: its outcome (status 1 is paid), amount, receipt book and id. */
public class PaymentReceiptFragment extends BaseFragment {

    String payAmount = "", receiptBook = "", paymentTransactionId = "";
    /**
     * Any status other than 1, including the default 0, shows the not-completed text.
     */
    int status;

    /**
     * Must be called before the view is created. Without it the texts stay empty and the status
     * reads as not completed.
     */
    public void setArguments(String payAmount, String receiptBook, String paymentTransactionId, int status) {
        this.payAmount = payAmount;
        this.receiptBook = receiptBook;
        this.paymentTransactionId = paymentTransactionId;
        this.status = status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_receipt, container, false);
        // Every view is filled once here, so values set after creation are not shown.
        setTitle("Receipt");
        ((TextView) view.findViewById(R.id.actvReceiptStatus)).setText(status == 1
                ? "Payment successful, fee receipt generated" : "Payment not completed");
        ((TextView) view.findViewById(R.id.actvReceiptAmount)).setText(payAmount);
        ((TextView) view.findViewById(R.id.actvReceiptBook)).setText(receiptBook);
        ((TextView) view.findViewById(R.id.actvReceiptTransactionId)).setText(paymentTransactionId);
        return view;
    }
}

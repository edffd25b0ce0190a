package com.obtanor.mvpminstitutes.response;

import java.util.List;

/** The user's fee payment transactions, each with its status and receipt book. */
public class GetTransactionListResponse {

    public int statusCode;
    public List<PaymentTransactionList> PaymentTransactionList;

    public static class PaymentTransactionList {
        public String PaymentTransactionId;
        public String Code;
        public String Name;
        public String PayAmount;
        public String PayDateTime;
        public String TransactionStatus;
        public String ReceiptBook;
        public String BankName;
        public String TransactionSourceId;
    }
}

package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** Fee collection by payment mode, one row per receipt book, user, organisation, fee head or fee master (or date). */
public class FeesCollectionResponseForDashboard {

    public int statusCode;
    public ArrayList<FeeCollectionPayTypeList> FeeCollectionPayTypeList;

    public static class FeeCollectionPayTypeList {
        public String ReceiptBookId;
        public String ReceiptBookName;
        public String UserId;
        public String UserName;
        public String CommonOrgId;
        public String CommonOrgName;
        public String CommonFeeId;
        public String CommonFeeName;
        public String ReceiptDate;
        public String Total;
        public String Cash;
        public String Cheque;
        public String ByBank;
        public String Netbanking;
        public String DD;
        public String CreditCard;
    }
}

package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** Fee receipts and fee status rows: per org group, per receipt book, or per student, as the request's type asks. */
public class FeesResponse {

    public int statusCode;
    public ArrayList<FeeConsolidateList> feeConsolidateLists;

    public static class FeeConsolidateList {
        public String orgGroupId;
        public String orgGroupName;
        public String receiptBookId;
        public String receiptBookName;
        public String collectionGroupId;
        public String receiptCollection;
        public String receiptCount;
        public long receiptAmount;
        public long cancelAmount;
        public long totalAmount;
        public long paidAmount;
        public long pendingAmount;
        public String SourceId;
        public String receiptNumber;
        public String code;
        public String name;
        public String isObsolete;
    }
}

/*
 * Carries fee collection totals in three nested levels. Entries of feeConsolidateAPIList hold fee
 * heads, and each fee head holds one ReceiptCollectionList per receipt collection with its amounts
 * and student counts.
 */
package com.obtanor.mvpminstitutes.response;

import java.util.ArrayList;

/** Fee totals per fee head, one column per receipt collection. */
public class TotalFeesResponse {

    public int statusCode;
    public ArrayList<FeeConsolidateAPIList> feeConsolidateAPIList;

    public static class FeeConsolidateAPIList {
        public ArrayList<FeeConsolidateFeeHeadList> feeConsolidateFeeHeadList;

        public static class FeeConsolidateFeeHeadList {
            public String FeeHeadName;
            public ArrayList<ReceiptCollectionList> receiptCollectionLists;

            public static class ReceiptCollectionList {
                public String ReceiptCollection;
                public String CollectionGroupId;
                public String ReceiptBookId;
                /**
                 * Amounts are long and counts are int, so they hold whole numbers only.
                 */
                public long TotalAmount;
                public long PaidAmount;
                public long PendingAmount;
                public int TotalStudentCount;
                public int PaidStudentCount;
                public int PendingStudentCount;
                /**
                 * EndDate and LastPendingCount stay as text, unlike the numeric amounts and counts
                 * above.
                 */
                public String EndDate;
                public String LastPendingCount;
            }
        }
    }
}

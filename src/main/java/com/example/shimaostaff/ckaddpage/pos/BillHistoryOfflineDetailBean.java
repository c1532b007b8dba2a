/*
 * Holds a parsed offline bill detail response: an error code and message, plus a Data object. Data
 * has two lists, billDetails and preDetails, of the same fee-item type, and each item holds an
 * amount, invoice and parking fields, and a list of Detail entries with their own amounts, dates
 * and fiscal periods.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.util.List;

public class BillHistoryOfflineDetailBean {
    public int errcode;
    public String errmsg;
    public Data  data;

    public static class Data{
        public List<BillHistoryOfflineDetail> billDetails;
        public List<BillHistoryOfflineDetail> preDetails;

        public static class BillHistoryOfflineDetail{
            public float amount;
            public String feeItemName;
            public String feeItemId;
            public String invoiceType;
            public String parkingId;
            public String parkingName;
            public int    isAdvancePayment;
            public List<Detail> detail;

            public static class Detail{
                public float amount;
                public String endDate;
                public String fiscalPeriod;
                public String invoiceType;
                public String startDate;
            }
        }
    }
}

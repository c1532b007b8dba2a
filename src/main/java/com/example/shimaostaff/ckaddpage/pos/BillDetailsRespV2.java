/*
 * Describes a bill payment details response: a message, a state flag and a Value holding payment
 * settings and two Detail blocks, one for billed charges and one for prepaid charges. Each Detail
 * has a total amount and a list of PayInfoDetail entries, and each of those lists its individual
 * Charge rows.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.util.List;

public class BillDetailsRespV2 {
    public String message;
    public boolean state;
    public Value value;

    /**
     * Money fields here are floats, so totals are inexact in binary and need rounding before
     * display.
     */
    public static class Value {
        public int id;
        public int isUsePoint;
        public String invoiceType;
        public int payMethod;
        public float payAmount;
        public Detail billDetails;// 账单缴费详情
        public Detail preDetails;// 预缴账单详情
        public float pointAccount; // 积分数量
        public static class Detail {
            public float amount;// 费用总金额
            public List<PayInfoDetail> payInfoDetailList;// 缴费详情列表

            public static class PayInfoDetail {
                public String chargeDesc;// 账单描述（小区、房号）
                public float amount;// 缴费项总金额
                public String invoiceType;// 发票类型(1-电子 0-纸质)
                public String chargeParkingName;// 缴费车位名称
                public List<Charge> chargeList;// 缴费项详情列表

                public static class Charge {
                    public int id;
                    public String chargeCostDate;
                    public String chargeTypeCode;
                    public String chargeTypeName;
                    /**
                     * Boxed Float, so unlike the other amounts it can be null.
                     */
                    public Float chargeAmount;
                    public String chargeStartDate;
                    public String chargeEndDate;
                    public String invoiceType;// 发票类型(1-电子 0-纸质)
                    public String costTypeName;
                    public String chargeDesc;
                    public int paymentId;// 缴费id=费用id
                }
            }
        }
    }
}

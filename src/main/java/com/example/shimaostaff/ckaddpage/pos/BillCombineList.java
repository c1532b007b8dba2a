/*
 * Holds a combined bill list response: an error code and message plus a list of DataBean entries,
 * each carrying arrears, prepayment and period detail lists. Beside the response data, each
 * DataBean carries view-state flags (expand, selection, deposit choice, input) with defaults, so
 * the same objects can keep selection state. Nested beans hold per-month rows (BillDetailPeriod,
 * FixedPreDetilsBean, ArrearsMonthFeeMapBean), each with its own isSelected flag, and per-charge
 * arrears records (ArrearsFeeListBean). Apart from a few accessors there is no logic, and nearly
 * every field is public and mutable.
 */
package com.example.shimaostaff.ckaddpage.pos;

import com.google.gson.JsonObject;

import java.util.List;

public class BillCombineList {

    /**
     * Status code returned with the list; errmsg carries its text.
     */
    public int errcode;
    public String errmsg;
    public List<DataBean> data;

    public static class DataBean {

        /**
         * Prices, amounts and counts here are strings, so they have to be parsed before any
         * arithmetic.
         */
        public String unitPrice;
        public String arrearsAmount;
        public String mainNum;
        public String emptyNum;
        public String clickEmptyNumPay;
        public String emptyNumPay;
        public String mainNumPay;
        /**
         * Boxed Integer, so it can be null, unlike the int fields, which default to 0.
         */
        public Integer isBundled;
        public String parkingId;
        public String parkingName;
        /**
         * Initial view state of every new entry: collapsed, selected, alpha flag on, no deposit
         * chosen, not in input mode.
         */
        public boolean expand = false;//子项选择视图是否展开
        public boolean isSelected = true;//子项是否选择
        public boolean clickIsShowAlpha = true;
        public boolean isDepositSelected = false;//交押金是否选择
        public boolean isDepositSelectedSelected = false;
        public boolean isInput = false;

        /**
         * The input count starts as the string "0", not null, so it can be shown or parsed before
         * anything is entered.
         */
        public String isInputNum = "0";
        public List<ArrearsFeeListBean> arrearsFeeList;
        public String feeItemId;
        public String feeItemName;
        public String chargeTypeCode;
        public String expenseAttribute;
        public int paymentCycle;//固定费用周期
        public int isAdvancePayment;//是否支持提前交费 1是0否
        /**
         * Boxed Float with a default of 0, so it is non-null unless explicitly set to null.
         */
        public Float advancePaymentAmount = 0.00f;//提前交费设置除几个月
        public List<BillDetailPeriod> details;// 获取费用明细列表（当月及预缴）
        public List<FixedPreDetilsBean> fixedPreDetils;//预缴提前缴费列表

        /**
         * Held as a raw Gson JsonObject instead of a typed map, so reading entries needs
         * JsonObject calls; the accessors below only read or replace it as a whole.
         */
        public JsonObject arrearsMonthFeeMap;// 欠费/物业费明细
        /**
         * Kept beside arrearsMonthCountData, the count as the response gave it, so this one can
         * change while the other keeps the returned value.
         */
        public int arrearsMonthCount;// 欠费月份数
        public int arrearsMonthCountData;// 欠费月份数(接口返回)

        /**
         * The only private field; reached through the setter and getter below.
         */
        private String monthOrMoney;//月或元

        public void setMonthOrMoney(String monthOrMoney) {
            this.monthOrMoney = monthOrMoney;
        }

        public String getMonthOrMoney() {
            return monthOrMoney;
        }

        public JsonObject getArrearsMonthFeeMap() {
            return arrearsMonthFeeMap;
        }

        public void setArrearsMonthFeeMap(JsonObject arrearsMonthFeeMap) {
            this.arrearsMonthFeeMap = arrearsMonthFeeMap;
        }

        /**
         * One month row of the current or prepaid fee list, with a selection flag that starts
         * false.
         */
        public static class BillDetailPeriod {
            public boolean isSelected = false;
            public int month;
            public String amount;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }
        }

        /**
         * Same shape as BillDetailPeriod but for prepayment rows; both keep amount as a string and
         * month as an int.
         */
        public static class FixedPreDetilsBean {

            public boolean isSelected = false;//子项是否选择
            public String amount;
            public int month;


            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }
        }

        /**
         * One outstanding charge record; amounts are doubles, the date fields are longs and the id
         * fields are strings.
         */
        public static class ArrearsFeeListBean {

            public double amount;
            public String id;
            public String feeItemId;
            public String houseId;
            public String houseCode;
            public String houseInnerName;
            public String clientId;
            public String clientName;
            public int clientType;
            public String feeItemName;
            public String projectId;
            public String projectName;
            public String parkingId;
            public String unitId;
            public String unitCode;
            public String buildingId;
            public String buildingName;
            public String feeStandardId;
            public long cycleStartDate;
            public long cycleEndDate;
            public int fiscalPeriod;
            public double unpaidAmount;
            public double totalIncomeAmount;
            public int collectionState;
            public int pendingState;
            public double lateAmount;
            public int isPredicted;
            public int initFlag;
            public int feeState;
            public long startDate;
            public long endDate;
            public int yearMonthPeriod;
            public long shouldPayStartDate;
            public String feeItemCode;
            public String divideId;
            public int feeSplitState;
            public String divideName;
            public int feeFrom;
            public int enabledFlag;
            public long updationDate;
            public int rowVersion;
            public int isDeleted;
        }

        /**
         * A month row whose month and amount are set only through the constructor; isSelected
         * still starts false.
         */
        public static class ArrearsMonthFeeMapBean {
            public boolean isSelected = false;
            public int month;
            public String amount;

            public ArrearsMonthFeeMapBean(int month, String amount) {
                this.month = month;
                this.amount = amount;
            }
        }
    }
}

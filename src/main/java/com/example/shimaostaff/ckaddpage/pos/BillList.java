/*
 * Plain response model for a bill list: a code and message, plus fee items that each carry their
 * billing periods and fields that track selection and expansion.
 */
package com.example.shimaostaff.ckaddpage.pos;

import java.util.List;

public class BillList {
	public String code;
	public String msg;
	public List<BillDetail> data;

	public static class BillDetail {
		public String feeItemName;
		public String feeItemId;
		public String parkingName;

		public String arrearsAmount; // 欠费
		public String unitPrice; // 单价
		public Integer paymentCycle; // 付款周期
		/**
		 * Starts at 0.0f rather than null.
		 */
		public Float advancePaymentAmount = 0.0f; // 提前缴纳金额
		public List<BillDetailPeriod> details;
		public Integer isAdvancePayment;
		public Integer isBundled;// 1 = 绑定帐单
		public String parkingId;
		public int chargeTypeCode;
		/**
		 * Both flags start false, so a new item is unselected and collapsed.
		 */
		public boolean isSelected = false;

		// 是否展开
		public boolean expand = false;

		public static class BillDetailPeriod {
			public String amount;
			public boolean isSelected = false;
			/**
			 * 1-12表示月份
			 */
			public int month;

			/**
			 * Leaves isSelected false, so a new period starts unselected.
			 */
			public BillDetailPeriod(int month, String amount) {
				this.month = month;
				this.amount = amount;
			}
		}
	}
}

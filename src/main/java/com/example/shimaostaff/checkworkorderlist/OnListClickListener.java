/*
 * Callback that receives the records checkAndSubmit reads from the local DAO, on the main thread.
 */
package com.example.shimaostaff.checkworkorderlist;

import com.ck.internalcontrol.database.xcbill.CheckBillOfflineBean;

import java.util.List;

public interface OnListClickListener {
  void setList(List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> list);
}

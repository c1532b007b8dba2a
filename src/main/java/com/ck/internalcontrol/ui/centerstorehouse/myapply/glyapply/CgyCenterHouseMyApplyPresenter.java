/*
 * Answers the view's list requests. In the shown code the data is built locally and no request is
 * sent. The five-argument getJiHuaGongDanDBList wraps a one-item CenterHouseBean list and passes
 * it straight to the view's getJiHuaGongDanYBListSuccess. getJiHuaGongDanYBList assembles a JSON
 * request object and sample rows.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkBasePresenterImpl;
import com.ck.internalcontrol.bean.CenterHouseBean;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CgyCenterHouseMyApplyPresenter extends
    CkBasePresenterImpl<CgyCenterHouseMyApplyContract.View> implements CgyCenterHouseMyApplyContract.Presenter {

  @Override
  public void getJiHuaGongDanYBList(String mUserId, int page, int pageSize, String period, String F_ot_status, String F_divide_id, String F_TX_ID) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("userId", mUserId);
    jsonObject.addProperty("page", page);
    jsonObject.addProperty("pageSize", pageSize);
    jsonObject.addProperty("F_DIVIDE_ID", F_TX_ID);
    jsonObject.addProperty("showTotal", false);
    // period and F_ot_status must be non-null, since isEmpty is called on both. An empty string
    // leaves that key out of the request.
    if(!period.isEmpty())
      jsonObject.addProperty("period", period);
    if(!F_ot_status.isEmpty())
      jsonObject.addProperty("F_OT_STATUS", F_ot_status);

    List<CKDBJHGDListBean.ValueBean.RowsBean> resultList = new ArrayList<>();
    // Builds six rows named 2name0 through 2name5.
    for (int i=0;i<6;i++){
      CKDBJHGDListBean.ValueBean.RowsBean o = new CKDBJHGDListBean.ValueBean.RowsBean();
      o.setF_TX_NAME("2name"+i);
      resultList.add(o);
    }
  }

  @Override
  public void getJiHuaGongDanDBList(String mUserId, int page, int pageSize, String period, String F_ot_status, String F_divide_id) {

  }

  /**
   * Answers synchronously, so the view's success callback runs before this method returns.
   */
  public void getJiHuaGongDanDBList(String mUserId, int page, int pageSize, String period, String F_ot_status) {
    List<CenterHouseBean> resultList = new ArrayList<>();
    resultList.add(new CenterHouseBean("name"));
      mView.getJiHuaGongDanYBListSuccess(resultList);
  }
}

/*
 * Builds request parameters for the YB list as a Gson JsonObject and fills a six-row list of
 * CKDBJHGDListBean rows. A five-argument overload, outside the contract, passes a one-element
 * CenterHouseBean list to the view's YB success callback.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkBasePresenterImpl;
import com.ck.internalcontrol.bean.CenterHouseBean;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CenterHouseMyApplyPresenter extends CkBasePresenterImpl<CenterHouseMyApplyContract.View>
        implements CenterHouseMyApplyContract.Presenter {
    @Override
    public void getJiHuaGongDanDBList(String userId, int page, int pageSize, String period, String status, String keyword) {

    }

    @Override
    public void getJiHuaGongDanYBList(String userId, int page, int pageSize, String keyword, String period, String status, String divideId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("page", page);
        jsonObject.addProperty("pageSize", pageSize);
        // F_DIVIDE_ID is always added, even when it is empty.
        jsonObject.addProperty("F_DIVIDE_ID", divideId);
        jsonObject.addProperty("showTotal", false);
        // period and status must be non-null, since isEmpty is called on them. An empty value
        // leaves its key out of the request.
        if (!period.isEmpty()) {
            jsonObject.addProperty("period", period);
        }
        if (!status.isEmpty()) {
            jsonObject.addProperty("F_OT_STATUS", status);
        }

        List<CKDBJHGDListBean.ValueBean.RowsBean> list = new ArrayList<>();
        // Creates six rows named "2name0" to "2name5".
        for (int i = 0; i < 6; i++) {
            CKDBJHGDListBean.ValueBean.RowsBean bean = new CKDBJHGDListBean.ValueBean.RowsBean();
            bean.setF_TX_NAME("2name"+i);
            list.add(bean);
        }


    }

    public void getJiHuaGongDanDBList(String userId, int page, int pageSize, String period, String status)
    {
        List<CenterHouseBean> list = new ArrayList<>();
        list.add(new CenterHouseBean("name"));
        mView.getJiHuaGongDanYBListSuccess(list);
    }

}

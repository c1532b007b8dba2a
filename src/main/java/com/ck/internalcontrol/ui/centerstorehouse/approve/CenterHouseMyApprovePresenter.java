/*
 * Presenter for the approval fragment, built on CkBasePresenterImpl, which supplies mView. The
 * five-argument getJiHuaGongDanDBList is an overload outside the contract and sends a one-item
 * list to the done-list success callback. The contract's six-argument version has an empty body.
 * getJiHuaGongDanYBList builds a JSON body and six rows and returns without calling mView.
 */
package com.ck.internalcontrol.ui.centerstorehouse.approve;

import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkBasePresenterImpl;
import com.ck.internalcontrol.bean.CenterHouseBean;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CenterHouseMyApprovePresenter extends CkBasePresenterImpl<CenterHouseMyApproveContract.View>
        implements CenterHouseMyApproveContract.Presenter {
    /**
     * Not an override, since the contract version takes an extra divide id; callers holding the
     * contract type reach the empty six-argument method instead.
     */
    public void getJiHuaGongDanDBList(String F_USER_IDS, int PageIndex, int PageSize, String Period, String F_OT_STATUS) {
        List<CenterHouseBean> rowsBeans = new ArrayList<>();
        rowsBeans.add(new CenterHouseBean("name"));
        mView.getJiHuaGongDanYBListSuccess(rowsBeans);
    }

    @Override
    public void getJiHuaGongDanYBList(String F_USER_IDS, int PageIndex, int PageSize, String Period, String F_OT_STATUS, String F_DIVIDE_NAME, String F_DIVIDE_ID) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", F_USER_IDS);
        p.addProperty("page", PageIndex);
        p.addProperty("pageSize", PageSize);
        // Always added; Gson's addProperty stores JSON null when the string is null.
        p.addProperty("F_DIVIDE_ID", F_DIVIDE_ID);
        p.addProperty("showTotal", false);
        // Period and F_OT_STATUS are added only when non-empty, so "" leaves the key out; a null
        // value throws NullPointerException at isEmpty.
        if (!Period.isEmpty())
            p.addProperty("period", Period);
        if (!F_OT_STATUS.isEmpty())
            p.addProperty("F_OT_STATUS", F_OT_STATUS);


        List<CKDBJHGDListBean.ValueBean.RowsBean> rowsBeans = new ArrayList<>();
        // Six rows named 2name0 to 2name5, the same placeholders the fragment builds in getData.
        for (int index = 0; index < 6; index++) {
            CKDBJHGDListBean.ValueBean.RowsBean rowsBean = new CKDBJHGDListBean.ValueBean.RowsBean();
            rowsBean.setF_TX_NAME("2name" + index);

            rowsBeans.add(rowsBean);
        }

    }

    @Override
    public void getJiHuaGongDanDBList(String F_USER_IDS, int PageIndex, int PageSize, String Period, String F_OT_STATUS, String F_DIVIDE_ID) {
    }
}

/*
 * Declares the package-private interfaces the approval fragment and its presenter talk through.
 * The presenter loads a pending (待办) and a done (已办) list from a user id, two int values, two mode
 * strings and divide values. The view receives one success or failure callback per list.
 */
package com.ck.internalcontrol.ui.centerstorehouse.approve;

import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkBasePresenter;
import com.ck.internalcontrol.base.CkBaseView;
import com.ck.internalcontrol.bean.CenterHouseBean;

import java.util.List;

public class CenterHouseMyApproveContract {
    interface Presenter extends CkBasePresenter<View> {

        /**
         * Unlike the done-list method, this one takes no divide name.
         */
        void getJiHuaGongDanDBList(String userId, int toInt, int i, String mode, String mode1, String divideId);//获取代办

        void getJiHuaGongDanYBList(String userId, int toInt, int i, String mode, String mode1, String divideName, String divideId);//获取已办

    }

    interface View extends CkBaseView {

        void getJiHuaGongDanDBListSuccess(List<CKDBJHGDListBean.ValueBean.RowsBean> values);//获取待办成功

        void getJiHuaGongDanDBListFailed();//获取待办失败

        void getJiHuaGongDanYBListSuccess(List<CenterHouseBean> values);//获取已办成功

        void getJiHuaGongDanYBListFailed();//获取已办失败
    }
}

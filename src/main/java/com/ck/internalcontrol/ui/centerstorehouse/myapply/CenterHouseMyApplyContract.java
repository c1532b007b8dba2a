/*
 * Pairs the list screen's callbacks with the presenter requests that feed them. Each list kind, YB
 * and DB, has one request method, one success callback that carries its row type and one failure
 * callback.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkBasePresenter;
import com.ck.internalcontrol.base.CkBaseView;
import com.ck.internalcontrol.bean.CenterHouseBean;

import java.util.List;

public class CenterHouseMyApplyContract {


    interface View extends CkBaseView {

        void getJiHuaGongDanYBListSuccess(List<CenterHouseBean> beans);

        void getJiHuaGongDanYBListFailed();

        void getJiHuaGongDanDBListSuccess(List<CKDBJHGDListBean.ValueBean.RowsBean> beans);

        void getJiHuaGongDanDBListFailed();

    }

    interface Presenter extends CkBasePresenter<View> {

        /**
         * Callers must note the parameter order: keyword comes before period and status here, but
         * after them in getJiHuaGongDanDBList.
         */
        void getJiHuaGongDanYBList(String userId, int page, int pageSize, String keyword, String period, String status, String divideId);

        void getJiHuaGongDanDBList(String userId, int page, int pageSize, String period, String status, String keyword);

    }

}

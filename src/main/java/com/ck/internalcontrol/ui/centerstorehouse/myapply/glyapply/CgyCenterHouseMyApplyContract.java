/*
 * Pairs a view interface with a presenter interface for this screen's two paged list queries. Each
 * presenter query, getJiHuaGongDanDBList and getJiHuaGongDanYBList, has a matching success
 * callback on View, carrying CKDBJHGDListBean rows or CenterHouseBean items, and a matching
 * failure callback.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkBasePresenter;
import com.ck.internalcontrol.base.CkBaseView;
import com.ck.internalcontrol.bean.CenterHouseBean;

import java.util.List;

public class CgyCenterHouseMyApplyContract {
    /**
     * Both interfaces have package access, so only classes in this package can implement or use
     * them.
     */
    interface View extends CkBaseView {
        void getJiHuaGongDanDBListSuccess(List<CKDBJHGDListBean.ValueBean.RowsBean> bean);

        void getJiHuaGongDanDBListFailed();

        void getJiHuaGongDanYBListSuccess(List<CenterHouseBean> bean);

        void getJiHuaGongDanYBListFailed();

    }

    interface Presenter extends CkBasePresenter<View> {
        void getJiHuaGongDanDBList(String key, int pageNum, int pageSize, String type, String typeId
                , String centerHouseType);

        /**
         * This query takes the same page and filter arguments as the one above, plus a status
         * value.
         */
        void getJiHuaGongDanYBList(String key, int pageNum, int pageSize, String type, String typeId
                , String centerHouseType, String status);

    }
}

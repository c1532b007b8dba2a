/*
 * Declares the MVP pair for the work-order list. The presenter's getGDByidList takes the same
 * page, size and filter arguments as the activity method, and the view receives either the parsed
 * GDLB_JHGDListBean or a failure call.
 */
package com.example.shimaostaff.jihugongdanlist;

import com.example.shimaostaff.bean.GDLB_JHGDListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class JiHuGongDanListContract  {
    interface Presenter extends BasePresenter<View> {

        void getGDByidList(int page, int pageSize, String DivideID, String TiaoXianID,String state,String f_ot_status);
    }

    interface View extends BaseView {

        void getGDByidListSuccess(GDLB_JHGDListBean getJiHuGongDanBean);

        void getGDByidListFailed();
    }
}

/*
 * Pairs the list screen's presenter and view. The presenter fetches one of two work-order lists
 * from paging and filter arguments. For each list, the view receives either a success call with
 * the parsed PGDListBean or a failure call with no arguments.
 */
package com.example.shimaostaff.sendworkorderlist;

import com.example.shimaostaff.bean.PGDListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class SendWorkOrderListContract {
    interface Presenter extends BasePresenter<View> {
        void getPaiGongDanDGJList(String strUserCode, int intPageIndex, int intPageSize, String fTxid, String fType, String fType2,
                                  String fType3, String fOtStatus, String divideId);

        void getPaiGongDanBJList(String strUserCode, int intPageIndex, int intPageSize, String fTxid, String fType, String fType2,
                                 String fType3, String fOtStatus, String divideId);
    }

    interface View extends BaseView {
        void getPaiGongDanDGJListSuccess(PGDListBean bean);

        void getPaiGongDanDGJListFailed();

        void getPaiGongDanBJListSuccess(PGDListBean bean);

        void getPaiGongDanBJListFailed();
    }
}

/*
 * Declares how the inspection list screen and its presenter talk. View lists the success and
 * failure callbacks the screen receives, and Presenter lists the requests the screen sends, whose
 * results come back through those callbacks.
 */
package com.example.shimaostaff.inspection.fragmnet;

import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

import java.util.List;

public class InspectionContract {
    public interface View extends BaseView {

        void getcenterHandleStartBillSuccess(CenterHandleStartBill centerHandleStartBill);

        void getcenterHandleStartBillFailed();

        void centerAcceptBillSuccess(BaseResponseBean baseResponseBean);

        void centerAcceptBillFailed();

        void revokeSuccess(BaseResponseBean baseResponseBean);

        void revokeFailed();

        void centerListDetailSuccess(String id, int position);

        /**
         * Hands over the locally saved bills; the fragment rebuilds its rows from them when tabId
         * is 2 and otherwise uses them to mark rows as downloaded.
         */
        void saveBeanSuccess(List<InspectionListBean> list, int tabId, boolean isDownAll);
    }

    interface Presenter extends BasePresenter<View> {
        void getCenterListDetail(String id, String projectId, int position);

        void getCenterHandleStartBill(int tabId, int page, int pageSize, String userId, String dkId, boolean b);

        void centerAcceptBill(String userId, String id, String reqjson);

        void sendMsg(String value, String s);

        void revoke(String billId, String wxBillId);
    }
}

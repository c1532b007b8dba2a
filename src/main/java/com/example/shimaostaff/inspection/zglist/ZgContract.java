/*
 * Defines the MVP pairing for this list screen. Presenter lists the requests the screen can start,
 * and View lists the callbacks through which the presenter returns results and failures, so
 * presenter code reaches the screen only through these methods.
 */
package com.example.shimaostaff.inspection.zglist;

import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

import java.util.List;

public class ZgContract {
    /**
     * Package-private, so it can only be implemented inside this package, as ZgPresenter does.
     */
    interface Presenter extends BasePresenter<View> {
        void getCenterHandleStartBill(int i, int pageNo, int pageSize, String userId, String search,boolean isAll);

        void getRegionalBasicData();

        void centerAcceptBill(String id, String formInfoId, String json);

        void getCenterListDetail(String id, String projectId, int position);

        void revoke(String id, String formInfoId);

        void pcList(String id);

        void sendMsg(String projectShortName, String id);
    }

    /**
     * Several methods are reused across requests: revoke results arrive through the centerAccept
     * callbacks.
     */
    public interface View extends BaseView {
        void getcenterHandleStartBillSuccess(CenterHandleStartBill bean);

        void getcenterHandleStartBillFailed();

        void regionalBasicDataSucceed(TianyanBaseBean bean);

        void regionalBasicDataFailed(String msg);

        void centerAcceptBillSuccess(BaseResponseBean beans);

        void centerAcceptBillFailed();

        void centerListDetailSuccess(String json, int i);

        void revokeSuccess(BaseResponseBean json);

        void revokeFailed();

        void saveBeanSuccess(List<InspectionListBean> beans);

        /**
         * Overload of the first callback: pcList results arrive here, while
         * getCenterHandleStartBill results use the CenterHandleStartBill version.
         */
        void getcenterHandleStartBillSuccess(PgdBillListBill beans);
    }
}

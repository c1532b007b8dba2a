/*
 * Declares the MVP contract for the quality-detail list. getList asks for entries by audit-turn
 * project id, business dimension id and target year. The View receives them as a list of
 * ZhibiaoListBean.ValueDTO or gets a failure callback, and it also has a pair of accept-bill
 * callbacks.
 */
package com.example.shimaostaff.inspectionquality.qualityDetail;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.inspectionquality.bean.ZhibiaoListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

import java.util.List;

public class QualityDetailContract {
   public interface View extends BaseView {
      public void getcenterHandleStartBillSuccess(List<ZhibiaoListBean.ValueDTO> bean);

      public void getcenterHandleStartBillFailed();

      void centerAcceptBillSuccess(BaseResponseBean bean);

      void centerAcceptBillFailed();
   }

   interface Presenter extends BasePresenter<View> {
      public void getList(String auditTurnsPrjId,
                          String bizDimId,
                          String targetYear);

      void centerAcceptBill(String auditTurnsId, String id, String remark);
   }
}

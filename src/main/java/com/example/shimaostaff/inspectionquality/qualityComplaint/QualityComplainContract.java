/*
 * Declares the MVP contract for the complaint screen. The View gets a success or failure callback
 * for each of two requests, loading the start-bill data and accepting a bill. The Presenter, typed
 * on that View, exposes the two matching request methods.
 */
package com.example.shimaostaff.inspectionquality.qualityComplaint;

import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class QualityComplainContract {
   public interface View extends BaseView {

      public void getcenterHandleStartBillSuccess(CenterHandleStartBill bean);

      public void getcenterHandleStartBillFailed();

      void centerAcceptBillSuccess(BaseResponseBean bean);

      void centerAcceptBillFailed();
   }

   interface Presenter extends BasePresenter<View> {

      public void getCenterHandleStartBill(int currentPage,
                                           int isDown,
                                           int pageSize,
                                           String areaName,
                                           String projectName,
                                           boolean isPageTurn);

     void centerAcceptBill(String auditTurnsId,String id,String remark);
   }
}

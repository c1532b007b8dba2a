/*
 * Declares the presenter requests and view callbacks for the two patrol-order lists. Each request
 * method pairs with a success callback that takes an XCGDListBean and a failure callback that
 * takes no arguments.
 */
package com.example.shimaostaff.checkworkorderlist;

import com.example.shimaostaff.bean.XCGDListBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

/**
 * The to-do (DB) and done (YB) patrol-order lists take the same filters and both return
 * XCGDListBean.
 */
public class CheckWorkOrderListContract {
  /**
   * Extends BasePresenter typed to this contract's View, which ties the presenter to these
   * callbacks.
   */
  interface Presenter extends BasePresenter<CheckWorkOrderListContract.View> {
    /**
     * pageIndex and pageSize are ints, and every other filter is passed as a string.
     */
    void getXunChaGongDanDBList(String userId, int pageIndex, int pageSize, String period,
        String type, String gridId, String buildingId, String unitId,
        String F_massif_id, String floorSort);

    void getXunChaGongDanYBList(String userId, int pageIndex, int pageSize, String period,
        String type, String gridId, String buildingId, String unitId,
        String F_massif_id, String floorSort);
  }

  interface View extends BaseView {
    void getXunChaGongDanDBListSuccess(XCGDListBean bean);

    /**
     * Carries no error detail, so the view cannot tell why the load failed.
     */
    void getXunChaGongDanDBListFailed();

    void getXunChaGongDanYBListSuccess(XCGDListBean bean);

    void getXunChaGongDanYBListFailed();
  }
}

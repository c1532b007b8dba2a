/*
 * Declares the contract for the customer inquiry list: the presenter fetches one page of tasks and
 * reports either the parsed result or a failure to the view.
 */
package com.example.shimaostaff.kehuwenxunlist;

import com.example.shimaostaff.bean.KeHuWenXunBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuWenXunListContract {
  interface View extends BaseView {
    void getlistByResourceListSuccess(KeHuWenXunBean keHuWenXunBean);
    void getlistByResourceListFailed();
  }

  interface Presenter extends BasePresenter<KeHuWenXunListContract.View> {
    /**
     * An empty string for any filter argument leaves that condition out of the query.
     */
    void getlistByResourceList(int page,int pageSize,String WxDkId,String wxCateId,String state, String wxRecorderId );
  }
}

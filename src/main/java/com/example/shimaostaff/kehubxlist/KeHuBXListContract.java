/*
 * Declares the view and presenter pair for a paged customer repair list: the presenter fetches a
 * filtered page and reports back through the view's success or failure callback.
 */
package com.example.shimaostaff.kehubxlist;

import com.example.shimaostaff.bean.KeHuBXBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuBXListContract {
    interface View extends BaseView {
        void getBxListSuccess(KeHuBXBean bean);
        void getBxListFailed();
    }

    interface Presenter extends BasePresenter<View> {
        void getList(int page, int pageSize, int tabId, String bxAreaId, String bxCateLv1Id, String bxCateLv2Id, String state, String bxDkId);
    }
}

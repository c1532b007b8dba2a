/*
 * Contract for the repair list. The presenter takes a page number, a page size and filter values,
 * and reports back to the view with either a parsed KehuBaoxiuBean or a failure that carries no
 * details.
 */
package com.example.shimaostaff.kehubaoxiulist;

import com.example.shimaostaff.bean.KehuBaoxiuBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuBaoXiuListContract {
    interface Presenter extends BasePresenter<View> {
        void getlistByResourceList(int bxNowPage, int bxPageSize, String t,String areaId,String cateLv1Id,String cateLv2Id, String bxbzStr, String projectId);

    }

    interface View extends BaseView {
        void getlistByResourceListSuccess(KehuBaoxiuBean kehubxBean);
        void getlistByResourceListFailed();
    }
}

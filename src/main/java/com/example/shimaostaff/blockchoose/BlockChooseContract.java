/*
 * Pairs a presenter that requests a block list for a company, type and floor with a view told of
 * success, with the list, or of failure.
 */
package com.example.shimaostaff.blockchoose;

import com.example.shimaostaff.bean.FuZuZhiXinXiBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

import java.util.List;

public class BlockChooseContract {
    interface Presenter extends BasePresenter<View> {
        void getBlockListOne(String companyId, String type, String floorId);
    }

    interface View extends BaseView {
        void getBlockListOneSuccess(List<FuZuZhiXinXiBean> blockInfo);

        void getBlockListOneFailed();
    }
}

/*
 * Pairs a view interface with a presenter interface for the central-warehouse screens.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import android.widget.TextView;

import com.ck.internalcontrol.base.CkBasePresenter;
import com.ck.internalcontrol.base.CkBaseView;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;

import java.util.List;

/**
 * Contract shared by the central-warehouse screens.
 */
public class CenterHouseContract {

    public interface View extends CkBaseView {

        void showingLoad();

        void dismissLoad();

    }

    /**
     * Package-private, so only classes in this package can implement or refer to the presenter.
     */
    interface Presenter extends CkBasePresenter<View> {

        /**
         * Takes the full product list and the selected subset together with the TextView to
         * update.
         */
        void setCatNumber(TextView selectView, List<CenterHouseProductListBean.DataBean.ListBean> list, List<CenterHouseProductListBean.DataBean.ListBean> selectList);

    }

}

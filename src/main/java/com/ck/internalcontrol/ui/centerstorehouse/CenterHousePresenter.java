package com.ck.internalcontrol.ui.centerstorehouse;

import android.widget.TextView;

import com.ck.internalcontrol.base.CkBasePresenterImpl;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;

import java.util.List;

public class CenterHousePresenter extends CkBasePresenterImpl<CenterHouseContract.View>
        implements CenterHouseContract.Presenter {

    /**
     * Adds every item of list with a quantity of at least 1 to selectList and shows how many
     * items are picked. A null list shows none picked.
     */
    @Override
    public void setCatNumber(TextView selectView, List<CenterHouseProductListBean.DataBean.ListBean> list, List<CenterHouseProductListBean.DataBean.ListBean> selectList) {
        if (list != null) {
            for (CenterHouseProductListBean.DataBean.ListBean bean : list) {
                if (bean.getSelectNum() >= 1) {
                    selectList.add(bean);
                }
            }
        }
        selectView.setText("已选中" + (list == null ? 0 : selectList.size()) + "件商品");
    }

}

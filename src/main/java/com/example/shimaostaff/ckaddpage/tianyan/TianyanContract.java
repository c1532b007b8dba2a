/*
 * Declares both sides of the camera screen: View receives area data, camera lists, open checks,
 * stream URLs and a status bean, each success or failure as its own method, while Presenter issues
 * the matching requests. Both interfaces are package-private, so only classes in this package can
 * implement or call them.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.TianyanListBean;
import com.example.shimaostaff.bean.TianyanOpenBean;
import com.example.shimaostaff.bean.TianyanUrlBean;
import com.example.shimaostaff.bean.WorkOrderStatusBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class TianyanContract {
    interface View extends BaseView {
        void regionalBasicDataSucceed(TianyanBaseBean tianyanBean);

        void cameraListSucceed(TianyanListBean tianyanListBean);

        void cameraListFailed(String msg);

        void onTianyanOpenSuccess(TianyanOpenBean tianyanBean);

        void onTianyanOpenFailed(String msg);

        void onTianyanUrlBeanSuccess(TianyanUrlBean TianyanUrlBean);

        void onTianyanLoginSuccess(WorkOrderStatusBean TianyanUrlBean);

    }

    /**
     * Implementations are typed to the View above through BasePresenter.
     */
    interface Presenter extends BasePresenter<View> {
        void requestListStatus(String unionId);

        //区域数据
        void getRegionalBasicData();

        //是否开通
        void tianyanIsOpen(String dikuaiCode);

        //摄像头列表
        void getCameraList(String dikuaiCode, String blockCode);

        //视频地址
        void getVideoUrl(String cameraCode);
    }
}

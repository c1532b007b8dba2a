/*
 * Pairs what the work screens may ask the presenter for with the callbacks the presenter answers
 * through.
 */
package com.example.shimaostaff.work;

import com.example.shimaostaff.bean.JHXCPGDNumBean;
import com.example.shimaostaff.bean.SYYYSJLBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class WorkContract {
    interface View extends BaseView{
        //展示用户的菜单
        void getCurrentUserMenuSuccess(String value);
        void getCurrentUserMenuFailed();
        /**
         * The answer to getJHXCPGDNum: the bean carries three order counts, and the Failed variant
         * takes no details.
         */
        void getJHXCPGDNumSuccess(JHXCPGDNumBean bean);
        void getJHXCPGDNumFailed();
        void getSYYYSJLSuccess(SYYYSJLBean bean);
        void getSYYYSJLFailed();

        void showKeHuBaoXiuCount(int count);
        void showKeHuTouSuCount(int count);
        void showKeHuWenXunCount(int count);

    }

    /**
     * Each request passes the user's token, and the org id may be empty.
     */
    interface Presenter extends BasePresenter<WorkContract.View>{
        //获得用户的菜单
        void getCurrentUserMenu(String token);
        //获得派工单的数量
        void getJHXCPGDNum(String token,String OrgId);

        void getSYYYSJL(String access_token, String OrgId);
        void fetchCount();
    }

}

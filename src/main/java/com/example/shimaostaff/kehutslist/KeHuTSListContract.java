/*
 * Declares the MVP pair for the complaint list. The presenter fetches the list from key, time,
 * type, token, user, community and property arguments, and the view receives either a
 * CustomerTicketBean or a failure callback.
 */
package com.example.shimaostaff.kehutslist;

import com.example.shimaostaff.bean.CustomerTicketBean;
import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuTSListContract {
    interface Presenter extends BasePresenter<View> {
        void getKHTSDGJList(int appKey, int timestamp, int type, String token, String user_id, String community_id, String ts_property);
    }

    interface View extends BaseView {
        void getKHTSDGJListSuccess(CustomerTicketBean khtsdgjBean);

        void getKHTSDGJListFailed();
    }

}

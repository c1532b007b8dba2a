/*
 * Declares the MVP contract for the message list. The presenter takes list, read-all and
 * single-read requests, and the view receives the loaded list, a failure signal or notice that
 * read-all has completed.
 */
package com.example.shimaostaff.activity.envelope;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class EnvelopeContract {

    interface Presenter extends BasePresenter<View> {

        /** 获取资讯列表 */
        void getEnvelopeList(String pageSize, Boolean loadAnimation, String page, String userId);

        /** 全部已读 */
        void getAllRead(String userId);

        /** 单条已读 */
        void getRead(int taskId, int needFeedback, int id);
    }

    interface View extends BaseView {

        void onEnvelopeListFailed();

        void onEnvelopeList(EnvelopeBean bean);

        void onAllRead();
    }

}

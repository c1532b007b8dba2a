/*
 * Declares both sides of closing a polling task: askClose sends the request, and the view gets
 * either the parsed response or a failure callback.
 */
package com.example.shimaostaff.ProjectPolling;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class PollingCloseContract {
    interface View extends BaseView {
        void askPollingCloseSuccess(PollingProcessResponseBean uuid);
        void askPollingCloseFailed();
    }

    interface Presenter extends BasePresenter<View>{
        void askClose(String ID_, String taskId, String endReason);
    }
}

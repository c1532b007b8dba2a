/*
 * Declares the calls between the polling details screen and its presenter: loading to-do or done
 * details, submitting item results, fetching history, ending the process and uploading for check.
 * Each request has a matching success and failure callback on View.
 */
package com.example.shimaostaff.ProjectPolling;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

import java.util.List;

public class PollingDetailsContract {
    interface View extends BaseView{
        /**
         * status is the value the presenter used to choose the request, 1 for to-do and 2 for
         * done; data is the raw response string.
         */
        void getPollingDetailsSuccess(String data, int status);
        void getPollingDetailsFailed();

        void processPollingItemSuccess(PollingProcessResponseBean data);
        void processPollingItemFailed(String message);

        void endProcessSucceed(PollingEndProcessResponseBean data);
        void endProcessFailed();

        void getHistorySucceed(PollingHistoryBean data);
        void getHistoryFailed();

        void uploadForCheckSucceed(PollingProcessResponseBean data);
        void uploadForCheckFailed();
    }

    interface Presenter extends BasePresenter<View>{
        void getPollingTodoDetails(String taskID);
        void getPollingDoneDetails(String taskID);
        void processPollingItem(List<PollingProcessRequestBean> request);

        void getHistory(String resCode, String proId);
        void endProcess(String pollingId);
        void uploadForCheck();
    }
}

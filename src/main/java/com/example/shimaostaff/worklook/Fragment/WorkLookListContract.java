/*
 * Pairs a view that receives one tab's loaded rows or a failure with a presenter that loads them
 * by tab index and project.
 */
package com.example.shimaostaff.worklook.Fragment;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of one work-preview tab.
 */
public class WorkLookListContract {
    public interface View extends BaseView {
        void onListSuccess(List<Object> rows);

        void onListFailed();
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * index picks the order kind; an empty or null projectId means no project filter.
         */
        void getList(int index, String projectId);
    }
}

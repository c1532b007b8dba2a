/*
 * MVP contract for the letter dialog: the view needs no callbacks, and the presenter only reports
 * read state.
 */
package com.example.shimaostaff.activity.envelope.dialog;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class EnvelopeDialogContract {

    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<View> {
        void getRead(int taskId, int isRead, int readType);
    }
}

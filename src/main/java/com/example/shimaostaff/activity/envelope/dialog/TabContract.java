/*
 * MVP contract for the tab screen. The presenter fetches the pending letter, the user record and
 * the app version, and the view receives the letter and version results. getUserInfo has no view
 * callback.
 */
package com.example.shimaostaff.activity.envelope.dialog;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class TabContract {

    public interface View extends BaseView {
        void onEnvelopeDialog(EnvelopeDialogBean beanV);

        void onVersionSuccess(String version);

        void onVersionFailed();
    }

    public interface Presenter extends BasePresenter<View> {
        void getEnvelopeDialog(String centerAccount);

        void getUserInfo(String centerAccount);

        void getVersion(String centerAccessToken);
    }
}

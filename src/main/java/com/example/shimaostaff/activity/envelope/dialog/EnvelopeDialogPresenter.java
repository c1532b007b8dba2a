package com.example.shimaostaff.activity.envelope.dialog;

import com.example.shimaostaff.mvp.BasePresenterImpl;

/**
 * BaseDialog builds this by reflection, so it must keep a public no-argument constructor.
 */
public class EnvelopeDialogPresenter extends BasePresenterImpl<EnvelopeDialogContract.View> implements EnvelopeDialogContract.Presenter {

    @Override
    public void getRead(int taskId, int isRead, int readType) {
    }
}

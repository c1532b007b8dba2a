package com.example.shimaostaff.activity.envelope;

import com.example.shimaostaff.mvp.BasePresenterImpl;

/**
 * Presenter for the envelope list view, attached and detached through BasePresenterImpl.
 */
public class EnvelopePresenter extends BasePresenterImpl<EnvelopeContract.View> implements EnvelopeContract.Presenter {

    @Override
    public void getEnvelopeList(String centerAccount, Boolean isRead, String beginSendTime, String endSendTime) {
    }

    @Override
    public void getRead(int taskId, int isRead, int readType) {
    }

    @Override
    public void getAllRead(String data) {
    }

}

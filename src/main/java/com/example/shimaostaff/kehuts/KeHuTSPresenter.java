/*
 * Complaint-screen presenter that adds nothing to the base implementation.
 */
package com.example.shimaostaff.kehuts;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class KeHuTSPresenter extends BasePresenterImpl<KeHuTSContract.View>
        implements KeHuTSContract.Presenter {
}

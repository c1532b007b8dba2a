/*
 * Presenter for CreateTouSuContract.View with no members of its own; all behaviour comes from
 * BasePresenterImpl.
 */
package com.example.shimaostaff.creattousu;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class CreateTouSuPresenter extends BasePresenterImpl<CreateTouSuContract.View> implements CreateTouSuContract.Presenter {
}

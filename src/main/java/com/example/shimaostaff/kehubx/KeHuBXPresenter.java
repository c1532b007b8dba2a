/*
 * Presenter for the customer repair screen, with no behaviour of its own.
 */
package com.example.shimaostaff.kehubx;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class KeHuBXPresenter extends BasePresenterImpl<KeHuBXContract.View> implements KeHuBXContract.Presenter{
}

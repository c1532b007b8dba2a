/*
 * Presenter for KeHuWXFragment; adds nothing beyond the base presenter implementation.
 */
package com.example.shimaostaff.kehuwx;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class KeHuWXPresenter extends BasePresenterImpl<KeHuWXContract.View> implements KeHuWXContract.Presenter{
}

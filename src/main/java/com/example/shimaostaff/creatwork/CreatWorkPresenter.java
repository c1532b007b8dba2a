/*
 * Presenter for CreatWorkContract.View with no members of its own; its behaviour comes entirely
 * from BasePresenterImpl.
 */
package com.example.shimaostaff.creatwork;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class CreatWorkPresenter extends BasePresenterImpl<CreatWorkContract.View> implements CreatWorkContract.Presenter {
}

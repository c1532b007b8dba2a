/*
 * Presenter for CreatBaoXiuContract that adds nothing to the behavior it inherits from
 * BasePresenterImpl.
 */
package com.example.shimaostaff.creatbaoxiu;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class CreatBaoXiuPresenter extends BasePresenterImpl<CreatBaoXiuContract.View> implements CreatBaoXiuContract.Presenter{
}

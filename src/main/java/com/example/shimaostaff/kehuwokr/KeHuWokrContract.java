/*
 * Declares empty view and presenter contracts for the customer work screen.
 */
package com.example.shimaostaff.kehuwokr;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class KeHuWokrContract {
  interface View extends BaseView{}

  interface Presenter extends BasePresenter<KeHuWokrContract.View> {

  }
}

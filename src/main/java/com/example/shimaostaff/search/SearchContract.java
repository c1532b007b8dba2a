/*
 * Declares empty presenter and view interfaces that link the search screen to the base MVP types.
 */
package com.example.shimaostaff.search;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class SearchContract {
    interface Presenter extends BasePresenter<View> {

    }

     interface View extends BaseView {

    }
}

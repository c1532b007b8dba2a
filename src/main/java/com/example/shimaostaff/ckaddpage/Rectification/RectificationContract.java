/*
 * Declares this screen's View and a Presenter tied to that View type; neither adds members of its
 * own.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;

public class RectificationContract {

    public interface View extends BaseView{

    }

    public interface Presenter extends BasePresenter<View> {
    }
}

/*
 * Presenter for the rectification contract; adds nothing to the base presenter's behavior.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class RectificationListPresenter extends BasePresenterImpl<RectificationContract.View>
        implements RectificationContract.Presenter {


}

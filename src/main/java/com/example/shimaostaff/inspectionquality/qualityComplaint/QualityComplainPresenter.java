/*
 * Implements the complaint contract's Presenter by extending BasePresenterImpl typed on the
 * contract's View, and overrides both request methods the contract declares.
 */
package com.example.shimaostaff.inspectionquality.qualityComplaint;

import com.example.shimaostaff.mvp.BasePresenterImpl;

public class QualityComplainPresenter extends BasePresenterImpl<QualityComplainContract.View>
        implements QualityComplainContract.Presenter {
    @Override
    public void centerAcceptBill(String auditTurnsId, String id, String remark) {

    }

    @Override
    public void getCenterHandleStartBill(int currentPage, int isDown, int pageSize, String areaName, String projectName, boolean isPageTurn) {

    }

}

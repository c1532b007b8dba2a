/*
 * Process-wide in-memory holder for data shared between screens: the home project list, the home
 * menu aliases, the current round id and number, and a pending SubmitDataReq. getInstance creates
 * the single instance lazily with double-checked locking. Callers then read and write it through
 * plain getters and setters without further synchronization.
 */
package com.ck.internalcontrol.utils;

import com.ck.internalcontrol.bean.MainListBean;
import com.ck.internalcontrol.bean.SubmitDataReq;

import java.util.ArrayList;
import java.util.List;

public class TempDataManager {

private List<MainListBean.ValueBean> mAllProjectList=new ArrayList<>();//首页全部的项目集合
private List<String>menuAliasList=new ArrayList<>();//首页主页的菜单标志
private String mCurTurnsId;
private String mCurTurnsNo;
    private SubmitDataReq submitDataReq;

    public static  TempDataManager getInstance(){
        if (instance==null){
            synchronized (TempDataManager.class){
                if (instance==null){
                    instance=new TempDataManager();
                }
            }
        }
    return instance;
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TempDataManager instance;

    /**
     * Returns the live list, not a copy; edits through it change the shared state.
     */
    public List<MainListBean.ValueBean> getAllProjectList() {
        return mAllProjectList;
    }
    public String getCurTurnsId() {
        return mCurTurnsId;
    }

    public String getCurTurnsNo() {
        return mCurTurnsNo;
    }

    public SubmitDataReq getSubmitDataReq() {
        return submitDataReq;
    }

    public void setAllProjectList(List<MainListBean.ValueBean>allProjectList) {
        // Copies into the existing list, so references obtained earlier see the new contents.
        // Passing the list from getAllProjectList itself clears it first and leaves it empty, and
        // null makes addAll throw.
        mAllProjectList.clear();
        this.mAllProjectList .addAll(allProjectList);
    }

    public void setCurTurnsId(String curTurnsId) {
        mCurTurnsId = curTurnsId;
    }

    public void setCurTurnsNo(String curTurnsNo) {
        mCurTurnsNo = curTurnsNo;
    }

    public List<String> getMenuAliasList() {
        return menuAliasList;
    }

    public void setMenuAliasList(List<String> menuAliasList) {
        this.menuAliasList.clear();
        this.menuAliasList .addAll( menuAliasList);
    }

    public void setSubmitDataReq(SubmitDataReq submitDataReq) {
        this.submitDataReq = submitDataReq;
    }
    public void  emptySubmitReq(){
        // Empties the three inner lists but keeps the request object; does nothing when no request
        // is set.
        if (submitDataReq!=null){
            submitDataReq.getProjects().clear();
            submitDataReq.getDimensions().clear();
            submitDataReq.getItems().clear();
        }

    }
}

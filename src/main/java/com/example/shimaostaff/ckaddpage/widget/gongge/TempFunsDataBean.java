/*
 * Process-wide holder for a list of function items, shared through one lazily created instance.
 */
package com.example.shimaostaff.ckaddpage.widget.gongge;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:临时Fun数据
 */
public class TempFunsDataBean {
    private List<FuncsItemBean> list=new ArrayList<>();

    private static TempFunsDataBean instance;

    /**
     * Creates the instance on the first call; later calls return that same instance.
     */
    public static TempFunsDataBean getInstance() {
        if (instance == null) {
            synchronized (TempFunsDataBean.class) {
                if (instance == null) {
                    instance = new TempFunsDataBean();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the items into the held list, so later changes to newList are not seen here.
     */
    public void setData(List<FuncsItemBean> newList) {
        list.clear();
        list.addAll(newList);
    }

    public List<FuncsItemBean> getData() {
        return list;
    }
    public void clear(){
        list.clear();
    }


}

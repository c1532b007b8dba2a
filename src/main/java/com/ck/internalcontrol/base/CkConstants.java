/*
 * Shared int and String constants, gathered in an interface so every field is implicitly public,
 * static and final and can be read without an instance. The ints cover tab positions and three
 * codes, the strings cover route paths, and the nested RectificationStatus interface holds status
 * strings.
 */
package com.ck.internalcontrol.base;

public interface CkConstants {

    /**
     * Tab values run consecutively from 0 to 5 and no two share a value, so each tab can be told
     * apart by its int.
     */
    int TAB_TODO_FOLLOW = 0;
    int TAB_TODO_FEEDBACK = 1;
    int TAB_FOLLOWED = 2;
    int TAB_FINISHED = 3;
    int TAB_FORWARD_TO_ME = 4;
    int TAB_QIANG_DAN = 5;
    /**
     * These three codes, 997 to 999, sit above every tab value, so none of them equals a tab
     * constant.
     */
    int CENTER_HOUSE_WL_ADDRESS=997;
    int CENTER_HOUSE_SEARCH_WL=998;
    int CENTER_HOUSE_WL_REQUESTCODE=999;


    /**
     * Every path here begins with "/center/apply/" except ROUTER_CENTER_SEARCH, which begins with
     * "/app/apply/".
     */
    String ROUTER_CENTER_HOUTER_APPLY_WL= "/center/apply/wl";
    String ROUTER_CENTER_HOUTER_APPLY_WL_LIST= "/center/apply/wllist";
    String ROUTER_CENTER_HOUTER_APPLY_WL_AGAIN= "/center/apply/wlagain";
    String ROUTER_CENTER_HOUTER_MY_SP_SH= "/center/apply/spsh";
    String ROUTER_CENTER_HOUTER_MY_SP_RETURN= "/center/apply/mySpreturn";
    String ROUTER_CENTER_HOUTER_MY_SP_DETAIL= "/center/apply/mySpdetail";
    String ROUTER_CENTER_HOUTER_MY_SP_SH_TK= "/center/apply/spshtk";
    String ROUTER_CENTER_HOUTER_MY_APPLY= "/center/apply/myapply";
    String ROUTER_CENTER_HOUTER_MY_APPLY_CGY= "/center/apply/myapplycgy";
    String ROUTER_CENTER_HOUTER_MY_APPLY_DETAIL= "/center/apply/myapplydetail";
    String ROUTER_CENTER_HOUTER_MY_APPLY_RETURN= "/center/apply/applyreturn";
    String ROUTER_CENTER_HOUTER_MY_APPLY_PROCESS_HISTORY= "/center/apply/myapplyhistory";
    String ROUTER_CENTER_HOUTER_MY_APPROVE= "/center/apply/myapprove";
    String ROUTER_CENTER_HOUTER_MY_APPROVE_DETAIL= "/center/apply/approve";

    String ROUTER_CENTER_HOUTER_SEARCH_WL= "/center/apply/searchwl";
    String ROUTER_CENTER_SEARCH= "/app/apply/searchlist";

    interface RectificationStatus {
        String tabId = "";
        /**
         * Apart from tabId, each status string equals its constant's name, e.g. await_lv2_check
         * holds "await_lv2_check".
         */
        String await_dispatch = "await_dispatch";
        String await_handle = "await_handle";
        String await_lv2_check = "await_lv2_check";
        String await_lv1_check = "await_lv1_check";
        String await_hq_check = "await_hq_check";
        String finished = "finished";
        String time_out = "time_out";
        String closed = "closed";
    }
}

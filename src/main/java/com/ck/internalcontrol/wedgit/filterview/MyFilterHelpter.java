/*
 * Builds filter groups for list-filter panels as two-level trees of MyFilterBean. Each method
 * creates a header bean from a type code (int argument 1, null parent) and its child list, then
 * adds child beans (int argument 2) that point back to the header, and marks children selected
 * from a value passed in. Some groups have hard-coded labels and codes (years, round state, check
 * type, arrears, events, rectification state); the rest are built from pairs, warehouse beans or
 * query-result beans. The addPhaselLSelectAll and addPhaselLZGDSelectAll methods clear a list the
 * caller owns and fill it in a fixed order using the single-group builders. No state is kept
 * between calls, and every call creates new beans.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.text.TextUtils;
import android.util.Pair;

import com.ck.internalcontrol.bean.CKListSearchBean;
import com.ck.internalcontrol.bean.phasell.QueryParamBean;
import com.ck.internalcontrol.bean.phasell.QueryRetrunBean;
import com.ck.internalcontrol.bean.phasell.ZGDQueryParamBean;
import com.ck.internalcontrol.database.AuditLevelData;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 筛选助手类
 *
 */
public class MyFilterHelpter {

    // 年份
    public static final String TYPE_YEAR = "0";
    // 轮次
    public static final String TYPE_TURNS = "1";
    // 轮次状态
    public static final String TYPE_TURNS_STATE = "2";
    // 检查方式
    public static final String TYPE_CHECK = "3";
    // 欠费情况
    public static final String TYPE_ARREARS = "4";
    // 楼栋和单元
    public static final String TYPE_BUILDING_ITMS = "5";
    // 项目状态
    public static final String TYPE_PROJECT_STATE = "6";
    // 事件类别
    public static final String TYPE_EVENT_TYPE = "7";
    // 事件等级
    public static final String TYPE_EVENT_LEVEL = "8";
    // 仪表类型
    public static final String TYPE_EVENT_METER_TYPE = "9";
    // 仪表属性
    public static final String TYPE_EVENT_METER_CATEGORY = "10";
    // 仪表提交状态
    public static final String TYPE_EVENT_METER_STATUS = "11";

    /**
     * Each of these type codes is passed twice to a group header below: as its first and as its
     * third argument. Code 12 heads the 审核状态 group in addApproveTypeFilter. Code 13 heads
     * addApplyCenterHouse, code 14 addCenterHouse and code 15 the warehouse group in
     * addCenterHouseList. Code 111 (TYPE_TURNS_LEVEL) breaks the numeric sequence and is also used
     * as the header id of addLevel.
     */
    public static final String TYPE_EVENT_METER_SEL_DATE = "12";
    public static final String TYPE_EVENT_CENTER_SELECT = "13";
    public static final String TYPE_EVENT_CENTER_SELECT_SP = "14";
    public static final String TYPE_EVENT_CENTER_SELECT_SP_LIST = "15";

    //项目周期 审核类型
    public static final String type_phasell_select_type1 = "16";
    // 项目周期 复核状态
    public static final String type_phasell_select_type2 = "17";
    // 项目周期 预复核状态
    public static final String type_phasell_select_type3 = "18";
    //项目周期 账单投诉状态
    public static final String type_phasell_select_type4 = "19";
   // 项目周期 轮次号
    public static final String type_phasell_select_type5 = "20";
   // 项目周期 轮次状态
    public static final String  type_phasell_select_type6 = "21";

   // 整改单 年份
    public static final String  type_phasell_zgd_select_type1 = "22";
   // 整改单 轮次号
    public static final String  type_phasell_zgd_select_type2 = "23";
    // 整改单 整改状态
    public static final String  type_phasell_zgd_select_type3 = "24";
    // 整改单 职能
    public static final String  type_phasell_zgd_select_type4 = "25";
    // 整改单 业务
    public static final String  type_phasell_zgd_select_type5 = "26";
    // 检查层级
    public static final String  TYPE_TURNS_LEVEL  = "111";

    /**
     * 年份
     * @param select
     * @return
     */
    public static MyFilterBean addYearItem(String select) {

        // The child list goes into the header's constructor before any child exists. Children are
        // appended to this same list reference afterwards.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean("0", "年份", TYPE_YEAR, 1, false, childList, null);

        // The year options are fixed at 2020, 2021 and 2022, whatever the current date. Child ids
        // are the positions "0" to "2", and the year string is the third argument.
        MyFilterBean year = new MyFilterBean("0", "2020", "2020", 2, true, null, filterBean);
        MyFilterBean year1 = new MyFilterBean("1", "2021", "2021", 2, true, null, filterBean);
        MyFilterBean year2 = new MyFilterBean("2", "2022", "2022", 2, true, null, filterBean);

        childList.add(year);
        childList.add(year1);
        childList.add(year2);

        // Selection compares each child's getKeyName() with select. A select that matches no
        // child, or is null, leaves every year unselected; TextUtils.equals handles null without
        // throwing.
        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), select)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     * 添加轮次号
     * @return
     */
    public static MyFilterBean addTurns(List<String> turnsList, String select) {
        // One child is built per entry in turnsList, in list order. The child id is the index as a
        // string (for example "0" and "1" for two rounds), and the round text is passed as both
        // name and third argument. An empty turnsList gives a header with no children.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean("1", "轮次号", TYPE_TURNS, 1, false, childList, null);

        for (int i = 0; i < turnsList.size(); i++) {
            // Selection is decided here per item by comparing the raw round string with select, so
            // a duplicate round string in turnsList marks every copy selected.
            MyFilterBean item = new MyFilterBean(i + "", turnsList.get(i), turnsList.get(i), 2, true, null, filterBean);
            if (TextUtils.equals(turnsList.get(i), select)) {
                item.setSelected(true);
            }
            childList.add(item);
        }
        return filterBean;
    }
    /**
     * 根据获取的检查级别
     * @return
     */
    public static MyFilterBean addLevel(List<AuditLevelData> turnsList, String select) {
        List<MyFilterBean> childList = new ArrayList<>();
        // The header id is TYPE_TURNS_LEVEL rather than a small index as in the other fixed
        // groups. Each child shows AuditLevelData.getName() and carries getCheckLevel() as its
        // third argument.
        MyFilterBean filterBean = new MyFilterBean(TYPE_TURNS_LEVEL, "检查层级", TYPE_TURNS_LEVEL, 1, false, childList, null);

        for (int i = 0; i < turnsList.size(); i++) {
            MyFilterBean item = new MyFilterBean(i + "", turnsList.get(i).getName(), turnsList.get(i).getCheckLevel(), 2, true, null, filterBean);

            childList.add(item);
            // The child is added to the list before its selection is set; the order does not
            // matter because the same object is then updated. Matching uses getKeyName() against
            // select.
            if (TextUtils.equals(item.getKeyName(), select)) {
                item.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     * 轮次状态
     * @param select
     * @return
     */
    public static MyFilterBean addTurnsStateItem(String select) {
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean("2", "轮次状态", TYPE_TURNS_STATE, 1, false, childList, null);

        // The ids ("0", "1") and the codes compared with select ("1" for 进行中, "9" for 已关闭) differ.
        // The caller must therefore pass "1" or "9", not the position.
        MyFilterBean checkState = new MyFilterBean("0", "进行中", "1", 2, true, null, filterBean);
        MyFilterBean checkState1 = new MyFilterBean("1", "已关闭", "9", 2, true, null, filterBean);

        childList.add(checkState);
        childList.add(checkState1);

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), select)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     * 检查方式 0 总部抽查，1 区域检查 2 项目自查
     * @return
     */
    public static MyFilterBean addCheckTypeItem(String type) {
        List<MyFilterBean> childList = new ArrayList<>();
        // This builder never preselects a child. The type argument only decides whether the third
        // option is offered.
        MyFilterBean filterBean = new MyFilterBean("3", "检查方式", TYPE_CHECK, 1, false, childList, null);

        MyFilterBean headquarter = new MyFilterBean("0", "总部抽查", "HQ", 2, true, null, filterBean);
        MyFilterBean region = new MyFilterBean("1", "区域检查", "REGION", 2, true, null, filterBean);


        childList.add(headquarter);
        // With type "internal_audit" the children are HQ, REGION and SELF in that order. Any other
        // value, including null, gives only HQ and REGION. REGION is added in both branches, so it
        // always stays second.
        if (TextUtils.equals(type, "internal_audit")) {
            MyFilterBean self = new MyFilterBean("2", "项目自查", "SELF", 2, true, null, filterBean);
            childList.add(region);
            childList.add(self);
        } else {
            childList.add(region);
        }
        return filterBean;
    }

    /**
     * 项目状态
     * @return
     */
    public static MyFilterBean getProjectStateItem() {
        List<MyFilterBean> childList = new ArrayList<>();
        // The two children are ordered 进行中 ("1") first and 未开始 ("0") second, and neither is
        // preselected. Callers that need a default must set it on the returned bean.
        MyFilterBean filterBean = new MyFilterBean(TYPE_PROJECT_STATE, "项目状态", TYPE_PROJECT_STATE, 1, false, childList, null);

        MyFilterBean begin = new MyFilterBean("1", "进行中", "1", 2, true, null, filterBean);
        MyFilterBean noBegin = new MyFilterBean("0", "未开始", "0", 2, true, null, filterBean);

        childList.add(begin);
        childList.add(noBegin);
        return filterBean;
    }

    /**
     * 欠费情况
     * @return
     */
    public static MyFilterBean addArrearsFilter(List<String> id) {
        // The header title marks this group as multi-select. Unlike the single-choice groups, the
        // selected children come from a list of ids matched with getId() rather than getKeyName().
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean(TYPE_ARREARS, "欠费情况（可多选）", TYPE_ARREARS, 1, false, childList, null);

        // The 全部 entry passes true as the fifth argument and false as the eighth; the three
        // specific states pass the opposite pair.
        MyFilterBean all = new MyFilterBean("-1", "全部", "-1", 2, true, null, filterBean, false);
        MyFilterBean nian = new MyFilterBean("1", "往年欠费", "1", 2, false, null, filterBean, true);
        MyFilterBean dang = new MyFilterBean("2", "当年欠费", "2", 2, false, null, filterBean, true);
        MyFilterBean nonged = new MyFilterBean("0", "无欠费", "0", 2, false, null, filterBean, true);

        childList.add(all);
        childList.add(nian);
        childList.add(dang);
        childList.add(nonged);

        // count records how many children matched an id in the list. For example, id ["1","2"]
        // selects 往年欠费 and 当年欠费 with count 2. If the list also holds "-1", 全部 is selected together
        // with them, because nothing clears it.
        int count = 0;
        if (id != null) {
            for (MyFilterBean bean : childList) {
                if (id.contains(bean.getId())) {
                    bean.setSelected(true);
                    count++;
                }
            }
        }
        // Index 0 is always 全部 because it was added first. A null list, an empty list or ids such
        // as ["9"] all leave count at 0, so 全部 becomes the default.
        if (count == 0) {
            childList.get(0).setSelected(true);
        }
        return filterBean;
    }

    /**
     * 添加楼栋或者单元号
     * @param title
     * @return
     */
    public static MyFilterBean addBuildingItems(String title,
                                                List<Pair<String, String>> data,
                                                boolean isBuildingAll) {
        List<MyFilterBean> childList = new ArrayList<>();
        // The title is used twice, once with a multi-select suffix for the header and once with a
        // 全部 prefix for the first child. For example, title "楼栋" gives header "楼栋（可多选）" and first
        // child "全部楼栋".
        MyFilterBean filterBean = new MyFilterBean(TYPE_BUILDING_ITMS, title +"（可多选）", TYPE_BUILDING_ITMS, 1, false, childList, null);

        // The all entry has id and third argument "-1" and is selected only when isBuildingAll is
        // true. No data child is ever preselected here, so the caller restores any specific picks
        // itself.
        MyFilterBean allBuilding = new MyFilterBean("-1", "全部" + title, "-1", 2, true, null, filterBean, true);
        if (isBuildingAll) {
            allBuilding.setSelected(true);
        }
        childList.add(allBuilding);

        // Each pair gives first as both id and third argument and second as the displayed name.
        // The children follow the all entry in the order of data.
        for (int i = 0; i < data.size(); i++) {
            MyFilterBean itemBean = new MyFilterBean(data.get(i).first, data.get(i).second, data.get(i).first, 2, false, null, filterBean, true);
            childList.add(itemBean);
        }
        return filterBean;
    }

    /**
     * 事件类别
     * @return
     */
    public static MyFilterBean addEventTypeFilter(String status) {
        List<MyFilterBean> childList = new ArrayList<>();
        // The three event categories are fixed, and id and key code are the same string "0", "1"
        // or "2". Only a child whose key name equals status is selected, so an unknown status
        // selects nothing.
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_TYPE, "事件类别", TYPE_EVENT_TYPE, 1, false, childList, null);

        MyFilterBean all = new MyFilterBean("0", "设备故障告警", "0", 2, true, null, filterBean, false);
        MyFilterBean one = new MyFilterBean("1", "监控事件报警", "1", 2, true, null, filterBean, false);
        MyFilterBean two = new MyFilterBean("2", "消防事件报警", "2", 2, true, null, filterBean, false);

        childList.add(all);
        childList.add(one);
        childList.add(two);

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), status)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     * 事件等级
     * @return
     */
    public static MyFilterBean addEventLevelFilter(String status) {
        List<MyFilterBean> childList = new ArrayList<>();
        // The three event levels 高, 中 and 低 map to "0", "1" and "2" in that order. Selection
        // follows the same single key-name match against status.
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_LEVEL, "事件等级", TYPE_EVENT_LEVEL, 1, false, childList, null);

        MyFilterBean all = new MyFilterBean("0", "高", "0", 2, true, null, filterBean, false);
        MyFilterBean one = new MyFilterBean("1", "中", "1", 2, true, null, filterBean, false);
        MyFilterBean two = new MyFilterBean("2", "低", "2", 2, true, null, filterBean, false);

        childList.add(all);
        childList.add(one);
        childList.add(two);

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), status)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     * 仪表类型
     * @param status
     * @return
     */
    public static MyFilterBean addMeterTypeFilter(List<Pair<String, String>> listData,String status) {
        List<MyFilterBean> childList = new ArrayList<>();
        // Each children's pair gives first as id and third argument and second as the label. An
        // empty listData gives a header with no children. At most the entries whose key name
        // equals status are selected.
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_METER_TYPE, "仪表类型", TYPE_EVENT_METER_TYPE, 1, false, childList, null);
        for (int i =0;i<listData.size();i++){
            childList.add(new MyFilterBean(listData.get(i).first, listData.get(i).second, listData.get(i).first, 2, true, null, filterBean, false));
        }

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), status)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }


    /**
     * 仪表属性
     * @param listData
     * @param status
     * @return
     */
    public static MyFilterBean addMeterCategoryFilter(List<Pair<String, String>> listData,String status) {
        // This builds the same pair-driven shape as addMeterTypeFilter, headed by the
        // meter-category type code. Selection again matches status against each child's key name.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_METER_CATEGORY, "仪表属性", TYPE_EVENT_METER_CATEGORY, 1, false, childList, null);
        for (int i =0;i<listData.size();i++){
            childList.add(new MyFilterBean(listData.get(i).first, listData.get(i).second, listData.get(i).first, 2, true, null, filterBean, false));
        }

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), status)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    public static MyFilterBean addMeterStatusFilter(List<Pair<String, String>> listData,String status) {
        List<MyFilterBean> childList = new ArrayList<>();
        // This builds the same pair-driven shape, headed by TYPE_EVENT_METER_STATUS with the label
        // 提交状态.
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_METER_STATUS, "提交状态", TYPE_EVENT_METER_STATUS, 1, false, childList, null);
        for (int i =0;i<listData.size();i++){
            childList.add(new MyFilterBean(listData.get(i).first, listData.get(i).second, listData.get(i).first, 2, true, null, filterBean, false));
        }

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), status)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }


    /**
     * 审核状态
     * @param listData
     * @param status
     * @return
     */
    public static MyFilterBean addApproveTypeFilter(List<Pair<String, String>> listData,String status) {
        List<MyFilterBean> childList = new ArrayList<>();
        // The header uses TYPE_EVENT_METER_SEL_DATE as its type while the label is 审核状态. Code that
        // reads selections by type must look for code "12" for this group.
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_METER_SEL_DATE, "审核状态", TYPE_EVENT_METER_SEL_DATE, 1, false, childList, null);
        for (int i =0;i<listData.size();i++){
            childList.add(new MyFilterBean(listData.get(i).first, listData.get(i).second, listData.get(i).first, 2, true, null, filterBean, false));
        }

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), status)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     * 添加楼栋或者单元号
     * @param title
     * @return
     */
    public static MyFilterBean addBuildingItems3(String title,
                                                List<Pair<String, String>> data,
                                                boolean isBuildingAll) {
        List<MyFilterBean> childList = new ArrayList<>();
        // The data and isBuildingAll arguments are not read. The group always holds exactly one
        // child, the 全部 entry.
        MyFilterBean filterBean = new MyFilterBean(TYPE_BUILDING_ITMS, title +"（可多选）", TYPE_BUILDING_ITMS, 1, false, childList, null);

        // Unlike addBuildingItems, this child passes 3 as its int argument and false as its fifth
        // argument.
        MyFilterBean allBuilding = new MyFilterBean("-1", "全部" + title, "-1", 3, false, null, filterBean, true);

        // The single entry is always selected, so this group always starts as "all".
        allBuilding.setSelected(true);
        childList.add(allBuilding);


        return filterBean;
    }


    /**
     *领用单
     * @return
     */
    public static MyFilterBean addApplyCenterHouse(String status,String str) {
        List<MyFilterBean> childList = new ArrayList<>();
        // status decides the wording and the extra first option, and str is the key compared for
        // preselection. status must be non-null, because status.equals is called on it below.
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_CENTER_SELECT, "状态", TYPE_EVENT_CENTER_SELECT, 1, false, childList, null);


        // Only when status is "0" is 待提交 (key "5") added, and it comes first. Otherwise the group
        // starts with 待审批.
        if("0".equals(status)){
            MyFilterBean one = new MyFilterBean("5", "待提交", "5", 2, true, null, filterBean);
            childList.add(one);
        }
        MyFilterBean two = new MyFilterBean("1", "待审批", "1", 2, true, null, filterBean);
        // The keys here are "1", "2", "4" and "6", with no "3". With status "0" the labels read
        // 未出库/已出库, and with any other value 未入库/已入库.
        MyFilterBean three = new MyFilterBean("2", status.equals("0")?"未出库" : "未入库", "2", 2, true, null, filterBean);
        MyFilterBean four = new MyFilterBean("4", status.equals("0")?"已出库" : "已入库", "4", 2, true, null, filterBean);

        MyFilterBean six = new MyFilterBean("6", "已驳回", "6", 2, true, null, filterBean);

        childList.add(two);
        childList.add(three);
        childList.add(four);
        childList.add(six);

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), str)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     *  入库 出库申请单
     *
     * @return
     */
    public static MyFilterBean addCenterHouse(String status,String str) {
        List<MyFilterBean> childList = new ArrayList<>();
        // The keys in this group run "1" to "4", so 已驳回 is "4" here but "6" in
        // addApplyCenterHouse. A saved key only means the same state within the builder that
        // produced it. status must be non-null.
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_CENTER_SELECT_SP, "状态", TYPE_EVENT_CENTER_SELECT_SP, 1, false, childList, null);


        MyFilterBean two = new MyFilterBean("1", "待审批", "1", 2, true, null, filterBean);
        MyFilterBean three = new MyFilterBean("2", status.equals("0")?"未出库" : "未入库", "2", 2, true, null, filterBean);
        MyFilterBean four = new MyFilterBean("3", status.equals("0")?"已出库" : "已入库", "3", 2, true, null, filterBean);

        MyFilterBean six = new MyFilterBean("4", "已驳回", "4", 2, true, null, filterBean);

        childList.add(two);
        childList.add(three);
        childList.add(four);
        childList.add(six);

        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), str)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     *   入库 出库申请单
     *
     * @return
     */
    public static MyFilterBean addCenterHouseList(String status,
                                                  List<CKListSearchBean.DataBean.ListBean> list ) {
        List<MyFilterBean> childList = new ArrayList<>();
        // Here status is the preselected warehouse code, not an order state. It is matched against
        // each child's key name after all children are added.
        MyFilterBean filterBean = new MyFilterBean(TYPE_EVENT_CENTER_SELECT_SP_LIST, "仓库", TYPE_EVENT_CENTER_SELECT_SP_LIST, 1, false, childList, null);

        // Each warehouse's branch number is used as id and third argument, and its storage name as
        // the label. list must be non-null; an empty list gives a header without children.
        for (CKListSearchBean.DataBean.ListBean listBean: list) {
            MyFilterBean one = new MyFilterBean(listBean.getBranch_bn(), listBean.getStorage_name(), listBean.getBranch_bn(), 2, true, null, filterBean);
            childList.add(one);
        }




        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), status)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }

    /**
     *添加所有筛选条件
     * @param bean
     * @param addlist
     */
    public static void addPhaselLSelectAll(QueryParamBean.ValueBean bean, List<MyFilterBean> addlist,
                                           List<QueryRetrunBean.ValueBean.ContentBeanX> lv1List,
                                           List<QueryRetrunBean.ValueBean.ContentBeanX.ContentBean> lvTypeList){
        //获取到所有条件
        addlist.clear();

        // Groups are appended in this order: audit type, round numbers, round states, check
        // status, complaint status and review status. Each is skipped when its source is absent.
        // The audit-type group is added only when both the bean and its desc are non-null, and
        // desc becomes the header title.
        QueryRetrunBean auditType = bean.getAuditType();
        if(auditType != null){
            if(auditType.getDesc() != null){
                MyFilterBean filterBean = addPhaselLSelect(auditType.getDesc(),
                        auditType.getValue(),
                        MyFilterHelpter.type_phasell_select_type1);
                addlist.add(filterBean);
            }
        }

        // The round-number and round-state lists come from the caller, not from the flagged audit
        // type as in the two-argument overload. Each is added only when non-null and non-empty.
        if(lv1List != null && lv1List.size()>=1){
            addlist.add(addPhaselLSelectLc("轮次号" ,lv1List, type_phasell_select_type5));
        }
        if(lvTypeList != null && lvTypeList.size()>=1){
            addlist.add(addPhaselLSelectLcType("轮次状态" ,lvTypeList, type_phasell_select_type6));
        }

         // The check-status group uses type code 17. It is added only when getCheckStatus() and
         // its desc are both non-null.
         QueryRetrunBean valueBean = bean.getCheckStatus();
            if(valueBean != null) {
                if (valueBean.getDesc() != null) {
                    MyFilterBean filterBean1 = addPhaselLSelect(valueBean.getDesc(),valueBean.getValue(), type_phasell_select_type2);
                    addlist.add(filterBean1);
                }
            }

        QueryRetrunBean valueBean3 = bean.getComplainStatus();
        if(valueBean3 != null){
            if(valueBean3.getDesc() != null){
                MyFilterBean filterBean3 = addPhaselLSelect(valueBean3.getDesc(),
                        valueBean3.getValue(),
                        type_phasell_select_type4);
                addlist.add(filterBean3);
            }
        }

            // The review-status group (code 18) is added after the complaint group (code 19), so
            // list order does not follow the code order.
            QueryRetrunBean valueBean2 = bean.getReviewStatus();
                if(valueBean2 != null) {
                    if (valueBean2.getDesc() != null) {
                        MyFilterBean filterBean2 = addPhaselLSelect(valueBean2.getDesc(),valueBean2.getValue(), type_phasell_select_type3);
                        addlist.add(filterBean2);
                    }
                }



    }


    /**
     * The audit-type group is added first. Then, for every flagged audit type in order, its rounds
     * and round-state groups are added. Check, complaint and review groups follow, each subject to
     * the same non-null desc test.
     */
    public static void addPhaselLSelectAll(QueryParamBean.ValueBean bean, List<MyFilterBean> addlist){
        //获取到所有条件
        addlist.clear();

        QueryRetrunBean auditType = bean.getAuditType();
        if(auditType != null){
            if(auditType.getDesc() != null){
                MyFilterBean filterBean = addPhaselLSelect(auditType.getDesc(),
                        auditType.getValue(),
                        MyFilterHelpter.type_phasell_select_type1);
                addlist.add(filterBean);
            }
        }

        // The audit type's value list is read again here. Every flagged entry can add groups, so
        // two flagged audit types produce two round-number groups.
        if(auditType != null && auditType.getValue() != null){

            // For example, a flagged audit type with rounds A (flagged) and B (flagged) adds one
            // round-number group and two round-state groups, one from A and one from B.
            for(QueryRetrunBean.ValueBean b:auditType.getValue()){
                if(b.isFlag()){
                    //选中
                    List<QueryRetrunBean.ValueBean.ContentBeanX> lv1List = b.getContent();
                    if(lv1List != null && lv1List.size()>=1){
                        addlist.add(addPhaselLSelectLc("轮次号" ,lv1List, type_phasell_select_type5));
                    }
                    // A null round list stops here. An empty non-null list adds no round group and
                    // passes the flagged-round loop without effect.
                    if(lv1List == null){
                        continue;
                    }
                    // iscled records whether any round was flagged. When none was, the first
                    // round's states are used as the default round-state group.
                    boolean iscled = false;

                    // A flagged audit type without rounds is skipped above. Every flagged round
                    // appends its own 轮次状态 group.
                    for(QueryRetrunBean.ValueBean.ContentBeanX c:lv1List){
                        if(c.isFlag()){
                            List<QueryRetrunBean.ValueBean.ContentBeanX.ContentBean> lvTypeList = c.getContent();
                            if(lvTypeList != null && lvTypeList.size()>=1){
                                addlist.add(addPhaselLSelectLcType("轮次状态" ,lvTypeList, type_phasell_select_type6));
                            }
                            iscled = true;
                        }
                    }
                    // This fallback runs only when no round was flagged. It takes the states of
                    // index 0, and adds them only if that round has at least one state.
                    if(!iscled && lv1List.size()>=1){
                        List<QueryRetrunBean.ValueBean.ContentBeanX.ContentBean> lvTypeList = lv1List.get(0).getContent();
                        if(lvTypeList != null && lvTypeList.size()>=1){
                            addlist.add(addPhaselLSelectLcType("轮次状态" ,lvTypeList, type_phasell_select_type6));
                        }
                    }

                }
            }
        }

        // This block and the two after it add the check-status, complaint-status and review-status
        // groups, in the same order as the other overload.
        QueryRetrunBean valueBean = bean.getCheckStatus();
        if(valueBean != null) {
            if (valueBean.getDesc() != null) {
                MyFilterBean filterBean1 = addPhaselLSelect(valueBean.getDesc(),valueBean.getValue(), type_phasell_select_type2);
                addlist.add(filterBean1);
            }
        }

                QueryRetrunBean valueBean3 = bean.getComplainStatus();
                if(valueBean3 != null){
                    if(valueBean3.getDesc() != null){
                        MyFilterBean filterBean3 = addPhaselLSelect(valueBean3.getDesc(),
                                valueBean3.getValue(),
                                type_phasell_select_type4);
                        addlist.add(filterBean3);
                    }
                }

        QueryRetrunBean valueBean2 = bean.getReviewStatus();
        if(valueBean2 != null) {
            if (valueBean2.getDesc() != null) {
                MyFilterBean filterBean2 = addPhaselLSelect(valueBean2.getDesc(),valueBean2.getValue(), type_phasell_select_type3);
                addlist.add(filterBean2);
            }
        }



    }

    /**
     * @param titletype2  type
     * @param listData
     *
     * @return
     */
    public static MyFilterBean addPhaselLSelect(String titletype2, List<QueryRetrunBean.ValueBean> listData, String type) {
        // Every child gets id "2", so only the name and third argument tell children apart. A null
        // value becomes "-1", and any other value goes through String.valueOf; for example, 3
        // becomes "3". A child is selected when its source entry's isFlag() is true, so several
        // children can start selected. listData must be non-null.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean(type, titletype2, type, 1, false, childList, null);

        // The loop keeps the server order. It reads listData.get(i) several times per pass, so the
        // list must not change during the call.
        for(int i=0;i<listData.size();i++){
            String value = null;
            if(listData.get(i).getValue() == null){
                value = "-1";
            }else{
                value = String.valueOf(listData.get(i).getValue());
            }

            MyFilterBean bean = new MyFilterBean("2", listData.get(i).getName(), value, 2, true, null, filterBean);
            if(listData.get(i).isFlag()){
                bean.setSelected(true);
            }
            childList.add(bean);
        }
        return filterBean;
    }

    /**
     * @param titletype2  type
     * @param listData
     *
     * @return
     */
    public static MyFilterBean addPhaselLSelectLc(String titletype2, List<QueryRetrunBean.ValueBean.ContentBeanX> listData, String type) {
        // This uses the same null-to-"-1" conversion and flag-based selection as addPhaselLSelect,
        // applied to round entries.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean(type, titletype2, type, 1, false, childList, null);

        for(int i=0;i<listData.size();i++){
            String value = null;
            if(listData.get(i).getValue() == null){
                value = "-1";
            }else{
                value = String.valueOf(listData.get(i).getValue());
            }

            MyFilterBean bean = new MyFilterBean("2", listData.get(i).getName(), value, 2, true, null, filterBean);
            if(listData.get(i).isFlag()){
                bean.setSelected(true);
            }
            childList.add(bean);
        }
        return filterBean;
    }

    public static MyFilterBean addPhaselLSelectLcType(String titletype2,
                                                      List<QueryRetrunBean.ValueBean.ContentBeanX.ContentBean> listData, String type) {
        // This uses the same conversion and selection once more, for the state entries of a single
        // round.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean(type, titletype2, type, 1, false, childList, null);

        for(int i=0;i<listData.size();i++){
            String value = null;
            if(listData.get(i).getValue() == null){
                value = "-1";
            }else{
                value = String.valueOf(listData.get(i).getValue());
            }

            MyFilterBean bean = new MyFilterBean("2", listData.get(i).getName(), value, 2, true, null, filterBean);

            if(listData.get(i).isFlag()){
                bean.setSelected(true);
            }
            childList.add(bean);
        }
        return filterBean;
    }

    /**
     *整改单 筛选
     */
    public static void addPhaselLZGDSelectAll(ZGDQueryParamBean.ValueBean bean, List<MyFilterBean> addlist
    ,String saveYear, String saveTurnsNo,String save_check_level,
                                              String saveFun,String saveBiz
                                               ){
        //获取到所有条件
        addlist.clear();

        // A null bean or a missing or empty check-level list returns with addlist already cleared,
        // so no groups are shown. saveYear must be non-null because trim() is called on it below.
        if(bean == null || bean.getCheckLevelList() == null || bean.getCheckLevelList().size() == 0){
            return;
        }
        List<ZGDQueryParamBean.ValueBean.CheckLevelListBean> list = bean.getCheckLevelList();
        if(list != null && list.size()>=1) {

            // Only the first check-level entry is read. Its year list drives the year and round
            // groups, and its function and business lists the last two groups.
            ZGDQueryParamBean.ValueBean.CheckLevelListBean valueBean = list.get(0);

            // The year group is always added first with saveYear as the preselection. yearList
            // must be non-null because both the group builder and the loop below iterate it.
            List<ZGDQueryParamBean.ValueBean.CheckLevelListBean.YearListBean> yearList = valueBean.getYearList();
            //年份
            addlist.add(addPhaselLZGDSelect("年份",yearList,
                    type_phasell_zgd_select_type1,saveYear));
            // iscled is shared by both branches and by the fallback after the loop. It becomes
            // true once a round-number group has been added or a flagged year with rounds was
            // found.
            boolean iscled = false;
            for(ZGDQueryParamBean.ValueBean.CheckLevelListBean.YearListBean y:yearList){
                // When a saved year is present, every year whose key text equals it adds its round
                // group with saveTurnsNo preselected. When saveYear is blank after trimming, the
                // status flag decides instead.
                if(!"".equals(saveYear.trim())){
                    //按已保存的年份匹配
                    if( saveYear.equals(String.valueOf(y.getKey()))){
                        //轮次号
                        addlist.add(addPhaselLZGDLcSelect("轮次号",
                                y.getTurnsNoList(),
                                type_phasell_zgd_select_type2,saveTurnsNo));
                        iscled = true;
                    }
                }else{
                    //默认
                    if(y.isStatus()){
                        // Only the first status-flagged year that has at least one round adds a
                        // round group. iscled then blocks later flagged years.
                        List<ZGDQueryParamBean.ValueBean.CheckLevelListBean.YearListBean.TurnsNoListBean> yl = y.getTurnsNoList();
                        if(yl != null && yl.size()>=1){
                            if(!"".equals(saveYear.trim())){
                            }else{
                                if(!iscled){
                                    addlist.add(addPhaselLZGDLcSelect("轮次号",
                                            yl,
                                            type_phasell_zgd_select_type2,saveTurnsNo));
                                }
                            }
                            iscled = true;
                        }
                    }
                }
            }

            // Fallback for when neither branch added rounds, for example when saveYear is "2019"
            // but only 2020 and 2021 exist. The first year's round list is then used, if it is
            // non-null, even when that list is empty.
            if(yearList != null && yearList.size() >=1){
                List<ZGDQueryParamBean.ValueBean.CheckLevelListBean.YearListBean.TurnsNoListBean> yl =   yearList.get(0).getTurnsNoList();

                if(yl != null){
                    if(!iscled){
                        addlist.add(addPhaselLZGDLcSelect("轮次号",
                                yearList.get(0).getTurnsNoList(),
                                type_phasell_zgd_select_type2,saveTurnsNo));
                    }
                }
            }

            //整改单状态
           addlist.add(addEventLevelFilterZgdType(save_check_level));
            // 职能
            addlist.add(addPhaselLZGDLcSelectFunList("职能维度",list.get(0).getFunList(),
                    type_phasell_zgd_select_type4,saveFun));
            // 业务
            addlist.add(addPhaselLZGDLcSelectFunList("业务维度",list.get(0).getBizList(),
                    type_phasell_zgd_select_type5,saveBiz));
        }


    }

    /**
     * 年份
     * @param title
     * @param listData
     * @param type
     * @return
     */
    public static MyFilterBean addPhaselLZGDSelect(String title,
                                                      List<ZGDQueryParamBean.ValueBean.CheckLevelListBean.YearListBean> listData,
                                                      String type,String save) {
        // Children show the year key as text and carry it as the third argument, or "-1" when the
        // key is null. Every child gets id "2". save must be non-null, because "".endsWith(save)
        // throws on null.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean(type, title, type, 1, false, childList, null);
        // isClod limits the default pick to the first year whose isStatus() is true. Later flagged
        // years are never auto-selected.
        boolean isClod = false;
        for(int i=0;i<listData.size();i++){

            String value = null;
            if(listData.get(i).getKey() == null){
                value = "-1";
            }else{
                value = String.valueOf(listData.get(i).getKey());
            }
            MyFilterBean bean = new MyFilterBean("2", String.valueOf(listData.get(i).getKey()),
                    value, 2, true, null, filterBean);

            // Take years 2020 (status true) and 2021 (status true). With an empty save only 2020
            // is selected by this block. With save "2021" this block selects nothing and the loop
            // below selects 2021.
            if(listData.get(i).isStatus()){

                if(!isClod){

                    // "".endsWith(save) is true only when save is empty, so the status default
                    // applies only when nothing was saved.
                    if("".endsWith(save)){
                        bean.setSelected(true);
                    }

                    isClod = true;
                }
            }

            childList.add(bean);
        }

        // The saved value is applied after the default pass. Any child whose key name equals save
        // is selected, without clearing the others.
        for (MyFilterBean bean2 : childList) {
            if (TextUtils.equals(bean2.getKeyName(), save)) {
                bean2.setSelected(true);
            }
        }

        return filterBean;
    }


    /**
     * 轮次
     * @param titletype2
     * @param listData
     * @param type
     * @return
     */
    public static MyFilterBean addPhaselLZGDLcSelect(String titletype2,
                                                     List<ZGDQueryParamBean.ValueBean.CheckLevelListBean.YearListBean.TurnsNoListBean> listData,
                                                     String type,String save) {
        // This is the same two-pass selection as addPhaselLZGDSelect, applied to round numbers:
        // first the status-flagged round when save is empty, then an exact key-name match with
        // save. save must be non-null.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean(type, titletype2, type, 1, false, childList, null);
        boolean isClod = false;
        for(int i=0;i<listData.size();i++){

                String value = null;
                if(listData.get(i).getKey() == null){
                    value = "-1";
                }else{
                    value = String.valueOf(listData.get(i).getKey());
                }
                MyFilterBean bean = new MyFilterBean("2", String.valueOf(listData.get(i).getKey()),
                        value, 2, true, null, filterBean);

                if(listData.get(i).isStatus()) {
                    if (!isClod) {
                        if("".endsWith(save)){
                            bean.setSelected(true);
                        }

                        isClod = true;
                    }
                }
            childList.add(bean);
        }

        for (MyFilterBean bean2 : childList) {
            if (TextUtils.equals(bean2.getKeyName(), save)) {
                bean2.setSelected(true);
            }
        }

        return filterBean;
    }

    /**
     * 整改单状态
     * @param select
     * @return
     */
    public static MyFilterBean addEventLevelFilterZgdType(String select) {
        List<MyFilterBean> childList = new ArrayList<>();
        // The seven rectification states use their own string codes as both id and third argument.
        // The select value is compared with those codes, for example "time_out" selects 整改超时.
        MyFilterBean filterBean = new MyFilterBean(type_phasell_zgd_select_type3, "整改单状态",
                type_phasell_zgd_select_type3, 1, false, childList, null);

        // The list holds three review stages: first level, second level and head office. They are
        // kept as separate codes and are added after 待处理 and 整改超时.
        MyFilterBean one_2 = new MyFilterBean("await_handle", "待处理", "await_handle", 2, true, null, filterBean, false);
        MyFilterBean one_3 = new MyFilterBean("time_out", "整改超时", "time_out", 2, true, null, filterBean, false);
        MyFilterBean one_4 = new MyFilterBean("await_lv1_check", "待复核（一级）", "await_lv1_check", 2, true, null, filterBean, false);
        MyFilterBean one_44 = new MyFilterBean("await_lv2_check", "待复核（二级）", "await_lv2_check", 2, true, null, filterBean, false);
        MyFilterBean one_5 = new MyFilterBean("await_hq_check", "待复核（总部）", "await_hq_check", 2, true, null, filterBean, false);

        MyFilterBean one_6 = new MyFilterBean("finished", "整改完成", "finished", 2, true, null, filterBean, false);

        MyFilterBean one_7 = new MyFilterBean("closed", "关闭", "closed", 2, true, null, filterBean, false);

        childList.add(one_2);
        childList.add(one_3);
        childList.add(one_4);
        childList.add(one_44);
        childList.add(one_5);
        childList.add(one_6);
        childList.add(one_7);

        // At most the child whose key name equals select is selected. A null or unknown select
        // leaves the whole group unselected.
        for (MyFilterBean bean : childList) {
            if (TextUtils.equals(bean.getKeyName(), select)) {
                bean.setSelected(true);
            }
        }
        return filterBean;
    }


    /**
     * 职能 业务
     * @param titletype2
     * @param listData
     * @param type
     * @return
     */
    public static MyFilterBean addPhaselLZGDLcSelectFunList(String titletype2,
                                                     List<String> listData,
                                                     String type,String save) {
        // Each string becomes id, name and third argument of its child, so duplicate strings give
        // duplicate children. listData must be non-null. The caller passes the function list or
        // the business list of the first check level, with type codes 25 and 26.
        List<MyFilterBean> childList = new ArrayList<>();
        MyFilterBean filterBean = new MyFilterBean(type, titletype2, type, 1, false, childList, null);
        // The children keep the order of the strings. Afterwards, any child whose key name equals
        // save is selected.
        for(String str:listData){
            MyFilterBean bean = new MyFilterBean(str, str,
                   str, 2, true, null, filterBean,false);

            childList.add(bean);
        }

        for (MyFilterBean bean2 : childList) {
            if (TextUtils.equals(bean2.getKeyName(), save)) {
                bean2.setSelected(true);
            }
        }

        return filterBean;
    }
}

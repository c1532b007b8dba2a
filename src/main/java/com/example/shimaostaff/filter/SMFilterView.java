/*
 * Builds a right-aligned filter sheet in code and fills it with option groups picked by a numeric
 * type. TYPE_KEYS gives a type's group keys, and id() resolves each key to a type-specific or
 * plain id. The static TITLES, OPTIONS, USER and PARENT tables supply titles, fixed options, the
 * user option and parent links. Groups without fixed options are fetched lazily: rebuild asks
 * options(), which calls load the first time, and each server answer fills loaded and redraws
 * through answer(). Choices sit in selected, one item per group key, and a child group lists only
 * items whose recorded parent value equals its parent's chosen value. 确定 hides the sheet and
 * passes getItemSelected's key-to-value map to the listeners, and updateType(int, String) must set
 * a type before any group is drawn.
 */
package com.example.shimaostaff.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.view.MyApplication;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The filter sheet of the list screens. It is hidden until animationShowout; it shows the option
 * groups of the current type (updateType), one choice per group. "确定" hands the chosen values,
 * keyed by group, to the callback and hides the sheet; "重置" clears the choices.
 */
public class SMFilterView extends FrameLayout {

    /**
     * Receives the confirmed key-to-value map and each option click; set with setCallback and
     * called alongside OnSMFilterViewCallBack, not instead of it.
     */
    public interface SMFilterViewInterface {
        void onFilter(Map<String, Object> params);

        void onItemClicked(SMFilterItem item);
    }

    /**
     * Second listener, set with setFilterViewCallBack; besides the confirm map and clicks it hears
     * reset taps, and while it is set an option click no longer redraws the sheet itself.
     */
    public interface OnSMFilterViewCallBack {
        void onFilter(Map<String, Object> items);

        void onItemClicked(SMFilterItem item);

        void onReset();

        boolean isSelect(SMFilterItem item);
    }

    /**
     * Option groups of each type, by key. A group's title and options are found under
     * "type/key" where that type's screen reads the key as something else than the others do,
     * else under the key. Fixed codes are in OPTIONS; the server dictionaries and the user are
     * loaded by each sheet (load); a group without options is not shown.
     */
    private static final Map<Integer, String[]> TYPE_KEYS = new HashMap<>();
    /**
     * Group titles by id, where an id is a plain key or "type/key"; id() uses a type-specific
     * entry only when it has a title here.
     */
    private static final Map<String, String> TITLES = new HashMap<>();
    /**
     * Fixed option lists by id, built by fixed(); static, so their SMFilterItem objects are shared
     * by every sheet.
     */
    private static final Map<String, List<SMFilterItem>> OPTIONS = new HashMap<>();
    /** The option that stands for the signed-in user, by group. */
    private static final Map<String, String> USER = new HashMap<>();
    /** A group whose options hang under the choice of another group (repair category under area …). */
    private static final Map<String, String> PARENT = new HashMap<>();

    static {
        // Each type's groups, drawn in array order; a type with no entry here, such as 0 before
        // updateType, 19, 21, 22 or 24, leaves the sheet empty.
        TYPE_KEYS.put(1, new String[]{"1", "2"});
        TYPE_KEYS.put(2, new String[]{"4", "5", "6"});
        TYPE_KEYS.put(3, new String[]{"3"});
        TYPE_KEYS.put(4, new String[]{"9", "10", "111", "112", "113"});
        TYPE_KEYS.put(5, new String[]{"8", "9"});
        TYPE_KEYS.put(6, new String[]{"8", "9", "12", "13", "14", "15"});
        TYPE_KEYS.put(7, new String[]{"1", "2", "16", "25"});
        TYPE_KEYS.put(8, new String[]{"4", "5", "6", "18", "25"});
        TYPE_KEYS.put(9, new String[]{"3", "25"});
        TYPE_KEYS.put(10, new String[]{"9", "10", "19", "25", "111", "112", "113"});
        TYPE_KEYS.put(11, new String[]{"9", "20", "21"});
        TYPE_KEYS.put(12, new String[]{"9", "12", "13", "14", "15", "20", "22", "23"});
        TYPE_KEYS.put(13, new String[]{"30", "31", "32"});
        TYPE_KEYS.put(14, new String[]{"35"});
        TYPE_KEYS.put(15, new String[]{"9", "19", "25", "40", "41"});
        TYPE_KEYS.put(16, new String[]{"9", "19", "40", "41"});
        TYPE_KEYS.put(17, new String[]{"42", "46"});
        TYPE_KEYS.put(18, new String[]{"43", "44", "45", "46", "47", "48", "49"});
        TYPE_KEYS.put(20, new String[]{"8", "9"});
        TYPE_KEYS.put(23, new String[]{"116", "117", "118"});
        TYPE_KEYS.put(25, new String[]{"42"});
        TYPE_KEYS.put(26, new String[]{"114", "42"});
        TYPE_KEYS.put(27, new String[]{"114", "42"});
        TYPE_KEYS.put(28, new String[]{"114", "115"});
        TYPE_KEYS.put(29, new String[]{"122", "123", "124"});
        TYPE_KEYS.put(30, new String[]{"116", "117", "118"});
        TYPE_KEYS.put(31, new String[]{"122", "123", "124", "125"});
        TYPE_KEYS.put(32, new String[]{"46", "47"});

        // server dictionaries, loaded as the create forms and lists load them
        TITLES.put("1", "投诉性质");
        TITLES.put("2", "投诉类别");
        TITLES.put("3", "问询类别");
        TITLES.put("4", "报修区域");
        TITLES.put("5", "报修类别");
        TITLES.put("6", "报修小类");
        TITLES.put("10", "条线");
        TITLES.put("111", "工单类型");
        TITLES.put("112", "工单类型(二级)");
        TITLES.put("113", "工单类型(三级)");
        TITLES.put("12", "网格");
        TITLES.put("13", "楼栋");
        TITLES.put("14", "单元");
        TITLES.put("21", "条线");
        TITLES.put("22", "条线");
        TITLES.put("23", "分类");
        TITLES.put("30", "审批类型");
        TITLES.put("31", "审批子类型");
        TITLES.put("32", "审批状态");
        TITLES.put("35", "项目");
        TITLES.put("40", "条线");
        TITLES.put("46", "审计类型");
        TITLES.put("114", "审项类型");
        TITLES.put("30/116", "整改来源");
        TITLES.put("30/117", "问题分类");
        // Child key to parent key; chains form levels, so with 4 → 5 → 6 the minor repair
        // categories show only under the chosen category, which shows only under the chosen area.
        PARENT.put("5", "4");
        PARENT.put("6", "5");
        PARENT.put("111", "10");
        PARENT.put("112", "111");
        PARENT.put("113", "112");
        PARENT.put("13", "12");
        PARENT.put("14", "13");
        PARENT.put("23", "22");
        PARENT.put("31", "30");

        // the user
        TITLES.put("25", "创建人");
        // A USER id gets one option whose value is the signed-in user's id; for type 10 key 25
        // resolves to "10/25", so the same group reads 验收人 and 我验收的 there.
        USER.put("25", "我创建的");
        TITLES.put("10/25", "验收人");
        USER.put("10/25", "我验收的");
        TITLES.put("15/25", "处理人");
        USER.put("15/25", "我处理的");

        // fixed codes, named as the screens and their rows name them
        String[] customerStates = {"新增", "added", "处理中", "dealing", "已关闭", "closed", "回访", "return_visiting",
                "待抢单", "for_grab", "待确认", "for_comfirm", "待响应", "for_response"};
        // namesAndValues alternates label and sent value, so it needs an even length; an odd one
        // makes namesAndValues[i + 1] throw.
        fixed("16", "工单状态", customerStates);
        fixed("18", "工单状态", customerStates);
        fixed("8", "完成截止时间", "当天", "day", "本周", "week", "本月", "month", "本季度", "season");
        fixed("9", "是否超时", "否", "0", "是", "1");
        fixed("19", "工单状态", "新生成", "1", "处理中", "2", "验收中", "3", "已关闭", "4");
        fixed("20", "工单状态", "处理中", "2", "已关闭", "4");
        // Type 15 reads key 9 as status and key 19 as overtime, the reverse of the plain entries:
        // id("9") gives "15/9", so its options are 新生成 … 已完成 sent as 1 … 4.
        fixed("15/9", "工单状态", "新生成", "1", "处理中", "2", "验收中", "3", "已完成", "4");
        fixed("16/9", "工单状态", "新生成", "1", "处理中", "2", "验收中", "3", "已完成", "4");
        fixed("15/19", "是否超时", "否", "0", "是", "1");
        fixed("16/19", "是否超时", "否", "0", "是", "1");
        fixed("41", "工单类型", "派工单", "1", "计划工单", "2", "巡查工单", "3");
        fixed("42", "审批状态", "待审批", "0", "审批通过", "1", "已拒绝", "2");
        // Type 25 sends its pending and done approval states as 3 and 4, unlike the plain 42 list.
        fixed("25/42", "审批状态", "待审批", "3", "已审批", "4");
        fixed("115", "审批状态", "审批通过", "1", "已拒绝", "2");
        fixed("43", "年份", "2020", "2020", "2021", "2021", "2022", "2022");
        fixed("122", "年份", "2020", "2020", "2021", "2021", "2022", "2022");
        fixed("45", "整改状态", "待1级审核", "await_lv1_check", "待2级审核", "await_lv2_check", "待督办", "await_hq_check",
                "待派单", "await_dispatch", "待整改", "await_handle", "已整改", "finished", "已关单", "closed", "已超时", "time_out");
        fixed("47", "检查层级", "项目", "ORG_XiangMu", "区域", "ORG_QuYu");
        fixed("124", "轮次状态", "进行中", "1", "已关闭", "9");
        // the quality rectifications' check status: no code names its values, so it has no options
        TITLES.put("31/124", "检查状态");
        fixed("116", "工单类型", "客户报修", "repair", "客户投诉", "complain", "客户问询", "enquiry", "派工单", "dispatch");
        fixed("117", "超时阶段", "响应", "response", "处理", "dealing", "验收", "check", "回访", "visit");
        fixed("118", "超时级别", "一级超时", "1", "二级超时", "2", "三级超时", "3");
        fixed("30/118", "是否超时", "否", "0", "是", "1");
        fixed("32/46", "事件类型", "设备故障告警", "0", "监控事件报警", "1", "消防事件报警", "2");
        fixed("32/47", "事件等级", "高", "0", "中", "1", "低", "2");
    }

    /**
     * Registers a fixed group; each item's keyName is the id after its slash, e.g. "15/9" gives
     * "9", and since indexOf returns -1 for a plain id, the whole id is kept.
     */
    private static void fixed(String id, String title, String... namesAndValues) {
        TITLES.put(id, title);
        List<SMFilterItem> items = new ArrayList<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            items.add(new SMFilterItem(id.substring(id.indexOf('/') + 1), namesAndValues[i], namesAndValues[i + 1]));
        }
        OPTIONS.put(id, items);
    }

    /**
     * Column inside the scroll view that rebuild empties and refills.
     */
    private final LinearLayout groups;
    /**
     * Chosen item per group key (not per id), at most one each; getItemSelected turns it into the
     * sent map, so type-specific ids are sent under their plain key.
     */
    private final Map<String, SMFilterItem> selected = new LinkedHashMap<>();
    /** Options this sheet has loaded (asked for once, filled when the answer comes), by group. */
    private final Map<String, List<SMFilterItem>> loaded = new HashMap<>();
    /** The value of the parent group's option each loaded option hangs under. */
    private final Map<SMFilterItem, String> parents = new HashMap<>();
    private SMFilterViewInterface callback;
    private OnSMFilterViewCallBack filterViewCallBack;
    /**
     * Current type, 0 until updateType; it picks TYPE_KEYS and the type-specific ids.
     */
    private int type;
    /**
     * Block id of the current lists, empty for none; grids asks nothing while it is empty.
     */
    private String extra = "";

    public SMFilterView(Context context) {
        this(context, null);
    }

    public SMFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until animationShowout; the half-transparent backdrop fills the view and a tap on
        // it hides the sheet without applying the choices.
        setVisibility(GONE);
        setBackgroundColor(Color.parseColor("#80000000"));
        setOnClickListener(v -> setVisibility(GONE));

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        // Clickable so taps inside the sheet are consumed here and do not reach the backdrop's
        // hide listener.
        sheet.setClickable(true);
        ScrollView scroll = new ScrollView(context);
        groups = new LinearLayout(context);
        groups.setOrientation(LinearLayout.VERTICAL);
        groups.setPadding(dp(12), dp(12), dp(12), dp(12));
        scroll.addView(groups);
        // Zero height with weight 1 gives the scroll view all height the buttons leave, keeping
        // the buttons at the bottom.
        sheet.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        TextView reset = button("重置", Color.parseColor("#333333"), Color.parseColor("#F4F6FA"));
        TextView ok = button("确定", Color.WHITE, Color.parseColor("#2A79F0"));
        buttons.addView(reset, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, dp(48), 1));
        sheet.addView(buttons);
        // Reset clears and redraws but leaves the sheet open; nothing is sent until 确定.
        reset.setOnClickListener(v -> {
            resetSelected();
            if (filterViewCallBack != null) {
                filterViewCallBack.onReset();
            }
        });
        // Hides first, then hands the same map object to both listeners, each only if set.
        ok.setOnClickListener(v -> {
            setVisibility(GONE);
            Map<String, Object> items = getItemSelected();
            if (callback != null) {
                callback.onFilter(items);
            }
            if (filterViewCallBack != null) {
                filterViewCallBack.onFilter(items);
            }
        });

        // Sheet width is 80 percent of the screen, truncated, e.g. 1080 px gives 864; gravity END
        // pins it to the trailing edge.
        LayoutParams lp = new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8), LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.END;
        addView(sheet, lp);
    }

    /**
     * Converts dp to pixels by display density and truncates, e.g. 12 dp at density 3 gives 36 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private TextView button(String text, int textColor, int bg) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(textColor);
        tv.setBackgroundColor(bg);
        return tv;
    }

    public void setCallback(SMFilterViewInterface callback) {
        this.callback = callback;
    }

    public void setFilterViewCallBack(OnSMFilterViewCallBack callBack) {
        this.filterViewCallBack = callBack;
    }

    /**
     * Shows the groups of the type; extra is the block id the type's lists are for.
     */
    public void updateType(int type, String extra) {
        this.type = type;
        // null counts as no block, so comparing with the stored "" cannot throw.
        String block = extra == null ? "" : extra;
        // Only a change of block drops keys 12, 13 and 14 (whose ids never carry a type prefix)
        // and their choices, so the next rebuild asks again for the new block; other loaded groups
        // and choices are kept across types.
        if (!block.equals(this.extra)) {
            // the grids, buildings and units are those of the block
            for (String key : new String[]{"12", "13", "14"}) {
                loaded.remove(key);
                selected.remove(key);
            }
        }
        this.extra = block;
        rebuild();
    }

    /**
     * Redraws the sheet after an option was chosen; null after a reset.
     */
    public void updateType(SMFilterItem item) {
        // An option click with filterViewCallBack set skips its own redraw; this redraws from the
        // current choices, and a null item also clears them first.
        if (item == null) {
            selected.clear();
        }
        rebuild();
    }

    public void resetSelected() {
        selected.clear();
        rebuild();
    }

    /**
     * Slides the sheet in: it starts shifted by its own width (the 80 percent set in the
     * constructor) and moves to 0 over 200 ms.
     */
    public void animationShowout() {
        setVisibility(VISIBLE);
        if (getChildCount() > 0) {
            View sheet = getChildAt(0);
            sheet.setTranslationX(sheet.getLayoutParams().width);
            sheet.animate().translationX(0).setDuration(200).start();
        }
    }

    /**
     * The chosen value of each group, keyed by group.
     */
    public Map<String, Object> getItemSelected() {
        // A fresh map from group key to chosen value; choosing 是 in group 9 gives {"9": "1"}, and
        // nothing chosen gives an empty map.
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, SMFilterItem> entry : selected.entrySet()) {
            map.put(entry.getKey(), entry.getValue().getValue());
        }
        return map;
    }

    /** The group's id in TITLES/OPTIONS for the current type. */
    private String id(String key) {
        // E.g. type 30 and key 116 give "30/116", which has a title, while type 23 and key 116
        // fall back to "116".
        String own = type + "/" + key;
        return TITLES.containsKey(own) ? own : key;
    }

    /**
     * The options of a group; those of a group under a parent are the ones under the parent's
     * chosen option (none while it has no choice, and a choice no longer under it is dropped).
     */
    private List<SMFilterItem> options(String key) {
        // Looks up fixed options, then loaded ones, and only then asks the server; load stores a
        // list before any answer, so each id is asked once until updateType drops it.
        String id = id(key);
        List<SMFilterItem> items = OPTIONS.get(id);
        if (items == null) {
            items = loaded.get(id);
        }
        if (items == null) {
            load(id);
            items = loaded.get(id);
        }
        // Parents are matched by group key, so a child's filter uses whatever this sheet chose in
        // its parent group.
        String parentKey = PARENT.get(key);
        if (parentKey == null) {
            return items;
        }
        SMFilterItem parent = selected.get(parentKey);
        List<SMFilterItem> under = new ArrayList<>();
        for (SMFilterItem item : items) {
            // With no parent choice nothing matches and the group is hidden; otherwise an item
            // shows when the value recorded for it in parents equals the parent's chosen value.
            if (parent != null && parent.getValue().equals(parents.get(item))) {
                under.add(item);
            }
        }
        // SMFilterItem does not override equals, so this is an identity check: after the area is
        // switched from outdoor to indoor, a category chosen under outdoor is not in the list and
        // is dropped.
        if (selected.containsKey(key) && !under.contains(selected.get(key))) {
            selected.remove(key);
        }
        return under;
    }

    /**
     * Appends to the list load created for the id, which must exist first; keyName is the id after
     * any slash, and parent is the value of the parent group's option it hangs under.
     */
    private void add(String id, String name, String value, String parent) {
        SMFilterItem item = new SMFilterItem(id.substring(id.indexOf('/') + 1), name, value);
        loaded.get(id).add(item);
        if (parent != null) {
            parents.put(item, parent);
        }
    }

    /** Asks the server for a group's options (the user's option is there at once). */
    private void load(String id) {
        // The empty list is stored before asking, marking the id as asked so rebuilds during the
        // wait do not send again.
        loaded.put(id, new ArrayList<>());
        if (USER.containsKey(id)) {
            // The user option is added at once, with no request, so loaded already holds it when
            // options reads it back.
            add(id, USER.get(id), MyApplication.get().userId(), null);
            return;
        }
        // An id with no case here keeps its empty list, so its group is not drawn.
        switch (id) {
            case "1":
                dict(id, Constants.UrlxcgdInquiryData + "complain_property", "name", "key");
                break;
            case "2":
            case "3":
                dict(id, Constants.UrlxcgdTSGetBaseList, "dataName", "dataKey");
                break;
            case "4":
                dict(id, Constants.UrlxcgdRepairArea, "name", "key");
                break;
            case "32":
                dict(id, Constants.UrlxcgdGetByTypeKeyInnerAuditStatus, "name", "key");
                break;
            case "46":
            case "114":
                dict(id, Constants.UrlxcgdInquiryData + "INTERNAL_AUDIT_TYPE", "name", "key");
                break;
            case "30/116":
                dict(id, Constants.UrlxcgdInquiryData + "dispatch_source", "name", "key");
                break;
            case "30/117":
                dict(id, Constants.UrlxcgdInquiryData + "QUESTION_CLASSIFICATION", "name", "key");
                break;
            case "35":
                // The user's project list: a JSON array of objects with name and id.
                RequestData.getData(Constants.projectList + MyApplication.get().userId(), answer(json -> {
                    for (Object o : JSON.parseArray(json)) {
                        add(id, ((JSONObject) o).getString("name"), ((JSONObject) o).getString("id"), null);
                    }
                }));
                break;
            case "5":
            case "6":
                // the repair categories of each area, as the repair form takes them
                RequestData.getRequest(Constants.UrlxcgdGetRepairTypeMapList, answer(json -> {
                    JSONObject map = JSON.parseObject(json);
                    for (String area : new String[]{"outdoor", "indoor"}) {
                        // A missing array is read as empty.
                        for (Object o : map.getJSONArray(area) == null ? new JSONArray() : map.getJSONArray(area)) {
                            JSONObject c = (JSONObject) o;
                            if (id.equals("5")) {
                                add(id, c.getString("dataName"), c.getString("dataKey"), area);
                            } else {
                                for (Object child : c.getJSONArray("children") == null ? new JSONArray() : c.getJSONArray("children")) {
                                    add(id, ((JSONObject) child).getString("dataName"), ((JSONObject) child).getString("dataKey"), c.getString("dataKey"));
                                }
                            }
                        }
                    }
                }));
                break;
            case "10":
            case "21":
            case "40":
            case "111":
            case "112":
            case "113":
                lines(id);
                break;
            case "30":
            case "31":
                // the approval types with their sub types, as the approval lists load them
                RequestData.getRequest("{}", Constants.UrlxcgdGetByTypeKeyForComBo, answer(json -> {
                    for (Object o : JSON.parseArray(json)) {
                        JSONObject t = (JSONObject) o;
                        if (id.equals("30")) {
                            add(id, t.getString("name"), t.getString("key"), null);
                        } else {
                            for (Object child : t.getJSONArray("children") == null ? new JSONArray() : t.getJSONArray("children")) {
                                add(id, ((JSONObject) child).getString("name"), ((JSONObject) child).getString("key"), t.getString("key"));
                            }
                        }
                    }
                }));
                break;
            case "22":
            case "23":
                // the patrol lines with their types, as the patrol list loads them
                RequestData.getRequest(Constants.UrlxcgdGetLineAndType, answer(json -> {
                    for (Object o : JSON.parseArray(json)) {
                        JSONObject line = (JSONObject) o;
                        if (id.equals("22")) {
                            add(id, line.getString("name"), line.getString("key"), null);
                        } else {
                            for (Object child : line.getJSONArray("children") == null ? new JSONArray() : line.getJSONArray("children")) {
                                add(id, ((JSONObject) child).getString("name"), ((JSONObject) child).getString("key"), line.getString("key"));
                            }
                        }
                    }
                }));
                break;
            case "12":
            case "13":
            case "14":
                grids(id);
                break;
        }
    }

    /** A dictionary of [{name, value}] as the create forms load it. */
    private void dict(String id, String url, String name, String value) {
        // The answer must be a JSON array; name and value are the field names read from each
        // object.
        RequestData.getRequest(url, answer(json -> {
            for (Object o : JSON.parseArray(json)) {
                add(id, ((JSONObject) o).getString(name), ((JSONObject) o).getString(value), null);
            }
        }));
    }

    /**
     * The lines (the order-type dictionary's entries without isParent, each sent as the id of the
     * resource type its key names, as the plan list does) and the order types under them, one to
     * three levels.
     */
    private void lines(String id) {
        // Asks for the resource types first and the order-type dictionary only after that answer,
        // so both are at hand when the second is parsed; each answer also triggers rebuild.
        RequestData.getRequest(Constants.UrlxcgdRESOURCETYPE, answer(types -> RequestData.getRequest(Constants.UrlxcgdPGdlx, answer(json -> {
            JSONArray all = JSON.parseArray(json);
            Map<String, String> values = new HashMap<>();
            for (Object o : all) {
                JSONObject entry = (JSONObject) o;
                // Entries with isParent are skipped; a remaining entry is a line when its key
                // without "_map" equals a resource type's typeKey, e.g. key clean_map matches
                // typeKey clean with id 7, so the line is sent as 7.
                if (entry.getString("isParent") != null) {
                    continue;
                }
                for (Object t : JSON.parseArray(types)) {
                    if (((JSONObject) t).getString("typeKey").equals(entry.getString("key").replace("_map", ""))) {
                        // values maps the entry's id to the resource type id; it seeds the level
                        // walk below.
                        values.put(entry.getString("id"), ((JSONObject) t).getString("id"));
                    }
                }
                // Lines are added for the line groups (10, 21, 40) only; "111", "112" and "113"
                // start with "11" and take just the levels.
                if (values.containsKey(entry.getString("id")) && !id.startsWith("11")) {
                    add(id, entry.getString("name"), values.get(entry.getString("id")), null);
                }
            }
            // Walks three levels: each pass keeps the entries whose parentId is in values, adds
            // them when the pass is the requested id, and hangs each under its parent's value (the
            // resource type id for 111, the parent's key below that).
            for (String level : new String[]{"111", "112", "113"}) {
                Map<String, String> next = new HashMap<>();
                for (Object o : all) {
                    JSONObject entry = (JSONObject) o;
                    if (values.containsKey(entry.getString("parentId"))) {
                        next.put(entry.getString("id"), entry.getString("key"));
                        if (level.equals(id)) {
                            add(id, entry.getString("name"), entry.getString("key"), values.get(entry.getString("parentId")));
                        }
                    }
                }
                // next maps id to key, so a deeper level's parent value is the key the level above
                // sends.
                values = next;
            }
        }))));
    }

    /** The block's grids with their buildings and units, as the patrol lists load them. */
    private void grids(String id) {
        // With no block nothing is asked and the group stays empty until a block change drops it.
        if (extra.isEmpty()) {
            return;
        }
        JSONArray querys = new JSONArray();
        // Rows whose massifId equals the block and whose enabledFlag is 1.
        querys.add(JSON.parseObject("{\"property\":\"massifId\",\"operation\":\"EQUAL\",\"relation\":\"AND\"}").fluentPut("value", extra));
        querys.add(JSON.parseObject("{\"property\":\"enabledFlag\",\"value\":1,\"operation\":\"EQUAL\",\"relation\":\"AND\"}"));
        // The list this request fills; updateType replaces it when the block changes.
        List<SMFilterItem> asked = loaded.get(id);
        RequestData.getRequest(new JSONObject().fluentPut("querys", querys).toString(), Constants.UrlxcgdGridBasicInfo, answer(json -> {
            // an answer for the block before a switch belongs to that block's options, dropped with it
            if (loaded.get(id) != asked) {
                return;
            }
            JSONArray rows = JSON.parseObject(json).getJSONArray("rows");
            for (Object o : rows == null ? new JSONArray() : rows) {
                JSONObject grid = (JSONObject) o;
                // Public-area and service-center grids are left out.
                if ("public_area_grid".equals(grid.getString("gridType")) || "service_center_grid".equals(grid.getString("gridType"))) {
                    continue;
                }
                if (id.equals("12")) {
                    add(id, grid.getString("gridName"), grid.getString("id"), null);
                    continue;
                }
                // gridRange is a JSON string of nodes: level-1 nodes are buildings (13, under the
                // grid id) and nodes whose parentId is a building's id are its units (14, under
                // the building code).
                JSONArray range = JSON.parseArray(grid.getString("gridRange"));
                for (Object b : range == null ? new JSONArray() : range) {
                    JSONObject building = (JSONObject) b;
                    if (building.getIntValue("level") != 1) {
                        continue;
                    }
                    if (id.equals("13")) {
                        add(id, building.getString("name"), building.getString("code"), grid.getString("id"));
                    } else {
                        for (Object u : range) {
                            if (building.getString("id").equals(((JSONObject) u).getString("parentId"))) {
                                add(id, ((JSONObject) u).getString("name"), ((JSONObject) u).getString("code"), building.getString("code"));
                            }
                        }
                    }
                }
            }
        }));
    }

    private interface Answer {
        void read(String json);
    }

    /** Reads a dictionary's answer and redraws the sheet with its options. */
    private ResponseCallBack answer(Answer answer) {
        // Errors are dropped: the group stays empty and is not asked again, since loaded already
        // holds its list.
        return new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                // Redraws after each answer so the new options, and any choices they make stale,
                // show at once.
                answer.read(response);
                rebuild();
            }
        };
    }

    /**
     * Redraws every group of the type from scratch; options() may start loads and drop stale child
     * choices as it goes.
     */
    private void rebuild() {
        groups.removeAllViews();
        String[] keys = TYPE_KEYS.get(type);
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            List<SMFilterItem> items = options(key);
            // Groups without options, including those still waiting for an answer, are not drawn.
            if (items == null || items.isEmpty()) {
                continue;
            }
            TextView title = new TextView(getContext());
            // The title comes from the resolved id, so a type-specific title wins.
            title.setText(TITLES.get(id(key)));
            title.setTextColor(Color.parseColor("#333333"));
            title.setPadding(0, dp(8), 0, dp(8));
            groups.addView(title);
            FlexboxLayout flex = new FlexboxLayout(getContext());
            flex.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
            for (final SMFilterItem item : items) {
                // OPTIONS items are shared across sheets, so each draw resets the flag from this
                // sheet's own choices.
                item.setSelected(selected.get(key) == item);
                TextView option = button(item.getName(), item.isSelected() ? Color.WHITE : Color.parseColor("#333333"),
                        item.isSelected() ? Color.parseColor("#2A79F0") : Color.parseColor("#F4F6FA"));
                option.setPadding(dp(12), dp(6), dp(12), dp(6));
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, dp(8), dp(8));
                // Tapping the chosen option again clears the group; tapping another replaces it.
                // Listeners hear each click, and the sheet redraws itself only when
                // filterViewCallBack is unset.
                option.setOnClickListener(v -> {
                    if (selected.get(key) == item) {
                        selected.remove(key);
                    } else {
                        selected.put(key, item);
                    }
                    item.setSelected(selected.get(key) == item);
                    if (callback != null) {
                        callback.onItemClicked(item);
                    }
                    if (filterViewCallBack != null) {
                        filterViewCallBack.onItemClicked(item);
                    } else {
                        rebuild();
                    }
                });
                flex.addView(option, lp);
            }
            groups.addView(flex);
        }
    }
}

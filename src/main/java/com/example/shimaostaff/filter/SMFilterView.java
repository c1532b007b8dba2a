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

import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter sheet of the list screens. It is hidden until animationShowout; it shows the option
 * groups of the current type (updateType), one choice per group. "确定" hands the chosen values,
 * keyed by group, to the callback and hides the sheet; "重置" clears the choices.
 */
public class SMFilterView extends FrameLayout {

    public interface SMFilterViewInterface {
        void onFilter(Map<String, Object> params);

        void onItemClicked(SMFilterItem item);
    }

    public interface OnSMFilterViewCallBack {
        void onFilter(Map<String, Object> items);

        void onItemClicked(SMFilterItem item);

        void onReset();

        boolean isSelect(SMFilterItem item);
    }

    /**
     * Option groups of each type, by key, and the options of each group (label and value); the
     * option lists of the groups are not known here, so a group without options is not shown.
     */
    private static final Map<Integer, String[]> TYPE_KEYS = new HashMap<>();
    private static final Map<String, List<SMFilterItem>> OPTIONS = new HashMap<>();

    static {
        TYPE_KEYS.put(4, new String[]{"9", "10", "111", "112", "113"});
        TYPE_KEYS.put(5, new String[]{"8", "9"});
        TYPE_KEYS.put(6, new String[]{"8", "9", "12", "13", "14", "15"});
        TYPE_KEYS.put(7, new String[]{"1", "2", "16", "25"});
        TYPE_KEYS.put(8, new String[]{"4", "5", "6", "18", "25"});
        TYPE_KEYS.put(10, new String[]{"9", "10", "19", "25", "111", "112", "113"});
        TYPE_KEYS.put(11, new String[]{"9", "20", "21"});
        TYPE_KEYS.put(12, new String[]{"9", "12", "13", "14", "15", "20", "22", "23"});
        TYPE_KEYS.put(13, new String[]{"30", "31", "32"});
        TYPE_KEYS.put(14, new String[]{"35"});
        TYPE_KEYS.put(15, new String[]{"9", "19", "25", "40", "41"});
        TYPE_KEYS.put(17, new String[]{"42", "46"});
        TYPE_KEYS.put(18, new String[]{"43", "44", "45", "46", "47", "48", "49"});
        TYPE_KEYS.put(20, new String[]{"8", "9"});
        TYPE_KEYS.put(23, new String[]{"116", "117", "118"});
        TYPE_KEYS.put(25, new String[]{"42"});
        TYPE_KEYS.put(29, new String[]{"122", "123", "124"});
        TYPE_KEYS.put(30, new String[]{"116", "117", "118"});
        TYPE_KEYS.put(31, new String[]{"122", "123", "124", "125"});
    }

    private final LinearLayout groups;
    private final Map<String, SMFilterItem> selected = new LinkedHashMap<>();
    private SMFilterViewInterface callback;
    private OnSMFilterViewCallBack filterViewCallBack;
    private int type;
    private String extra = "";

    public SMFilterView(Context context) {
        this(context, null);
    }

    public SMFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setBackgroundColor(Color.parseColor("#80000000"));
        setOnClickListener(v -> setVisibility(GONE));

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.setClickable(true);
        ScrollView scroll = new ScrollView(context);
        groups = new LinearLayout(context);
        groups.setOrientation(LinearLayout.VERTICAL);
        groups.setPadding(dp(12), dp(12), dp(12), dp(12));
        scroll.addView(groups);
        sheet.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        TextView reset = button("重置", Color.parseColor("#333333"), Color.parseColor("#F4F6FA"));
        TextView ok = button("确定", Color.WHITE, Color.parseColor("#2A79F0"));
        buttons.addView(reset, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, dp(48), 1));
        sheet.addView(buttons);
        reset.setOnClickListener(v -> {
            resetSelected();
            if (filterViewCallBack != null) {
                filterViewCallBack.onReset();
            }
        });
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

        LayoutParams lp = new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8), LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.END;
        addView(sheet, lp);
    }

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
        this.extra = extra == null ? "" : extra;
        rebuild();
    }

    /**
     * Redraws the sheet after an option was chosen; null after a reset.
     */
    public void updateType(SMFilterItem item) {
        if (item == null) {
            selected.clear();
        }
        rebuild();
    }

    public void resetSelected() {
        selected.clear();
        rebuild();
    }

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
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, SMFilterItem> entry : selected.entrySet()) {
            map.put(entry.getKey(), entry.getValue().getValue());
        }
        return map;
    }

    private void rebuild() {
        groups.removeAllViews();
        String[] keys = TYPE_KEYS.get(type);
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            List<SMFilterItem> items = OPTIONS.get(key);
            if (items == null || items.isEmpty()) {
                continue;
            }
            FlexboxLayout flex = new FlexboxLayout(getContext());
            flex.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);
            for (final SMFilterItem item : items) {
                item.setSelected(selected.get(key) == item);
                TextView option = button(item.getName(), item.isSelected() ? Color.WHITE : Color.parseColor("#333333"),
                        item.isSelected() ? Color.parseColor("#2A79F0") : Color.parseColor("#F4F6FA"));
                option.setPadding(dp(12), dp(6), dp(12), dp(6));
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, dp(8), dp(8));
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
                    } else if (callback == null) {
                        rebuild();
                    }
                });
                flex.addView(option, lp);
            }
            groups.addView(flex);
        }
    }
}

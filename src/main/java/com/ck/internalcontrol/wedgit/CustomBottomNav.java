/*
 * Builds a horizontal bottom bar of num equal-weight tabs, each holding an icon and a label.
 * Labels and drawable names come from %-separated attribute strings. The constructor reads
 * colours, count, strings and text size, then init parses both strings, inflates one tab per entry
 * and selects tab 0. Clicks only report a position to the listener; the highlight moves only when
 * setSelect is called, which recolours the new label, marks its icon selected and clears the
 * previous tab tracked in lastIndex.
 */
package com.ck.internalcontrol.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ck.internalcontrol.R;

/**
 * 自定义底部导航栏
 */
public class CustomBottomNav extends LinearLayout {

    private static final int DEFAULT_UNSELECT_COLOR = Color.parseColor("#5a5a5a");
    private static final int DEFAULT_SELECT_COLOR = Color.parseColor("#fb7299");
    /**
     * Three tabs by default while the default unions hold four entries; resolveTexts only needs at
     * least num, so the fourth goes unused.
     */
    private static final int DEFAULT_NUM = 3;
    private static final int DEFAULT_TEXT_SIZE = 20;
    private static final String DEFAULT_TEXT_UNION = "tab1%tab2%tab3%tab4";
    private static final String DEFAULT_IMAGES_UNION = "ic_launcher%ic_launcher%ic_launcher%ic_launcher";

    private int textUnselectCololor;
    private int textSelectColor;
    private int num;
    private float textSize;
    private String textUnion = DEFAULT_TEXT_UNION;
    private String imageUnion = DEFAULT_IMAGES_UNION;

    private String[] texts;
    private String[] images;
    private ImageView[] ivTabs;
    private TextView[] tvTabs;
    private LinearLayout[] tabs;

    private int lastIndex = -1;// 上次选中的index

    private OnBottomClickListener onBottomClickListener;

    public CustomBottomNav(Context context) {
        this(context, null);
    }

    public CustomBottomNav(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBottomNav(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomBottomNav);
        textUnselectCololor = typedArray
                .getColor(R.styleable.CustomBottomNav_textUnselectColor, DEFAULT_UNSELECT_COLOR);
        textSelectColor = typedArray
                .getColor(R.styleable.CustomBottomNav_textSelectColor, DEFAULT_SELECT_COLOR);
        num = typedArray.getInteger(R.styleable.CustomBottomNav_num, DEFAULT_NUM);
        // Attribute values replace the field defaults when present, so those are what init parses.
        String textAttr = typedArray.getString(R.styleable.CustomBottomNav_textUnion);
        String imageAttr = typedArray.getString(R.styleable.CustomBottomNav_iamgeUnion);
        textUnion = textAttr != null ? textAttr : DEFAULT_TEXT_UNION;
        imageUnion = imageAttr != null ? imageAttr : DEFAULT_IMAGES_UNION;
        // getDimension returns pixels and the fallback 20 is used as is; init applies the value
        // with COMPLEX_UNIT_PX, so the default is 20 px.
        textSize = typedArray.getDimension(R.styleable.CustomBottomNav_textSize, DEFAULT_TEXT_SIZE);
        typedArray.recycle();
        init();
    }

    private void init() {
        tabs = new LinearLayout[num];
        ivTabs = new ImageView[num];
        tvTabs = new TextView[num];
        // Both strings are checked against num before any tab is built, so a short list throws
        // here and no views are added.
        texts = resolveTexts(textUnion);
        images = resolveTexts(imageUnion);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < num; i++) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_main_bottom_bav, null);
            LinearLayout tab = view.findViewById(R.id.bottom_tab);
            ImageView ivTab = view.findViewById(R.id.iv_tab);
            TextView tvTab = view.findViewById(R.id.tv_tab);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LayoutParams.WRAP_CONTENT);
            // Zero width with weight 1 gives each bottom_tab an equal share of the row.
            params.weight = 1;
            tab.setLayoutParams(params);
            tvTab.setTextColor(textUnselectCololor);
            tvTab.setText(texts[i]);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Drawable looked up by name in the com.ck.internalcontrol package; getIdentifier
            // returns 0 when no resource matches.
            ivTab.setImageResource(getResource(images[i], "drawable"));
            tabs[i] = tab;
            tvTabs[i] = tvTab;
            ivTabs[i] = ivTab;
            // The loop variable changes on each pass, so a final copy is needed for the click
            // listener to capture.
            final int pos = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives only the position; it is up to the caller to call
                    // setSelect.
                    if (onBottomClickListener != null) {
                        onBottomClickListener.onBottomClick(pos);
                    }
                }
            });
            addView(view);
        }
        // lastIndex is still -1 here, so tab 0 is highlighted and no tab is cleared.
        setSelect(0);
    }

    /**
     * 根据名称获取资源id
     *
     * @param name    资源名称
     * @param defType 资源类型
     */
    private int getResource(String name, String defType) {
        int id = getResources().getIdentifier(name, defType, "com.ck.internalcontrol");
        return id;
    }

    /**
     * 根据分隔字符%解析字符串
     *
     * @param texts 以%分隔的字符串
     */
    private String[] resolveTexts(String texts) {
        // Input with no % throws even when num is 1. "a%b%c" with num 3 returns three entries,
        // with num 4 it throws, and entries beyond num are kept but never shown.
        if (!texts.contains("%")) {
            throw new RuntimeException("请添加【%】分隔字符串！");
        } else {
            String[] array = texts.split("%");
            if (array.length < num) {
                throw new RuntimeException("tab数量小于所需数量！");
            } else {
                return array;
            }
        }
    }

    /**
     * 选择
     *
     * @param index 选中的tab位置
     */
    public void setSelect(int index) {
        // Out-of-range indexes and the already selected index are ignored.
        if (index < 0 || index > num - 1) {
            return;
        }
        if (lastIndex == index) {
            return;
        }
        // The new tab is highlighted before the old one is cleared. With lastIndex 0, setSelect(2)
        // colours tab 2, resets tab 0 and stores 2.
        tvTabs[index].setTextColor(textSelectColor);
        ivTabs[index].setSelected(true);
        if (lastIndex >= 0 && lastIndex <= num - 1) {// 非初始化，且选择的index与上一次不同
            tvTabs[lastIndex].setTextColor(textUnselectCololor);
            ivTabs[lastIndex].setSelected(false);
        }
        lastIndex = index;
    }

    /**
     * 设置点击监听
     */
    public void setOnBottomClickListener(OnBottomClickListener onBottomClickListener) {
        this.onBottomClickListener = onBottomClickListener;
    }

    public interface OnBottomClickListener {
        void onBottomClick(int position);
    }
}

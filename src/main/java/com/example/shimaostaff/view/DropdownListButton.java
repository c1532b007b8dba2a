/*
 * A tab-style button that opens a pop-up holding up to three lists, all inflated into one content
 * view when the button is constructed. Clicking the button calls setChecked(true), which restyles
 * the label, shows the underline and shows the pop-up; when the pop-up closes, onDismiss clears
 * the open flag and restores the closed styling. setDataOne, setDataTwo and setDataThree fill the
 * lists, each with its own item-click listener, and may run before or after build(). build() must
 * run before the first click, since until then setChecked does nothing. setDiKuai and setToastOne
 * only add hint toasts when the menu opens.
 */
package com.example.shimaostaff.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.tools.PopWinDownUtil;
import com.example.shimaostaff.tools.ToastUtil;

import java.util.List;

/**
 * 下拉菜单view(listview 适用于一级~三级数据)
 *<p>通过调用 setDataOne/Two/Three 可以对视图级数处理
 */

@SuppressLint("ViewConstructor")
public class DropdownListButton extends RelativeLayout implements Checkable, View.OnClickListener, PopWinDownUtil.OnDismissLisener {
    private TextView text;
    /**
     * Underline shown only while the menu is open.
     */
    private View bLine;
    /**
     * Open state written only by onClick and onDismiss; setChecked itself never changes it.
     */
    private boolean isCheced;
    private Context mContext;
    private DropDownAdapter adapter;

    private int selectPosition;//当前选中位置
    /**
     * Null until build() runs, so setChecked returns early before then.
     */
    private PopWinDownUtil popWinDownUtil;
    /**
     * Inflated once with no parent and reused as the pop-up content; the three lists live inside
     * it, which is why the setData methods work before build().
     */
    private View viewList;//列表view
    private OnDropItemSelectListener onDropItemSelectListener;//item选中监听
    private boolean baoxiuliebie;//展开时是否提示先选择报修区域

    public DropdownListButton(Context context) {
        this(context, null);
    }

    public DropdownListButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownListButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the button's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_tab_button, this, true);
        text = view.findViewById(R.id.textView);
        bLine = view.findViewById(R.id.bottomLine);
        setOnClickListener(this);

        viewList = LayoutInflater.from(mContext).inflate(R.layout.dropdown_content_list, null);
        // Tapping the view with id content hides the pop-up; build() must already have created
        // popWinDownUtil before that tap.
        viewList.findViewById(R.id.content).setOnClickListener(v -> popWinDownUtil.hide());
    }

    public void setDataOne(List<String> list, AdapterView.OnItemClickListener listener){
        // A null or empty first level only shows a toast and leaves the list's previous adapter
        // and listener in place.
        if (list == null || list.isEmpty()) {
            ToastUtil.show("暂无任何数据");
            return;
        }
        ListView listView = viewList.findViewById(R.id.list);
        listView.setVisibility(VISIBLE);
        listView.setOnItemClickListener(listener);
        listView.setAdapter(new DropDownAdapter(list, mContext));
    }

    public void setDataTwo(List<String> list,AdapterView.OnItemClickListener listener){
        ListView list2 = viewList.findViewById(R.id.list2);
        ListView list3 = viewList.findViewById(R.id.list3);
        // The third level is hidden whenever the second level is reset, so setDataThree must be
        // called again to show it.
        list3.setVisibility(GONE);
        if(list == null || list.isEmpty()){
            // Unlike setDataOne, an empty list here hides the level without a toast and keeps its
            // old adapter.
            list2.setVisibility(GONE);
        }else {
            list2.setVisibility(VISIBLE);
            list2.setOnItemClickListener(listener);
            list2.setAdapter(new DropDownAdapter(list, mContext));
        }
    }
    public void setDataThree(List<String> list,AdapterView.OnItemClickListener listener){
        ListView list3 = viewList.findViewById(R.id.list3);
        if(list == null || list.isEmpty()){
            list3.setVisibility(GONE);
        }else {
            list3.setVisibility(VISIBLE);
            list3.setOnItemClickListener(listener);
            list3.setAdapter(new DropDownAdapter(list, mContext));
        }
    }

    /**
     * Calling this again replaces the helper with a new one around the same content view.
     */
    public void build(){
        popWinDownUtil = new PopWinDownUtil(mContext, viewList, this);
        popWinDownUtil.setOnDismissListener(this);
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
    }

    private String dikuai = "";
    private int index = 0;

    /**
     * @param i 传来表示显示的位置
     */
    public void setDiKuai(int i, String idKuai) {
        // onClick shows its toast when index is 1 and idKuai is empty; idKuai must not be null,
        // because onClick calls equals on it.
        this.index = i;
        this.dikuai = idKuai;
    }

    /**
     * 用于报修页面，为 true 时展开会提示先选择报修区域
     */
    public void setToastOne(boolean boo) {
        this.baoxiuliebie = boo;
    }

    @Override
    public boolean isChecked() {
        return isCheced;
    }

    /**
     * Shows or hides the pop-up and swaps the arrow icon and underline, but leaves isCheced
     * unchanged.
     */
    @Override
    public void setChecked(boolean checked) {
        if (popWinDownUtil == null){
            return;
        }
        Drawable drawable;
        if (checked) {
            // The reminder appears on every open while the flag is set, and the menu still opens.
            if (baoxiuliebie) {
                ToastUtil.show("请先选择报修区域");
            }
            drawable = getResources().getDrawable(R.mipmap.ic_dropdown_actived);
            this.text.setTextColor(getResources().getColor(R.color.color_9EA));
            bLine.setVisibility(View.VISIBLE);
            if (popWinDownUtil != null) {
                popWinDownUtil.show();
            }
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_dropdown_normal);
            this.text.setTextColor(getResources().getColor(R.color.color_9EA));
            bLine.setVisibility(View.GONE);
            if (popWinDownUtil != null) {
                popWinDownUtil.hide();
            }
        }
        text.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

    }

    @Override
    public void toggle() {
        // Flips the state last recorded by onClick or onDismiss, not by earlier setChecked calls.
        setChecked(!isCheced);
    }

    @Override
    public void onClick(View v) {
        if (!isCheced) {
            // The pop-up is shown before the flag is set, so the plot toast follows the opening.
            setChecked(true);
            isCheced = true;
            if (index == 1 &&  dikuai.equals("")) {
                ToastUtil.show("请选择地块");
            }
        } else {
            // A click while open only clears the flag and does not call setChecked(false) here.
            isCheced = false;
        }
    }

    @Override
    public void onDismiss() {
        // Called by PopWinDownUtil when the pop-up closes.
        isCheced = false;
        setChecked(false);
    }

    /**
     * Renders each string into a dropdown_item row, reusing rows through a ViewHolder kept in the
     * row's tag.
     */
    class DropDownAdapter extends BaseAdapter {
        private List<String> drops;
        private Context context;

        public DropDownAdapter(List<String> drops, Context context) {
            this.drops = drops;
            this.context = context;
        }

        @Override
        public int getCount() {
            return drops.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the string, so callers must index their own list to get
            // the text.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DropDownAdapter.ViewHolder holder = null;
            if (convertView == null) {
                holder = new DropDownAdapter.ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.dropdown_item, parent, false);
                holder.tv = convertView.findViewById(R.id.name);

               holder.tig =  convertView.findViewById(R.id.check);

                convertView.setTag(holder);
            } else {
                holder = (DropDownAdapter.ViewHolder) convertView.getTag();
            }

            holder.tv.setText(drops.get(position));

            return convertView;
        }

        private class ViewHolder {
            TextView tv;
            ImageView tig;

        }
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener onDropItemSelectListener) {
        this.onDropItemSelectListener = onDropItemSelectListener;
    }

    public interface OnDropItemSelectListener {
        void onDropItemSelect(int position);
    }
}

/*
 * A tab-style button whose label opens a PopWinDownUtil popup holding a list of strings, and which
 * reports the row that was picked. setData copies the caller's strings behind a leading title row
 * and rebuilds the popup around a ListView backed by DropDownAdapter. A click calls the click
 * listener and then setChecked(true), which shows the popup. Picking a row sets the label, hides
 * the popup and calls the item listener. Closing the popup comes back through onDismiss, which
 * clears the checked look and the isCheced flag.
 */
package com.ck.internalcontrol.wedgit;

import android.content.Context;
import android.graphics.Color;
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

import com.ck.internalcontrol.R;

import java.util.ArrayList;
import java.util.List;

public class DropdownButton extends RelativeLayout implements Checkable, View.OnClickListener, PopWinDownUtil.OnDismissLisener, AdapterView.OnItemClickListener {
    private View bLine;
    private TextView text;
    private PopWinDownUtil popWinDownUtil;
    private DropDownAdapter adapter;
    /**
     * Row index in strList of the last pick, where 0 is the title row; setData resets it to 0.
     */
    private int selectPosition;
    private List<String> strList=new ArrayList<>();
    /**
     * True only after setData received a non-empty list; a null list sets it false and leaves the
     * old rows and popup in place.
     */
    public boolean isData=false;
    /**
     * Open state as reported by isChecked; onClick and onDismiss write it, but setChecked does
     * not.
     */
    private boolean isCheced;
    /**
     * Text of the label and of the first list row; setText changes it, and the list picks it up on
     * the next setData.
     */
    private String title="请选择";
    private OnDropClickListener onDropClickListener;
    private OnDropItemSelectListener onDropItemSelectListener;
    private Context mContext;

    public DropdownButton(Context context) {
        this(context, null);
    }

    public DropdownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DropdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_tab_button, this, true);
        text = view.findViewById(R.id.textView);
        bLine = view.findViewById(R.id.bottomLine);
        setOnClickListener(this);
        // The list in this first popup's content has no adapter or item listener; setData replaces
        // this popup with one that has both.
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.dropdown_content, null);
        popWinDownUtil = new PopWinDownUtil(mContext, conentView, this);
        popWinDownUtil.setOnDismissListener(this);
    }

    public void setData(List<String> list){
        if(list==null) {
            this.isData=false;
            return;
        }
        if(list.size()==0){
            isData=false;
        }else {
            isData=true;
        }
        // Rows are copied into strList, so later edits to the caller's list do not reach the
        // adapter. Example: [A, B] becomes [title, A, B].
        strList.clear();
        strList.addAll(list);
        strList.add(0,title);
        selectPosition=0;
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.dropdown_content, null);
        // Tapping the content view's own area hides the popup.
        conentView.findViewById(R.id.content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popWinDownUtil.hide();
            }
        });
        ListView list1=conentView.findViewById(R.id.list);
        list1.setOnItemClickListener(this);
        adapter = new DropDownAdapter(strList,mContext);
        list1.setAdapter(adapter);
        popWinDownUtil = new PopWinDownUtil(mContext, conentView, this);
        popWinDownUtil.setOnDismissListener(this);
    }

    /**
     * t must not be null, since toString is called on it.
     */
    public void setText(CharSequence t){
        this.title= t.toString();
        text.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        if(checked){
            Drawable drawable=getResources().getDrawable(R.drawable.ic_dropdown_actived);
            text.setTextColor(Color.parseColor("#3F5270"));
            bLine.setVisibility(VISIBLE);
            popWinDownUtil.show();
            text.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }else {
            Drawable drawable=getResources().getDrawable(R.drawable.ic_dropdown_normal);
            text.setTextColor(Color.parseColor("#3F5270"));
            bLine.setVisibility(GONE);
            popWinDownUtil.hide();
            text.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }
    }

    @Override
    public boolean isChecked() {
        return isCheced;
    }

    @Override
    public void toggle() {
        setChecked(!isCheced);
    }

    @Override
    public void onClick(View v) {
        if(!isCheced){
            // The click listener runs before the popup shows, so a setData call made inside it
            // decides which popup opens.
            if(onDropClickListener!=null) onDropClickListener.onDropClickListener();
            setChecked(true);
            isCheced =true;
        }else {
            // Only clears the flag here; hiding is left to onDismiss and onItemClick.
            isCheced =false;
        }
    }

    @Override
    public void onDismiss() {
        setChecked(false);
        isCheced =false;
    }

    /**
     * Binds each string to the name text of a dropdown_item row, keeping a ViewHolder in the row's
     * tag so recycled rows skip the view lookups.
     */
    class DropDownAdapter extends BaseAdapter {

        private Context context;
        private List<String> drops;

        public DropDownAdapter(List<String> list, Context context) {
            this.drops = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return drops.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.dropdown_item, parent, false);
                holder.tv = convertView.findViewById(R.id.name);
                holder.tig = convertView.findViewById(R.id.check);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv.setText(drops.get(position));
            return convertView;
        }

        private class ViewHolder {
            TextView tv;
            ImageView tig;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        text.setText(strList.get(position));
        adapter.notifyDataSetChanged();
        selectPosition = position;
        popWinDownUtil.hide();
        if(onDropItemSelectListener!=null){
            if(position==0){
                onDropItemSelectListener.onDropItemSelect();
            }else {
                onDropItemSelectListener.onDropItemSelect(position-1);
            }

        }
        setChecked(false);
    }

    public void setOnDropClickListener(OnDropClickListener l){
        this.onDropClickListener=l;
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener l){
        this.onDropItemSelectListener=l;
    }

    public interface OnDropClickListener{
        void onDropClickListener();
    }

    /**
     * The no-argument call means the title row was picked; the int call carries the index into the
     * list given to setData.
     */
    public interface  OnDropItemSelectListener{
        void onDropItemSelect();
        void onDropItemSelect(int index);
    }
}

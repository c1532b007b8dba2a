/*
 * Adapter for a grid of single-choice filter options for BXQY_LayerView. Each cell shows an
 * OptionBean's name and is highlighted while that bean is checked. A tap either unchecks the
 * tapped option, or clears every flag and then checks the tapped one. Either way the position is
 * passed to BXQY_LayerView.OnIClickListener. The list is the view's own ArrayList held by
 * reference, so refilling it in place and calling notifyDataSetChanged is enough to refresh the
 * grid.
 */
package com.example.shimaostaff.view.shaixuan.KHBX;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.view.ViewHolder;

import java.util.ArrayList;

public class BXQY_LayerAdapter extends BaseAdapter {
    private Context context;
    public ArrayList<OptionBean> list;
    private BXQY_LayerView.OnIClickListener mOnIClickListener;
    private BXQY_LayerView gridView;
    private Handler handler;

    public BXQY_LayerAdapter(Context context, ArrayList<OptionBean> list, Handler handler) {
        this.context = context;
        this.list = list;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A layout is inflated only when no recycled cell is available; reused cells get their
            // ViewHolder back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shaixuan, null);
            holder = new ViewHolder();
            holder.textView1 = (TextView) convertView.findViewById(R.id.tv_seach);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OptionBean bean = list.get(position);
        holder.textView1.setText(bean.name);
        setSelected(holder.textView1, bean.isChecked);
        // The row index is stored on the TextView, so the shared click handler knows which row
        // this cell currently shows.
        holder.textView1.setTag(position);
        holder.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with options A, B and C, where B is checked, tapping B unchecks it and
                // calls off(1); tapping C clears A, B and C, checks C and calls on(2).
                Integer tag = (Integer) v.getTag();
                OptionBean beanMode = list.get(tag);
                if (beanMode.isChecked) {
                    beanMode.isChecked = false;
                    list.get(position).isChecked = false;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.offFilterItemClick(tag, gridView);
                    }
                } else {
                    if (!beanMode.isChecked) {
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).isChecked = false;
                        }
                    }
                    beanMode.isChecked = true;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.onFilterItemClick(tag, gridView);
                    }
                }
                setSelected((TextView) v, beanMode.isChecked);
                // The whole grid is redrawn so that any cell unchecked by the clearing loop loses
                // its highlight.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * The selected state drives the cell's background, and the text colour switches between the
     * two colour resources.
     */
    public void setSelected(TextView textView, boolean isSelected) {
        // 选中的和未选中都有边框，所以这儿只需要改变颜色和背景
        textView.setSelected(isSelected);
        textView.setTextColor(isSelected ? context.getResources().getColor(R.color.color_F36) : context.getResources().getColor(R.color.color_3F5));
    }

    /**
     * The view reference is kept only so it can be handed back with each callback.
     */
    public void setmOnClickListener(BXQY_LayerView.OnIClickListener mOnIClickListener, BXQY_LayerView gridView) {
        this.mOnIClickListener = mOnIClickListener;
        this.gridView = gridView;
    }
}

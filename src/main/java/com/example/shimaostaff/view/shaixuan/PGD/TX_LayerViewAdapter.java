/*
 * Adapter for the line grid that shows each OptionBean name as a text cell and keeps at most one
 * option checked. A tap flips the tapped option and, when selecting, unchecks the rest. It then
 * reports onFilterItemClick or offFilterItemClick to the TX_LayerView listener, passing the grid
 * view itself. The list is the same object TX_LayerView fills, so its refills show up after
 * notifyDataSetChanged.
 */
package com.example.shimaostaff.view.shaixuan.PGD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.view.ViewHolder;

import java.util.ArrayList;

public class TX_LayerViewAdapter extends BaseAdapter {

    private Context context;
    public ArrayList<OptionBean> list;

    public TX_LayerViewAdapter(Context context, ArrayList<OptionBean> data) {
        this.context = context;
        // Kept by reference: the caller's list is used directly.
        list = data;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg0) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_shaixuan, null);
            holder = new ViewHolder();
            holder.textView1 = (TextView) convertView
                    .findViewById(R.id.tv_seach);

            convertView.setTag(holder);
        } else {
            // Recycled cells reuse the held TextView.
            holder = (ViewHolder) convertView.getTag();
        }

        OptionBean bean = list.get(position);
        holder.textView1.setText(bean.name);
        setSelected(holder.textView1, list.get(position).isChecked);
        // The click handler reads the position back from this tag, and the listener is rebound
        // each time the cell is shown.
        holder.textView1.setTag(position);// 为了记录tag
        //这边给textview的点击事件为控制
        holder.textView1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                OptionBean bean;
                bean = list.get(pos);
                //条线的点击逻辑
                if (bean.isChecked) {
                    bean.isChecked = false;
                    list.get(position).isChecked = false;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.offFilterItemClick(pos, gridView);
                    }
                } else {
                    if (!bean.isChecked) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isChecked = false;
                        }
                    }
                    bean.isChecked = true;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.onFilterItemClick(pos, gridView);
                    }
                }
                // The tapped cell is recolored at once; notifyDataSetChanged then redraws the
                // other cells with their cleared state.
                setSelected((TextView) v, bean.isChecked);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public void setSelected(TextView item, boolean isSelect) {
        item.setSelected(isSelect);
        // Checked cells get the selected state and color_F36; all others get color_3F5.
        item.setTextColor(context.getResources().getColor(isSelect ? R.color.color_F36 : R.color.color_3F5));
    }


    /**
     * Passed back to the listener so it can tell which grid sent the click.
     */
    private TX_LayerView gridView;

    public void setmOnClickListener(TX_LayerView.OnIClickListener listener, TX_LayerView gridView) {
        this.mOnIClickListener = listener;
        this.gridView = gridView;
    }

    private TX_LayerView.OnIClickListener mOnIClickListener;
}

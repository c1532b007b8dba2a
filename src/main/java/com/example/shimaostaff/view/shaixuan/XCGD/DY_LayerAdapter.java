/*
 * Fills the DY_Layer grid from an ArrayList of OptionBean and handles taps on its cells as a
 * toggle. getView binds each option's name and checked state to a row that may be recycled. A
 * click handler on the text changes the checked flags in the list, reports the change with the
 * owning layer, and then redraws every row.
 */
package com.example.shimaostaff.view.shaixuan.XCGD;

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

public class DY_LayerAdapter extends BaseAdapter {

    private Context context;
    public ArrayList<OptionBean> list;
    private DY_Layer.OnIClickListener mOnIClickListener;
    private DY_Layer gridView;

    public DY_LayerAdapter(Context context, ArrayList<OptionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read options from list rather than
        // through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null view means there is no row to reuse. The layout is inflated and its ViewHolder is
        // cached in the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shaixuan, null);
            holder = new ViewHolder();
            holder.textView1 = view.findViewById(R.id.tv_seach);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        OptionBean info = list.get(position);
        holder.textView1.setText(info.name);
        setSelected(holder.textView1, info.isChecked);
        // Rows are recycled, so the current index is written again on each bind, and the click
        // handler reads it back from the tag.
        holder.textView1.setTag(position);
        holder.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                int p = (int) v.getTag();
                OptionBean bean = list.get(p);
                // When a checked cell is tapped it is cleared and the off callback fires. The
                // other flags are left as they are.
                if (bean.isChecked) {
                    bean.isChecked = false;
                    list.get(position).isChecked = false;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.offFilterItemClick(p, gridView);
                    }
                } else {
                    if (!bean.isChecked) {
                        // When an unchecked cell is tapped, every flag is cleared first. With A,
                        // B, C and B checked, tapping C gives A false, B false, C true and calls
                        // onFilterItemClick(2, gridView).
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isChecked = false;
                        }
                    }
                    bean.isChecked = true;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.onFilterItemClick(p, gridView);
                    }
                }
                setSelected((TextView) v, bean.isChecked);
                // Redraws all rows, so a cell cleared by the loop also loses its checked colour.
                notifyDataSetChanged();
            }
        });
        return view;
    }



    //设置view是否被选中的样式
    public void setSelected(TextView textView, boolean isSelected) {
        textView.setSelected(isSelected);
        textView.setTextColor(context.getResources().getColor(isSelected ? R.color.color_F36 : R.color.color_3F5));
    }
    /**
     * The listener later receives gridView as the layer each tap came from.
     */
    public void setmOnClickListener(DY_Layer.OnIClickListener onIClickListener, DY_Layer gridView) {
        this.mOnIClickListener = onIClickListener;
        this.gridView = gridView;
    }

}

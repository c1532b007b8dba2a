/*
 * Adapter for the property grid. It draws each option as a label and allows only one checked
 * option at a time. A tap on a checked label unchecks it and reports offFilterItemClick. A tap on
 * an unchecked label clears every flag, checks that one and reports onFilterItemClick. In both
 * cases the owning TS_LayerView is passed along and the whole grid redraws. Its list is the owning
 * view's listDataZ, not a copy.
 */
package com.example.shimaostaff.view.shaixuan.KHTS;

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

public class TS_LayerAdapter extends BaseAdapter {

    private Context context;
    /**
     * This holds the reference handed in by TS_LayerView. Changes made there show after
     * notifyDataSetChanged.
     */
    public ArrayList<OptionBean> list;
    private TS_LayerView.OnIClickListener mOnIClickListener;
    private TS_LayerView gridView;

    public TS_LayerAdapter(Context context, ArrayList<OptionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null for every position. Callers read from list instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated only when no recycled view is offered. Otherwise the cached holder
        // is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shaixuan, null);
            holder = new ViewHolder();
            holder.textView1 = convertView.findViewById(R.id.tv_seach);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OptionBean info = list.get(position);
        holder.textView1.setText(info.name);
        // Highlight state is reapplied on every bind, so a reused row never keeps an old color.
        setSelected(holder.textView1,info.isChecked);
        // The tag carries the bound position to the click handler.
        holder.textView1.setTag(position);
        holder.textView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int pos = (int) v.getTag();
                OptionBean info = list.get(pos);
                // Example: with X checked among X, Y and Z, tapping Z unchecks all three, checks Z
                // and reports onFilterItemClick(Z). Tapping Z again reports offFilterItemClick(Z)
                // and leaves nothing checked.
                if (info.isChecked) {
                    info.isChecked = false;
                    list.get(position).isChecked = false;
                    // No callback fires while the listener is still null.
                    if (mOnIClickListener != null) {
                        mOnIClickListener.offFilterItemClick(info, gridView);
                    }
                } else {
                    if (!info.isChecked) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isChecked = false;
                        }
                    }
                    info.isChecked = true;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.onFilterItemClick(info, gridView);
                    }
                }
                setSelected((TextView) v,info.isChecked);
                // A full refresh is needed because the tap may have unchecked another row.
                TS_LayerAdapter.this.notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public void setSelected(TextView v, boolean isSelected) {
        v.setSelected(isSelected);
        // The selected flag chooses between two color resources for the label text.
        v.setTextColor(context.getResources().getColor(isSelected?R.color.color_F36: R.color.color_3F5));
    }

    /**
     * gridView identifies this grid to the listener in every callback.
     */
    public void setmOnClickListener(TS_LayerView.OnIClickListener mOnIClickListener, TS_LayerView gridView) {
        this.mOnIClickListener = mOnIClickListener;
        this.gridView = gridView;
    }

}

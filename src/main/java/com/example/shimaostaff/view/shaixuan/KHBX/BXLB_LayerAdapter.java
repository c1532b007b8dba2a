/*
 * Adapter for a grid of single-choice filter options. Each cell shows an OptionBean's name and is
 * highlighted while that bean's isChecked flag is set. Tapping a cell toggles it: selecting a cell
 * first clears the flags of the whole list, so exactly one option is checked afterwards. Each
 * change is reported to BXLB_LayerView.OnIClickListener with the tapped position and the owning
 * grid view. The adapter holds the caller's ArrayList by reference, so flags changed here are seen
 * by whoever passed the list in.
 */
package com.example.shimaostaff.view.shaixuan.KHBX;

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

public class BXLB_LayerAdapter extends BaseAdapter {
    private Context context;
    public ArrayList<OptionBean> list;
    private BXLB_LayerView.OnIClickListener mOnIClickListener;
    private BXLB_LayerView gridView;

    public BXLB_LayerAdapter(Context context, ArrayList<OptionBean> list) {
        this.context = context;
        this.list = list;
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
            // A cell is inflated only when no recycled view is offered; otherwise the cached
            // ViewHolder is reused.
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
        // The position is stored on the TextView, so the click handler reads the row that this
        // cell currently shows.
        holder.textView1.setTag(position);
        holder.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with three options where index 1 is checked: tapping 1 unchecks it and
                // reports off(1); tapping 2 instead clears all three flags, checks 2 and reports
                // on(2).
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
                // Every cell is redrawn, so the highlight on the previously checked option
                // disappears as well.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Only the selected state and the text colour change; the background drawable is expected to
     * react to setSelected.
     */
    public void setSelected(TextView textView, boolean isSelected) {
        // 选中的和未选中都有边框，所以这儿只需要改变颜色和背景
        textView.setSelected(isSelected);
        textView.setTextColor(isSelected ? context.getResources().getColor(R.color.color_F36) : context.getResources().getColor(R.color.color_3F5));
    }

    /**
     * The grid view is kept only so it can be passed back in the listener callbacks.
     */
    public void setmOnClickListener(BXLB_LayerView.OnIClickListener mOnIClickListener, BXLB_LayerView gridView) {
        this.mOnIClickListener = mOnIClickListener;
        this.gridView = gridView;
    }
}

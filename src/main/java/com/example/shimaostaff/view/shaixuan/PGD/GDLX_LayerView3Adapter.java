/*
 * Shows a list of OptionBean entries as text cells and lets taps select one entry at a time.
 * getView inflates item_shaixuan, sets each bean's name, colours the cell from isChecked and
 * attaches a click listener. The listener changes flags in the shared list, reports the tapped
 * index and the owning GDLX_LayerView3 to the listener set through setmOnClickListener, and calls
 * notifyDataSetChanged so all cells are redrawn from the flags. The list is held by reference, so
 * entries the owning view adds appear after a refresh.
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

public class GDLX_LayerView3Adapter extends BaseAdapter {
    private Context context;
    /**
     * Receives check and uncheck events. While it is null, taps still change flags but report
     * nothing.
     */
    private GDLX_LayerView3.OnIClickListener mOnIClickListener;
    /**
     * Passed unchanged as the second argument of every event.
     */
    private GDLX_LayerView3 gridView;
    public ArrayList<OptionBean> list;

    public GDLX_LayerView3Adapter(Context context, ArrayList<OptionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so beans have to be read from list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell keeps its ViewHolder in the cell tag, so inflation and findViewById run
        // only for new cells.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shaixuan, null);
            holder = new ViewHolder();
            holder.textView1 = convertView.findViewById(R.id.tv_seach);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OptionBean optionBean = list.get(position);
        holder.textView1.setText(optionBean.name);
        setSelected(holder.textView1, optionBean.isChecked);
        // The TextView's own tag, separate from the cell's ViewHolder tag, holds the index of the
        // bean this cell shows now, and the listener reads its bean from it.
        holder.textView1.setTag(position);
        // Each bind installs a new listener, so a recycled cell acts on its current position and
        // not an earlier one.
        holder.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer i = (Integer) view.getTag();
                final OptionBean optionBean = list.get(i);
                // Tapping a checked entry unchecks it and sends offFilterItemClick. Tapping an
                // unchecked entry clears every flag, checks it and sends onFilterItemClick.
                // Example: with index 0 checked in a list of four, tapping index 3 leaves only
                // index 3 checked and reports 3, and tapping index 3 again leaves none checked and
                // reports 3 through offFilterItemClick.
                if (optionBean.isChecked) {
                    optionBean.isChecked = false;
                    list.get(position).isChecked = false;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.offFilterItemClick(i, gridView);
                    }
                } else {
                    if (!optionBean.isChecked) {
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            list.get(i1).isChecked = false;
                        }
                    }
                    optionBean.isChecked = true;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.onFilterItemClick(i, gridView);
                    }
                }
                setSelected((TextView) view, optionBean.isChecked);
                // Rebinds every cell so the cells cleared by the loop lose their highlight. The
                // setSelected call above updates only the tapped cell.
                notifyDataSetChanged();

            }
        });

        return convertView;
    }

    /**
     * The selected state drives any state-based background, and the text colour switches between
     * color_F36 when selected and color_3F5 otherwise.
     */
    public void setSelected(TextView textView, boolean isSelect) {
        textView.setSelected(isSelect);
        textView.setTextColor(context.getResources().getColor(isSelect ? R.color.color_F36 : R.color.color_3F5));
    }

    /**
     * Both values are stored as given. A null listener turns off the callbacks but not the
     * toggling.
     */
    public void setmOnClickListener(GDLX_LayerView3.OnIClickListener mOnIClickListener, GDLX_LayerView3 gridView) {
        this.mOnIClickListener = mOnIClickListener;
        this.gridView = gridView;
    }
}

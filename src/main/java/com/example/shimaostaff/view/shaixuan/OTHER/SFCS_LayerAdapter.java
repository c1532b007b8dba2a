/*
 * Turns a list of OptionBean entries, such as the two from SFCS_Layer, into grid cells and keeps
 * their isChecked flags as a single choice that can be cleared. getView reuses a ViewHolder per
 * cell, shows the name and the colour for the current flag, and installs a click handler. The
 * handler flips flags in the shared list and calls the SFCS_Layer listener with the tapped
 * OptionBean if one is set. It then calls notifyDataSetChanged to redraw.
 */
package com.example.shimaostaff.view.shaixuan.OTHER;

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

public class SFCS_LayerAdapter extends BaseAdapter {
    private Context context;

    public ArrayList<OptionBean> list;
    /**
     * This is null until SFCS_Layer sets a listener; in that case taps still toggle flags but
     * report nothing.
     */
    private SFCS_Layer.OnIClickListener mOnIClickListener;
    private SFCS_Layer gridView;

    public SFCS_LayerAdapter(Context context, ArrayList<OptionBean> list) {
        this.context = context;
        this.list = list;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder vh;
        // A fresh view is inflated only when no recycled one is offered; otherwise its ViewHolder
        // is taken from the tag set here.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shaixuan, null);
            vh = new ViewHolder();
            vh.textView1 = view.findViewById(R.id.tv_seach);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        OptionBean optionBeanZ = list.get(i);
        vh.textView1.setText(optionBeanZ.name);
        setSelected(vh.textView1, optionBeanZ.isChecked);
        vh.textView1.setTag(i);
        vh.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer position = (Integer) view.getTag();
                OptionBean  optionSelectBean = list.get(position);
                // With two options: if option 1 is checked, tapping option 0 clears both flags,
                // checks 0 and calls onFilterItemClick. Tapping 0 again unchecks it and calls
                // offFilterItemClick, leaving neither option checked.
                if (optionSelectBean.isChecked) {
                    optionSelectBean.isChecked = false;
                    list.get(i).isChecked = false;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.offFilterItemClick(optionSelectBean, gridView);
                    }
                } else {
                    if (!optionSelectBean.isChecked) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isChecked = false;
                        }
                    }
                    optionSelectBean.isChecked = true;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.onFilterItemClick(optionSelectBean, gridView);
                    }
                }
                // Colours the tapped view at once; notifyDataSetChanged then rebinds the rest.
                setSelected((TextView) view, optionSelectBean.isChecked);
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Both the selected state and the text colour follow isSelected, so one call keeps them
     * consistent.
     */
    public void setSelected(TextView textView, boolean isSelected) {
        textView.setSelected(isSelected);
        if (isSelected) {
            textView.setTextColor(context.getResources().getColor(R.color.color_F36));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_3F5));
        }

    }


    public void setmOnClickListener(final SFCS_Layer.OnIClickListener mOnIClickListener
            , SFCS_Layer gridView) {
        this.mOnIClickListener = mOnIClickListener;
        this.gridView = gridView;
    }
}

/*
 * Grid adapter for the category options that keeps at most one option checked. It binds each
 * OptionBean's name into a recycled item_shaixuan view and colors it by isChecked. On tap it flips
 * the selection and reports it to the owning layer's listener. The flags live on the shared beans,
 * so notifyDataSetChanged redraws every cell from them.
 */
package com.example.shimaostaff.view.shaixuan.KHWX;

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

public class WX_LeiBie_LayerAdapter extends BaseAdapter {
    private Context context;
    // 列表list
    public ArrayList<OptionBean> list;                       // item

    private WX_LeiBie_Layer.OnIClickListener mOnIClickListener;               // 事件监听器

    private WX_LeiBie_Layer gridView;

    public WX_LeiBie_LayerAdapter(Context context, ArrayList<OptionBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 返回Item的个数
     */
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Recycles convertView: a new view is inflated only when none is offered, and its
        // ViewHolder is kept in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shaixuan, null);
            holder = new ViewHolder();
            holder.textView1 = convertView.findViewById(R.id.tv_seach);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OptionBean keysBean = list.get(position);
        holder.textView1.setText(keysBean.name);

        setSelected(holder.textView1, keysBean.isChecked);

        // The position is stored on the view and read back in the click handler.
        holder.textView1.setTag(position);
        holder.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with options A, B, C and A checked: tapping B clears all three flags,
                // checks B and calls onFilterItemClick(B). Tapping B again unchecks it and calls
                // offFilterItemClick(B), leaving nothing checked.
                Integer index = (Integer) v.getTag();
                OptionBean optionBean = list.get(index);
                if (optionBean.isChecked) {
                    optionBean.isChecked = false;
                    list.get(position).isChecked = false;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.offFilterItemClick(optionBean, gridView);
                    }
                } else {
                    if (!optionBean.isChecked) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).isChecked = false;
                        }
                    }
                    optionBean.isChecked = true;
                    if (mOnIClickListener != null) {
                        mOnIClickListener.onFilterItemClick(optionBean, gridView);
                    }
                }
                setSelected((TextView) v, optionBean.isChecked);
                // Redraws all cells so a previously checked option loses its highlight.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Selected state and color change together: color_F36 when selected, color_3F5 otherwise.
     */
    public void setSelected(TextView textView, boolean isselect) {
        textView.setSelected(isselect);
        textView.setTextColor(context.getResources().getColor(isselect ? R.color.color_F36 : R.color.color_3F5));
    }

    /**
     * gridView is the layer passed back as the source in each callback. If mOnIClickListener is
     * null, taps still toggle selection but report nothing.
     */
    public void setmOnClickListener(WX_LeiBie_Layer.OnIClickListener mOnIClickListener, WX_LeiBie_Layer gridView) {
        this.mOnIClickListener = mOnIClickListener;
        this.gridView = gridView;
    }
}

/*
 * Fills a ListView with work-order categories, one row per WorkOrderBean, each showing the
 * category name and its count. Rows are inflated from adapter_gdcl once and then reused, with the
 * two TextViews cached in a ViewHandler kept in the view's tag.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.WorkOrderDataBean;
import com.example.shimaostaff.work.WorkFragment2;

import java.util.ArrayList;

public class GDCL_Adapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> workOrderBeans;

    public GDCL_Adapter(Context context, ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> workOrderBeans) {
        this.mContext = context;
        this.workOrderBeans = workOrderBeans;
    }

    @Override
    public int getCount() {
        // The row count is the list's current size. The list is read directly, so changes to it
        // appear after the adapter is refreshed.
        return workOrderBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return workOrderBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHandler viewHandler = null;
        // The views are looked up only for a newly inflated row; recycled rows take the cached
        // handler from the tag.
        if (convertView == null) {
            viewHandler = new ViewHandler();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_gdcl, null);
            viewHandler.pieName = (TextView) convertView.findViewById(R.id.pie_name);
            viewHandler.pieNum = (TextView) convertView.findViewById(R.id.pie_num);
            convertView.setTag(viewHandler);
        } else {
            viewHandler = (ViewHandler) convertView.getTag();
        }
        viewHandler.pieName.setText(workOrderBeans.get(position).getName());
        // The count is formatted by the static formatter on WorkFragment2, so every row uses the
        // same number format as that class.
        String format = WorkFragment2.format.format(workOrderBeans.get(position).getCount());
        viewHandler.pieNum.setText(format);
        return convertView;
    }

    class ViewHandler {
        TextView pieName;
        TextView pieNum;
    }
}

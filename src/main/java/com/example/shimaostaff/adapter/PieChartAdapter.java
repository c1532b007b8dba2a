/*
 * Feeds the legend rows of a work-order pie chart to a list-style AdapterView: each row shows a
 * coloured swatch, the order type's name and its formatted count. Rows are reused through
 * convertView, and the child views are found once and kept in a ViewHandler stored as the view's
 * tag.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.WorkOrderDataBean;
import com.example.shimaostaff.view.View_PieChart;
import com.example.shimaostaff.work.WorkFragment2;

import java.util.ArrayList;

public class PieChartAdapter extends BaseAdapter {
    private ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> workOrderBeans;
    private Context mContext;

    public PieChartAdapter(Context context, ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> workOrderBeans) {
        this.mContext=context;
        this.workOrderBeans=workOrderBeans;
    }

    @Override
    public int getCount() {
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

    /**
     * Marked as needing API 26. Only positions 0 to 8 take a colour from
     * View_PieChart.PIE_COLORS2, and later rows keep whatever swatch background the view already
     * has.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHandler viewHandler = null;
        if (convertView == null){
            viewHandler = new ViewHandler();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_piechart,null);
            viewHandler.pieImg = (TextView) convertView.findViewById(R.id.pie_img);
            viewHandler.pieName = (TextView) convertView.findViewById(R.id.pie_name);
            viewHandler.pieNum = (TextView) convertView.findViewById(R.id.pie_num);
            convertView.setTag(viewHandler);
        }else{
            viewHandler = (ViewHandler) convertView.getTag();
        }

        if (position<=8){
            int bg_color = Color.parseColor(View_PieChart.PIE_COLORS2[position]);
            int fill_color = Color.parseColor(View_PieChart.PIE_COLORS2[position]);
            // A flat rectangle with 2 px corners filled with the slice colour; the zero-width
            // stroke draws no border.
            GradientDrawable gd = new GradientDrawable();//创建drawable
            gd.setColor(fill_color);
            gd.setCornerRadius(2);
            gd.setStroke(0, bg_color);

            viewHandler.pieImg.setBackgroundDrawable(gd);
        }

        viewHandler.pieName.setText(workOrderBeans.get(position).getName());
        // The count goes through the shared formatter on WorkFragment2 before it is shown.
        String format = WorkFragment2.format.format(workOrderBeans.get(position).getCount());
        viewHandler.pieNum.setText(format);

        return convertView;
    }

    /**
     * Holds the three child views so that recycled rows skip findViewById.
     */
    class ViewHandler {
        private TextView pieImg;
        private TextView pieName;
        private TextView pieNum;
    }
}

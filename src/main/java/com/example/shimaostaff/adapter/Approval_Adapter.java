/*
 * Shows an approval history in a ListView, with one row per ApprovalBean.RowsBean and, when the
 * list is not empty, one closing row for the current user after them. getCount adds that closing
 * row, and getView finds it by checking position == rowsBeans.size(). On the closing row getView
 * hides the status, comment, badge and icon views and shows _viewYuan instead. Normal rows colour
 * the auditor's name, show the role and comment, and turn the status code into a label, a colour
 * and a corner icon. Views are recycled through a ViewHolder kept in the row's tag, so each branch
 * resets the visibility of every view it uses.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.ApprovalBean;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.RoundTextView;

import java.util.List;

public class Approval_Adapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, so changes to it appear only after the adapter is
     * told to refresh.
     */
    List<ApprovalBean.RowsBean> rowsBeans;

    Context context;

    public Approval_Adapter(Context context,List<ApprovalBean.RowsBean> rowsBeans) {
        this.context = context;
        this.rowsBeans=rowsBeans;
    }

    @Override
    public int getCount() {
        // Example: 3 approvals give 4 rows, with positions 0–2 for the beans and position 3 for
        // the closing row. An empty list gives 0 rows, so the closing row appears only when there
        // is at least one approval.
        int size=rowsBeans.size();
        if (size>0)
            size+=1;
        else size=rowsBeans.size();
        return size;
    }

    @Override
    public Object getItem(int position) {
        return rowsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The views are inflated and looked up only when no recycled view is passed in; later
        // calls take the cached holder from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_approval, null);
            viewHolder.roundTextView=convertView.findViewById(R.id.adapter_app_round);
            viewHolder._viewYuan=convertView.findViewById(R.id._view_yuan);
            viewHolder._imgStat=convertView.findViewById(R.id._img_stat);
            viewHolder.text_line1= convertView.findViewById(R.id.adapter_app_line1);
            viewHolder.text_line2= convertView.findViewById(R.id.adapter_app_line2);
            viewHolder.text_name= convertView.findViewById(R.id.adapter_app_name);
            viewHolder.text_name2= convertView.findViewById(R.id.adapter_app_name2);
            viewHolder.text_state= convertView.findViewById(R.id.adapter_app_statusname);
            viewHolder.text_time= convertView.findViewById(R.id.adapter_app_time);
            viewHolder.text_comment= convertView.findViewById(R.id.adapter_app_comment);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The first row hides text_line1 and every other row shows it again. The reset is needed
        // because a recycled view may have come from row 0.
        if (position==0){
            viewHolder.text_line1.setVisibility(View.INVISIBLE);
        }else viewHolder.text_line1.setVisibility(View.VISIBLE);

        // A new span is built on each call and attached to whichever name string this row shows.
        int green = context.getResources().getColor(R.color.color_3F5);
        final ForegroundColorSpan colorSpan =new ForegroundColorSpan(green);
        // The position one past the last bean is the extra closing row that getCount adds.
        if (position==rowsBeans.size()){
            viewHolder.text_name.setVisibility(View.GONE);
            viewHolder.text_state.setVisibility(View.GONE);
            viewHolder.text_comment.setVisibility(View.GONE);
            viewHolder.roundTextView.setVisibility(View.GONE);
            viewHolder.text_line2.setVisibility(View.GONE);
            viewHolder._imgStat.setVisibility(View.GONE);

            viewHolder._viewYuan.setVisibility(View.VISIBLE);

            // The span covers indices 0 to 1, so only the first character is coloured.
            SpannableString spannableString = new SpannableString("我(总负责)");
            spannableString.setSpan(colorSpan,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.text_name2.setText(spannableString);
        }else {
            // Views hidden by the closing-row branch are shown again here, because this view may
            // have been recycled from that row. text_name stays hidden in both branches.
            viewHolder.roundTextView.setVisibility(View.VISIBLE);
            viewHolder.text_comment.setVisibility(View.VISIBLE);
            viewHolder.text_state.setVisibility(View.VISIBLE);
            viewHolder.text_line2.setVisibility(View.VISIBLE);
            viewHolder._imgStat.setVisibility(View.VISIBLE);
            viewHolder._viewYuan.setVisibility(View.GONE);
            viewHolder.text_name.setVisibility(View.GONE);
            // Builds "auditor（role）" with full-width brackets. For example, auditor "abc" and role
            // "xyz" give "abc（xyz）", and the span below colours indices 0–3, which is only the
            // name.
            String input = rowsBeans.get(position).getAuditor() + "（" + rowsBeans.get(position).getApprovalRole() + "）";
            SpannableString spannableString = new SpannableString(input);
            // getAuditor() must be non-null here, because its length sets the end of the coloured
            // span.
            spannableString.setSpan(colorSpan,0,rowsBeans.get(position).getAuditor().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.text_name2.setText(spannableString);

            String newTime = TimeUtil.yearMonthDayHourMin.format(rowsBeans.get(position).getAudit_date());

            viewHolder.text_comment.setText(rowsBeans.get(position).getComment());

            // Only these three status codes change the label; each branch sets the text, the text
            // colour and the corner icon together.
            if (rowsBeans.get(position).getStatus().equals("submit")){
                viewHolder.text_state.setText("待审批");
                viewHolder.text_state.setTextColor(Color.parseColor("#F7B500"));
                viewHolder._imgStat.setImageResource(R.mipmap.corner_sp);
            }else if (rowsBeans.get(position).getStatus().equals("approve")){
                viewHolder.text_state.setText("审批通过");
                viewHolder.text_state.setTextColor(Color.parseColor("#6DD400"));
                viewHolder._imgStat.setImageResource(R.mipmap.corner_tg);
            }else if (rowsBeans.get(position).getStatus().equals("reject")){
                viewHolder.text_state.setText("拒绝");
                viewHolder.text_state.setTextColor(Color.parseColor("#F36161"));
                viewHolder._imgStat.setImageResource(R.mipmap.corner_jj);
            }
        }

        return convertView;
    }

    public class ViewHolder {
        RoundTextView roundTextView;
        View _viewYuan;
        ImageView _imgStat;
        TextView text_line1;
        TextView text_line2;
        TextView text_name;
        TextView text_name2;
        TextView text_state;
        TextView text_time;
        TextView text_comment;
    }
}

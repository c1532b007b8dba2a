/*
 * Shows one inspection task in a RecyclerView. Position 0 is a header with the task's countdown,
 * order number, times, assignee and a progress bar of finished points. Every later position is an
 * inspection-point row with its check count, check-in and check-out times, a normal/abnormal dot
 * and a status label. The header reads the task object passed to setData, while the rows and the
 * item count come from dataList, so both should be set before the list is shown. Abnormal rows are
 * found by parsing each numeric check's options JSON and testing the answer against its min/max
 * range, and row taps go to the listener set with setOnItemClick.
 */
package com.example.shimaostaff.inspection.inspectionlist;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.util.UserUtils;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.CenterHandleOptionsBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.ckaddpage.DateUtil;

import java.util.Date;
import java.util.List;

public class InspectionSpeckAdapter extends RecyclerView.Adapter {
    /**
     * Full task detail shown in the header. It is set through setData, which does not call
     * notifyDataSetChanged, so a new value appears the next time position 0 is bound.
     */
    CenterListDetail bean;
    private static final int TYPE_HEADER = 0;//头部View
    private static final int TYPE_ITEM = 1;  //常规View
    /**
     * Inspection points behind the rows and getItemCount. Row position p reads dataList.get(p),
     * and position 0 is taken by the header.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> dataList;
    /**
     * Row clicks call this listener directly, so it has to be set through setOnItemClick before
     * any row can be tapped.
     */
    OnItemClick onItemClick;

    private Context context;

    public InspectionSpeckAdapter(Context context, String treatment_status, List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setDataList(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> dataList) {
        // A null or empty list is ignored and the previous data stays on screen, so this method
        // cannot clear the list.
        if (dataList != null && dataList.size() > 0) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. getItemCount returns dataList.size(), so the header takes
        // one of those slots rather than adding an extra one.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_HEADER) {
            return new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_list_head_inspection, parent, false));
        }
        //其他情况返回常规ViewHolder
        return new MallSelectionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inspection_speck, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            HeadViewHolder viewHolder = (HeadViewHolder) holder;
            // Without the task detail nothing is written, and the header views keep whatever text
            // they already held.
            if (bean == null || bean.getValue() == null)
                return;
            viewHolder.time.setText("");
            Date nowDate_ = new Date();
            Long end_time = DateUtil.date2TimeStamp(bean.getValue().getTaskEndTime(), null);
            Long strat_time = DateUtil.date2TimeStamp(bean.getValue().getTaskStartTime(), null);
            //剩余时间
            Long endTime = end_time - nowDate_.getTime();
            Long startTime = strat_time - nowDate_.getTime();
            // Example: with start 09:00 and end 17:00, at 12:00 startTime is negative and endTime
            // is positive, so the countdown to end_time from DateUtil.countDown is shown. At 18:00
            // endTime is negative and "已超时" is shown. At 08:00 both are positive and the text is
            // blank.
            if (startTime < 0 && endTime > 0) {
                String time = DateUtil.countDown(end_time);
                viewHolder.time.setText("倒计时 " + time);
            } else if (endTime <= 0) {
                viewHolder.time.setText("已超时");
            } else {
                viewHolder.time.setText("");
            }
            setText(viewHolder.task_code, bean.getValue().getOrderNumber());
            setText(viewHolder.start_time, bean.getValue().getTaskStartTime());
            setText(viewHolder.end_time, bean.getValue().getTaskEndTime());
            setText(viewHolder.check_name, bean.getValue().getProcessPersonName());
            // The total counts the task's points from the detail bean, minus null entries, while
            // the finished count below walks dataList. For example, five points with one null give
            // "/4" and a progress max of 4.
            int orderCount = bean.getValue().getEquipemntInspectionSpaceDtoList().size();
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean itemBean : bean.getValue().getEquipemntInspectionSpaceDtoList()) {
                if (itemBean == null) {  //剔除空的巡检点
                    orderCount--;
                }
            }
            int complete_order_count = 0;  //当前已巡检总数
            // A point counts as finished only when its checkCount equals its checkItemCount and
            // either its state is "qrqr_code_error" or it has a check-out time. An uploadNum of
            // "99" does not change the count.
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean itemBean : dataList) {
                if (itemBean == null)
                    continue;
                Integer check_item_count = itemBean.getCheckItemCount();
                Integer check_count = itemBean.getCheckCount();
                // Null counts make the loop skip the point instead of throwing.
                if (check_item_count == null || check_count == null || check_item_count.intValue() != check_count.intValue())  //巡检上报完成
                    continue;
                //处理异常数据流程
                if (StringUtil.isNotEmpty(itemBean.getState()) && "qrqr_code_error".equals(itemBean.getState())) {
                    if (StringUtil.isNotEmpty(itemBean.getUploadNum()) && String.valueOf(99).equals(itemBean.getUploadNum())) { //未上传当前巡检结果
                        complete_order_count++;
                        continue;
                    }
                    complete_order_count++;
                    continue;
                }

                if (StringUtil.isNotEmpty(itemBean.getCheckOutTime())) { //有签出时间表示进行过巡检
                    if (StringUtil.isNotEmpty(itemBean.getUploadNum()) && String.valueOf(99).equals(itemBean.getUploadNum())) { //未上传当前巡检结果
                        complete_order_count++;
                        continue;
                    }
                    complete_order_count++;
                }
            }
            // Example: two finished points out of four show "2" and "/4", and the progress bar is
            // drawn at 2 of a max of 4.
            viewHolder.current_num.setText(String.valueOf(complete_order_count));
            viewHolder.current_all.setText("/" + orderCount);
            viewHolder.srdc_pb.setMax(orderCount);
            viewHolder.srdc_pb.setProgress(complete_order_count);
        } else {
            MallSelectionViewHolder viewHolder = (MallSelectionViewHolder) holder;
            // When a row's entry is missing, the bounds and null checks leave its views untouched,
            // but the click listener below is still attached.
            if (dataList != null && dataList.size() > position && dataList.get(position) != null) {
                setText(viewHolder.name, dataList.get(position).getSpaceResourceName());
                setText(viewHolder.check_address, dataList.get(position).getSpaceResourceLocation());
                Integer checkCount = dataList.get(position).getCheckCount();
                Integer checkItemCount = dataList.get(position).getCheckItemCount();
                // The shown count is capped at the total, so 5 done of 4 items displays "4/4". The
                // capped value is also used by the status checks below.
                if (checkCount > checkItemCount)
                    checkCount = checkItemCount;
                setText(viewHolder.check_num, checkCount + "/" + checkItemCount);
                setText(viewHolder.start_time_tv, dataList.get(position).getCheckInTime());
                setText(viewHolder.end_time_tv, dataList.get(position).getCheckOutTime());
                Log.i("getCheckInTime", "onBindViewHolder: " + dataList.get(position).getCheckInTime());
                Log.i("getSaveInTime", "onBindViewHolder: " + dataList.get(position).getSaveInTime());


                // True when any numeric check item's answer lies outside its configured range,
                // which picks the red oval; otherwise the oval is green.
                boolean itemType = getItemType(dataList.get(position).getEquipmentInspectionCheckItemDtoList()); //0:false: 正常;1:true:异常
                if (itemType)
                    viewHolder.item_type_img.setBackgroundResource(R.drawable.red_oval);   //异常
                else
                    viewHolder.item_type_img.setBackgroundResource(R.drawable.green_oval); //正常

                //处理异常数据流程
                if (StringUtil.isNotEmpty(dataList.get(position).getState()) && "qrqr_code_error".equals(dataList.get(position).getState())
                        && StringUtil.isEmpty(dataList.get(position).getCheckInTime())) {
                    // A "qrqr_code_error" point that was never checked in shows its problem row
                    // instead of the time rows. The dot is made visible only when a remark exists.
                    viewHolder.start_time_ll.setVisibility(View.GONE);
                    viewHolder.end_time_ll.setVisibility(View.GONE);
                    viewHolder.question_ll.setVisibility(View.VISIBLE);
                    if (StringUtil.isNotEmpty(dataList.get(position).getCheckRemark())) {
                        viewHolder.question_tv.setText(dataList.get(position).getCheckRemark());
                        viewHolder.item_type_img.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.question_ll.setVisibility(View.GONE);
                    // Both branches set the visibility of the time and question rows, which
                    // matters because holders are reused for other positions. INVISIBLE hides the
                    // dot but keeps its space in the layout.
                    if (StringUtil.isEmpty(dataList.get(position).getCheckInTime())) {
                        viewHolder.start_time_ll.setVisibility(View.GONE);
                        viewHolder.end_time_ll.setVisibility(View.GONE);
                        viewHolder.item_type_img.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.start_time_ll.setVisibility(View.VISIBLE);
                        // The end-time row appears only once a check-out time exists.
                        if (StringUtil.isEmpty(dataList.get(position).getCheckOutTime()))
                            viewHolder.end_time_ll.setVisibility(View.GONE);
                        else
                            viewHolder.end_time_ll.setVisibility(View.VISIBLE);
                        viewHolder.item_type_img.setVisibility(View.VISIBLE);
                    }
                }

                // Status label: a point with no check-in and no error state shows "未巡检" in red.
                if ((StringUtil.isEmpty(dataList.get(position).getCheckInTime())) && !"qrqr_code_error".equals(dataList.get(position).getState())) { // 未巡检
                    setImg(viewHolder.check_type, R.drawable.inspection_bj1);
                    setText(viewHolder.check_type, "未巡检");
                    viewHolder.check_type.setTextColor(context.getResources().getColor(R.color.color_EA3214));
                } else if (("qrqr_code_error".equals(dataList.get(position).getState()) && checkCount.intValue() == checkItemCount.intValue()) || StringUtil.isNotEmpty(dataList.get(position).getCheckOutTime())) {
                    if (String.valueOf(99).equals(dataList.get(position).getUploadNum()) || checkCount.intValue() != checkItemCount.intValue()) { //未上传
                        setText(viewHolder.check_type, "未上传");
                        setImg(viewHolder.check_type, R.drawable.inspection_bj1);
                        viewHolder.check_type.setTextColor(context.getResources().getColor(R.color.color_EA3214));
                    } else { //已巡检
                        setImg(viewHolder.check_type, R.drawable.inspection_bj2);
                        setText(viewHolder.check_type, "已巡检");
                        viewHolder.check_type.setTextColor(context.getResources().getColor(R.color.color_1FB158));
                    }
                } else {
                    // The remaining case is checked in but not finished. Zero checks done gives
                    // "未巡检", otherwise "进行中" in blue; for example, a point checked in at 2/4 shows
                    // "进行中".
                    if (checkCount == 0) { //未巡检
                        setImg(viewHolder.check_type, R.drawable.inspection_bj1);
                        setText(viewHolder.check_type, "未巡检");
                        viewHolder.check_type.setTextColor(context.getResources().getColor(R.color.color_EA3214));
                    } else { //进行中
                        setImg(viewHolder.check_type, R.drawable.inspection_bj3);
                        setText(viewHolder.check_type, "进行中");
                        viewHolder.check_type.setTextColor(context.getResources().getColor(R.color.color_2FA0F5));
                    }
                }

            }
            // The lambda captures the position at bind time and hands the listener the whole
            // dataList, so the listener does its own indexing.
            viewHolder.ll_item.setOnClickListener(v -> onItemClick.onClick(dataList, position));
        }
    }

    /**
     * Background setter that tolerates a null view; it sets the status label's badge drawable.
     */
    private void setImg(View view, int img_id) {
        if (view == null)
            return;
        view.setBackgroundResource(img_id);
    }

    /**
     * Only String values are written. A null view, null text or any non-String object leaves the
     * view's current text unchanged.
     */
    private void setText(TextView view, Object txt) {
        if (view == null || txt == null)
            return;
        if (txt instanceof String) {
            view.setText(String.valueOf(txt));
        }
    }

    /**
     * Walks every check of every check item. A check counts only if its answerType is "3", it has
     * an answer, and getOptionsValue finds the answer out of range; one such check marks the whole
     * point abnormal. An empty list, or entries without checks, return false.
     */
    private boolean getItemType(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> listBeans_) {
        boolean isCheckSuccess = false; //0:false: 正常;1:true:异常
        String answer_;
        String options_;
        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean bean : listBeans_) {
            if (bean == null || bean.getEquipmentInspectionCheckDtoList() == null)
                continue;
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean itemBean : bean.getEquipmentInspectionCheckDtoList()) {
                answer_ = itemBean.getAnswer();
                options_ = itemBean.getOptions();
                boolean isEmpty = StringUtil.isEmpty(answer_);
                // An empty answer falls back to answer_again, so a re-entered value is still
                // tested.
                if (isEmpty && StringUtil.isNotEmpty(itemBean.getAnswerAgain()))  // answer为空时去answer_again判断
                    answer_ = itemBean.getAnswerAgain();
                //判断input输入类型是否合格
                if (String.valueOf(3).equals(itemBean.getAnswerType()) && StringUtil.isNotEmpty(answer_)
                        && getOptionsValue(options_, answer_)) {
                    isCheckSuccess = true;
                }
            }
        }
        return isCheckSuccess;
    }

    private boolean getOptionsValue(String options, String answer) {
        // The options string is parsed as a JSON array of option beans. The entries named "最大值"
        // and "最小值" with numeric answers supply the upper and lower bound.
        List<CenterHandleOptionsBean> centerHandleOptionsBeans = JSON.parseArray(options, CenterHandleOptionsBean.class);
        if (centerHandleOptionsBeans != null && centerHandleOptionsBeans.size() > 0) {
            // A bound missing from the options stays 0, so with only a max of 50 set, an answer of
            // -1 is out of range.
            double maxDouble = 0;
            double minDouble = 0;
            for (CenterHandleOptionsBean itemBean : centerHandleOptionsBeans) {
                if ("最大值".equals(itemBean.getOptions()) && StringUtil.isNotEmpty(itemBean.getAnswers()) && UserUtils.isNumeric(itemBean.getAnswers()))
                    maxDouble = Double.valueOf(itemBean.getAnswers());
                if ("最小值".equals(itemBean.getOptions()) && StringUtil.isNotEmpty(itemBean.getAnswers()) && UserUtils.isNumeric(itemBean.getAnswers()))
                    minDouble = Double.valueOf(itemBean.getAnswers());
            }
            if (StringUtil.isNotEmpty(answer) && UserUtils.isNumeric(answer)) {
                double currentAnswer = Double.valueOf(answer);
                // Returns true when the answer lies outside the inclusive range. For example, with
                // min 10 and max 50, an answer of 60 gives true, while 10 and 50 give false. A
                // non-numeric answer or an empty options array returns false.
                return !(currentAnswer <= maxDouble && currentAnswer >= minDouble);
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(CenterListDetail bean) {
        this.bean = bean;
    }

    /**
     * Header holder whose fields are filled by ButterKnife.bind through the matching _ViewBinding
     * class.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;  //剩余时间
        @BindView(R.id.task_code)
        TextView task_code; //任务编号
        @BindView(R.id.start_time)
        TextView start_time;
        @BindView(R.id.end_time)
        TextView end_time;
        @BindView(R.id.check_name)
        TextView check_name;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.srdc_pb)
        ProgressBar srdc_pb;
        @BindView(R.id.current_all)
        TextView current_all;
        @BindView(R.id.current_num)
        TextView current_num;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for one inspection point, bound the same way. ll_item receives the row's click
     * listener.
     */
    public class MallSelectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_type)
        TextView item_type_img;
        @BindView(R.id.ll_item)
        RelativeLayout ll_item;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.check_address)
        TextView check_address;
        @BindView(R.id.start_time_ll)
        LinearLayout start_time_ll;
        @BindView(R.id.start_time_tv)
        TextView start_time_tv;
        @BindView(R.id.end_time_ll)
        LinearLayout end_time_ll;
        @BindView(R.id.end_time_tv)
        TextView end_time_tv;
        @BindView(R.id.check_num)
        TextView check_num;  // 2/4
        @BindView(R.id.check_type)
        TextView check_type;  //巡检 状态

        @BindView(R.id.question_ll)
        LinearLayout question_ll;
        @BindView(R.id.question_tv)
        TextView question_tv;

        public MallSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tapped position together with the list it indexes into.
     */
    public interface OnItemClick {
        void onClick(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> sList, int position);
    }
}

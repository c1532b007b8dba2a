/*
 * Fills a RecyclerView with inspection check items, one row per item, with that item's checks in a
 * nested list run by ItemSpeckShowDetailAdapter. setDataList stores the input twice: dataList is
 * what is shown, and changeDataList keeps the full set. setDataListUp uses that full set to switch
 * between every item and only those with a numeric check outside the min/max range in its options.
 * A row's nested list is shown or hidden by flipping delFlag on the item itself, and expanding a
 * row is reported through OnItemShowClick.
 */
package com.example.shimaostaff.inspection.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.util.UserUtils;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.CenterHandleOptionsBean;
import com.example.shimaostaff.bean.center.CenterListDetail;

import java.util.ArrayList;
import java.util.List;

public class InspectionShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * Rows currently displayed; getDataList returns this live list, not a copy.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> dataList = new ArrayList<>();
    /**
     * Full set from the last setDataList call, which setDataListUp filters or restores.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> changeDataList = new ArrayList<>();
    private InspectionShowDetailActivity context;
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the most recently bound
     * row.
     */
    private ItemSpeckShowDetailAdapter itemAdapter;
    public InspectionShowDetailAdapter(InspectionShowDetailActivity context) {
        this.context = context;
    }

    public List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> getDataList() {
        return dataList;
    }

    /**
     * With isUp true, dataList is rebuilt from changeDataList and keeps only items with at least
     * one failing type-"3" check, each as a copy narrowed to its failing checks; with false, every
     * item is restored.
     */
    public void setDataListUp(boolean isUp) {
        dataList.clear();
        if (isUp) {
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean data : changeDataList) {
                List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> equipmentInspectionCheckDtoList = data.getEquipmentInspectionCheckDtoList();
                List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> errDtoList = new ArrayList<>();
                for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean dtoListBean : equipmentInspectionCheckDtoList) {
                    // Only checks whose answer type is "3" are tested against the range.
                    if ("3".equals(dtoListBean.getAnswerType())&&checkError(dtoListBean.getOptions(), dtoListBean.getAnswer())){
                        errDtoList.add(dtoListBean);
                    }
                }if (errDtoList.size()>=1){
                    // A JSON round trip gives a separate copy, so replacing its check list leaves
                    // the item in changeDataList whole for a later restore.
                    CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean copy = JSON.parseObject(JSON.toJSONString(data), CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.class);
                    copy.setEquipmentInspectionCheckDtoList(errDtoList);
                    dataList.add(copy);
                }
            }
        } else {
            dataList.addAll(changeDataList);
        }
        notifyDataSetChanged();
    }
    // True when the numeric answer lies outside the min/max range given in the options JSON.
    private boolean checkError(String options, String answer) {
        // Strings under three characters, such as "[]", are treated as having no range.
        if (StringUtil.isEmpty(options) || options.length() < 3) {
            return false;
        }
        List<CenterHandleOptionsBean> centerHandleOptionsBeans = JSON.parseArray(options, CenterHandleOptionsBean.class);
        if (centerHandleOptionsBeans != null && centerHandleOptionsBeans.size() > 0) {
            // A limit that is missing or not numeric stays 0.0; for example, with only a maximum
            // of "10", the minimum is 0, so "12" and "-1" are flagged and "5" is not.
            double maxValue= 0.0;
            double minValue = 0.0;
            // If a limit appears more than once, the last numeric value wins.
            for (CenterHandleOptionsBean optionsBean : centerHandleOptionsBeans) {
                if ("最大值".equals(optionsBean.getOptions()) && StringUtil.isNotEmpty(optionsBean.getAnswers())&& UserUtils.isNumeric(optionsBean.getAnswers())) {
                    maxValue = Double.valueOf(optionsBean.getAnswers());
                }
                if ("最小值".equals(optionsBean.getOptions())  && StringUtil.isNotEmpty(optionsBean.getAnswers())&& UserUtils.isNumeric(optionsBean.getAnswers())) {
                    minValue = Double.valueOf(optionsBean.getAnswers());
                }
            }
            // An empty or non-numeric answer is never flagged.
            if (StringUtil.isNotEmpty(answer)&&UserUtils.isNumeric(answer)){
                double ansDouble = Double.valueOf(answer);
                if (ansDouble>maxValue||ansDouble<minValue){
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }
    /**
     * Both lists hold the same item objects, so a delFlag change made while showing the full set
     * is seen in both.
     */
    public void setDataList(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> data) {
        dataList.clear();
        changeDataList.clear();
        dataList.addAll(data);
        changeDataList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_detail_one, parent, false);
        return new CommonProblemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommonProblemViewHolder myViewHolder = (CommonProblemViewHolder) holder;
        CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean rowsBean = dataList.get(position);
        myViewHolder.itemName.setText(rowsBean.getResourceName());
        myViewHolder.itemRv.setTag(rowsBean.getResourceId());
        // A new nested adapter is created on every bind and given this row's position.
        itemAdapter = new ItemSpeckShowDetailAdapter(context, position);
        myViewHolder.itemRv.setLayoutManager(new LinearLayoutManager(context));
        myViewHolder.itemRv.setAdapter(itemAdapter);
        if (dataList.get(position).getEquipmentInspectionCheckDtoList() != null) {
            itemAdapter.setDataList(dataList.get(position).getEquipmentInspectionCheckDtoList(), -1);
        }
        // An empty delFlag means the nested list is visible; any other value hides it.
        if (StringUtil.isEmpty(rowsBean.getDelFlag())) {
            myViewHolder.itemRv.setVisibility(View.VISIBLE);
            myViewHolder.itemIv.setText("收起");
        } else {
            myViewHolder.itemRv.setVisibility(View.GONE);
            myViewHolder.itemIv.setText("展开");
        }
        myViewHolder.itemIv.setTag(position);
        // The listener captures rowsBean and position from this bind; notifyItemChanged rebinds
        // the row and installs a fresh listener.
        myViewHolder.itemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the state: empty becomes "1" to collapse, and any other value becomes ""
                // to expand.
                if (StringUtil.isEmpty(rowsBean.getDelFlag())) {
                    rowsBean.setDelFlag("1");
                } else {
                    rowsBean.setDelFlag("");
                }
                notifyItemChanged(position);
                // Only expansion is reported, always with true, so setOnItemShowClick must have
                // been called before a row is expanded.
                if (StringUtil.isEmpty(rowsBean.getDelFlag())) {
                    onItemClick.onShowClick(true, position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Row holder whose four fields ButterKnife fills from the row view during construction.
     */
    public class CommonProblemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_iv)
        TextView itemIv;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;
        @BindView(R.id.item_rv)
        RecyclerView itemRv;

        public CommonProblemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemShowClick is called; onBindViewHolder's click handler calls it without a
     * check.
     */
    OnItemShowClick onItemClick;

    public void setOnItemShowClick(OnItemShowClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemShowClick {
        void onShowClick(boolean isUp, int pos);
    }
}

/*
 * Binds each row of the rating list, filling year, round and project name, then a label/value
 * line, a status icon and an optional final-score row chosen from the check status and final
 * status. It then decides which of four action buttons in the action panel appear, based on the
 * final status, the region flag and the tab selected in the owning fragment. Clicks go back to
 * fragment methods that open score pages, confirm a score or start an appeal. The adapter holds no
 * list state of its own beyond what CommonAdapter keeps, and reads the fragment's dataShowList and
 * cornerTabLayout on every bind.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ck.internalcontrol.bean.phasell.PhasellListBean;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;

import java.util.List;

class PhasellNKListAdapter extends CommonAdapter<PhasellListBean.RowsBean> {

    /**
     * Owning fragment; supplies the shared row list, the tab position, the formatting helpers and
     * every click handler.
     */
    final PhasellNKListFragment listFragment;

    PhasellNKListAdapter(
            PhasellNKListFragment listFragment
            , Context context, int layoutId,
            List<PhasellListBean.RowsBean> datas) {
        super(context, layoutId, datas);
        this.listFragment = listFragment;
    }

    @Override
    protected void onBindData(final BaseViewHolder holder, final PhasellListBean.RowsBean rowBean, final int position) {
        // Check status, scores, dates and complain status come from this row of the fragment's
        // list at the same position, while year, project name, final status and region flag come
        // from rowBean.
        final PhasellListBean.RowsBean bItem = listFragment.dataShowList.get(position);
        // True only for a check status outside 0 to 2; for example 4 gives true and 1 gives false.
        // It is read only in case 4 below.
        boolean hasStartSelfCheck = !(0 == bItem.getCheckStatus() || 1 == bItem.getCheckStatus() || 2 == bItem.getCheckStatus());

        holder.setText(R.id.tv_year, String.valueOf(rowBean.getTargetYear()));
        holder.setText(R.id.tv_lunci, rowBean.getTurnsNo());
        holder.setText(R.id.tv_project_name, rowBean.getProjectName());

        TextView tv1 = holder.getView(R.id.ll_check_date_tv);
        TextView tv2 = holder.getView(R.id.tv_check_date);
        TextView tv3 = holder.getView(R.id.tv_confirm_date);
        LinearLayout llConfirm = holder.getView(R.id.ll_confirm_date);
        // Hidden first so a recycled row does not keep a confirm line from an earlier binding;
        // only case 4 can show it again.
        llConfirm.setVisibility(View.GONE);

        int finalStatus = rowBean.getFinalStatus();
        // Each case sets the label/value line and the status icon. A check status outside 0 to 4
        // leaves both as an earlier binding left them, unless the finalStatus check below
        // overrides them.
        switch (bItem.getCheckStatus()) {
            case 0://项目评分未开始
                listFragment.updateItemThreeLine(tv1, tv2
                        , "项目评分截止时间"
                        , bItem.getEndDate());
                ((ImageView) holder.getView(R.id.item_logo)).setBackgroundResource(R.drawable.ic_phasell_xm_nostart);
                break;
            case 1://项目评分中
                listFragment.updateItemThreeLine(tv1, tv2
                        , "项目评分截止时间"
                        , bItem.getEndDate());
                ((ImageView) holder.getView(R.id.item_logo)).setBackgroundResource(R.drawable.ic_phasell_xm_ing);
                break;
            case 2://项目评分完成
                listFragment.updateItemThreeLine(tv1, tv2
                        , "项目自检得分"
                        , String.valueOf(bItem.getSelfCheckScore() + "分"));
                ((ImageView) holder.getView(R.id.item_logo)).setBackgroundResource(R.drawable.ic_phasell_xm_finish);
                break;
            case 3://区域评分中
                listFragment.updateItemThreeLine(tv1, tv2
                        , "项目自检得分"
                        , String.valueOf(bItem.getSelfCheckScore() + "分"));
                ((ImageView) holder.getView(R.id.item_logo)).setBackgroundResource(R.drawable.ic_phasell_qy_ing);
                break;
            case 4://区域评分完成
                // Here the check status is 4, so hasStartSelfCheck is true, and the confirm row
                // appears only once finalStatus reaches 9.
                if (hasStartSelfCheck) {
                    if (finalStatus >= 9) {
                        llConfirm.setVisibility(View.VISIBLE);
                        tv3.setText(bItem.getFinalScore() + "分");
                    } else {
                        llConfirm.setVisibility(View.GONE);
                    }
                } else {
                    llConfirm.setVisibility(View.VISIBLE);
                    tv3.setText(bItem.getFinalScore() + "分");
                }
                listFragment.updateItemThreeLine(tv1, tv2
                        , "项目自检得分"
                        , bItem.getSelfCheckScore() + "分");
                ((ImageView) holder.getView(R.id.item_logo)).setBackgroundResource(R.drawable.ic_phasell_qy_finish);
                break;
        }

        LinearLayout actionPanel = holder.getView(R.id.action_panel);
        FrameLayout actionPanel_1 = holder.getView(R.id.action_panel_1);
        LinearLayout actionPanel_2 = holder.getView(R.id.action_panel_2);
        FrameLayout actionPanel_3 = holder.getView(R.id.action_panel_3);
        LinearLayout actionPanel_4 = holder.getView(R.id.action_panel_4);
        String regionFlag = rowBean.getRegionFlag();
        // A final status of 9 or more overrides the check-status switch with the self-check score
        // and the region-finished icon; for example, check status 1 with final status 10 still
        // shows that icon.
        if (finalStatus >= 9) {
            listFragment.updateItemThreeLine(tv1, tv2
                    , "项目自检得分"
                    , String.valueOf(bItem.getSelfCheckScore() + "分"));
            ((ImageView) holder.getView(R.id.item_logo)).setBackgroundResource(R.drawable.ic_phasell_qy_finish);
        }

        // Buttons per final status: 1, 3, 6 and 7 offer button 2, except a non-region row at 6,
        // which hides the panel. 2, 4, 5, 10 and 11 hide the panel. 8 shows the check-type icon
        // and gives region rows button 1. 9 gives non-region rows buttons 3 and 4. updateItemCheck
        // then hides the panel depending on the tab. Other values leave visibility unchanged.
        switch (finalStatus) {
            case 1:
            case 3:
            case 6:
            case 7:
                holder.getView(R.id.iv_check_type).setVisibility(View.GONE);
                if ("1".equals(regionFlag)) {
                    listFragment.updateItemCheck(actionPanel, actionPanel_1, actionPanel_2, actionPanel_3, actionPanel_4, false, true, false, false, finalStatus);
                } else {
                    if (finalStatus == 6) {
                        actionPanel.setVisibility(View.GONE);
                    } else {
                        listFragment.updateItemCheck(actionPanel, actionPanel_1, actionPanel_2, actionPanel_3, actionPanel_4, false, true, false, false, finalStatus);
                    }
                }
                break;
            case 2:
            case 4:
            case 5:
            case 10:
            case 11:
                holder.getView(R.id.iv_check_type).setVisibility(View.GONE);
                actionPanel.setVisibility(View.GONE);
                break;
            case 8:
                holder.getView(R.id.iv_check_type).setVisibility(View.VISIBLE);
                if ("1".equals(regionFlag)) {
                    // Tab position 1 hides the panel here directly; for status 8, updateItemCheck
                    // would apply the same tab-1 rule.
                    if (listFragment.cornerTabLayout.getPosition() == 1) {
                        actionPanel.setVisibility(View.GONE);
                    } else {
                        listFragment.updateItemCheck(actionPanel, actionPanel_1, actionPanel_2, actionPanel_3, actionPanel_4, true, false, false, false, finalStatus);
                    }
                } else {
                    actionPanel.setVisibility(View.GONE);
                }
                break;
            case 9:
                holder.getView(R.id.iv_check_type).setVisibility(View.GONE);
                if ("1".equals(regionFlag)) {
                    actionPanel.setVisibility(View.GONE);
                } else {
                    listFragment.updateItemCheck(actionPanel, actionPanel_1, actionPanel_2, actionPanel_3, actionPanel_4, false, false, true, true, finalStatus);
                }
                break;
        }

        // The not-uploaded marker shows only when the complain status is 1 and the final status is
        // 10.
        if (1 == bItem.getComplainStatus()) {
            if (finalStatus == 10) {
                holder.getView(R.id.iv_no_upload).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_no_upload).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.iv_no_upload).setVisibility(View.GONE);
        }

        //开启虚线绘制，不然默认不现实虚线
        holder.getView(R.id.dash_view).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //操作
        holder.getView(R.id.action_panel_1).setOnClickListener(v -> listFragment.initPf(rowBean, false));
        // Buttons 1 and 2 both open the score page as editable (disEdit false), button 3 asks to
        // confirm the score in mode 1, and button 4 opens the appeal dialog for bItem. Tapping the
        // whole row, just below, opens the same page with disEdit true.
        holder.getView(R.id.action_panel_2).setOnClickListener(v -> listFragment.initPf(rowBean, false));
        holder.getView(R.id.action_panel_3).setOnClickListener(v -> listFragment.showIsSourDialog(rowBean, 1));
        holder.getView(R.id.action_panel_4).setOnClickListener(v -> listFragment.showSsDialog(bItem));
        //选择项目
        holder.getView(R.id.container).setOnClickListener(v -> listFragment.initPf(rowBean, true));
    }

}

/*
 * Shows a bottom sheet that lists CenterHouseProductListBean items. Each row has a
 * CenterHouseMinusAddView counter, bounded by the item's usable stock. Every count change is
 * written to the bean and reported through OnItemPickListener with isSelectAll false and the
 * item's ppb id, and the summary line is then recounted from all beans. The confirm button reports
 * isSelectAll true and closes the sheet. The dialog, adapter, summary view and listener are
 * instance fields, so one instance drives one sheet, and a later build replaces them.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * @Description: 底部选择器
 */
public class CenterHouseBottomPicker {

    /**
     * Read by the row callbacks, so it must be set before the adapter binds any row.
     */
    private OnItemPickListener itemPickListener;

    private Dialog dialog;
    private CommonAdapter adapter;
    private TextView select_list;

    /**
     * 创建底部选择器对话框
     *  @param context     上下文
     * @param list        数据列表
     * @param listener    选择监听
     * @return 对话框
     */
    public Dialog buildBottomPicker(Context context, List<CenterHouseProductListBean.DataBean.ListBean> list, OnItemPickListener listener) {
        return buildBottomPicker(context, list, 0, listener);
    }

    private Dialog buildBottomPicker(Context context, List<CenterHouseProductListBean.DataBean.ListBean> list, int selectIndex, OnItemPickListener itemPickListener) {
        this.itemPickListener = itemPickListener;
        View contentView = View.inflate(context, R.layout.dialog_select_centerhouse_buttom, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);
        select_list = contentView.findViewById(R.id.select_list);
        // Tapping the summary line also closes the sheet.
        select_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The first summary counts every list item, before any per-item count is applied.
        select_list.setText("已选中" + list.size() + "件商品");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        initAdapter(context,list);
        recyclerView.setAdapter(adapter);

        dialog = new BottomSheetDialog(context);
        dialog.setContentView(contentView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        // Only outside touches are blocked; back press can still cancel this sheet.
        dialog.setCanceledOnTouchOutside(false);


        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);

        //获取屏幕高度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //设置布局高度为屏幕高度的3/4
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // Height becomes three quarters of the screen, replacing the MATCH_PARENT height set
        // before showing; for example, 1440 px on a 1920 px display.
        attributes.height = dm.heightPixels * 3 / 4;
        mWindow.setAttributes(attributes);

        tvSure.setOnClickListener(v -> {
            // Confirm reports isSelectAll true with the fixed values 0 and "0". Per-item counts
            // have already been reported row by row.
            this.itemPickListener.onPick(true, 0, "0");
            dialog.dismiss();
        });
        ivClose.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Rows bind the same bean objects held in selection, so counts written to them appear in the
     * recount and in the caller's list.
     */
    private void initAdapter(Context context,List<CenterHouseProductListBean.DataBean.ListBean> selection) {
        adapter = new CommonAdapter<CenterHouseProductListBean.DataBean.ListBean>(context, R.layout.item_center_house_select_wl, selection) {
            @Override
            protected void onBindData(BaseViewHolder viewHolder, CenterHouseProductListBean.DataBean.ListBean bean, int position) {
                CenterHouseMinusAddView totalNumtxt = (CenterHouseMinusAddView) viewHolder.getView(R.id.minus_add_view);
                // A new listener is made on each bind and captures this row's bean, so a recycled
                // row reports to the item it now shows.
                CenterHouseMinusAddView.TextNumChangeListener numChangeListener = new CenterHouseMinusAddView.TextNumChangeListener() {
                    @Override
                    public void setTextNum(int num) {
                        bean.setSelectNum(num);
                        itemPickListener.onPick(false, num, bean.getPpb_id());
                        int a_num =0;
                        // Counts the items with at least one unit chosen, not the total number of
                        // units.
                        for (CenterHouseProductListBean.DataBean.ListBean bean : selection){
                            if(bean.getSelectNum()>=1){
                                a_num++;
                            };
                        }
                        select_list.setText("已选中" + a_num  + "件商品");
                    }
                };
                totalNumtxt.setTextNumChangeListener(numChangeListener);
                totalNumtxt.setEnabled(true);
                // A non-numeric stock string makes Integer.valueOf throw NumberFormatException.
                if (bean.getUsableStore() != null && !bean.getUsableStore().equals("") ) {
                    totalNumtxt.setMaxPoint(Integer.valueOf(bean.getUsableStore()));
                } else {
                    // No stock text: clear any limit left from the row's previous item.
                    totalNumtxt.setMaxPoint(Integer.MAX_VALUE);
                }
                // This must follow setMaxPoint, because setNumber picks the add icon from the
                // limit and clamps to it. For a non-null count, setNumber also runs changeState,
                // so binding a row fires the listener above: it reports the stored count and
                // refreshes the summary.
                totalNumtxt.setNumber(bean.getSelectNum(),false);
                totalNumtxt.getTextNumber().setTag(bean);
                totalNumtxt.setTag(bean);
                viewHolder.setText(R.id.name,bean.getMaterial_name());
            }
        };
    }

    public interface OnItemPickListener {
        void onPick(boolean isSelectAll,int index, String id);
    }


}

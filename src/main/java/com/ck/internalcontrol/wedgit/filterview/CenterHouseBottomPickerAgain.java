/*
 * Shows a bottom sheet that lists product beans. Each row has a minus/add counter whose value is
 * written into its bean and reported through OnItemPickListener. The public buildBottomPicker
 * delegates to the private one, which inflates the layout, builds the adapter over the given list,
 * then shows the dialog and sizes it. The dialog, adapter and count label are fields shared by the
 * builder and the row callbacks, so each build call replaces them along with the listener. The
 * confirm button sends a single onPick with isAll true before closing.
 */
package com.ck.internalcontrol.wedgit.filterview;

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
import com.ck.internalcontrol.wedgit.CenterHouseMinusAddView;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class CenterHouseBottomPickerAgain {
    private Dialog dialog;
    private CommonAdapter adapter;
    private TextView select_list;

    public CenterHouseBottomPickerAgain() {
    }

    public interface OnItemPickListener {
        /**
         * isAll is true only from the confirm button, which passes 0 and "0"; row counters pass
         * false with the new count and the row's ppb_id.
         */
        void onPick(boolean isAll, int selectNum, String ppb_id);
    }

    /**
     * Set by the builder and read later by the confirm button and by every row counter, so a new
     * build call swaps the listener for all of them.
     */
    private OnItemPickListener itemPickListener;

    public Dialog buildBottomPicker(Context context, List<CenterHouseProductListBean.DataBean.ListBean> selection, final OnItemPickListener itemPickListener) {
        return buildBottomPicker(context, selection, 0, itemPickListener);
    }

    private Dialog buildBottomPicker(final Context context, final List<CenterHouseProductListBean.DataBean.ListBean> selection,
                                     int currentIndex, OnItemPickListener itemPickListener) {
        this.itemPickListener = itemPickListener;
        final View view = View.inflate(context, R.layout.dialog_select_centerhouse_buttom, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        final TextView sureView = view.findViewById(R.id.tv_sure);
        ImageView closeView = view.findViewById(R.id.iv_close);

        select_list = view.findViewById(R.id.select_list);

        select_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The first label counts every bean in selection, but after any counter change it counts
        // only beans with a number of 1 or more, so the two figures can differ.
        select_list.setText("已选中" + selection.size() + "件商品");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        initAdapter(context, selection);
        recyclerView.setAdapter(adapter);
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        // Outside taps do not close the sheet; only the close icon, the confirm button and the
        // count label dismiss it.
        dialog.setCanceledOnTouchOutside(false);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // After show, the window is pinned to the bottom and its height replaces the MATCH_PARENT
        // height set above; on a 1920 px tall display, 1920 * 3 / 4 = 1440 px.
        wlp.height = (metrics.heightPixels) * 3 / 4;
        window.setAttributes(wlp);

        sureView.setOnClickListener(v -> {
            this.itemPickListener.onPick(true, 0,"0");

            dialog.dismiss();
        });

        closeView.setOnClickListener(v -> dialog.dismiss());

        return dialog;
    }

    private void initAdapter(Context context, List<CenterHouseProductListBean.DataBean.ListBean> selection) {
        adapter = new CommonAdapter<CenterHouseProductListBean.DataBean.ListBean>(context, R.layout.item_center_house_select_wl, selection) {
            @Override
            protected void onBindData(BaseViewHolder holder, CenterHouseProductListBean.DataBean.ListBean item, int position) {
                CenterHouseMinusAddView minusAddView = (CenterHouseMinusAddView) holder.getView(R.id.minus_add_view);
                minusAddView.setTextNumChangeListener(new CenterHouseMinusAddView.TextNumChangeListener() {
                    @Override
                    public void setTextNum(int textNum) {
                        // The bean is updated before the count loop so the changed row is
                        // included; with counts 0, 2, 0, raising the first to 1 gives a label of
                        // 2.
                        item.setSelectNum(textNum);
                        itemPickListener.onPick(false, textNum, item.getPpb_id());
                        int count = 0;
                        for (CenterHouseProductListBean.DataBean.ListBean listBean : selection) {
                            if (listBean.getSelectNum() >= 1) {
                                count++;
                            }
                        }
                        select_list.setText("已选中" + count + "件商品");
                    }
                });
                minusAddView.setEnabled(true);
                // A non-empty usableStore string is parsed as the counter's maximum; null or empty
                // leaves it at Integer.MAX_VALUE.
                if (item.getUsableStore() != null && !item.getUsableStore().equals("")) {
                    minusAddView.setMaxPoint(Integer.valueOf(item.getUsableStore()));
                } else {
                    minusAddView.setMaxPoint(Integer.MAX_VALUE);
                }
                minusAddView.setNumber(item.getSelectNum(), false);
                // The counter and its text view both carry the bean as tag, so code holding either
                // view can reach the row's data.
                minusAddView.getTextNumber().setTag(item);
                minusAddView.setTag(item);

                holder.setText(R.id.name, item.getMaterial_name());
            }
        };
    }
}

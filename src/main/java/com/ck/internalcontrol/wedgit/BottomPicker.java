/*
 * Builds and shows bottom-sheet wheel pickers. One kind has a single wheel over the names of a
 * FuncDimBean list, and the other has two wheels over the two string lists of a BottomPickerBean.
 * Each builder inflates its layout and fills the wheels. It stores the latest wheel selection in
 * an AtomicInteger, which the confirm handler reads, and it shows the dialog before returning it.
 * Back press and outside touches do not close the sheet. Only the confirm and close/cancel
 * controls dismiss it, and only confirm calls the listener.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.BottomPickerBean;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description: 底部选择器
 */
public class BottomPicker {

    /**
     * 创建底部选择器对话框
     *
     * @param context     上下文
     * @param list        数据列表
     * @param itemPickListener 点击监听
     * @return 对话框
     */
    public static Dialog buildBottomPicker(Context context, List<FuncDimBean> list, OnItemPickListener itemPickListener) {
        // Starts the wheel on the first item.
        return buildBottomPicker(context, list, 0, itemPickListener);
    }

    /**
     * selectIndex is both the starting wheel position and the index reported if the user confirms
     * without scrolling.
     */
    public static Dialog buildBottomPicker(Context context, List<FuncDimBean> list, int selectIndex, OnItemPickListener itemPickListener) {
        View contentView = View.inflate(context, R.layout.dialog_sel_department, null);
        WheelView wheelView = contentView.findViewById(R.id.wheelview);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        ImageView ivClose = contentView.findViewById(R.id.iv_close);

        // The AtomicInteger is a mutable holder that the lambdas below can capture, since lambdas
        // may only capture effectively final locals.
        AtomicInteger selectIndexAtomic = new AtomicInteger(selectIndex); // 记录用户选择下标
        wheelView.setCyclic(false);
        // Names are copied in list order, so a wheel index maps straight back to the same position
        // in list when the id is looked up on confirm.
        final List<String> names = new ArrayList<>();
        for (FuncDimBean bean : list) {
            names.add(bean.getFuncDimName());
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(names));
        wheelView.setOnItemSelectedListener(index -> selectIndexAtomic.set(index));
        wheelView.setCurrentItem(selectIndex);
        Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(contentView);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        tvSure.setOnClickListener(v -> {
            int index = selectIndexAtomic.get();
            // An index past the end is clamped to the last item; for example, 5 names with a
            // stored index of 7 reports index 4.
            if (index >= names.size()) index = names.size() - 1;
            // With no names, the dialog closes without calling the listener.
            if (names == null || names.size() == 0) {
                dialog.dismiss();
                return;
            }
            // The listener gets the position, its display name and the function dim id of the bean
            // at that same position.
            itemPickListener.onPick(index, names.get(index), list.get(index).getFunctionDimId());
            dialog.dismiss();
        });
        ivClose.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * 创建底部双项选择器
     *
     * @param context     上下文
     * @param bean        数据对象
     * @param defaultIndex1 默认索引1
     * @param defaultIndex2 默认索引2
     * @return 对话框
     */
    public static Dialog buildBottomPicker(Context context, BottomPickerBean bean, int defaultIndex1, int defaultIndex2, OnItemDoublePickListener itemPickListener) {
        View contentView = View.inflate(context, R.layout.dialog_bottom_picker_double, null);
        WheelView wheelView1 = contentView.findViewById(R.id.wheelview_1);
        WheelView wheelView2 = contentView.findViewById(R.id.wheelview_2);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        List<String> list1 = bean.getPickerOneList();
        List<String> list2 = bean.getPickerTwoList();

        // A wheel the user never touched reports its default index. Both indices are passed on as
        // they are, without clamping to the list sizes.
        AtomicInteger selectIndexAtomic1 = new AtomicInteger(defaultIndex1); // 记录用户选择下标
        AtomicInteger selectIndexAtomic2 = new AtomicInteger(defaultIndex2); // 记录用户选择下标

        wheelView1.setCyclic(false);
        wheelView1.setAdapter(new ArrayWheelAdapter<>(list1));
        wheelView1.setOnItemSelectedListener(index -> selectIndexAtomic1.set(index));
        wheelView1.setCurrentItem(defaultIndex1);

        wheelView2.setCyclic(false);
        wheelView2.setAdapter(new ArrayWheelAdapter<>(list2));
        wheelView2.setOnItemSelectedListener(index -> selectIndexAtomic2.set(index));
        wheelView2.setCurrentItem(defaultIndex2);

        // The cancel flags are applied to the dialog after it is shown, so it cannot be dismissed
        // by back press or an outside touch.
        Dialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(contentView);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        tvConfirm.setOnClickListener(v -> {
            int index1 = selectIndexAtomic1.get();
            int index2 = selectIndexAtomic2.get();
            // Cancel closes the sheet without calling this listener.
            itemPickListener.onPick(index1, index2);
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        return dialog;
    }

    public interface OnItemPickListener {
        void onPick(int index, String name, String id);
    }

    public interface OnItemDoublePickListener {
        void onPick(int index1, int index2);

    }

}

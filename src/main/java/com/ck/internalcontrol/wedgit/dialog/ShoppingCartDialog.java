/*
 * Shows a bottom dialog three quarters of the screen high that lists selected materials, each with
 * a quantity stepper. A quantity can change through the stepper or through a number-entry dialog
 * opened by tapping the stepper's text. Either way the bean's select count is updated, the
 * caller's OnItemPickListener is told, and the header recounts the items with a quantity of at
 * least one. The sure and submit buttons report through the same listener with isSureClick true
 * and differ only in isSubmit; the close icon and the header label just dismiss.
 */
package com.ck.internalcontrol.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;
import com.ck.internalcontrol.wedgit.CenterHouseMinusAddView;
import com.ck.internalcontrol.wedgit.CenterHouseSubmitDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.util.List;

public class ShoppingCartDialog extends Dialog {

    private Context mContext;
    private OnItemPickListener itemPickListener;
    private TextView select_list;
    private CommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, after the constructor; it makes the window background
        // transparent and lightens the dim behind the dialog to 0.2.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setDimAmount(0.2f);
    }

    public ShoppingCartDialog(@NonNull Context context, List<CenterHouseProductListBean.DataBean.ListBean> selection, OnItemPickListener itemPickListener) {
        super(context);
        mContext = context;
        this.itemPickListener = itemPickListener;

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_select_centerhouse_buttom, null);
        setContentView(view);

        initView(view, selection);

        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            //指定尺寸
            dialogWindow.setLayout(WindowManager.LayoutParams
                    .MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        // setLayout above set both sizes to MATCH_PARENT; the height is replaced below, so only
        // the full width remains from it.
        dialogWindow.setGravity(Gravity.BOTTOM);//下对齐

        //获取当前Activity所在的窗体布局
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Height is three quarters of the display height; e.g. a 1920px display gives 1440px.
        lp.height = (metrics.heightPixels * 3) / 4;
        dialogWindow.setAttributes(lp);

    }

    private void initView(View contentView, List<CenterHouseProductListBean.DataBean.ListBean> selection) {

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter(mContext, selection);
        recyclerView.setAdapter(adapter);

        TextView sure = contentView.findViewById(R.id.tv_sure);
        ImageView close = contentView.findViewById(R.id.iv_close);
        select_list = contentView.findViewById(R.id.select_list);
        TextView submit = contentView.findViewById(R.id.tv_submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit reports isSubmit true, while the sure button below makes the same call
                // with isSubmit false; the other arguments carry no item data here.
                itemPickListener.onPick(true, 0, "0", true);
                dismiss();
            }
        });
        select_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This first label counts every bean in the list; after any quantity change it counts only
        // beans with a select count of at least one.
        select_list.setText("已选中" + selection.size() + "件商品");
        sure.setOnClickListener(v -> {
            itemPickListener.onPick(true, 0, "0", false);
            dismiss();
        });

        close.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initAdapter(Context context, List<CenterHouseProductListBean.DataBean.ListBean> selection) {
        adapter = new CommonAdapter<CenterHouseProductListBean.DataBean.ListBean>(context, R.layout.item_center_house_select_wl, selection) {
            @Override
            protected void onBindData(BaseViewHolder holder, CenterHouseProductListBean.DataBean.ListBean bean, int position) {

                CenterHouseMinusAddView addView = (CenterHouseMinusAddView) holder.getView(R.id.minus_add_view);
                TextView item_editText = addView.getEditText();
                item_editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the number-entry dialog; a typed result is applied only through
                        // confirmSureButtonClick, and cancel does nothing.
                        CenterHouseSubmitDialog.showLoading(context, new CenterHouseSubmitDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick(String money) {
                                // Blank input is ignored.
                                if (money == null || "".equals(money))
                                    return;
                                int selNum = Integer.valueOf(money);
                                String store = bean.getUsableStore();
                                // A blank usable store means there is no cap. E.g. entering 12
                                // with a store of "5" shows the toast and sets the quantity to 5.
                                int useNum = (store == null || "".equals(store)) ? Integer.MAX_VALUE : Integer.valueOf(store);
                                if (selNum > useNum) {//选择的数量大于剩余的数量
                                    ToastUtils.getInstance().showToast(context, "最大库存为" + useNum);
                                    selNum = useNum;
                                }
                                // Holders are reused, so this text view may now show another bean;
                                // the number is applied only while its tag is still the bean this
                                // listener captured.
                                if (item_editText.getTag() == bean)
                                    addView.setNumberes(selNum);

                                return;
                            }

                            @Override
                            public void confirmCancalButtonClick() {

                            }
                        }, "请输入申请物料数量", false);
                    }
                });
                // The tag is written on each bind so the check above compares against the bean
                // currently shown.
                item_editText.setTag(bean);

                addView.setTextNumChangeListener(new CenterHouseMinusAddView.TextNumChangeListener() {
                    @Override
                    public void setTextNum(int textNum) {
                        // The bean keeps the count, so a rebind shows it again through setNumber
                        // below.
                        bean.setSelectNum(textNum);
                        // isSureClick is false here; the new count and the material code are
                        // passed in the arguments named position and usableStore.
                        itemPickListener.onPick(false, textNum, bean.getMaterial_bn(), false);

                        int num = 0;
                        // The whole selection is recounted on every change.
                        for (CenterHouseProductListBean.DataBean.ListBean probean : selection) {
                            if (probean.getSelectNum() >= 1) {
                                ++num;
                            }

                        }
                        select_list.setText("已选中" + num + "件商品");
                    }
                });
                addView.setEnabled(true);
                // The stepper's maximum follows the usable store and is unlimited when the store
                // is blank, the same cap applied to typed input.
                if (bean.getUsableStore() != null && !bean.getUsableStore().equals("")) {
                    addView.setMaxPoint(Integer.valueOf(bean.getUsableStore()));
                } else {
                    addView.setMaxPoint(Integer.MAX_VALUE);
                }
                addView.setNumber(bean.getSelectNum(), false);
                addView.getTextNumber().setTag(bean);
                addView.setTag(bean);
                holder.setText(R.id.name, bean.getMaterial_name());
                holder.setText(R.id.code, "物料编码  " + bean.getMaterial_bn());
                holder.setText(R.id.pc, "批次号  " + bean.getBatch_number());
                holder.setText(R.id.kc, "可用库存：" + bean.getUsableStore());
            }
        };

    }

    /**
     * Callers tell calls apart by isSureClick: true for the sure and submit buttons, which pass
     * fixed values, and false for a quantity change, which passes the count and material code.
     */
    public interface OnItemPickListener {
        void onPick(boolean isSureClick, int position, String usableStore, boolean isSubmit);
    }

}

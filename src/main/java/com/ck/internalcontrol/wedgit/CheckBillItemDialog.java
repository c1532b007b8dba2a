/*
 * Shows a full-width, bottom-anchored dialog that lists ExamBean entries in a three-column grid,
 * with each cell styled by its item code, and reports the tapped entry's index to a
 * CustomConfirmInterface. showLoading replaces any dialog held in the static sDialog and shows a
 * new one built over the caller's list. Tapping a cell calls stopLoading before the callback,
 * while the cancel text only dismisses. setFinished later flags an entry in that same list and
 * refreshes the grid, but only if the dialog is still showing.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.ExamBean;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class CheckBillItemDialog extends Dialog {

    private WeakReference<Context> mContext = new WeakReference<>(null);
    /**
     * Latest dialog from showLoading; setFinished and stopLoading act on it.
     */
    private static volatile CheckBillItemDialog sDialog;

    private CommonAdapter adapter;
    /**
     * The list passed to showLoading, held by reference: setThisFinished mutates its beans, and
     * the click handler reads indexes from it.
     */
    private List<ExamBean> dataList;

    private CustomConfirmInterface m_interface;
    private RecyclerView recyclerView;
    private TextView tvCancel;

    private CheckBillItemDialog(Context context, List<ExamBean> dataList) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        this.dataList = dataList;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_bill_item, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Dismisses without clearing sDialog; a later showLoading finds it not showing and simply
        // replaces it.
        tvCancel.setOnClickListener(v -> dismiss());
        this.getWindow().setWindowAnimations(R.style.bottomEnterStyle);
        this.getWindow().setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = DisplayUtil.getScreenWidth(getContext());
        addContentView(view, layoutParams);
        initRecyclerView();
    }

    private void initRecyclerView() {



        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; only the width is then overridden.
        RecyclerView.LayoutParams localLayoutParams = new RecyclerView.LayoutParams(-1,
                -2);
        // Cell width is the screen width less the DisplayUtil.dp2px(60) result, split three ways:
        // with 1080 and 180, each cell is 300.
        int width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 60)) /3;
        localLayoutParams.width =  width;

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CommonAdapter<ExamBean>(getContext(), R.layout.item_check_bill_item, dataList) {

            @Override
            protected void onBindData(BaseViewHolder holder, ExamBean item, int position) {
                holder.setText(R.id.tv_exam_number, item.getBizSubDimName());
                holder.setText(R.id.tv_exam_num, item.getExamNumber());
                // An empty code, a "0" code and any other code each pick their own background
                // image level (1, 3 and 2) and text color for both labels.
                if (item.getItemCode().equals(""))
                {
                    ((ImageView) holder.getView(R.id.iv_bg)).setImageLevel(1);
                    ((TextView) holder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#6BBA00"));
                    ((TextView) holder.getView(R.id.tv_exam_num)).setTextColor(Color.parseColor("#6BBA00"));
                } else if (item.getItemCode().equals("0")){
                    ((ImageView) holder.getView(R.id.iv_bg)).setImageLevel(3);
                    ((TextView) holder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#9DA3B5"));
                    ((TextView) holder.getView(R.id.tv_exam_num)).setTextColor(Color.parseColor("#9DA3B5"));
                }else {
                    ((ImageView) holder.getView(R.id.iv_bg)).setImageLevel(2);
                    ((TextView) holder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#4A5BEF"));
                    ((TextView) holder.getView(R.id.tv_exam_num)).setTextColor(Color.parseColor("#4A5BEF"));
                }
                // The same LayoutParams object is applied to every bound container, giving all
                // cells the width computed above.
                holder.getView(R.id.container).setEnabled(true);
                holder.getView(R.id.container).setLayoutParams(localLayoutParams);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dp2px(getContext(), 10), false));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                stopLoading();
                if (m_interface != null){
                    // The callback receives the bean's getIndex value, not the adapter position,
                    // and runs after the dialog is dismissed and sDialog is cleared.
                    m_interface.onExamItemClick(dataList.get(position).getIndex());
                }
            }
        });
    }

    /**
     * When no dialog is showing, the bean is left unmarked.
     */
    public static void setFinished(int position){
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.setThisFinished(position);
        }
    }



    public static void showLoading(Context context,List<ExamBean> dataList, CustomConfirmInterface cci) {

        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        if (context == null) {
            return;
        }
        // A null context returns after the old dialog is dismissed but before sDialog is
        // reassigned, so sDialog may still point at that dismissed dialog.
        sDialog = new CheckBillItemDialog(context,dataList);
        sDialog.m_interface = cci;
        if (sDialog != null && !sDialog.isShowing()) {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                sDialog.show();
            } else if (!(context instanceof Activity)) {
                sDialog.show();
            }
        }
    }

    public static void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    public void setThisFinished(int position) {
        if (dataList != null && adapter != null
                && !dataList.isEmpty()) {
            // position indexes dataList directly; the refresh rebinds every cell.
            dataList.get(position).setFinished(true);
            adapter.notifyDataSetChanged();
        }
    }


    public interface CustomConfirmInterface {
        /**
         * Receives the getIndex value of the tapped cell's bean.
         */
        void onExamItemClick(int position);
    }


}

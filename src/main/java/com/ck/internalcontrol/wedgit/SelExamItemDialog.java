/*
 * Shows a bottom-anchored dialog that lists exam items in a three-column grid, kept as one static
 * instance. showLoading builds and shows the dialog with a callback, replacing any dialog already
 * showing. Tapping a cell closes the dialog through stopLoading and then passes that cell's
 * ExamBean to the callback. setFinished marks an item finished on the showing instance and redraws
 * the grid, so it has effect only between showLoading and a dismissal. Each cell's background
 * level and text color come from the bean's canExam and finished flags.
 */
package com.ck.internalcontrol.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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

public class SelExamItemDialog extends Dialog {

    private RecyclerView recyclerView;
    private TextView tvCancel;
    private CommonAdapter adapter;
    private List<ExamBean> dataList;
    /**
     * Starts as an empty reference so the field is never null; the constructor replaces it with
     * the passed context.
     */
    private WeakReference<Context> mContext = new WeakReference<>(null);

    private CustomConfirmInterface m_interface;

    public interface CustomConfirmInterface {
        void onExamItemClick(ExamBean itemBean);
    }

    /**
     * The one instance every static method acts on; volatile so a write made on one thread is seen
     * by other threads.
     */
    private static volatile SelExamItemDialog sDialog;


    private SelExamItemDialog(Context context, List<ExamBean> list) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        dataList = list;
        // Inflated with no parent and attached through addContentView below, with its width set to
        // the full screen width so the dialog spans the bottom of the screen.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_sel_exam_item, null);
        recyclerView = inflate.findViewById(R.id.recycler_view);
        tvCancel = inflate.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(v -> {
            SelExamItemDialog.this.dismiss();
        });

        getWindow().setWindowAnimations(R.style.bottomEnterStyle);
        getWindow().setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams bannerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerParams.width = DisplayUtil.getScreenWidth(getContext());
        addContentView(inflate, bannerParams);

        initRecyclerView();
    }


    private void initRecyclerView() {

        final RecyclerView.LayoutParams localLayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Cell width is a third of the screen after removing 60dp, which is 10dp on each side of
        // three cells; e.g. a 1080px screen at density 3 gives (1080 - 180) / 3 = 300px. Height
        // stays WRAP_CONTENT.
        localLayoutParams.width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 3 * 2 * 10)) / 3;

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<ExamBean>(getContext(), R.layout.item_sel_exam_item, dataList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ExamBean itemBean, int position) {
                holder.setText(R.id.tv_exam_number, itemBean.getExamNumber() + "-" + itemBean.getBizSubDimName() + "/" + itemBean.getStandardsOfGrading());
                // Items that can be examined get level 1 or 2 depending on finished, and all other
                // items get level 3; the image level selects the background drawable, and each
                // level has its own text color.
                if (itemBean.isCanExam()) {
                    holder.getView(R.id.container).setEnabled(true);
                    if (itemBean.isFinished()) {
                        Log.e("ck--", "1");
                        ((ImageView) holder.getView(R.id.iv_bg)).setImageLevel(1);
                        ((TextView) holder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#FF4F4F"));
                    } else {
                        Log.e("ck--", "2");
                        ((ImageView) holder.getView(R.id.iv_bg)).setImageLevel(2);
                        ((TextView) holder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#9DA3B4"));
                    }
                } else {
                    Log.e("ck--", "3");
                    ((ImageView) holder.getView(R.id.iv_bg)).setImageLevel(3);
                    holder.getView(R.id.container).setEnabled(true);
                    ((TextView) holder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#67BA0F"));
                }
                // Every cell keeps its own LayoutParams and takes the shared size.
                ViewGroup.LayoutParams cellParams = holder.getView(R.id.container).getLayoutParams();
                cellParams.width = localLayoutParams.width;
                cellParams.height = localLayoutParams.height;
                holder.getView(R.id.container).setLayoutParams(cellParams);
            }
        };
        recyclerView.setAdapter(adapter);
        // Adds 10dp spacing for the three-column grid set up above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dp2px(getContext(), 10), false));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog is dismissed and the static reference cleared before the callback
                // runs, so a callback that calls showLoading again starts with no instance;
                // m_interface is still read from this instance.
                stopLoading();
                if (m_interface != null)
                    m_interface.onExamItemClick(dataList.get(position));

            }
        });
    }

    /**
     * 考试结束，设置考试结束
     *
     * @param position
     */
    public static void setFinished(int position) {
        // Does nothing when no dialog is showing, so a finish reported after dismissal is dropped.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.setThisFinished(position);
        }
    }

    public static void showLoading(Context context, List<ExamBean> list, CustomConfirmInterface mInterface) {
        // Any dialog already showing is dismissed first, so only one is on screen at a time.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        // With a null context nothing new is built, and sDialog keeps its previous value.
        if (context == null)
            return;

        sDialog = new SelExamItemDialog(context, list);
        sDialog.m_interface = mInterface;
        if (sDialog != null && !sDialog.isShowing()) {
            // A finishing Activity does not get the dialog shown over it, but the new instance is
            // still stored in sDialog.
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    sDialog.show();
                }
            } else {
                sDialog.show();
            }
        }
    }

    public static void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later setFinished does nothing until
        // showLoading runs again.
        sDialog = null;
    }

    public void setThisFinished(int position) {
        // position must index into dataList; the flag is set on the bean in the list passed to
        // showLoading, and the grid is then redrawn from it.
        if (dataList == null || adapter == null || dataList.isEmpty())
            return;
        dataList.get(position).setFinished(true);
        adapter.notifyDataSetChanged();
    }
}

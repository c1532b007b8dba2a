/*
 * A bottom sheet dialog that lays PhasellExamBean items out in a three-column grid and reports the
 * one tapped. Static showLoading dismisses any showing instance, builds a new one into sDialog and
 * shows it; stopLoading dismisses and clears it. isShowCYX shows or hides the header tag views and
 * gates each item's marker, and each item's check value picks its background image level and text
 * color. A tap first closes the dialog through stopLoading, then passes the position and bean to
 * the callback.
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
import com.ck.internalcontrol.bean.phasell.PhasellExamBean;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class PhaseItemDialog extends Dialog {
    private static volatile PhaseItemDialog sDialog;
    private List<PhasellExamBean> dataList;
    private WeakReference<Context> mContext = new WeakReference<>(null);
    private CustomConfirmInterface m_interface;
    private CommonAdapter adapter;

    private RecyclerView recyclerView;
    private PhaseItemDialog(Context context, List<PhasellExamBean> dataList, boolean isShowCYX) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<>(context);
        this.dataList = dataList;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phase_ll_item, null);
        View tagView = view.findViewById(R.id.cyx_view);
        TextView tagTv=view.findViewById(R.id.cyx_tv);

        recyclerView = view.findViewById(R.id.recycler_view);
        tagView.setVisibility(isShowCYX?View.VISIBLE:View.GONE);
        tagTv.setVisibility(isShowCYX?View.VISIBLE:View.GONE);
        // The window slides in from the bottom and sits at the bottom edge, at full screen width.
        getWindow().setWindowAnimations(R.style.bottomEnterStyle);
        getWindow().setGravity(Gravity.BOTTOM);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = DisplayUtil.getScreenWidth(getContext());
        addContentView(view, layoutParams);
        initRecyclerView(isShowCYX);

    }

    private void initRecyclerView(boolean isShowCYX) {
        // One LayoutParams object is shared by every bound cell's container, giving each cell a
        // third of the screen width less 60 dp: if dp2px turns 60 dp into 180 px on a 1080 px
        // screen, each cell is 300 px wide.
        final RecyclerView.LayoutParams localLayoutParams = new RecyclerView.LayoutParams(
                 ViewGroup.LayoutParams.MATCH_PARENT,
                 ViewGroup.LayoutParams.WRAP_CONTENT);
        localLayoutParams.width=(DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 60)) / 3;
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(manager);
        adapter=new CommonAdapter<PhasellExamBean>(getContext(), R.layout.item_phasell_sel_exam_item, dataList){

            @Override
            protected void onBindData(BaseViewHolder vh, PhasellExamBean item, int position) {
                vh.setText(R.id.tv_exam_number, item.getItemName());
                // The marker shows only when isShowCYX is set and the item's isShowCY is true;
                // INVISIBLE keeps its space so cells stay aligned.
                if(isShowCYX){
                    vh.getView(R.id.cyx).setVisibility(item.isShowCY()?View.VISIBLE:View.INVISIBLE);
                }else {
                    vh.getView(R.id.cyx).setVisibility(View.INVISIBLE);
                }
                Integer check=item.getItemCheck();
                // A null check uses image level 4; check values 0, 1 and 2 use levels 3, 1 and 2,
                // each with its own text color.
                if(check==null){
                    ((ImageView)vh.getView(R.id.iv_bg)).setImageLevel(4);
                    ((TextView)vh.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#9DA3B5"));
                }else {
                    switch (check){
                        case 0:
                            ((ImageView)vh.getView(R.id.iv_bg)).setImageLevel(3);
                            ((TextView)vh.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#5162FE"));
                            break;
                        case 1:
                            ((ImageView)vh.getView(R.id.iv_bg)).setImageLevel(1);
                            ((TextView)vh.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#62A00C"));
                            break;
                        case 2:
                            ((ImageView)vh.getView(R.id.iv_bg)).setImageLevel(2);
                            ((TextView)vh.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#FB9700"));

                            break;
                    }
                }
                vh.getView(R.id.container).setLayoutParams(localLayoutParams);
            }
        };
        recyclerView.setAdapter(adapter);
        // Spacing goes between columns only, and above every row but the first: with 30 px
        // spacing, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10 and 20/0.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dp2px(getContext(), 10), false));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Closing first clears sDialog, so the callback may open a new dialog; dataList is
                // still read from this instance.
                stopLoading();
                if(m_interface!=null){
                   m_interface.onExamItemClick(position,dataList.get(position));
                }
            }
        });
    }


    public static void showLoading(Context context,boolean isShowCYX,List<PhasellExamBean> dataList,CustomConfirmInterface customInterface) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // A null context returns after the old dialog is dismissed.
        if(context==null) return;
        sDialog = new PhaseItemDialog(context, dataList,isShowCYX);
        sDialog.m_interface=customInterface;

        if (sDialog != null && !sDialog.isShowing()) {
            // An Activity context is shown only while it is not finishing.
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

    public interface CustomConfirmInterface {
        /**
         * Gets the tapped position and the bean fetched from dataList at that position.
         */
        void onExamItemClick(int index,PhasellExamBean itemBean);
    }
}

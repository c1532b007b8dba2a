/*
 * Shows a bottom-anchored dialog that lists exam items in a three-column grid and hands the tapped
 * item back to the caller. Each cell's background level and text colour follow the item's check
 * state. The static showLoading creates and shows the dialog and keeps it in one static slot, so a
 * new call first dismisses any dialog still showing. stopLoading dismisses the dialog and clears
 * that slot. A tap closes the dialog through stopLoading before the callback runs, and the
 * callback gets the item from the same list the grid was built from, looked up by position.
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

public class PhaseItemFinishDialog extends Dialog {

    /**
     * The one dialog managed by showLoading and stopLoading; it is null after stopLoading has run.
     */
    private static volatile PhaseItemFinishDialog sDialog;
    private WeakReference<Context> mContext = new WeakReference<Context>(null);

    private RecyclerView recyclerView;

    private List<PhasellExamBean> dataList;
    private CommonAdapter adapter;

    private CustomConfirmInterface m_interface;


    public interface CustomConfirmInterface{
        void onExamItemClick(int position, PhasellExamBean phasellExamBean);
    }

    /**
     * Private, so instances come only from showLoading, which sets the callback after
     * construction. isShowCYX shows or hides the header view and its label together.
     */
    private PhaseItemFinishDialog(Context context, List<PhasellExamBean> dataList,boolean isShowCYX){
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<Context>(context);
        this.dataList = dataList;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_phase_ll_item, null);
        View cyxView = view.findViewById(R.id.cyx_view);
        TextView cyx_tv = view.findViewById(R.id.cyx_tv);
        recyclerView = view.findViewById(R.id.recycler_view);


        cyxView.setVisibility(isShowCYX ? View.VISIBLE:View.GONE);
        cyx_tv.setVisibility(isShowCYX ? View.VISIBLE:View.GONE);

        getWindow().setWindowAnimations(R.style.bottomEnterStyle);
        getWindow().setGravity(Gravity.BOTTOM);//dialog显示在底部
        ViewGroup.LayoutParams params =new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the MATCH_PARENT width with the screen width in pixels, so the bottom sheet
        // spans the full screen.
        params.width= DisplayUtil.getScreenWidth(getContext());
        addContentView(view, params);

        initRecyclerView();

    }

    private void initRecyclerView() {
        // Every cell shares this one layout object, so its width is worked out once here rather
        // than on each bind.
        final RecyclerView.LayoutParams localLayoutParams =
                new RecyclerView.LayoutParams( RecyclerView.LayoutParams.MATCH_PARENT,  RecyclerView.LayoutParams.WRAP_CONTENT
                );
        // Each cell gets a third of the screen width left after taking off 60dp. For example, on a
        // 1080-pixel screen where dp2px(60) gives 180, each cell is (1080 - 180) / 3 = 300 pixels
        // wide.
        localLayoutParams.width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(),60))  / 3;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(layoutManager);

        //给RecyclerView添加Adapter实现类
        adapter = new CommonAdapter<PhasellExamBean>(getContext(),R.layout.item_phasell_sel_exam_item,dataList) {
            @Override
            protected void onBindData(BaseViewHolder viewHolder, PhasellExamBean itemBean, int position) {

                viewHolder.setText(R.id.tv_exam_number, itemBean.getItemName());

                // INVISIBLE rather than GONE keeps the marker's space, so the cell contents stay
                // aligned whether or not the marker shows.
                viewHolder.getView(R.id.cyx).setVisibility(itemBean.isShowCY() ? View.VISIBLE : View.INVISIBLE);
                //背景色
                Integer isChecked = itemBean.getItemCheck();
                // A null check state is handled before the switch, because switching on a null
                // Integer would throw a NullPointerException when it is unboxed. Null maps to
                // image level 4.
                if (isChecked == null) {
                    ((ImageView)viewHolder.getView(R.id.iv_bg)).setImageLevel(4);
                    ((TextView)viewHolder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#9DA3B5"));
                } else {
                    // Maps the check state to a drawable level: 1 gives level 1, 2 gives level 2
                    // and 0 gives level 3. Any other value changes neither the level nor the text
                    // colour.
                    switch (isChecked) {
                        case 1:
                            ((ImageView)viewHolder.getView(R.id.iv_bg)).setImageLevel(1);
                            ((TextView)viewHolder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#62A00C"));
                            break;
                        case 2:
                            ((ImageView)viewHolder.getView(R.id.iv_bg)).setImageLevel(2);
                            ((TextView)viewHolder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#FB9700"));
                            break;
                        case 0:
                            ((ImageView)viewHolder.getView(R.id.iv_bg)).setImageLevel(3);
                            ((TextView)viewHolder.getView(R.id.tv_exam_number)).setTextColor(Color.parseColor("#5162FE"));
                            break;
                        default:
                            break;
                    }
                }
                viewHolder.getView(R.id.container).setLayoutParams(localLayoutParams);
            }
        };
        recyclerView.setAdapter(adapter);
        // Adds 10dp of spacing between the three columns; the false argument is passed through to
        // GridSpacingItemDecoration.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                DisplayUtil.dp2px(getContext(), 10), false));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Closing first also clears the static slot, so any dialog the callback shows
                // starts from an empty slot.
                stopLoading();

                if(null != m_interface) {
                    // The position indexes the same list the adapter was built from, so the item
                    // handed back matches the tapped cell.
                    m_interface.onExamItemClick(position , dataList.get(position));
                }
            }
        });

    }

    public static void showLoading(final Context context, boolean isShowCYX,List<PhasellExamBean> dataList,final CustomConfirmInterface m_interface) {

        // Only one such dialog is kept: an earlier dialog that is still visible is dismissed even
        // when the new context turns out to be null.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        if (context == null) {
            return;
        }
        sDialog = new PhaseItemFinishDialog(context, dataList, isShowCYX);
        sDialog.m_interface = m_interface;
        if (sDialog != null && !sDialog.isShowing()) {
            // For an Activity context, the dialog is shown only if the Activity is neither
            // finishing nor destroyed; otherwise it is built and stored but never shown. A context
            // that is not an Activity is shown directly.
            if (context instanceof Activity && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                sDialog.show();
            } else if (!(context instanceof Activity)) {
                sDialog.show();
            }
        }
    }

    public static void stopLoading() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
        }
        // Cleared even when nothing was showing, so a later showLoading never finds a stale
        // instance.
        sDialog = null;
    }


}

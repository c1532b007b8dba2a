/*
 * Shows one page of function items as a grid and forwards taps. getInstance stores the column
 * count and the page's items in the arguments; initViews reads them back, binds a grid adapter
 * that shows each item's icon, label and message badge, and sets a tap handler. Taps report the
 * page-relative position and the item's code to the listener set through setItemClickListener.
 */
package com.example.shimaostaff.ckaddpage.widget.gongge;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseFragment;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.example.shimaostaff.R;

import java.util.ArrayList;
import java.util.List;

public class FunsHomeItemFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private CommonAdapter adapter;
    private int mColumnsNum;
    private List<FuncsItemBean> list;
    private FunsItemClickListener itemClickListener;

    /**
     * Use this factory instead of the constructor, so the column count and items arrive through
     * the arguments that initViews reads.
     */
    public static FunsHomeItemFragment getInstance(int columnsNum, ArrayList<FuncsItemBean> list) {
        FunsHomeItemFragment fragment = new FunsHomeItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("columnsNum", columnsNum);
        bundle.putParcelableArrayList("list", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_funs_home_item;
    }

    /**
     * The listener is not kept in the arguments, so a fragment recreated by the system has none
     * until it is set again, and taps are then ignored by the null check.
     */
    public void setItemClickListener(FunsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void initViews(View view) {
        if (getArguments() != null) {
            mColumnsNum = getArguments().getInt("columnsNum");
            list = getArguments().getParcelableArrayList("list");
        }
        // Missing arguments or zero columns log and return, leaving adapter null and the grid
        // empty.
        if (list == null || mColumnsNum == 0) {
            Log.e("ck--", "初始化失败--数组为空或列数未设置");
            return;
        }
        Log.e("ck--", "klist:" + list.size());
        adapter = new CommonAdapter<FuncsItemBean>(getActivity(), R.layout.item_funs_home, list) {
            @Override
            protected void onBindData(BaseViewHolder holder, FuncsItemBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getText());
                ImageView ivLogo = (ImageView) holder.getView(R.id.iv_logo);
                ivLogo.setImageResource(bean.getPicResId());
                // Zero or negative counts hide the badge; positive counts show it with the number.
                if (bean.getMsgNum() > 0) {
                    holder.getView(R.id.tv_msg_num).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_msg_num, String.valueOf(bean.getMsgNum()));
                } else {
                    holder.getView(R.id.tv_msg_num).setVisibility(View.GONE);
                }
            }
        };

        // The column count fixes the items per row: with 4 columns a 6-item page fills one row of
        // 4 and one of 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), mColumnsNum);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (itemClickListener != null) {
                    // position indexes this page's list, so it is local to the page, not to the
                    // whole item list.
                    itemClickListener.onFunsItemClick(position, list.get(position).getCode());
                }
            }
        });
    }

    /**
     * Call only after initViews has bound the adapter; before that, or after an early return,
     * adapter is null.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }


}

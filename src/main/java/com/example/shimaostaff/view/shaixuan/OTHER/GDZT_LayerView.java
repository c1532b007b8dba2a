/*
 * Shows work order statuses fetched over the network as options in a three-column grid, and
 * reports taps by position through GDZT_LayerAdapter. initView builds the grid, starts the request
 * in getDicData, then creates the adapter over listDataZ. When the response arrives, that list is
 * refilled in place and the adapter is refreshed. A caller connects its listener afterwards with
 * setmOnClickListener.
 */
package com.example.shimaostaff.view.shaixuan.OTHER;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.bean.WorkOrderStatusBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.Tools_page;
import com.example.shimaostaff.view.NoScroolGridView;
import com.example.shimaostaff.worklists.WorkListsActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GDZT_LayerView extends FrameLayout {
    Context context;
    public GDZT_LayerAdapter adapter;
    NoScroolGridView mGvController;
    public List<WorkOrderStatusBean> workOrderStatusBeanList;
    /**
     * This is the backing list shared with the adapter. It must stay the same object, because the
     * adapter keeps a reference to it rather than a copy.
     */
    public ArrayList<OptionBean> listDataZ = new ArrayList<>();

    public GDZT_LayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GDZT_LayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GDZT_LayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;

        mGvController = new NoScroolGridView(context);
        ViewGroup.LayoutParams gridViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mGvController.setLayoutParams(gridViewParams);
        mGvController.setBackgroundColor(0xffffffff);
        mGvController.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5.0F, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8.0F, context));
        mGvController.setNumColumns(3);

        // The request is started before adapter is assigned. The callback's
        // adapter.notifyDataSetChanged relies on the response being delivered after initView has
        // finished.
        getDicData();
        adapter = new GDZT_LayerAdapter(context, listDataZ);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        setmOnClickListener(mOnIClickListener);

    }


    public void getDicData() {
        // The path suffix is WorkListsActivity.Str_gdlx as read at the moment of the call, so the
        // statuses follow whatever value that static field holds then.
        RequestData.getRequest(Constants.UrlxcgdWorkOrderStatus + WorkListsActivity.Str_gdlx, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                // The list is cleared first so that a repeated call replaces the options instead
                // of appending to them.
                listDataZ.clear();
                workOrderStatusBeanList = JSON.parseArray(response, WorkOrderStatusBean.class);
                List<String> title = new ArrayList<>();
                for (int j = 0; j < workOrderStatusBeanList.size(); j++) {
                    title.add(workOrderStatusBeanList.get(j).getName());
                    // Each status contributes its name as an option label, in response order. The
                    // index the adapter reports therefore also indexes workOrderStatusBeanList.
                    listDataZ.add(new OptionBean(workOrderStatusBeanList.get(j).getName(),""));
                }

                adapter.notifyDataSetChanged();


            }
        });
    }

    private OnIClickListener mOnIClickListener;

    /**
     * Needs adapter to exist; the adapter hands this view back in each callback together with the
     * tapped position.
     */
    public void setmOnClickListener(final OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        adapter.setmOnClickListener(mOnIClickListener, GDZT_LayerView.this);
    }

    public interface OnIClickListener {
        void offFilterItemClick(int tag, GDZT_LayerView gridView);

        void onFilterItemClick(int tag, GDZT_LayerView gridView);

    }


}

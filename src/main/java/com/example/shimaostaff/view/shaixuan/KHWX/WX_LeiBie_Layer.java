/*
 * Category picker that shows dictionary options as a three-column grid of text items. It builds a
 * NoScroolGridView in code and fills listDataZ from a GET request to
 * Constants.UrlxcgdTSGetBaseList. WX_LeiBie_LayerAdapter renders the items and handles taps. The
 * adapter holds the same list object, so getDicData only has to refill the list and notify.
 * Selection events go, with this layer, to the OnIClickListener set through setmOnClickListener.
 */
package com.example.shimaostaff.view.shaixuan.KHWX;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.bean.TSGetBaseListBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.Tools_page;
import com.example.shimaostaff.view.NoScroolGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WX_LeiBie_Layer extends FrameLayout {
    /**
     * Shares listDataZ by reference; assigning a new list to listDataZ would disconnect the grid
     * from later loads.
     */
    public WX_LeiBie_LayerAdapter adapter; // adapter
    Context context;

    NoScroolGridView mGvController; // gridView

    private OnIClickListener mOnIClickListener;               // 事件监听器


    public WX_LeiBie_Layer(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public WX_LeiBie_Layer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public WX_LeiBie_Layer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    /**
     * Initialized before any constructor body runs, so initView can hand it to the adapter;
     * getDicData clears and refills it in place.
     */
    public ArrayList<OptionBean> listDataZ = new ArrayList<>();

    /**
     * 初始化view
     */
    public void initView(Context context) {
        this.context = context;

        mGvController = new NoScroolGridView(context);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mGvController.setLayoutParams(params);

        // 背景设为白色
        mGvController.setBackgroundColor(Color.WHITE);

        // Blocks focus on the item views so the grid itself receives focus.
        mGvController.setDescendantFocusability(GridView.FOCUS_BLOCK_DESCENDANTS);

        // Gaps of 5 horizontally and 8 vertically go through Tools_page.Dip before being applied.
        mGvController.setHorizontalSpacing(Tools_page.Dip(5.0F, this.context));

        mGvController.setVerticalSpacing(Tools_page.Dip(8.0F, this.context));

        mGvController.setNumColumns(3);

        getDicData();

        adapter = new WX_LeiBie_LayerAdapter(context, listDataZ);

        mGvController.setAdapter(adapter);


        addView(mGvController);

        // Runs while mOnIClickListener is still null, so here it only gives the adapter a
        // reference to this layer. The real listener arrives later through setmOnClickListener.
        setmOnClickListener(mOnIClickListener);
    }

    // 请求类别字典数据并刷新列表
    public void getDicData() {
        // A failed request empties the list, so the grid shows nothing. A successful one replaces
        // the old OptionBean objects with new ones built from each entry's data name and data key,
        // so selection flags on the old objects are discarded.
        RequestData.getRequest(Constants.UrlxcgdTSGetBaseList, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {

                listDataZ.clear();
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onResponse(String response) {
                listDataZ.clear();
                List<TSGetBaseListBean> tsGetBaseListBeans = JSON.parseArray(response, TSGetBaseListBean.class);
                List<String> biaoqian = new ArrayList<>();
                for (int i = 0; i < tsGetBaseListBeans.size(); i++) {
                    biaoqian.add(tsGetBaseListBeans.get(i).getDataName());
                    listDataZ.add(new OptionBean(tsGetBaseListBeans.get(i).getDataName(),tsGetBaseListBeans.get(i).getDataKey()));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * 设置Item的点击监听器
     */
    public void setmOnClickListener(OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        // The adapter is also told which layer it belongs to, so callbacks can report their source
        // layer.
        adapter.setmOnClickListener(mOnIClickListener, this);
    }

    /**
     * 切换事件的监听器
     */
    public interface OnIClickListener {

        void onFilterItemClick(OptionBean bean, WX_LeiBie_Layer filterView);

        void offFilterItemClick(OptionBean bean, WX_LeiBie_Layer filterView);
    }

}

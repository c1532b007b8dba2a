/*
 * Grid of work-order lines filled from two chained requests: first the resource types, then the
 * full type list. Entries of that list whose parentId equals their own typeId become the top-level
 * line options. The parsed lists stay public so PGD_Layer can search them for the children of each
 * picked entry. Taps are handled by TX_LayerViewAdapter, which reports them to the listener set
 * through setmOnClickListener.
 */
package com.example.shimaostaff.view.shaixuan.PGD;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.bean.PGdlxBean;
import com.example.shimaostaff.bean.ResourceTypeBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.Tools_page;
import com.example.shimaostaff.view.NoScroolGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TX_LayerView extends FrameLayout {


    NoScroolGridView mGvController;
    /**
     * Parsed from the first request; PGD_Layer reads it to map a picked line to its id.
     */
    public List<ResourceTypeBean> resourceTypeBeans;
    /**
     * Every type entry at all levels; null until the second request answers.
     */
    public List<PGdlxBean> pGdlxBeanList;

    /**
     * Top-level entries in response order; txStrList and listDataZ hold their names at the same
     * positions.
     */
    public List<PGdlxBean> txList;
    public List<String> txStrList;

    /**
     * Shared by reference with the adapter, so filling it and calling notifyDataSetChanged updates
     * the grid.
     */
    public ArrayList<OptionBean> listDataZ = new ArrayList<>();
    public TX_LayerViewAdapter adapter;
    Context context;

    public TX_LayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TX_LayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TX_LayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context c) {
        context = c;
        // Runs during construction, before any listener is set, so the adapter starts with a null
        // listener.
        getDicData();
    }

    public void getDicData() {

        // Each call builds a new grid and adapter, adds them to this layout and then fetches the
        // data; PGD_Layer calls it again on reset.
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        mGvController.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8, context));
        mGvController.setNumColumns(3);
        adapter = new TX_LayerViewAdapter(context, listDataZ);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // Hands the stored listener to the new adapter, so after a repeat call taps still reach
        // the same listener.
        setmOnClickListener(mOnIClickListener);

        //条线类型
        RequestData.getRequest(Constants.UrlxcgdRESOURCETYPE, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // Cleared only once the types have answered; the second request is issued inside
                // this callback, so resourceTypeBeans is always parsed before pGdlxBeanList.
                listDataZ.clear();
                resourceTypeBeans = JSON.parseArray(response, ResourceTypeBean.class);

                RequestData.getRequest(Constants.UrlxcgdPGdlx, new ResponseCallBack() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("shmshmshm", "response = " + response);
                        pGdlxBeanList = JSON.parseArray(response, PGdlxBean.class);
                        txList = new ArrayList<>();
                        for (int i = 0; i < pGdlxBeanList.size(); i++) {
                            // A root entry has parentId equal to its typeId, e.g. parentId "7"
                            // with typeId "7".
                            if (pGdlxBeanList.get(i).getParentId().equals(pGdlxBeanList.get(i).getTypeId())) {
                                txList.add(pGdlxBeanList.get(i));
                            }
                        }
                        txStrList = new ArrayList<>();
                        for (int i = 0; i < txList.size(); i++) {
                            txStrList.add(txList.get(i).getName());
                            listDataZ.add(new OptionBean(txList.get(i).getName(), ""));
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Call call, Exception e, int errorCode) {

                    }
                });
            }

            @Override
            public void onError(Call call, Exception e, int errorCode) {

            }
        });

    }

    /**
     * Needs the adapter that getDicData creates; the constructors call getDicData first.
     */
    public void setmOnClickListener(TX_LayerView.OnIClickListener listener) {
        this.mOnIClickListener = listener;
        adapter.setmOnClickListener(mOnIClickListener, this);
    }

    //这里定义接口
    public interface OnIClickListener {
        void onFilterItemClick(int pos, TX_LayerView v);

        void offFilterItemClick(int pos, TX_LayerView v);
    }

    private OnIClickListener mOnIClickListener;


}

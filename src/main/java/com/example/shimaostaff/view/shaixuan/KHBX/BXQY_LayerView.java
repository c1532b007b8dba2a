/*
 * A FrameLayout with a three-column grid of repair areas that loads its own data from the server.
 * At construction it requests the repair type map into getRepairTypeMapListBean and the repair
 * area list into repairAreaBeanList. Each area's name becomes an unchecked OptionBean in
 * listDataZ, which BXQY_LayerAdapter displays. Taps are passed by the adapter to the
 * OnIClickListener set with setmOnClickListener, together with the tapped position. Because both
 * lists are filled in the same order, that position indexes listDataZ and repairAreaBeanList
 * alike.
 */
package com.example.shimaostaff.view.shaixuan.KHBX;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.GetRepairTypeMapListBean;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.bean.RepairAreaBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.Tools_page;
import com.example.shimaostaff.view.NoScroolGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BXQY_LayerView extends FrameLayout {
    Context context;
    public BXQY_LayerAdapter adapter;
    NoScroolGridView mGvController;
    public ArrayList<OptionBean> listDataZ = new ArrayList<>();
    /**
     * This list is replaced with the parsed response on each load; position i here matches option
     * i in listDataZ.
     */
    public List<RepairAreaBean> repairAreaBeanList = new ArrayList<>();
    public GetRepairTypeMapListBean getRepairTypeMapListBean;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public BXQY_LayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BXQY_LayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BXQY_LayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        mGvController.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        mGvController.setHorizontalSpacing(Tools_page.Dip(5, context));
        mGvController.setVerticalSpacing(Tools_page.Dip(8, context));
        mGvController.setNumColumns(3);

        // The repair type map is only stored in this public field; after a failed request the
        // field is null, so readers must check it.
        RequestData.getRequest(Constants.UrlxcgdGetRepairTypeMapList, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getRepairTypeMapListBean = null;
            }

            @Override
            public void onResponse(String response) {
                getRepairTypeMapListBean = JSON.parseObject(response, GetRepairTypeMapListBean.class);
            }
        });
        // The adapter is created over listDataZ right after this call, and the reply to getDicData
        // fills that same list in place.
        getDicData();
        adapter = new BXQY_LayerAdapter(context, listDataZ, handler);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        setmOnClickListener(mOnIClickListener);
    }

    /**
     * 获取报修区域下拉数据
     */
    public void getDicData() {
        RequestData.getRequest(Constants.UrlxcgdRepairArea, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // listDataZ is cleared and refilled rather than replaced, because the adapter
                // holds this same list object.
                listDataZ.clear();
                repairAreaBeanList = JSON.parseArray(response, RepairAreaBean.class);
                Log.e("shmshmshm", "获取报修区域 = " + response);

                List<String> options1Items = new ArrayList<>();
                for (int a = 0; a < repairAreaBeanList.size(); a++) {
                    options1Items.add(repairAreaBeanList.get(a).getName());
                    // Every area starts unchecked, so reloading drops any earlier selection.
                    OptionBean optionBean = new OptionBean(repairAreaBeanList.get(a).getName(), false);
                    listDataZ.add(optionBean);
                }
                // The grid redraws from the refilled list.
                adapter.notifyDataSetChanged();
            }

            // After a failed request, the options already loaded stay as they were.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private OnIClickListener mOnIClickListener;

    public void setmOnClickListener(OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        // The adapter must already exist; each constructor creates it before calling this method.
        adapter.setmOnClickListener(mOnIClickListener, this);
    }

    public interface OnIClickListener {
        /**
         * The int is the tapped position, which indexes both listDataZ and repairAreaBeanList.
         */
        void onFilterItemClick(int name1, BXQY_LayerView gridView);
        void offFilterItemClick(int name1, BXQY_LayerView gridView);
    }
}

/*
 * Property option grid. It builds a three-column, non-scrolling GridView and requests
 * Constants.UrlxcgdInquiryData with "complain_property" appended. Each returned record becomes an
 * OptionBean whose name is the label and whose key is the value. A TS_LayerAdapter renders
 * listDataZ, and taps reach whatever OnIClickListener the owner passes to setmOnClickListener.
 * Calling getDicData again reloads the list and drops any checked state.
 */
package com.example.shimaostaff.view.shaixuan.KHTS;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.ComplainPropertyBean;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.Tools_page;
import com.example.shimaostaff.view.NoScroolGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TS_LayerView extends FrameLayout {
    Context context;
    NoScroolGridView mGvController;
    private OnIClickListener mOnIClickListener;
    /**
     * The adapter shares this list, so it must be changed in place rather than replaced.
     */
    public ArrayList<OptionBean> listDataZ = new ArrayList<OptionBean>();
    public TS_LayerAdapter adapter;

    public TS_LayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TS_LayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TS_LayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        mGvController = new NoScroolGridView(context);
        mGvController.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGvController.setBackgroundColor(Color.WHITE);
        mGvController.setDescendantFocusability(GridView.FOCUS_BLOCK_DESCENDANTS);//防止gridview 抢夺 焦点
        // The dp values become pixels through Tools_page.Dip: 5 dp between columns and 8 dp
        // between rows.
        int hs = Tools_page.Dip(5, context);
        mGvController.setHorizontalSpacing(hs);
        int vs = Tools_page.Dip(8, context);
        mGvController.setVerticalSpacing(vs);
        mGvController.setNumColumns(3);
        // This fires before adapter is created. The response handler expects adapter to exist once
        // it runs.
        getDicData();
        adapter = new TS_LayerAdapter(context, listDataZ);
        mGvController.setAdapter(adapter);
        addView(mGvController);
        // At this point the listener is still null. The call mainly hands this view to the
        // adapter, and the owner sets the real listener afterwards.
        setmOnClickListener(mOnIClickListener);
    }

    public void getDicData() {
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "complain_property", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request empties the option list.
                listDataZ.clear();
            }

            @Override
            public void onResponse(String response) {
                // Old options are dropped first, so a response always replaces the list. Example:
                // 5 old options and a 2-record reply leave 2.
                listDataZ.clear();
                List<ComplainPropertyBean> listDatas = JSON.parseArray(response, ComplainPropertyBean.class);
                List<String> statu = new ArrayList<>();
                for (int i = 0; i < listDatas.size(); i++) {
                    statu.add(listDatas.get(i).getName());
                    listDataZ.add(new OptionBean(listDatas.get(i).getName(), listDatas.get(i).getKey()));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * This depends on adapter, so it must run after initView. This view is passed so callbacks can
     * name the grid.
     */
    public void setmOnClickListener(OnIClickListener mOnIClickListener) {
        this.mOnIClickListener = mOnIClickListener;
        adapter.setmOnClickListener(mOnIClickListener, TS_LayerView.this);
    }

    public interface OnIClickListener {

        void onFilterItemClick(OptionBean info, TS_LayerView gridView);

        void offFilterItemClick(OptionBean info, TS_LayerView gridView);
    }
}
